/*
 * Dialog that explains one kind of level, chosen by an introType argument. Each type shows its own
 * introduction image, and type 3 also reveals preview buttons. Each preview button opens a
 * MountPreviewDF with an IMount built on the fly from a level number and a display name, using the
 * current user's photo and nickname. Clicks are throttled before any action runs.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.LevelIntroduceBinding
import com.evleto.live.model.IMount
import com.evleto.live.model.User
import com.evleto.live.ui.fragment.BaseDialogFragment
import com.evleto.live.util.ClickThrottle
import com.ixvera.mengguo.R

class LevelIntroduceDF : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set only from the arguments; values other than 1, 2 or 3 leave the image as the layout
     * defines it and the preview group unchanged.
     */
    private var introType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws unless a bundle was supplied, as newInstance does.
        introType = requireArguments().getInt("introType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: LevelIntroduceBinding = DataBindingUtil.inflate(
            inflater, R.layout.level_introduce_df,
            container, false
        )
        binding.clickListener = this
        when (introType) {
            1 -> binding.ivLevel.setImageResource(R.drawable.level_mark_intro)
            2 -> binding.ivLevel.setImageResource(R.drawable.level_order_intro)
            3 -> {
                binding.ivLevel.setImageResource(R.drawable.level_car_intro)
                binding.groupPreview.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    override fun onClick(v: View) {
        // Fast repeated taps are dropped, so a double tap on a preview opens one dialog, not two.
        if (ClickThrottle.isFastClick()) return

        when (v.id) {
            R.id.iv_close -> dismissDialog()
            R.id.tv_preview_level1 -> showMountPreview(PreviewMount(1, "独角兽"))
            R.id.tv_preview_level2 -> showMountPreview(PreviewMount(2, "麒麟"))
            R.id.tv_preview_level3 -> showMountPreview(PreviewMount(3, "凤凰"))
            R.id.tv_preview_level4 -> showMountPreview(PreviewMount(4, "金龙"))
        }
    }

    private fun showMountPreview(mount: IMount) {
        MountPreviewDF.newInstance(mount).show(childFragmentManager)
    }

    /**
     * Asset names are built from the level number, so level 2 gives files named 2_svga.svga and
     * 2_textbg.png.
     */
    private inner class PreviewMount(private val level: Int, private val carName: String) : IMount {
        /**
         * The photo and nickname are read on each call, so the preview reflects the user at
         * display time.
         */
        override fun getHead(): String = User.get().photo

        override fun getNickname(): String = User.get().nickname

        override fun getSvga(): String {
            return "http://cdn.streamapp.example/pic/MountsImg/${level}_svga.svga"
        }

        override fun getName(): String = carName

        override fun getBackground(): String {
            return "http://cdn.streamapp.example/pic/MountsImg/${level}_textbg.png"
        }
    }

    companion object Factory {
        fun newInstance(introType: Int): LevelIntroduceDF {
            val args = Bundle()
            args.putInt("introType", introType)
            val dialogFragment = LevelIntroduceDF()
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
