/*
 * Drives the login screen: every click is first gated on the agreement checkbox, then one of
 * several login paths starts (operator one-key login, the phone login screen, WeChat or QQ
 * authorization). One-key login sends the operator SDK token straight to the server, while WeChat
 * and QQ go through a ThirdLogin delegate whose results arrive in onAuthSuccess, onAuthFailed or
 * onAuthCanceled. Both server paths parse a ThirdUser and hand it to handleThirdUser, which passes
 * the id and token to LoginManager together with the current loginType. The shared loginType field
 * must be set before an attempt starts, because onAuthSuccess, handleThirdUser and
 * onActivityResult all branch on it. A wait dialog is shown for each attempt and hidden in the
 * failure callbacks and in onLoginResult.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.evleto.live.binding.BaseLoginScreenBinding as LoginFragmentBinding
import com.evleto.live.crypto.SignUtil
import com.evleto.live.errors.getErrorCode
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.listener.DismissListener
import com.evleto.live.listener.LoginListener
import com.evleto.live.callback.WaitDialogHost
import com.evleto.live.manager.LoginManager
import com.evleto.live.model.ThirdUser
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.third.login.QQLogin
import com.evleto.live.third.login.ThirdLogin
import com.evleto.live.third.login.ThirdLoginCallback
import com.evleto.live.third.login.WxAuthCallbackHandler
import com.evleto.live.ui.activity.MobileLoginActivity
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.ui.df.UserAgreementDF
import com.evleto.live.util.PrefsUtil
import com.evleto.live.util.PromoReporter
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.Url
import com.evleto.live.util.VideoUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import com.tencent.tauth.Tencent
import rxhttp.wrapper.param.RxHttp
import org.json.JSONObject

class LoginFragment : BaseBindingFragment<LoginFragmentBinding>(), View.OnClickListener, LoginListener,
    ThirdLoginCallback {

    /**
     * Lazy, so the resource URI string is only built when playVideo first reads it from onResume.
     */
    private val videoUri = lazy {
        "android.resource://com.ixvera.mengguo/2131755036"
    }

    /**
     * Which login path is in progress, as set by the click handlers: 0 phone, 1 QQ, 2 WeChat, 6
     * one-key. onAuthSuccess picks the endpoint by it and handleThirdUser forwards it to
     * LoginManager.
     */
    private var loginType: Int = 0

    /**
     * Current third-party login helper; it is kept while the same kind is clicked again and
     * replaced when the other kind is chosen, and the one held here is released in onDestroy.
     */
    private var loginDelegate: ThirdLogin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.login_fragment)
    }

    override fun LoginFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@LoginFragment)
        // Starts with the security-phone UI off; setupSecurityPhone turns it on only after the
        // operator SDK returns a number.
        setHasSecurityPhone(false)
        setupAgreementText(this)
        setupSecurityPhone(this)

        // The checkbox is pre-selected only when the stored agreement flag is true; otherwise the
        // agreement dialog opens at once and onClick keeps blocking every button until the box is
        // selected.
        if (!PrefsUtil.getBoolean2("agree_user_agreement", false)) {
            showUserAgreement(this)
        } else {
            ivCheck.isSelected = true
        }
    }

    /**
     * 展示运营商隐私政策
     */
    private fun setupSecurityPhone(binding: LoginFragmentBinding) {
        // The loading dialog covers the operator number lookup and is hidden in both onSuccess and
        // onFailed.
        showLoading()
        OneLoginHelper.with().requestSecurityPhone(object : SecurityPhoneListener {
            override fun onSuccess(phone: String, operator: String) {
                binding.setHasSecurityPhone(true)
                binding.tvSecurityPhone.text = phone
                // Picks the auth label and policy link for the returned operator; an operator with
                // no matching branch leaves the label as laid out and makes link null, so the
                // policy text is not replaced.
                when (operator) {
                    "" -> binding.tvOperatorAuth.setText(R.string.cm_auth)
                    "" -> binding.tvOperatorAuth.setText(R.string.cu_auth)
                    "" -> binding.tvOperatorAuth.setText(R.string.ct_auth)
                }

                val link = when (operator) {
                    "" -> getString(R.string.cm_policy)
                    "" -> getString(R.string.cu_policy)
                    "" -> getString(R.string.ct_policy)
                    else -> null
                }
                if (link != null) {
                    // The policy string is formatted with the link and rendered as HTML; onClick
                    // later reads this same text back to choose which agreement URL to open.
                    binding.tvOperatorPolicy.text = Html.fromHtml(getString(R.string.operator_policy, link))
                }

                hideLoading()
            }

            override fun onFailed(jsonObject: JSONObject) {
                hideLoading()
            }
        })
    }

    private fun showUserAgreement(binding: LoginFragmentBinding) {
        val df = UserAgreementDF()
        // On dismiss the stored flag is re-read instead of using the dismiss flag, so the checkbox
        // is selected only if the dialog actually saved the agreement.
        df.addDismissListener(object : DismissListener {
            override fun onDismiss(flag: String?) {
                if (PrefsUtil.getBoolean2("agree_user_agreement", false)) {
                    binding.ivCheck.isSelected = true
                }
            }
        })
        df.show(childFragmentManager)
    }

    override fun onClick(v: View) {
        val binding = binding
        // Any click before the agreement is accepted just reopens the agreement dialog and starts
        // no login.
        if (!binding.ivCheck.isSelected) {
            showUserAgreement(binding)
            return
        }

        when (v.id) {
            R.id.bt_one_key_login -> startOneKeyLogin()

            R.id.bt_phone_login, R.id.iv_phone, R.id.tv_other_phone -> openPhoneLogin()

            R.id.bt_wx_login, R.id.iv_wx -> { //微信登录
                loginType = 2
                showLoading()
                var delegate = loginDelegate
                // The existing delegate is reused only if it is already a WeChat handler; a QQ
                // delegate is replaced here.
                if (delegate !is WxAuthCallbackHandler) {
                    delegate = WxAuthCallbackHandler(this).also {
                        loginDelegate = it
                    }
                }
                // false means the WeChat request could not be started, so the dialog is dropped
                // and a toast shown; otherwise the result comes later through the
                // ThirdLoginCallback methods.
                if (!delegate.login(activity)) {
                    hideLoading()
                    ToastUtil.showToast(R.string.register_weixin_fail)
                }
            }

            R.id.iv_qq -> { //qq登录
                showLoading()
                loginType = 1
                var delegate = loginDelegate
                if (delegate !is QQLogin) {
                    delegate = QQLogin(this).also {
                        loginDelegate = it
                    }
                }
                // The return value is not checked for QQ; its result comes back through
                // onActivityResult and the callback methods.
                delegate.login(activity)
            }

            R.id.tv_operator_policy -> {
                val text = binding.tvOperatorPolicy.text
                // The URL is chosen by matching the displayed policy text, first match winning; if
                // none matches, url stays null and nothing opens.
                val url = when {
                    text.contains("") -> "https://wap.cmpassport.com/resources/html/contract.html"
                    text.contains("") -> "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                    text.contains("") -> "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"
                    else -> null
                }
                if (url != null) {
                    WebActivity.startWebPage(context, url)
                }
            }

            else -> {
            }
        }
    }

    /**
     * 一键登录
     */
    private fun startOneKeyLogin() {
        showLoading()
        loginType = 6
        OneLoginHelper.with().requestToken(object : AbstractOneLoginListener() {
            override fun onResult(jsonObject: JSONObject) {
                // Status 200 means the SDK issued a token, which is then exchanged with the
                // server; any other status ends the attempt with a toast showing both status and
                // errorCode.
                val status = jsonObject.optInt("status")
                if (status == 200) {
                    requestOneLogin(jsonObject)
                } else {
                    hideLoading()
                    val errorCode = jsonObject.optInt("errorCode")
                    ToastUtil.showToast("一键登录失败，请稍后再是～ status=" + status + " errorCode=" + errorCode)
                }
            }
        })
    }

    /**
     * 手机号登录
     */
    private fun openPhoneLogin() {
        startActivity(Intent(activity, MobileLoginActivity::class.java))
        // Resetting loginType to 0 stops onActivityResult from treating later results as part of a
        // QQ attempt.
        loginType = 0
    }

    private fun requestOneLogin(json: JSONObject) {
        // The SDK's process_id, token and authcode are forwarded (token under the name phonetoken)
        // to the one-login endpoint through postEncryptJson.
        val observable = RxHttp.postEncryptJson("/Account/OneLogin")
            .add("process_id", json.optString("process_id"))
            .add("phonetoken", json.optString("token"))
            .add("authcode", json.optString("authcode"))
            .asParser(OneLoginParser())
        // lifeOnMain binds the subscription to this fragment's lifecycle and delivers on the main
        // thread; success continues in handleThirdUser, and errors hide the dialog and show a
        // message with the error code as fallback.
        observable.lifeOnMain(this)
            .subscribe({ handleThirdUser(it) },
                {
                    hideLoading()
                    showErrorWithFallback(it, "" + getErrorCode(it))
                })
    }

    override fun onAuthSuccess(id: String, access: String, source: String?) {
        ToastUtil.showToast(R.string.auth_success)
        showLoading()

        // The URL is set per loginType; for any value other than 1 or 2 the request keeps its
        // initial URL and gets no parameters.
        val request = RxHttp.get("")
        when (loginType) {
            2 -> {
                // WeChat sends the access value as code and signs that value into key.
                request.setUrl("/Account/WeiXinLogin")
                    .add("code", access)
                    .add("deviceType", "android")
                    .add("apptype", "1")
                    .add("key", SignUtil.sign(access + ""))
            }
            1 -> {
                // QQ sends both openid and access_code but signs only the openid into key.
                request.setUrl("/Account/QQLogin")
                    .add("openid", id)
                    .add("access_code", access)
                    .add("deviceType", "android")
                    .add("key", SignUtil.sign(id + ""))
            }
        }
        val observable = request.asParser(ThirdLoginParser())
        observable.lifeOnMain(this)
            .subscribe(
                { handleThirdUser(it) },
                {
                    hideLoading()
                    showErrorWithFallback(it, "" + getErrorCode(it))
                }
            )
    }

    private fun handleThirdUser(user: ThirdUser) {
        // ret == 1 marks a first-time account, which is reported to PromoReporter and passed on to
        // LoginManager as the first-login flag.
        val firstLogin = user.ret == 1
        if (firstLogin) {
            PromoReporter.reportUserInfo(activity, user.idx)
        }
        val loginManager = LoginManager.attach(activity)
        // Registering this fragment as listener is what lets onLoginResult hide the dialog once
        // LoginManager finishes.
        loginManager.setLoginListener(this)
        loginManager.loginWithOptions(
            user.idx.toString(),
            user.token,
            loginType,
            firstLogin,
            true
        )
    }

    override fun onAuthFailed(reason: String) {
        ToastUtil.showToast(reason, true)
        hideLoading()
    }

    override fun onAuthCanceled() {
        ToastUtil.showToast(R.string.auth_canceled, true)
        hideLoading()
    }

    private fun hideLoading() {
        (activity as? WaitDialogHost)?.hideWaitDialog()
    }

    private fun showLoading() {
        (activity as? WaitDialogHost)?.showWaitDialog()
    }

    override fun onResume() {
        super.onResume()
        playVideo()
    }

    private fun playVideo() {
        // The check keeps onResume from restarting the background video while it is still playing.
        if (!binding.videoView.isPlaying) {
            VideoUtils.playVideo(binding.videoView, videoUri.value, true)
        }
    }

    override fun onDestroy() {
        loginDelegate?.release()
        super.onDestroy()
    }

    override fun onLoginResult(flag: Boolean) {
        hideLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ 授权结果交给 Tencent SDK 处理
        if (loginType == 1 && (requestCode == 11101 || requestCode == 10102)) {
            val delegate = loginDelegate
            if (delegate is QQLogin) {
                Tencent.onActivityResultData(requestCode, resultCode, data, delegate.uiListener)
            }
        }
    }

    /**
     * 生成文本
     */
    private fun setupAgreementText(binding: LoginFragmentBinding) {
        val text = getString(R.string.agreement_privacy_policy)
        val spannableString = SpannableString(text)

        val colorNormal = Color.parseColor("")
        val colorPressed = Color.parseColor("")
        // The ranges 4 to 10 and 11 to 17 are fixed character offsets into the agreement string,
        // and the click spans below use the same ranges, so rewording that string means updating
        // these offsets.
        spannableString.setSpan(
            ForegroundColorSpan(colorNormal),
            4,
            10,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(colorPressed),
            11,
            17,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val clickUserAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("type", "user_agreement")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Removes the underline ClickableSpan draws by default, leaving only the colour
                // spans to mark the links.
                ds.isUnderlineText = false
            }
        }
        val clickPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startWebPage(context, Url.baseUrl + "/about/privacy")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(clickUserAgreement, 4, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(clickPrivacyPolicy, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUserAgreement.text = spannableString
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        binding.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both parsers only bind ResponseParser to ThirdUser, so each server reply becomes the user
     * passed to handleThirdUser.
     */
    private class ThirdLoginParser : ResponseParser<ThirdUser>()

    private class OneLoginParser : ResponseParser<ThirdUser>()

}
