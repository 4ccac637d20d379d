/*
 * Drives a password reset screen: the user passes a captcha, which triggers an SMS code request
 * and a 60-second resend countdown, then enters the code and a new password that is posted to
 * Account/UpdatePwd. onCreate builds the captcha verifier before any click can reach it; its
 * onVerified callback feeds checkMobile, whose stream of ticks updates the send button until
 * completion restores it. Two text watchers keep the submit button enabled only when the password
 * has at least six characters and the code exactly six. A wait dialog is shown through the hosting
 * activity, when it implements WaitDialogHost, for the length of the update request.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Base64
import android.view.View

import com.evleto.live.binding.AuthBaseBinding
import com.evleto.live.captcha.CaptchaCallback
import com.evleto.live.captcha.CaptchaVerifier
import com.evleto.live.crypto.AesCipher
import com.evleto.live.listener.SimpleTextWatcher
import com.evleto.live.callback.WaitDialogHost
import com.evleto.live.errors.showErrorOrRes
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.User
import com.evleto.live.room.ChatDbHelper
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain

import rxhttp.wrapper.param.RxHttp

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeUnit

class SetPasswordFragment : BaseBindingFragment<AuthBaseBinding>(), View.OnClickListener,
        CaptchaCallback {

    /**
     * Created in onCreate with this fragment as its callback, so it exists before onClick can
     * start a captcha.
     */
    private lateinit var geetest: CaptchaVerifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.set_password_fragment)
        geetest = CaptchaVerifier(this)
        geetest.init(activity)
    }

    override fun onBindingCreated(binding: AuthBaseBinding, savedInstanceState: Bundle?) {
        binding.setClickListener(this)

        // Starts hidden; the eye toggle in onClick flips between this and the visible variation.
        binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.etVerifyCode.requestFocus()
        KeyboardUtil.showKeyboard(binding.etVerifyCode, 100)

        val user: User = User.get()
        // Drops the first two characters of the stored phone number, so a stored 8613800000000
        // would show 13800000000; this shown text is later read back as the phone sent to the
        // server.
        binding.tvMobile.text = user.phoneNum.substring(2)

        // Both watchers run the same check, so an edit to either field re-evaluates the submit
        // button.
        binding.etVerifyCode.addTextChangedListener(PasswordWatcher(binding))
        binding.etPassword.addTextChangedListener(VerifyCodeWatcher(binding))
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_send_code -> geetest.startCaptcha()
            R.id.iv_back -> activity?.finish()
            R.id.iv_password_status -> {
                val viewBinding = binding
                // Compares against the bare visible variation, which is exactly what the else
                // branch sets; the hidden state also carries TYPE_CLASS_TEXT, so it never matches
                // here.
                if (viewBinding.etPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    viewBinding.ivPasswordStatus.setImageResource(R.drawable.password_hide)
                    viewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    viewBinding.ivPasswordStatus.setImageResource(R.drawable.password_show)
                    viewBinding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                // Keeps the cursor at the end of the text after the input type changes.
                viewBinding.etPassword.setSelection(viewBinding.etPassword.text.length)
            }
            R.id.bt_login -> updatePassword(binding)
            else -> {
            }
        }
    }

    private fun updatePassword(viewBinding: AuthBaseBinding) {
        val phone = viewBinding.tvMobile.text.toString().trim()
        val password = viewBinding.etPassword.text.toString().trim()
        // Only emptiness is checked here; the length rule lives in the watchers that enable the
        // button.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getString(R.string.input_pwd))
            return
        }
        // Paired with doFinally below, so the dialog is hidden on success, on error and on
        // disposal.
        showWaitDialog()

        val user: User = User.get()
        // Country is fixed to 86, and userIdx and userId both carry the user's idx.
        val request = RxHttp.postEncryptJson("Account/UpdatePwd")
                .add("phone", phone)
                .add("password", password)
                .add("country", "86")
                .add("userIdx", user.idx)
                .add("userId", user.idx)
                .add("verify", viewBinding.etVerifyCode.text.toString().trim())
                .asParser(UpdatePwdParser())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { this.dismissWaitDialog() }


        // life(this) ties the subscription to this fragment's lifecycle; results already arrive on
        // the main thread from observeOn.
        request.life(this)
                .subscribe({ _ ->
                    ToastUtil.showToast("密码设置成功")

                    val user: User = User.get()
                    // Only for loginType 0 is the new password kept in memory and stored in the
                    // local login table; other login types just finish.
                    if (User.get().loginType == 0) {
                        user.password = password
                        // AES-encrypts the password with a fixed key; a null result skips the DB
                        // write, though the in-memory password is already updated.
                        val dk: ByteArray? = AesCipher.getInstance().encrypt("YOUR_32_BYTE_ENCRYPTION_KEY_HERE".toByteArray(),
                                                                             password)
                        if (dk != null) {
                            // NO_WRAP keeps the Base64 text on one line for storage.
                            val pwd: String = Base64.encodeToString(dk, Base64.NO_WRAP)
                            ChatDbHelper.saveLoginUser(user.idx, //保存到DB中
                                                       pwd,
                                                       0)
                        }
                    }

                    this.activity?.finish()
                },
                           BlankErrorConsumer)
    }

    /**
     * Called by the captcha verifier once the user passes; its three values go straight into the
     * code request.
     */
    override fun onVerified(validateId: String, challenge: String, code: String) {
        checkMobile(validateId, challenge, code)
    }

    class CheckMobileParser : ResponseParser<String>()

    /**
     * Requests a verification code and starts the resend countdown.
     */
    private fun checkMobile(validate: String, challenge: String, seCode: String): Disposable {
        /**
         * onVerified ignores the returned Disposable; lifeOnMain binds the stream to this fragment
         * for cleanup.
         */
        val viewBinding = binding
        val request = RxHttp.postEncryptJson("/Account/CheckMobile")
                .add("", viewBinding.tvMobile.text.toString())
                .add("country", "86")
                .add("geetest_validate", validate)
                .add("geetest_challenge", challenge)
                .add("geetest_seccode", seCode)
                .add("sendType", "3")
                .add("tg_validate", "")
                .add("userId", "0")
                .add("userIdx", "0")
                .asParser(CheckMobileParser())
                .flatMap(CountdownSource)
        /**
         * Each tick updates the send button label, an error shows a send failure message, and
         * completion after the last tick restores the resend label.
         */
        return request.lifeOnMain(this)
                .subscribe(CountdownConsumer(viewBinding), SendErrorConsumer, ResendAction(viewBinding))
    }

    private fun dismissWaitDialog() {
        (activity as? WaitDialogHost)?.hideWaitDialog()
    }

    private fun showWaitDialog() {
        (activity as? WaitDialogHost)?.showWaitDialog()
    }

    /**
     * Turns a successful code request into a countdown: intervalRange(0, 61, 0, 1s) emits 0
     * through 60, one per second starting at once, then completes.
     */
    object CountdownSource: Function<String, Observable<Long>> {
        override fun apply(v: String): Observable<Long> {
            return createCountdown(v)
        }
        private fun createCountdown(checkMobile: String?): Observable<Long> {
            ToastUtil.showToast("验证码发送成功")
            return Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
        }

    }

    /**
     * Error handler for the password update; passes an empty fallback message to
     * showErrorWithFallback.
     */
    object BlankErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showBlankError(t)
        }
        private fun showBlankError(e: Throwable) {
            showErrorWithFallback(e, "")
        }
    }

    class PasswordWatcher(private val binding: AuthBaseBinding) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Enabled only when the password length is at least 6 and the code length is exactly
            // 6; a 5-character code keeps it disabled.
            val enabled = binding.etPassword.text.length >= 6 && binding.etVerifyCode.text.length == 6
            binding.btLogin.isEnabled = enabled
        }
    }

    class CountdownConsumer(private val binding: AuthBaseBinding) : Consumer<Long> {

        override fun accept(t: Long) {
            showCountdown(t)
        }

        private fun showCountdown(time: Long) {
            binding.tvSendCode.isEnabled = false
            // The label runs from 60 at tick 0 down to 0 at tick 60, while the button stays
            // disabled.
            binding.tvSendCode.text = ((60 - time)).toString()
        }

    }

    class VerifyCodeWatcher(private val binding: AuthBaseBinding) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Same rule as PasswordWatcher, attached to the password field.
            val enabled = binding.etPassword.text.length >= 6 && binding.etVerifyCode.text.length == 6
            binding.btLogin.isEnabled = enabled
        }
    }


    /**
     * Error handler for the code request; shows the error, or the send_fail_please_retry string as
     * a fallback.
     */
    object SendErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showSendError(t)
        }
        private fun showSendError(e: Throwable) {
            showErrorOrRes(e, R.string.send_fail_please_retry)
        }
    }

    /**
     * Runs when the countdown completes, after the tick that shows 0, and makes the send button
     * usable again.
     */
    class ResendAction(private val binding: AuthBaseBinding) : Action {
        override fun run() {
            binding.tvSendCode.isEnabled = true
            binding.tvSendCode.setText(R.string.resend)
        }
    }

    /**
     * Parser for the update response; the success handler does not use its String result.
     */
    class UpdatePwdParser: ResponseParser<String>()
}
