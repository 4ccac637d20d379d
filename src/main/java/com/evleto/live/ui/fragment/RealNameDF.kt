/*
 * A centred dialog that prompts the user to go through real-name verification. Tapping the verify
 * button logs an analytics event, then sends users without a bound phone to phone binding and
 * everyone else to the verification screen. The dialog is dismissed after any click.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.evleto.live.binding.RealNameBinding
import com.evleto.live.model.User
import com.evleto.live.ui.activity.PhoneBindActivity
import com.evleto.live.ui.activity.RealNameActivity
import com.evleto.live.ui.df.BaseBindingDF
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.umeng.analytics.MobclickAgent

class RealNameDF : BaseBindingDF<RealNameBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.real_name_df)
    }

    override fun bindViewData(
        binding: RealNameBinding,
        savedInstanceState: Bundle?
    ) {
        val dialog = dialog
        // Sets the enter and exit animation style on the dialog window, checking for null at each
        // step because the dialog or its window may be absent.
        if (dialog != null && dialog.window != null && dialog.window!!.attributes != null) {
            dialog.window!!.attributes.windowAnimations = R.style.RealNameDialog
        }
        binding.verifyButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_go_verify -> {
                MobclickAgent.onEvent(activity, "show_certification_click")
                val isBindPhone = User.get().isBindPhone
                // Verification needs a bound phone first, so unbound users get a toast and the
                // phone-bind screen instead.
                if (!isBindPhone) {
                    ToastUtil.showToast("认证前需要先绑定手机哦～")
                    PhoneBindActivity.start(requireActivity(), false)
                } else {
                    startActivity(Intent(activity, RealNameActivity::class.java))
                }
            }
        }
        // Runs for every click, including ids not matched above.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart so the 305 × 293 dp size, converted to px, applies to the window once
        // it is showing.
        setDialogSize(Gravity.CENTER, DensityUtil.dp2px(305f), DensityUtil.dp2px(293f))
    }
}
