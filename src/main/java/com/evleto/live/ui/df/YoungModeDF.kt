/*
 * Shows a centered 305 by 352dp dialog that offers to open YoungModeActivity or simply close.
 * showIfNeeded decides whether to show it at all. It skips the dialog when AppHolder reports that
 * young mode is on, and it limits display to one time per calendar day using a preference flag
 * keyed by the date.
 */
package com.evleto.live.ui.df

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evleto.live.AppHolder
import com.evleto.live.binding.ThreeTextBinding
import com.evleto.live.ui.activity.YoungModeActivity
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.PrefsUtil
import com.ixvera.mengguo.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class YoungModeDF : BaseBindingDF<ThreeTextBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.young_mode_df)
    }

    override fun ThreeTextBinding.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@YoungModeDF)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_know -> dismiss()
            R.id.tv_young_mode -> {
                // The activity is started before the dialog dismisses itself.
                startActivity(Intent(activity, YoungModeActivity::class.java))
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogSize(Gravity.CENTER, DensityUtil.dp2px(305f), DensityUtil.dp2px(352f))
    }

    companion object {
        // Shown at most once per day, and never while young mode is already on
        @JvmStatic
        fun showIfNeeded(activity: FragmentActivity) {
            val instance = AppHolder.getInstance()
            if (instance.isYoungMode()) {
                return
            }
            // The key is "young" plus the device's local date in yyyy-MM-dd form, so a new key
            // starts each calendar day. Flags from earlier days stay in the preferences.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val dateString = dateFormat.format(Date(System.currentTimeMillis()))
            if (PrefsUtil.getBoolean2("young$dateString", false)) {
                return
            }
            // The flag is written before show, so the day counts as used even if showing the
            // dialog fails.
            PrefsUtil.putBoolean2("young$dateString", true)
            YoungModeDF().show(activity.supportFragmentManager)
        }
    }
}
