/*
 * A compound view for empty states that shows an icon above one line of text, both set from XML
 * attributes at construction and changeable later through setIcon and setText.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.binding.EmptyLayoutBinding
import com.evleto.live.base.ext.inflate
import com.ixvera.mengguo.R

class EmptyLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attr, defStyleAttr) {
    private val binding = inflate<EmptyLayoutBinding>(R.layout.empty_layout)

    init {
        // Attributes are read by position in the EmptyLayout styleable: 0 is the icon, 1 is the
        // text and 2 is the text colour. A value of -1 marks that no icon was given.
        val array = context.obtainStyledAttributes(attr, com.evleto.live.R.styleable.EmptyLayout)
        val iconResId = array.getResourceId(0, -1)
        val text = array.getString(1)
        val textColor = array.getColor(2, Color.parseColor("#9CA4AD"))
        array.recycle()

        if (iconResId != -1) {
            binding.ivIcon.setImageResource(iconResId)
        }
        // A null or empty text attribute keeps whatever text the inflated layout already holds,
        // while the colour is always applied, falling back to the fixed default.
        if (text?.isNotEmpty() == true) {
            binding.tvText.text = text
        }
        binding.tvText.setTextColor(textColor)
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        binding.ivIcon.setImageResource(iconResId)
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }

}
