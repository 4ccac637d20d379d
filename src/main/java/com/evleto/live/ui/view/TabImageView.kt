/*
 * An ImageView that plays an AnimationDrawable while selected and shows its first frame when
 * deselected. It remembers the animation so that it can restore it after the first frame has
 * replaced it.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.ImageView

class TabImageView : ImageView {
    private lateinit var animationDrawable: AnimationDrawable

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val drawable = drawable
        // After a deselect the drawable is a single frame, so selecting swaps the remembered
        // animation back in. The first selection must find an AnimationDrawable, so that the
        // lateinit field gets set.
        if (drawable !is AnimationDrawable) {
            if (selected) {
                setImageDrawable(animationDrawable)
                animationDrawable.start()
            }
            return
        }
        this.animationDrawable = drawable
        if (selected) {
            drawable.start()
        } else {
            drawable.stop()
            setImageDrawable(drawable.getFrame(0))
        }
    }
}
