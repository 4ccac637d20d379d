/*
 * Shows a non-cancelable warning dialog that closes only through its OK button. It displays the
 * warning's content with the lightContent part colored red. The warning must be passed to
 * setWarning before the view is created, because onViewCreated reads it once.
 */
package com.evleto.live.ui.df

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.evleto.live.binding.DialogButtonBinding2
import com.evleto.live.model.RoomWaring
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class RoomWarnDF : BaseBindingDF<DialogButtonBinding2>(), View.OnClickListener {
    /**
     * The warning is kept only in a field, not in the arguments, so a recreated dialog has no
     * warning and leaves the content untouched.
     */
    fun setWarning(warning: RoomWaring?) {
        this.warning = warning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setLayoutId(R.layout.room_warn_df)
    }

    override fun DialogButtonBinding2.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@RoomWarnDF)
        warning?.let {
            // The first occurrence of lightContent is used. For content "Please stop now" with
            // lightContent "stop", indexOf is 7 and the span covers 7 to 11. lightContent must
            // occur in content, since indexOf returns -1 otherwise.
            val indexOf = it.content.indexOf(it.lightContent)
            val spannableString = SpannableString(it.content)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FB495E")), indexOf, indexOf+it.lightContent.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvContent.text = spannableString
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The window is 305dp wide, as tall as its content, and uses a rounded white
            // background.
            it.window?.setLayout(DensityUtil.dp2px(305f), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setBackgroundDrawableResource(R.drawable.bg_white_15dp)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ok -> dismiss()
        }
    }

    private var warning: RoomWaring? = null
}
