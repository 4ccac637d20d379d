/*
 * Shows a full-screen dialog that plays a mount's SVGA animation once from its URL and slides the
 * mount's info panel in beside it. The mount arrives through the fragment arguments set by
 * newInstance and is read back in bindViewData, which then starts decoding. The animation and the
 * panel are shown only when the decode completes. The dialog registers itself as the player's
 * callback, so the end of the single loop clears the mount and dismisses the dialog, while
 * destroying the view stops the player.
 */
package com.evleto.live.ui.df

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.evleto.live.binding.MountsBinding
import com.evleto.live.model.IMount
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL

class MountPreviewDF : BaseBindingDF<MountsBinding>(), SVGACallback {

    private lateinit var svgaParser: SVGAParser
    private var mount: IMount? = null

    companion object {
        @JvmStatic
        fun newInstance(mount: IMount): MountPreviewDF {
            val df = MountPreviewDF()
            val bundle = Bundle()
            // The cast throws ClassCastException unless the IMount implementation is Serializable;
            // bindViewData reads the value back under the same "mount" key.
            bundle.putSerializable("mount", mount as Serializable)
            df.arguments = bundle
            return df
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.mount_preview_df)
    }

    override fun bindViewData(b: MountsBinding, savedInstanceState: Bundle?) {
        mount = arguments?.getSerializable("mount") as IMount?
        svgaParser = SVGAParser(requireActivity())
        // Registering this dialog as the callback routes the end of playback to onFinished, which
        // dismisses it; with one loop set, that happens after a single play.
        b.svgaImage.setCallback(this)
        loadSvga(b)
    }

    private fun loadSvga(b : MountsBinding) {
        try {
            var svga = mount?.svga ?: ""
            svgaParser.decodeFromURL(URL(svga), object : SVGAParser.ParseCompletion {
                override fun onError() {}

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Decoding finishes asynchronously, so the dialog may already be detached;
                    // views are touched only while an activity is attached.
                    if (activity == null) {
                        return
                    }
                    val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                    b.svgaImage.setImageDrawable(drawable)
                    b.svgaImage.setLoops(1)
                    b.svgaImage.startAnimation()
                    showMounts(b)
                }
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

    }
    fun showMounts(b : MountsBinding) {
        if (mount != null) {
            b.mountsLayout.bind(mount!!)
            b.mountsLayout.visibility = View.VISIBLE
            // Slides the panel from 200dp to the right back to its place over 200 ms.
            ObjectAnimator.ofFloat(b.mountsLayout, "translationX", DensityUtil.dpToPx(200F).toFloat(), 0F)
                .setDuration(200).start()
        }
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onFinished() {
        mount = null
        dismiss()
    }

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onRepeat() {}

    private fun releaseView() {
        binding.svgaImage.stopAnimation()
        binding.svgaImage.clearAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        releaseView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.also {
            WindowUtils.setTransparentStatusBar(it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = it.attributes
                // On API 28 and later, short-edges mode lets the window draw into the display
                // cutout area alongside the transparent status bar.
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = layoutParams
            }
        }
        return dialog
    }
}
