/*
 * Shows a non-cancelable agreement dialog whose description contains two bracketed document
 * titles. Each title is colored, underlined and made clickable to open its page. Agreeing stores a
 * flag under "agree_user_agreement" and closes the dialog. Rejecting only closes it and writes
 * nothing.
 */
package com.evleto.live.ui.df

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.evleto.live.binding.ScrollDialogBinding
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.util.PrefsUtil
import com.ixvera.mengguo.R

class UserAgreementDF : BaseBindingDF<ScrollDialogBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.user_agreement_df)
        isCancelable = false
    }

    override fun ScrollDialogBinding.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@UserAgreementDF)
        val raw = getString(R.string.user_agreement_desc)
        // The span ends rely on fixed lengths that include the brackets: "《用户服务协议》" is 1 + 6 + 1 =
        // 8 characters and "《隐私政策》" is 1 + 4 + 1 = 6. Both titles must appear in the string
        // resource, because indexOf returns -1 otherwise.
        val startIndex = raw.indexOf("《用户服务协议》")
        val startIndex1 = raw.indexOf("《隐私政策》")
        val s = SpannableString(raw)
        s.setSpan(ForegroundColorSpan(Color.parseColor("#FF88BB")), startIndex, startIndex + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        s.setSpan(ForegroundColorSpan(Color.parseColor("#FF88BB")), startIndex1, startIndex1 + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The first link opens WebActivity with the web_type extra. The second link below goes
        // through WebActivity.startWebPage with a URL.
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(activity, WebActivity::class.java).apply { putExtra("web_type", "web_user_agreement") })
            }

            // Overriding updateDrawState replaces the default link styling, so only the underline
            // is applied and the color comes from the ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, startIndex, startIndex + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startWebPage(context, "http://docs.example/about/privacy")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, startIndex1, startIndex1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = s
        // Without LinkMovementMethod, touches on the TextView would not reach the ClickableSpans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_agree -> {
                PrefsUtil.putBoolean2("agree_user_agreement", true)
                dismiss()
            }
            R.id.tv_reject -> dismiss()
        }
    }
}
