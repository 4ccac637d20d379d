/*
 * Shows the description for a 1-based anchor level passed through arguments, shifts an image
 * according to that level, and closes when iv_close is tapped.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.evleto.live.binding.BaseImageTextBinding
import com.evleto.live.util.dp
import com.ixvera.mengguo.R

class AnchorLevelDF : BaseBindingDF<BaseImageTextBinding>(), View.OnClickListener {
    companion object FACTORY {
        fun newInstance(level: Int): AnchorLevelDF = AnchorLevelDF().also {
            it.arguments = Bundle().apply { putInt("level", level) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.anchor_level_df)
    }

    override fun onBindingCreated(binding: BaseImageTextBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        val level = requireArguments().getInt("level")
        binding.thirdImage.layoutParams = (binding.thirdImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The margin grows 55dp per level above 1: level 1 gives 20dp, level 3 gives 2*55+20 =
            // 130dp.
            marginEnd = ((level - 1) * 55f + 20).dp
        }
        // Level must be at least 1 and no larger than the array size, or the lookup throws.
        binding.titleText.text = resources.getStringArray(R.array.anchor_level_desc)[level - 1]
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogSize(Gravity.CENTER, 300f.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
