/*
 * Plays an egg-breaking SVGA animation, and then shows the draw result inside the same dialog. The
 * eggType argument picks the animation file and an optional light overlay. The result is read from
 * the BreakEggResultModel scoped to the activity. It is read when the one-pass animation finishes
 * or, if parsing fails, once the model's LiveData holds a non-null value. The outcome is an alert
 * for too little currency, a win view or an empty view. A sound starts once parsing succeeds and
 * is stopped in onDestroyView.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.BreakEggBinding
import com.evleto.live.util.ImageLoader
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.viewmodel.BreakEggResultModel
import com.evleto.live.util.AudioPlayer
import com.ixvera.mengguo.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evleto.live.util.Url
import java.net.URL

class BreakEggDF : BaseBindingDF<BreakEggBinding>(), SVGACallback {

    /**
     * Created on first load, with the activity as context.
     */
    private val svgaPlayerLazy = lazy {
        SVGAParser(
            requireActivity()
        )
    }
    private val eggTypeLazy = lazy {
        requireArguments().getInt("eggType")
    }
    /**
     * Activity scope lets a result set elsewhere in the activity be seen here.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(BreakEggResultModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.break_egg_df)
    }

    override fun bindViewData(viewBinding: BreakEggBinding, savedInstanceState: Bundle?) {
        viewBinding.svgaImage.setCallback(this)
        // The server base comes from the system property Url.SERVER_PROPERTY, with a fallback;
        // type 1 gives silver, 2 gives gold, and any other value gives copper.
        val url = System.getProperty(Url.SERVER_PROPERTY, "https://oss.media.example") + "/Client/svga/" + when (eggTypeLazy.value) {
            1 -> "silver_egg.svga"
            2 -> "gold_egg.svga"
            else -> "coppery_egg.svga"
        }
        loadSvga(viewBinding, url)

        // The copper case has no light image, so ivWebp is left unloaded.
        val lightUrl = when (eggTypeLazy.value) {
            1 -> "sliver_light.webp"
            2 -> "gold-light.webp"
            else -> null
        }
        lightUrl?.let {
            ImageLoader.loadImage(viewBinding.ivWebp, it)
        }
    }

    private fun loadSvga(viewBinding: BreakEggBinding, url: String) {
        svgaPlayerLazy.value.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Sound starts only after parsing succeeds; on a parse error nothing plays and
                // the result is shown as soon as it is there.
                AudioPlayer.play(activity, R.raw.break_egg, null)
                val drawable =
                    SVGADrawable(
                        videoItem,
                        SVGADynamicEntity()
                    )
                viewBinding.svgaImage.setImageDrawable(drawable)
                // Playing a single loop makes onFinished fire after one pass.
                viewBinding.svgaImage.setLoops(1)
                viewBinding.svgaImage.startAnimation()
            }

            override fun onError() {
                // The result may come after the error.
                if (isAdded) {
                    // With this fragment as the owner, LiveData delivers the current value at once
                    // if it is already set, or a later one; nulls are skipped.
                    viewModelLazy.value.result.observe(this@BreakEggDF) { if (it != null) onFinished() }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    override fun onFinished() {
        // Nothing is shown if the result is still null when called, as when the animation ends
        // first; ret -1 gives the alert, 1 the win view, and any other value the empty view.
        viewModelLazy.value.result.value?.let {
            when (it.ret) {
                -1 -> {
                    val text = getString(R.string.live_no_enough_currency)
                    val df = AlertDF.create(
                        text,
                        R.string.live_no_money,
                        R.string.live_go_charge
                    )
                    // A result of -1 opens the recharge page, and any choice dismisses this whole
                    // dialog.
                    df.setOnClickListener { result ->
                        if (result == -1) {
                            startActivity(RechargeH5Activity.createIntent(context))
                        }
                        dismiss()
                    }
                    // Back press and outside taps cannot close the alert, so the user must pick a
                    // button.
                    df.isCancelable = false
                    df.show(childFragmentManager)
                }
                1 -> {
                    // The win and empty views are added as child fragments into fl_break_result
                    // within this dialog's layout, not shown as separate dialogs.
                    childFragmentManager.beginTransaction().setCustomAnimations(R.anim.scale_enter, -1)
                        .add(R.id.fl_break_result, BreakEggWinDF())
                        .commit()
                }
                else -> {
                    childFragmentManager.beginTransaction().setCustomAnimations(R.anim.scale_enter, -1)
                        .add(R.id.fl_break_result, BreakEggEmptyDF())
                        .commit()
                }
            }

        }
    }

    /**
     * Frame progress and repeat events are ignored.
     */
    override fun onStep(frame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the sound started when parsing succeeded, so it does not go on after the view is
        // gone.
        AudioPlayer.stop()
    }

    companion object {
        fun newInstance(eggType: Int): BreakEggDF {
            return BreakEggDF().apply {
                arguments = Bundle().apply {
                    putInt("eggType", eggType)
                }
            }
        }
    }
}
