/*
 * Shows a drop-down panel of selectable areas over a dimmed backdrop, sliding it in from above and
 * back out. setAreaList fills the flow layout with one text item per area, tagged with its list
 * index. onClick uses that index to publish the chosen area through liveArea, show its name, save
 * its name and id in prefs, and start the hide animation. Show and hide are separate
 * ValueAnimators that change the backdrop alpha and the panel's translationY, and both are
 * cancelled when the view leaves the window.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.ext.inflate
import com.evleto.live.binding.TagSelectBinding
import com.evleto.live.model.Discovery
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.PrefsUtil
import com.ixvera.mengguo.R

class AreaLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding = inflate<TagSelectBinding>(R.layout.area_layout)
    /**
     * Holds the last area picked in this view. showCurrentArea prefers its name over the one
     * passed in.
     */
    var liveArea = MutableLiveData<Discovery.Area>()
    /**
     * Kept in the same order as the flow layout's children, so a child's tag is also its index
     * here.
     */
    private val areas: ArrayList<Discovery.Area> = ArrayList()
    private var showAnimator: Animator? = null
    private var hideAnimator: Animator? = null

    init {
        // A tap on the backdrop outside the panel closes it.
        setOnClickListener {
            hideArea()
        }
    }

    fun showCurrentArea(name: CharSequence) {
        // Cancel a running show or hide so two animators do not drive translationY and the
        // backdrop at once.
        showAnimator?.cancel()
        hideAnimator?.cancel()

        // Before the first layout the panel height is 0, so a 200dp fallback keeps the slide-in
        // distance non-zero.
        var height = binding.root.height
        if (height <= 0)
            height = DensityUtil.dpToPx(200f)
        showAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Backdrop alpha rises from 0 to 100 out of 255 while the panel slides from
                // -height to 0, its resting position.
                setBackgroundColor(Color.argb((100 * value).toInt(), 0, 0, 0))
                binding.root.translationY = -height * (1 - value)
            }
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    // Visibility is turned on when the animation starts, so a view left GONE by
                    // hideArea reappears.
                    visibility = View.VISIBLE
                }

            })
            start()
        }
        // The passed name is shown only until an area has been picked here.
        binding.tvCurArea.text = liveArea.value?.name ?: name
    }

    fun hideArea() {
        // Only a running hide is cancelled here. A show still running keeps updating the backdrop
        // and translation alongside it.
        hideAnimator?.cancel()

        // No fallback here: with a height of 0 the panel does not move and only the backdrop
        // fades.
        val height = binding.root.height
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            setBackgroundColor(Color.argb((100 * (1 - value)).toInt(), 0, 0, 0))
            binding.root.translationY = -height * value
        }
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only when the hide finishes normally. A hide cut short by
                // showCurrentArea does not hide the view.
                visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.start()
        hideAnimator = animator
    }

    fun setAreaList(areaList: List<Discovery.Area>) {
        areas.clear()
        areas.addAll(areaList)
        val size = areaList.size
        // Surplus children are removed from the end. For example, 5 children and 3 areas remove 2
        // views starting at index 3, and 2 children and 4 areas remove nothing.
        val viewSize = binding.flowLayout.childCount - size
        if (viewSize > 0)
            binding.flowLayout.removeViews(size, viewSize)

        val childCount = binding.flowLayout.childCount
        val horizontal = DensityUtil.dpToPx(10f)
        val height = DensityUtil.dpToPx(26f)

        // Reuse existing item views and create only the missing ones
        areaList.forEachIndexed { index, area ->
            if (index < childCount) {
                // Reused views keep the tag given when they were created, which equals their
                // position because views are only removed from the end.
                val childAt = binding.flowLayout.getChildAt(index)
                if (childAt is TextView)
                    childAt.text = area.name
            } else {
                val item = TextView(context)
                item.gravity = Gravity.CENTER
                item.setPadding(horizontal, 0, horizontal, 0)
                item.setSingleLine()
                item.setBackgroundResource(R.drawable.selector_search_city_button)
                item.textSize = 12F
                item.text = area.name
                item.setTextColor(Color.parseColor("#585A6B"))
                item.tag = index
                item.setOnClickListener(this@AreaLayout)

                // Each item is 26dp high with 5dp above and below and 20dp after it, based on
                // horizontal being 10dp.
                binding.flowLayout.addView(item, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height).apply {
                    setMargins(0, horizontal / 2, horizontal * 2, horizontal / 2)
                })
            }
        }
    }

    override fun onClick(v: View) {
        // The tag must be the Int index set in setAreaList. It is read against the current areas
        // list at click time.
        val index = v.tag as Int
        val area = areas[index]
        liveArea.setValue(area)
        binding.tvCurArea.text = area.name
        PrefsUtil.putString2("cur_area_name", area.name)
        PrefsUtil.putString2("cur_area_id", area.id)
        hideArea()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both animators when the view is detached, so their listeners cannot run on a view
        // that is no longer shown.
        CommonUtils.cancelRunning(showAnimator, hideAnimator)
    }
}
