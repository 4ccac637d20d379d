/*
 * Lets the user apply a beauty item, named by goodsId, either to themselves or to another user.
 * Applying it to oneself goes through useBeauty on the BeautyListModel that is shared with the
 * parent fragment. Sending it to someone else is a three-step flow inside one layout. bt_to_other
 * switches to the ID entry in group two, bt_confirm looks up the user and shows group three, and
 * bt_send posts the gift. One WaitDialog is created on first need and reused by both requests, and
 * life(this) ties each subscription to this fragment's lifecycle.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.DialogBinding
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ErrorInfo
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.ui.fragment.WaitDialog
import com.evleto.live.ui.viewmodel.BeautyListModel
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rxhttp.wrapper.param.RxHttp

class BeautyUseDF : BaseBindingDF<DialogBinding>(), View.OnClickListener {

    /**
     * The view model is scoped to the parent fragment, so this reaches the same instance the
     * parent uses; requireParentFragment throws if the dialog is shown without a parent fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireParentFragment()).get(BeautyListModel::class.java)
    }
    /**
     * This is read on the first click, and requireArguments throws if the dialog was built without
     * arguments, as newInstance sets them.
     */
    private val goodsIdLazy = lazy {
        requireArguments().getInt("goodsId")
    }
    private var dialog: WaitDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.beauty_use_df)
    }

    override fun bindViewData(viewBinding: DialogBinding, savedInstanceState: Bundle?) {
        viewBinding.clickListener = this
    }

    override fun onClick(view: View) {
        if (view.id == R.id.bt_to_oneself) {
            // Passes 1, the goods id and two callbacks: the first shows the shared wait dialog,
            // and the second dismisses it.
            viewModelLazy.value.useBeauty(
                1,
                goodsIdLazy.value,
                { _ ->
                    if (dialog == null) {
                        dialog = WaitDialog()
                    }
                    dialog?.show(childFragmentManager)
                },
                { dialog?.dismiss() }
            )
            // Dismisses right after starting the request, without waiting for its outcome.
            dismiss()
        } else if (view.id == R.id.bt_to_other) {
            binding.contentText.text = "请输入好友ID"
            binding.groupOneStep.visibility = View.GONE
            binding.groupSecondStep.visibility = View.VISIBLE
        } else if (view.id == R.id.bt_confirm) {
            lookupUser()
        } else if (view.id == R.id.bt_send) {
            // The receiver ID is read from the input field again when sending, not taken from the
            // user found by lookupUser.
            RxHttp.postEncryptJson("/BagInfo/SendBagGoods")
                .add("id", goodsIdLazy.value)
                .add("useridx", User.get().idx)
                .add("touseridx", binding.inputText.text.toString())
                .asClass(String::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (dialog == null) {
                        dialog = WaitDialog()
                    }
                    dialog?.show(childFragmentManager)
                }
                .doFinally { dialog?.dismiss() }
                .life(this)
                .subscribe(
                    {
                        ToastUtil.showToast("赠送成功")
                        dismiss()
                    },
                    { ErrorInfo(it).show() }
                )
        } else if (view.id == R.id.iv_close || view.id == R.id.bt_cancel_send) {
            // Closing or cancelling dismisses the dialog without any request.
            dismiss()
        }
    }

    /**
     * IDs shorter than six characters only show a toast and send no request; otherwise the text
     * goes through toLong, which expects digits only.
     */
    private fun lookupUser() {
        val id = binding.inputText.text.toString()
        if (id.length < 6) {
            ToastUtil.showToast("请输入正确的ID")
            return
        }
        HttpWrapper.getUserInfo(id.toLong())
            .life(this)
            .subscribe(
                {
                    binding.titleText.text = it.userBase.anchorName
                    val size = 55
                    binding.pictureView.setImageSquareDp(it.userBase.smallPic, size)
                    // On success every step group is hidden except the third, which shows the
                    // found user's name and a 55 dp square picture.
                    binding.contentText.visibility = View.GONE
                    binding.groupOneStep.visibility = View.GONE
                    binding.groupSecondStep.visibility = View.GONE
                    binding.groupThirdStep.visibility = View.VISIBLE
                },
                { ErrorInfo(it).show() }
            )
    }

    companion object {
        fun newInstance(goodsId: Int): BeautyUseDF {
            return BeautyUseDF().apply {
                arguments = Bundle().apply {
                    putInt("goodsId", goodsId)
                }
            }
        }
    }
}
