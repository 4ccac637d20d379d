/*
 * A recharge promotion dialog that shows an amount passed in through its arguments and a contact's
 * WeChat ID, and lets the user copy that ID or open the recharge page. newInstance stores the
 * amount in the arguments bundle; bindViewData formats it into three text views and subscribes to
 * the contact request. The request result is filtered to the contact with id 2, and
 * WeixinTextSetter writes its weiXin value into tvWx, which the copy button then reads.
 */
package com.evleto.live.ui.df

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.evleto.live.binding.ChristmasRechargeBinding
import com.evleto.live.model.CustomContact
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer

class ChristmasRechargeDF : BaseBindingDF<ChristmasRechargeBinding>(), View.OnClickListener {

    /**
     * Read lazily because arguments are only reliable once the fragment is attached; getInt
     * returns 0 if the "amount" key is missing, so an instance made without newInstance shows 0
     * everywhere.
     */
    private val amount by lazy { requireArguments().getInt("amount") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.christmas_recharge_df)
    }

    override fun bindViewData(binding: ChristmasRechargeBinding, savedInstanceState: Bundle?) {
        binding.onClickListener = this
        binding.tvRedAmount.text = getString(R.string.red_amount, amount)
        // The second placeholder is 1000 times the amount, e.g. an amount of 5 gives 5000.
        binding.tvRedAmount1.text = getString(R.string.red_amount1, amount, 1000 * amount)
        binding.tvRedAmountReturn.text = getString(R.string.red_amount_return, amount)
        // Only contacts whose id is 2 pass the filter; if none is emitted, tvWx keeps its layout
        // text.
        val contacts = HttpWrapper.getCustomContact().filter(::isContactTwo)
        // Binds the request to this fragment's lifecycle before subscribing
        contacts.lifeOnMain(this)
            .subscribe(WeixinTextSetter(binding), Consumer<Throwable> { it.printStackTrace() })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_recharge -> {
                startActivity(RechargeH5Activity.createIntent(context))
            }
            R.id.tv_copy -> {
                val cmb =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever tvWx currently shows, so copying before the contact request
                // completes copies the layout's default text.
                cmb.setPrimaryClip(ClipData.newPlainText("text", binding.tvWx.text))
                ToastUtil.showToast("复制成功")
            }
        }
    }

    private fun isContactTwo(contact: CustomContact): Boolean {
        return contact.id == 2
    }

    /**
     * Consumer for the filtered contact stream; it holds the binding so each emitted contact
     * overwrites tvWx with its weiXin value.
     */
    private class WeixinTextSetter(
        private val binding: ChristmasRechargeBinding) : Consumer<CustomContact> {
        override fun accept(t: CustomContact) {
            showWeixin(t)
        }

        private fun showWeixin(t: CustomContact) {
            binding.tvWx.text = t.weiXin
        }

    }

    companion object {
        fun newInstance(amount: Int): ChristmasRechargeDF {
            val instance = ChristmasRechargeDF()
            val bundle = Bundle()
            bundle.putInt("amount", amount)
            instance.arguments = bundle
            return instance
        }
    }
}
