/*
 * Takes a password to turn the young-mode setting on or off. When AppHolder reports young mode on,
 * the entry is checked against the stored young_mode_password; a match clears the flag and the
 * password in prefs, updates liveYoungMode and goes back. Otherwise the password is entered twice,
 * and a matching second entry stores both prefs, sets liveYoungMode and goes back. The action
 * button is enabled only with at least four characters.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.evleto.live.AppHolder
import com.evleto.live.binding.TitleEditBinding
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.PrefsUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R

class InputPasswordFragment : BaseBindingFragment<TitleEditBinding>(), View.OnClickListener {
    /**
     * Null until the first entry when turning the mode on; it then holds that entry to compare
     * with the confirmation.
     */
    private var firstPassword: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.input_password_fragment)
    }

    override fun onBindingCreated(binding: TitleEditBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        val instance = AppHolder.getInstance()
        // In young mode the screen is relabelled for leaving the mode and the description is
        // shown; otherwise the layout's own texts stay.
        if (instance.isYoungMode) {
            this.binding.titleText.setText(R.string.logout_young_mode)
            this.binding.descText.visibility = View.VISIBLE
            this.binding.actionText.text = "确定退出"
        }
        binding.inputEdit.requestFocus()
        KeyboardUtil.showKeyboard(binding.inputEdit, 100)
        binding.inputEdit.addTextChangedListener(PasswordWatcher(binding))
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_next) {
            submitPassword()
        }
    }

    private fun submitPassword() {
        val password = binding.inputEdit.text.toString()
        val instance = AppHolder.getInstance()
        if (instance.isYoungMode) {
            val oldPassword =
                PrefsUtil.getString3("young_mode_password", "")
            // A mismatch only shows a toast and leaves the stored password and the mode unchanged.
            if (password == oldPassword) {
                PrefsUtil.putBoolean2("young_mode", false)
                PrefsUtil.putString2("young_mode_password", "")
                ToastUtil.showToast("青少年模式已关闭")
                val instance1 = AppHolder.getInstance()
                instance1.liveYoungMode.value = false
                requireActivity().onBackPressed()
            } else {
                ToastUtil.showToast("密码不正确,请重新输入～")
            }
        } else {
            // A mismatched confirmation keeps firstPassword, so the user only retries the
            // confirmation, not the first entry.
            if (CommonUtils.isEmpty(firstPassword)) {
                binding.titleText.setText("确认密码")
                firstPassword = password
                binding.inputEdit.setText("")
            } else if (password != firstPassword) {
                ToastUtil.showToast("前后输入的密码不一致,请重新输入～")
            } else {
                ToastUtil.showToast("青少年模式开启成功")
                val instance1 = AppHolder.getInstance()
                instance1.liveYoungMode.value = true
                PrefsUtil.putBoolean2("young_mode", true)
                PrefsUtil.putString2("young_mode_password", password)
                requireActivity().onBackPressed()
            }
        }
    }

    class PasswordWatcher(
        private val binding: TitleEditBinding?
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Elvis binds tighter than >=, so this reads (s?.length ?: 0) >= 4: a null Editable
            // counts as length 0, and for example three characters disable the button while four
            // enable it.
            binding!!.actionText.isEnabled = s?.length ?: 0 >= 4
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
}
