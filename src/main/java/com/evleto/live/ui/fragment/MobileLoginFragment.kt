/*
 * Runs a phone login screen whose `loginMode` LiveData (0 code login, 1 password login, 2
 * register, 3 forgot password) decides which field groups, labels and links are shown, and whether
 * back presses are intercepted. Text watchers enable the send-code and submit buttons from the
 * field lengths. Sending a code is two steps: `startCaptcha` runs first, then `onVerified` calls
 * `sendSmsCode`, which drives a 60-second countdown on the send button. `submit` validates the
 * input, shows the host's wait dialog and branches by mode. Password logins end in `LoginManager`,
 * whose `onLoginResult` callback hides the dialog.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evleto.live.binding.LoginBaseBinding
import com.evleto.live.captcha.CaptchaCallback
import com.evleto.live.captcha.CaptchaVerifier
import com.evleto.live.listener.LoginListener
import com.evleto.live.listener.SimpleTextWatcher
import com.evleto.live.callback.WaitDialogHost
import com.evleto.live.errors.showErrorOrRes
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.manager.LoginManager
import com.evleto.live.model.ThirdUser
import com.evleto.live.model.User
import com.evleto.live.ui.activity.SelectGloalRoamingActivity
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.PromoReporter
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

//登录界面,根据loginMode切换验证码登录、密码登录、注册和忘记密码界面
class MobileLoginFragment : BaseBindingFragment<LoginBaseBinding>(), View.OnClickListener, LoginListener, CaptchaCallback {
	/**
	 * Built in onCreate with this fragment as its `CaptchaCallback`, so a passed captcha comes
	 * back through `onVerified`.
	 */
	private lateinit var geetest : CaptchaVerifier;
	/**
	 * Holds the countdown subscription from `sendSmsCode`, so that `OpenRegisterConsumer` can
	 * dispose it before opening registration.
	 */
	private var sendCodeDisposable:Disposable? = null;
	//0: 验证码登录, 1: 密码登录 2:注册 3:忘记密码
	private val loginMode = MutableLiveData<Int>().apply { value = 0 }
	/**
	 * Handles back presses only while the mode is not 0. The observer adds it for modes 1–3 and
	 * removes it for mode 0.
	 */
	private var backCallback:OnBackPressedCallback? = null
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		val activity : FragmentActivity = requireActivity()
		WindowUtils.setDarkStatusBarIcons(activity.window)
		// The layout id is set here, before the base class inflates the binding.
		setLayoutId(R.layout.mobile_login_fragment)
		this.geetest = CaptchaVerifier(this)
		this.geetest.init(this.activity)
	}

	override fun LoginBaseBinding.onViewCreated(savedInstanceState : Bundle?) {
		setClickListener(this@MobileLoginFragment)
		// The field starts with the same input type that the eye-icon toggle in `onClick` treats
		// as hidden, so the first tap switches to the other type.
		etPassword.inputType = 0x00000081
		tvCountryCode.text = "86"
		etMobile.requestFocus()
		KeyboardUtil.showKeyboard(etMobile,100)
		// Each mode change rebuilds the visible groups and labels for that mode. It then adds or
		// removes the back callback.
		loginMode.observe(viewLifecycleOwner, Observer {
			when (it) {
				0 -> {
					//验证码登录
					tvTitle.setText("");
					btLogin.setText(R.string.login)
					groupPassword.visibility = View.GONE
					groupVerifyCode.visibility = View.VISIBLE
					tvPasswordLogin.visibility = View.VISIBLE
					tvRegister.visibility = View.GONE
					tvForgot.visibility = View.GONE
				}
				1 -> {
					//密码登录
					tvTitle.setText("");
					btLogin.setText(R.string.login)
					groupVerifyCode.visibility = View.GONE
					groupPassword.visibility = View.VISIBLE
					tvRegister.visibility = View.VISIBLE
					tvPasswordLogin.visibility = View.GONE
					tvForgot.visibility = View.VISIBLE
					tvPasswordLabel.setText(R.string.password)
				}

				2 -> {
					//注册
					tvTitle.setText("");
					btLogin.setText(R.string.register)
					groupVerifyCode.visibility = View.VISIBLE
					groupPassword.visibility = View.VISIBLE
					tvRegister.visibility = View.GONE
					tvPasswordLogin.visibility = View.GONE
					tvForgot.visibility = View.GONE
					// The send button is otherwise updated only while the mobile field is edited,
					// so it is set here on entry: enabled only for exactly 11 characters.
					tvSendCode.isEnabled = etMobile.text.length == 11
				}
				3 -> {
					tvTitle.setText("");
					groupVerifyCode.visibility = View.VISIBLE
					groupPassword.visibility = View.VISIBLE
					tvRegister.visibility = View.GONE
					tvPasswordLogin.visibility = View.GONE
					tvForgot.visibility = View.GONE
					tvPasswordLabel.setText(R.string.new_password)
					tvSendCode.isEnabled = etMobile.text.length == 11
				}
			}
			//启动或者关闭返回键监听
			backCallback?.let { callback ->
				if (it == 0) {
					callback.remove()
				} else {
					requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
				}
			}
		})

		etMobile.addTextChangedListener(object: SimpleTextWatcher(){
			override fun onTextChanged(
				s: CharSequence,
				start: Int,
				before: Int,
				count: Int
			) {
				// This watcher requires at least 6 characters in both the mobile and password
				// fields, plus a 6-character code outside mode 1. For example, in mode 1 a mobile
				// of 11 digits and a password "abcdef" enable the button.
				var canLogin = s.length >= 6 && etPassword.text.length >= 6
				val mode = loginMode.value
				if (mode != 1){
					//非密码登录模式下,还需要6位验证码才能登录
					canLogin = canLogin && etVerifyCode.text.length == 6
					tvSendCode.isEnabled = s.length == 11
				}
				btLogin.isEnabled = canLogin
			}
		})
		etVerifyCode.addTextChangedListener(object: SimpleTextWatcher(){
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				val mode = loginMode.value
				// Mode 0 needs an 11-character mobile and a 6-character code. The other modes also
				// need a password of at least 6 characters.
				val canLogin = if (mode == 0){
					etMobile.text.length == 11 && etVerifyCode.text.length == 6
				}else{
					etMobile.text.length == 11 && etPassword.text.length >= 6 && etVerifyCode.text.length == 6
				}
				btLogin.isEnabled = canLogin
			}
		})
		etPassword.addTextChangedListener(object: SimpleTextWatcher(){
			override fun onTextChanged(
				s: CharSequence,
				start: Int,
				before: Int,
				count: Int
			) {
				var canLogin =  etMobile.text.length >= 6 && s.length >= 6
				val mode = loginMode.value
				if (mode != 1){
					//非密码登录模式下,还需要6位验证码才能登录
					canLogin = canLogin && etVerifyCode.text.length == 6
				}
				btLogin.isEnabled = canLogin
			}
		})
		// Created after the observer is registered. LiveData delivers only once the view lifecycle
		// starts, so the first delivery already sees this callback.
		backCallback = object : OnBackPressedCallback(true){
			override fun handleOnBackPressed() {
				handleBack()
			}

		}
	}

	override fun onPause() {
		super.onPause();
		KeyboardUtil.hideKeyboard(binding.etMobile)
	}

	/**
	 * Steps back one level: modes 2 and 3 go to 1, mode 1 goes to 0 and drops the callback, and
	 * mode 0 passes back to the activity. Trace from register: back gives password login, back
	 * again gives code login, and the next back leaves the screen.
	 */
	private fun handleBack() {
		val mode = loginMode.value
		val range = 2..3
		if (mode != null && mode in range) {
			//注册,忘记密码界面返回到密码登录界面
			loginMode.value = 1
		}else if (mode != 1) {
			activity?.onBackPressed()
		} else {
			loginMode.value = 0
			backCallback?.remove()
		}
	}

	override fun onClick(view : View) {
		when (view.id) {
			R.id.iv_password_status -> {
				//密码显示隐藏切换
				val binding = binding
				// The icon is swapped together with the input type, so the icon always matches the
				// current state.
				if (binding.etPassword.inputType == 0x00000090) {
					binding.ivPasswordStatus.setImageResource(R.drawable.password_hide)
					binding.etPassword.inputType = 0x00000081
				} else {
					binding.ivPasswordStatus.setImageResource(R.drawable.password_show)
					binding.etPassword.inputType = 0x00000090
				}
				// Puts the cursor back at the end of the text after the type swap.
				binding.etPassword.setSelection(binding.etPassword.text.length)
			}
			R.id.iv_back -> handleBack()
			// Request code 100. The result is read in `onActivityResult`, which checks the result
			// code against 100.
			R.id.tv_country_code -> startActivityForResult(Intent(activity, SelectGloalRoamingActivity::class.java), 100)
			R.id.tv_register -> loginMode.value = 2
			R.id.tv_forgot -> loginMode.value = 3
			// No SMS request is sent here; it goes out only after the captcha passes and
			// `onVerified` fires.
			R.id.tv_send_code -> {
				//发送短信验证码
				geetest.startCaptcha()
			}
			R.id.tv_password_login ->{
				//切换手机密码登录方式
				loginMode.value = 1
			}
			R.id.bt_login -> {
				//提交登录、注册或修改密码
				val binding = binding;
				submit(binding)
			}
		}
	}

	/**
	 * Only the account is required in mode 0; every other mode also needs a non-empty password.
	 * After validation the wait dialog is shown. Modes 0 and 2 hide it in `doFinally`, mode 3
	 * hides it on error or later through `onLoginResult`, and mode 1 relies on `onLoginResult`
	 * alone.
	 */
	private fun submit(binding : LoginBaseBinding) {
		val account = binding.etMobile.text.toString().trim()
		val password = binding.etPassword.text.toString().trim()
		if (TextUtils.isEmpty(account)) {
			ToastUtil.showToast(getString(R.string.input_account))
			return
		}
		val mode = loginMode.value
		if (mode!= 0 && TextUtils.isEmpty(password)) {
			ToastUtil.showToast(getString(R.string.input_pwd))
			return
		}
		showWaitDialog();
		when(loginMode.value){
			0->{
				//验证码登录
				this.loginWithVerifyCode(account,binding.etVerifyCode.text.toString());
			}
			2->{
				//注册,先校验短信验证码再进入注册界面
				this.verifySmsCode();
			}
			3->{
				//忘记密码,修改密码后直接登录
				val loginUser = User.get()
				// Sends the current `User.get()` idx as both `userIdx` and `userId`. On success it
				// logs straight in with the new password.
				RxHttp.postEncryptJson("Account/UpdatePwd").add("phone", account).add("password",password).add("country", "86")
					.add("userIdx", loginUser.idx).add("userId", loginUser.idx).add("verify", binding.etVerifyCode.text.toString().trim())
					.asParser(UpdatePwdParser())
					.lifeOnMain(this).subscribe({
					this.doLoginWithPhone(account,password,binding.tvCountryCode.text.toString());
				}){
					dismissWaitDialog();
					showErrorWithFallback(it,"");
				}
			}
			else->{
				//密码登录,直接登录
				this.doLoginWithPhone(account, password, binding.tvCountryCode.text.toString())
			}
		}

	}
	/**
	 * A returned `ret` of 1 marks a new user. That user is reported to `PromoReporter`, and the
	 * flag is passed on as `isNew`. The idx, token, login type 6 and `true` are then handed to
	 * `LoginManager`.
	 */
	private fun loginWithVerifyCode(phone:String,smsCode:String){
		//验证码登录,登录方式为6
		RxHttp.postEncryptJson("/Account/ValidLogin").add("phone", phone).add("verify", smsCode)
			.add("country", "86")
			.asParser(ValidLoginParser()).observeOn(AndroidSchedulers.mainThread()).doFinally { dismissWaitDialog(); }.life(this).subscribe(
			{ thirdUser ->
				val isNew = thirdUser.ret == 1
				if (isNew) {
					PromoReporter.reportUserInfo(activity, thirdUser.idx);
				}
				val loginManager = LoginManager.attach(activity)
				loginManager.setLoginListener(this)
				loginManager.loginWithOptions(
					thirdUser.idx.toString() + "",
					thirdUser.token,
					6,
					isNew,
					true
				)
			},
			LoginErrorConsumer
		)
	}
	/**
	 * On success `OpenRegisterConsumer` opens the registration screen with the entered values. On
	 * failure `BindPhoneErrorConsumer` shows an error. Either way the dialog is hidden in
	 * `doFinally`.
	 */
	private fun verifySmsCode():Disposable {
		val binding = binding
		return RxHttp.postEncryptJson("/Account/VerifySmsCode")
			.add("", binding.etMobile.text.toString())
			.add("smsCode", binding.etVerifyCode.text.toString())
			.add("country", "86")
			.add("", binding.etPassword.text.toString())
			.asParser(VerifySmsParser())
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally { dismissWaitDialog()  }
			.life(this)
			.subscribe(
				OpenRegisterConsumer(binding,this),
				BindPhoneErrorConsumer
			)
	}

	/**
	 * Only accounts of 8 or more characters get the country code prefixed. For example,
	 * "13800000000" with code "86" becomes "8613800000000", while a 7-character account is sent as
	 * is.
	 */
	private fun doLoginWithPhone(phone:String,password:String,extensionCode:String){
		var account = phone
		if (account.length >= 8) {
			account = extensionCode + account
		}
		val loginManager = LoginManager.attach(activity)
		loginManager.setLoginListener(this)
		loginManager.login(account, password, 0)
	}

	/**
	 * Replaces the country code only when the result code is 100. A missing `data` extra leaves
	 * the text null.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == 100) binding.tvCountryCode.text = data?.getStringExtra("data")
	}

	override fun onVerified(lot_number:String,captcha_output:String,pass_token:String) {
		//获取到验证码发送凭证请求
		this.sendSmsCode(lot_number, captcha_output,pass_token);
	}

	/**
	 * Called by `LoginManager` on both success and failure, so the wait dialog is always hidden at
	 * the end of a password or code login.
	 */
	override fun onLoginResult(success : Boolean) {
		dismissWaitDialog()
	}

	/**
	 * Does nothing unless the host activity implements `WaitDialogHost`; the same holds for
	 * `showWaitDialog`.
	 */
	private fun dismissWaitDialog() {
		val activity = activity
		if (activity is WaitDialogHost) {
			activity.hideWaitDialog()
		}
	}

	private fun showWaitDialog() {
		val activity = activity
		if (activity is WaitDialogHost) {
			activity.showWaitDialog()
		}
	}

	//发送短信验证码
	private fun sendSmsCode(lot_number:String,captcha_output:String,pass_token:String) {
		val binding = binding
		// Maps mode to send type: register 2→1 and code login 0→4. Every other mode, including 1,
		// sends 3.
		val sendType = when(loginMode.value){
			2->1;
			0->4;
			else->3
		}
		// After CheckMobile succeeds, the stream switches to the countdown. Each tick updates the
		// button, and completion re-enables it as "resend".
		sendCodeDisposable = RxHttp.postEncryptJson("/Account/CheckMobile").add("", binding.etMobile.text.toString())
			.add("country", "86")
			.add("geetest_validate", lot_number)
			.add("geetest_challenge", captcha_output)
			.add("geetest_seccode", pass_token)
			//1: 注册
			//3: 忘记密码
			//4: 短信登录
			.add("sendType", sendType)
			.add("tg_validate", "")
			.add("userId", "0")
			.add("userIdx", "0")
			.asParser(CheckMobileParser()).flatMap(CountdownFunction)
			.lifeOnMain(this).subscribe(
			CountdownConsumer(binding),
			SendCodeErrorConsumer,
			ResetSendCodeAction(binding)
		)
	}


	/**
	 * `intervalRange(0, 61, 0, 1s)` emits 0 through 60, which is 61 values, with the first one
	 * immediately and then one per second.
	 */
	internal object CountdownFunction : Function<String, ObservableSource<out Long>>{
		override fun apply(t: String): ObservableSource<out Long> {
			ToastUtil.showToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f")
			return Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
		}
	}

	/**
	 * Shows the seconds remaining: tick 0 shows "60", tick 60 shows "0", and the completion that
	 * follows runs `ResetSendCodeAction`.
	 */
	internal class CountdownConsumer(private val binding: LoginBaseBinding) : Consumer<Long> {
		override fun accept(aLong: Long) {
			binding.tvSendCode.isEnabled = false
			binding.tvSendCode.text = (60-aLong).toString() +""
		}
	}

	/**
	 * An error ends the stream without completion, so `ResetSendCodeAction` does not run. If the
	 * error comes before the first tick, the button was never disabled.
	 */
	internal object  SendCodeErrorConsumer: Consumer<Throwable> {
		override fun accept(throwable: Throwable) {
			showErrorOrRes(throwable, R.string.send_fail_please_retry)
		}
	}

	internal class ResetSendCodeAction(private val binding: LoginBaseBinding) : Action {
		override fun run() {
			binding.tvSendCode.isEnabled = true
			binding.tvSendCode.setText(R.string.resend)
		}
	}

	/**
	 * Stops any running countdown, then adds `RegisterFragment` over `android.R.id.content` with
	 * the current phone, code and password. Because it is added rather than replaced, this
	 * fragment stays underneath.
	 */
	internal class OpenRegisterConsumer(private val binding: LoginBaseBinding,private val fragment:MobileLoginFragment) :Consumer<String> {
		override fun accept(s: String) {
			fragment.sendCodeDisposable?.dispose()
			val phone = binding.etMobile.text.toString()
			val smsCode = binding.etVerifyCode.text.toString()
			val password = binding.etPassword.text.toString()
			val factory: RegisterFragment = RegisterFragment.newInstance(phone, "86", smsCode, password)
			val fragmentManager:FragmentManager = fragment.requireActivity().supportFragmentManager
			val transaction = fragmentManager.beginTransaction()
			transaction.add(android.R.id.content,factory)
			transaction.commit();
		}
	}

	internal object BindPhoneErrorConsumer: Consumer<Throwable> {
		override fun accept(throwable: Throwable) {
			showErrorOrRes(throwable, R.string.bind_phone_error)
		}
	}


	internal object LoginErrorConsumer:Consumer<Throwable>{
		override fun accept(throwable: Throwable) {
			showErrorWithFallback(throwable, "");
		}
	}

	/**
	 * Each parser only fixes the result type; all parsing behaviour comes from `ResponseParser`.
	 */
	internal class VerifySmsParser: ResponseParser<String>(){

	}

	/**
	 * Yields the `ThirdUser` whose `ret`, `idx` and `token` are read in `loginWithVerifyCode`.
	 */
	internal class ValidLoginParser:ResponseParser<ThirdUser>(){

	}

	internal class CheckMobileParser:ResponseParser<String>(){

	}

	internal class UpdatePwdParser:ResponseParser<String>(){

	}
}
