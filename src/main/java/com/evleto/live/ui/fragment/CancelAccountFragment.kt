/*
 * Collects a cancellation reason and a phone number, checks them on submit, and then shows a
 * non-cancelable confirmation dialog whose button closes the hosting activity. Nothing else is
 * done with the entered values in this code.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.evleto.live.binding.CancelReasonBaseBinding
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R

class CancelAccountFragment : BaseBindingFragment<CancelReasonBaseBinding>(),
    View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.cancel_account_fragment)
    }

    override fun CancelReasonBaseBinding.onViewCreated(savedInstanceState: Bundle?) {
        // Routes the layout's click bindings to onClick, which acts only on bt_submit.
        setClickHandler(this@CancelAccountFragment)
    }

    override fun onClick(v: View) {
        val binding = binding
        if (v.id == R.id.bt_submit) {
            val reason = binding.etCancelReason.text.toString()
            if (reason.isBlank()) {
                ToastUtil.showToast("请输入注销原因")
                return
            }
            val phone = binding.etPhone.text.toString()
            if (phone.isBlank()) {
                ToastUtil.showToast("请输入手机号")
                return
            }
            // Rejects a trimmed length below 11. For example, 10 characters shows a toast, while
            // 11 or more passes.
            if (phone.trim().length < 11) {
                ToastUtil.showToast("请输入正确的手机号")
                return
            }
            val df = AlertDF.FACTORY.create("提交成功，客服将在30个工作日内完成审核", -1)
            // Because the dialog is not cancelable, its button is the only way out, and that
            // button finishes the activity.
            df.isCancelable = false
            df.setOnClickListener {
                df.activity?.finish()
            }
            df.show(childFragmentManager)
        }
    }
}
