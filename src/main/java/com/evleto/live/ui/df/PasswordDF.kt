/*
 * Dialog that asks for a numeric room password, either to set one or to enter one when joining.
 * The host sets isSetMode and listener before it is shown, and confirming validates the text and
 * passes the parsed number to onPasswordSubmitted. In set mode the dialog closes itself after
 * submitting, while in enter mode it stays open so showError can report a wrong password.
 */
package com.evleto.live.ui.df

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.evleto.live.binding.PasswordBinding
import com.evleto.live.model.event.EventExitRoom
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus

class PasswordDF : BaseBindingDF<PasswordBinding>(), View.OnClickListener {

    interface PasswordListener {
        fun onPasswordSubmitted(password : Int)
        fun onConsult()
    }

    var listener: PasswordListener? = null
    // true: setting the room password; false: entering it to join the room
    var isSetMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss it, so within this class only the close
        // icon and a set-mode confirm close it.
        isCancelable = false
        setLayoutId(R.layout.password_df)
    }

    override fun bindViewData(binding: PasswordBinding, savedInstanceState: Bundle?) {
        binding.setClickListener(this)
        binding.tvConsult.visibility = if (isSetMode) View.GONE else View.VISIBLE
        if (isSetMode) {
            binding.tvTitle.text = this.getString(R.string.set_room_psw)
            binding.tvTip.text = this.getString(R.string.no_psw_no_enter)
            binding.tvTip.setTextColor(Color.parseColor("#2782E2"))
            binding.tvTip.visibility = View.VISIBLE
            binding.tvConsult.visibility = View.GONE
        } else {
            binding.tvTip.visibility = View.GONE
            binding.tvConsult.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.bt_confirm -> {
                val edit = binding.etInput.text
                if (edit == null || edit.isBlank()) {
                    return
                }
                // Without this check, toInt would turn 0123 into 123 and drop the leading zero.
                if (edit.toString().startsWith("0")) {
                    ToastUtil.showToast("密码不能以0开头")
                    return
                }
                // -1 marks a failed parse: toInt throws for values outside the Int range, such as
                // 2147483648, which leaves pwd at -1.
                var pwd = -1
                try {
                    pwd = edit.toString().toInt()
                } catch (ignore: Exception) {

                }
                if (pwd == -1) {
                    ToastUtil.showToast("密码输入过长，无法解析")
                    return
                }

                listener?.onPasswordSubmitted(pwd)
                if (isSetMode) {
                    dismissDialog()
                }
            }
            R.id.iv_close -> {
                // Closing the prompt while entering a password also leaves the room
                if (!isSetMode) {
                    EventBus.getDefault().post(EventExitRoom())
                }
                dismissDialog()
            }
            R.id.tv_consult -> listener?.onConsult()
        }
    }

    fun showError() {
        binding.apply {
            tvTip.setText(R.string.psw_error_try_again)
            tvTip.visibility = View.VISIBLE
        }
    }
}
