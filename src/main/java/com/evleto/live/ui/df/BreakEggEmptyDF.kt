/*
 * Shows the no-prize result inside the result container of BreakEggDF. It plays the fail sound
 * when its view is bound and stops playback when its view is destroyed.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evleto.live.binding.BreakEggEmptyBinding
import com.evleto.live.util.AudioPlayer
import com.ixvera.mengguo.R

class BreakEggEmptyDF : BaseBindingDF<BreakEggEmptyBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.break_egg_empty_df)
    }

    override fun bindViewData(viewBinding: BreakEggEmptyBinding, savedInstanceState: Bundle?) {
        viewBinding.clickListener = this
        AudioPlayer.play(activity, R.raw.break_egg_fail, null)
    }

    /**
     * Any click dismisses the parent dialog, and this child closes with it; if the parent is not a
     * DialogFragment, the click does nothing.
     */
    override fun onClick(view: View) {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AudioPlayer.stop()
    }
}
