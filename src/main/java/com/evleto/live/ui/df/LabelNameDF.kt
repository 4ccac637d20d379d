/*
 * Dialog for creating a new label or renaming an existing one. Passing a Label to newInstance
 * switches it to edit mode and prefills the input. On confirm, the trimmed name is posted with an
 * action code of 2 for edit or 1 for create. On success LabelManager is updated locally before the
 * dialog closes, and failures go through a shared consumer that shows a fixed error message.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.CreateLabelBinding
import com.evleto.live.errors.showError
import com.evleto.live.manager.LabelManager
import com.evleto.live.model.Label
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.fragment.BaseDialogFragment
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp

class LabelNameDF : BaseDialogFragment(), View.OnClickListener {
    private lateinit var mBinding: CreateLabelBinding
    /**
     * Null means create mode and non-null means edit mode; this also decides the action code and
     * which LabelManager call runs.
     */
    private var label: Label? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        label = arguments?.getParcelable("label")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.create_label_df, container, false)
        mBinding.clickListener = this
        // Focus and the keyboard are requested while the view is built so the user can type at
        // once; the keyboard call is given a delay argument of 50.
        mBinding.etInput.requestFocus()
        KeyboardUtil.showSoftInput(mBinding.etInput, 50)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        label?.run {
            mBinding.tvTitle.setText(R.string.edit_label)
            mBinding.etInput.setText(groupName)
            // The cursor goes after the existing text, and a null name gives position 0.
            mBinding.etInput.setSelection(groupName?.length ?: 0)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_confirm -> submit()
        }
    }

    private fun submit() {
        val name = mBinding.etInput.text.toString().trim()
        // Whitespace-only input trims to empty, so it is rejected here with a toast and no request
        // is sent.
        if (name.isEmpty()) {
            ToastUtil.show("请输入名称")
            return
        }

        // In create mode the id sent is 0.
        val id = label?.id ?: 0
        // lifeOnMain binds the request to this fragment, so the callbacks run on the main thread
        // and are tied to its lifecycle.
        RxHttp
            .postEncryptJson("Fans/GroupInfoPut")
            .add("useridx", User.get().idx)
            .add("action", if (label != null) 2 else 1)
            .add("id", id)
            .add("groupname", name)
            .asParser(IntResponseParser())
            .lifeOnMain(this)
            .subscribe({
                ToastUtil.show("操作成功")
                if (label != null) {
                    LabelManager.updateLabel(Label(id, name))
                } else {
                    // In create mode the integer the server returns becomes the new label's id; in
                    // edit mode the id already held is kept.
                    LabelManager.addLabel(Label(it, name))
                }
                dismissDialog()
            }, ErrorConsumer)
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    /** Centred, full width, height wrapping the input. */
    private fun setupWindow() {
        setDialogSize(Gravity.CENTER, -1, -2)
    }

    companion object Factory {
        fun newInstance(label: Label? = null): LabelNameDF {
            val args = Bundle()
            args.putParcelable("label", label)
            val dialogFragment = LabelNameDF()
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    /**
     * Parses the response body into an Int, which is the value the success callback receives.
     */
    private class IntResponseParser : ResponseParser<Int>()
    /**
     * One stateless object is reused for every failed submit.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.showError("操作失败，请稍后再试")
        }
    }
}
