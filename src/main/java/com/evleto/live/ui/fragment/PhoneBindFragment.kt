/*
 * Lets the user bind a phone number in two steps: a captcha-gated request for a verification code,
 * then a bind request carrying the phone and that code. The send button only starts the
 * CaptchaVerifier, and its onVerified callback fires the code request, whose success is
 * flat-mapped into a countdown shown on the send button. bindDisposable holds that
 * request-plus-countdown subscription, and the mobile watcher checks it so that typing never
 * re-enables the send button mid-countdown. A successful bind posts a PhoneBindInfo on EventBus
 * and finishes the host activity.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.evleto.live.binding.PhoneBindBinding
import com.evleto.live.errors.showErrorOrRes
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.listener.SimpleTextWatcher
import com.evleto.live.model.User
import com.evleto.live.model.event.PhoneBindInfo
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.ClickThrottle
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.ToastUtil
import com.evleto.live.captcha.CaptchaCallback
import com.evleto.live.captcha.CaptchaVerifier
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

class PhoneBindFragment : BaseBindingFragment<PhoneBindBinding>(), View.OnClickListener, CaptchaCallback {
    private lateinit var geetest: CaptchaVerifier
    /**
     * Null until the first send; replaced on each new send after the old one is disposed, so at
     * most one countdown drives the button.
     */
    private var bindDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.phone_bind_fragment
        // The fragment is passed as the CaptchaCallback, so a passed captcha comes back through
        // onVerified below.
        geetest= CaptchaVerifier(this)
        geetest.init(activity)
    }

    override fun PhoneBindBinding.onViewCreated(savedInstanceState: Bundle?) {
        setOnClickListener(this@PhoneBindFragment)
        etMobile.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // The send button is re-enabled by input only when no send is pending or the last
                // one has ended, so editing the number during a countdown cannot unlock it.
                if (bindDisposable == null || bindDisposable!!.isDisposed) {
                    tvSendCode.isEnabled = editable.length == 11
                }
                // Bind needs both fields complete, for example 11 phone characters with 5 code
                // characters keeps it disabled.
                tvBind.isEnabled = editable.length == 11 && etVerityCode.length() == 6
            }
        })
        // CodeInputWatcher applies the same bind rule when the code field changes.
        etVerityCode.addTextChangedListener(CodeInputWatcher(this))
        etMobile.requestFocus()
        KeyboardUtil.showKeyboard(etMobile, 100)
    }

    override fun onClick(view: View) {
        // Taps inside the throttle window are dropped, so a double tap cannot start two captchas
        // or two bind requests.
        if (ClickThrottle.isFastClick()) {
            return
        }

        when (view.id) {

            R.id.tv_send_code -> {
                // No code is requested here; the request waits until the captcha reports success
                // through onVerified.
                geetest.startCaptcha()
            }
            R.id.tv_bind -> {
                val phone = binding.etMobile.text.toString()
                val code = binding.etVerityCode.text.toString()
                bindPhone(phone, code)
            }
        }
    }

    private fun bindPhone(phone: String, code: String) {
        // The button rule already demands full lengths, but these checks still stop empty input
        // with a toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.input_number)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.please_input_ver_code)
            return
        }
        val user = User.get()
        // The same user.idx is sent as both userIdx and userId, and country is fixed to 86.
        val o =
            RxHttp.postEncryptJson("/Account/BindMobile")
                .add("userIdx", user.idx)
                .add("userId", user.idx)
                .add("phone", phone)
                .add("level", user.level)
                .add("verify", code)
                .add("country", "86")
        // lifeOnMain ties the subscription to this fragment's lifecycle and delivers results on
        // the main thread.
        o.asParser(BindResponseParser()).lifeOnMain(this)
            .subscribe(
                Consumer {
                    ToastUtil.show(R.string.bind_success)
                    // Listeners on EventBus receive the newly bound number before this screen's
                    // activity is closed.
                    EventBus.getDefault().post(PhoneBindInfo().apply {
                        this.isBind = true
                        this.phoneNum = phone
                    })
                    requireActivity().finish()
                },BindErrorHandler
            )
    }

    override fun onVerified(validate: String, challenge: String, code: String) {
        // Forwards the three captcha results as geetest_validate, geetest_challenge and
        // geetest_seccode.
        requestSendCode(binding, validate, challenge, code)
    }

    private fun requestSendCode(binding: PhoneBindBinding, validate: String, challenge: String, seccode: String) {
        // Disposing the previous request or countdown first keeps two countdowns from writing to
        // the button at once.
        CommonUtils.dispose(bindDisposable)
        bindDisposable =
            RxHttp.postEncryptJson("/Account/CheckMobile")
                .add("", "${binding.etMobile.text}")
                .add("country", "86")
                .add("geetest_validate", validate)
                .add("geetest_challenge", challenge)
                .add("geetest_seccode", seccode)
                .add("sendType", "2")
                .add("tg_validate", "")
                .add("userId", "0")
                .add("userIdx", "0")
                .asParser(SendCodeParser())
                .flatMap(CountdownMapper).lifeOnMain(this)
                .subscribe(
                    CountdownConsumer(binding),
                    SendCodeErrorHandler,
                    SendCodeFinishAction(binding)
                )
    }

    private class SendCodeParser : ResponseParser<String>()

    private class BindResponseParser : ResponseParser<String>()

    /**
     * Holds the binding directly so it can read the mobile field when the code field changes.
     */
    private class CodeInputWatcher(private val binding: PhoneBindBinding) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            binding.tvBind.isEnabled = editable.length == 6 && binding.etMobile.length() == 11
        }
    }

    // Once the code is sent, ticks every second for the resend countdown
    private object CountdownMapper : Function<String, ObservableSource<Long>> {
        override fun apply(t: String): ObservableSource<Long> {
            // Emits 0 through 60, the first at once and then one per second, so the label runs
            // from 60 down to 0 and the stream completes about 60 seconds after the code is sent.
            return Observable.intervalRange(0, 61, 0,1, TimeUnit.SECONDS)
        }
    }

    private class CountdownConsumer(private val binding: PhoneBindBinding) : Consumer<Long> {
        override fun accept(t: Long) {
            // Disabled on every tick, e.g. tick 15 shows 45, so the button stays locked for the
            // whole countdown.
            binding.tvSendCode.isEnabled = false
            binding.tvSendCode.text = "${(60 - t)}"
        }
    }

    private class SendCodeFinishAction(private val binding: PhoneBindBinding) : Action {
        override fun run() {
            // Runs only when the countdown completes, not when the send request returns, because
            // of the flatMap.
            binding.tvSendCode.isEnabled = true
            binding.tvSendCode.setText(R.string.resend)
        }
    }

    private object SendCodeErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
           // Uses send_fail_please_retry as the fallback text for failures of the send request or
           // the countdown.
           showErrorOrRes(e,R.string.send_fail_please_retry)
        }
    }

    private object BindErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            showErrorWithFallback(e,"")
        }
    }
}
