/*
 * A CoordinatorLayout that snaps its app bar fully open or closed when a nested scroll ends. It
 * also moves the bt_more button down in step with the app bar's collapse. onFinishInflate looks up
 * both children and registers an offset listener that keeps scrollProgress current. The
 * nested-scroll callbacks then use scrollProgress to choose the snap direction.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evleto.live.util.DensityUtil
import com.google.android.material.appbar.AppBarLayout
import com.ixvera.mengguo.R
import kotlin.math.abs

class AutoCoordinatorLayout : CoordinatorLayout {

    /**
     * Despite the name, this stores the nested-scroll type (touch or non-touch) of the last scroll
     * that started, not its axes.
     */
    private var scrollAxes: Int = 0
    private var maxButtonOffset = 0
    private var moreButton: View? = null
    /**
     * Set in onFinishInflate. The layout must contain a child with id appBarLayout, or that lookup
     * fails.
     */
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Collapsed fraction of the app bar: 0 when fully open and 1 when fully collapsed.
     */
    private var scrollProgress = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Snap the app bar fully open or closed once the started scroll ends
        if (scrollAxes == type)
            appBarLayout.setExpanded(scrollProgress < 0.5f, true)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        scrollAxes = type
        return super.onStartNestedScroll(child, target, axes, type)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The button is optional; when it is absent, translateView does nothing.
        moreButton = findViewById(R.id.bt_more)
        maxButtonOffset = DensityUtil.dpToPx(65f)

        appBarLayout = findViewById(R.id.appBarLayout)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // For example, an offset of -150 on a 300px app bar gives 0.5, which moves the
                // button down by 32.5dp of its 65dp maximum.
                scrollProgress = (abs(verticalOffset) * 1f) / appBarLayout.height.toFloat()
                val translationY = scrollProgress * maxButtonOffset
                translateView(moreButton, translationY)
            }
        })
    }

    private fun translateView(iv: View?, translationY: Float) {
        iv?.translationY = translationY
    }
}
