/*
 * Finishes a phone registration by collecting a nickname and a gender on top of the phone number,
 * country code, SMS code and password that newInstance stores in the arguments and onCreate reads
 * back. The complete button is enabled only while the nickname field is non-empty. Submitting
 * posts every value to /Account/RegisterPhone, and on success hands the credentials to
 * LoginManager with this fragment as its listener. onLoginResult then closes the wait dialog that
 * submitRegister opened. Both the back icon and the system back button remove the fragment and
 * hide the keyboard.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.evleto.live.binding.BaseGenderBinding
import com.evleto.live.errors.showError
import com.evleto.live.listener.LoginListener
import com.evleto.live.callback.WaitDialogHost
import com.evleto.live.manager.LoginManager
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.KeyboardUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.functions.Consumer

/**
 * describe :注册界面
 */
class RegisterFragment : BaseBindingFragment<BaseGenderBinding>(), View.OnClickListener,
    LoginListener {

    /**
     * These fields are filled from the arguments in onCreate and stay null when the fragment was
     * created without arguments.
     */
    private var phone: String? = null
    private var countryCode: String? = null
    private var smsCode: String? = null
    private var password: String? = null
    /**
     * newInstance reads these keys from a fresh instance to write the bundle, so they have to
     * match the keys onCreate reads.
     */
    private val phoneKey = "register_number"
    private val countryKey = "country_code"
    private val codeKey = "register_code"
    private val passwordKey = "register_password"
    /**
     * This value is sent as "gender": 1 when the male button is checked and 0 otherwise, including
     * when the user never touches the group.
     */
    private var gender: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.register_fragment
        arguments?.let {
            phone = it.getString(phoneKey)
            countryCode = it.getString(countryKey)
            smsCode = it.getString(codeKey)
            password = it.getString(passwordKey)
        }
    }

    override fun BaseGenderBinding.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@RegisterFragment)
        etInput.addTextChangedListener(InputWatcher(this))
        val layoutParams: ViewGroup.MarginLayoutParams =
            ivBack.layoutParams as ViewGroup.MarginLayoutParams
        // The back icon is pushed below the status bar by adding the status bar height to its
        // existing top margin. For example, a 24px bar and a 16px margin give a 40px margin.
        layoutParams.topMargin = DensityUtil.getStatusBarHeight(requireContext()) + layoutParams.topMargin
        ivBack.layoutParams = layoutParams

        // Any checked id other than the male button's counts as female and sets gender to 0.
        genderGroup.setOnCheckedChangeListener { _, checkedId ->
            if (radioMale.id == checkedId) {
                radioMale.isChecked = true
                radioFemale.isChecked = false
                gender = 1
            } else {
                radioMale.isChecked = false
                radioFemale.isChecked = true
                gender = 0
            }
        }

        etInput.requestFocus()
        KeyboardUtil.showSoftInput(etInput, 100)
        // The callback is tied to viewLifecycleOwner, so it goes away with the view; while active,
        // back removes this fragment instead of running the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                removeSelf()
            }
        })
    }

    /**
     * The keyboard is hidden before the removal, and the removal goes through the activity's
     * supportFragmentManager, so this fragment must have been added there.
     */
    private fun removeSelf() {
        KeyboardUtil.hideSoftInput(binding.etInput)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
    }

    /**
     * Whitespace-only text still counts as non-empty, so it enables the complete button.
     */
    class InputWatcher(private val binding: BaseGenderBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.tvComplete.isEnabled = !(s == null || s.isEmpty())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> removeSelf()
            R.id.tv_complete -> submitRegister()
        }
    }

    private fun submitRegister() {
        // The wait dialog is hidden only on the error path or in onLoginResult after login.
        showLoading()
        val observable = RxHttp.postEncryptJson("/Account/RegisterPhone")
            .add("tel", phone)
            .add("smsCode", smsCode)
            .add("country", countryCode)
            .add("pwd", password)
            .add("gender", gender)
            .add("nickName", binding.etInput.text.toString())
            .asParser(StringResponseParser())
        // lifeOnMain ties the subscription to this fragment's lifecycle and delivers the results
        // on the main thread.
        observable.lifeOnMain(this)
            .subscribe(object : Consumer<String> {
                override fun accept(value: String) {
                    val loginManager = LoginManager.attach(requireActivity())
                    loginManager.setLoginListener(this@RegisterFragment)
                    // A phone longer than 8 characters gets the country code prepended. For
                    // example, "13812345678" with "86" becomes "8613812345678". A null or short
                    // phone is used unchanged.
                    var loginKey = phone
                    if (loginKey?.length ?: 0 > 8) {
                        loginKey = countryCode + loginKey
                    }
                    loginManager.login(loginKey, password, 0)
                }

            }, object : Consumer<Throwable> {
                // The error path never reaches LoginManager, so it must close the dialog itself
                // before showing the error.
                override fun accept(value: Throwable) {
                    hideLoading()
                    value.showError()
                }

            })
    }

    /**
     * Nothing happens when the fragment is detached or the activity does not implement
     * WaitDialogHost; showLoading follows the same rule.
     */
    private fun hideLoading() {
        var activity = getActivity()
        if (activity is WaitDialogHost)
            activity.hideWaitDialog()
    }

    private fun showLoading() {
        var activity = getActivity()
        if (activity is WaitDialogHost) {
            activity.showWaitDialog()
        }
    }

    /**
     * The dialog is closed whether or not the login succeeded.
     */
    override fun onLoginResult(success: Boolean) {
        hideLoading()
    }

    /**
     * 字符串类型的解析起。
     */
    private class StringResponseParser : ResponseParser<String>()

    /**
     * The arguments are read back in onCreate; code becomes the SMS code sent with the request.
     */
    companion object {
        fun newInstance(
            phone: String,
            countryCode: String,
            code: String,
            password: String
        ): RegisterFragment {
            val registerFragment = RegisterFragment()

            val bundle = Bundle()
            bundle.putString(registerFragment.phoneKey, phone)
            bundle.putString(registerFragment.countryKey, countryCode)
            bundle.putString(registerFragment.codeKey, code)
            bundle.putString(registerFragment.passwordKey, password)
            registerFragment.arguments = bundle
            return registerFragment
        }
    }
}
