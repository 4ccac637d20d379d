/*
 * Coordinator layout that hides and shows a sibling content view by animating its height between 0
 * and 65dp as nested scrolling moves down or up. Each nested pre-scroll adds its dy to
 * scrollOffset, which onStartNestedScroll resets, and collapse or expand fires once a single step
 * or the running total passes a dp threshold. The collapsed flag keeps either direction from
 * restarting its animation, and selecting a ViewPager page expands both the app bar and the
 * content again.
 */
package com.evleto.live.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.evleto.live.ui.activity.HomeActivity;
import com.evleto.live.util.DensityUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvera.mengguo.R;

public class ExpandCoordinatorLayout extends CoordinatorLayout {

    /**
     * Static, so all instances share these values; each constructor overwrites them using its own
     * context's density.
     */
    private static int offsetThreshold = 0;
    private static int deltaThreshold = 0;
    private int scrollOffset;
    private ValueAnimator heightAnimator;
    private View contentView;
    private int targetHeight;
    private boolean collapsed;
    private AppBarLayout appBarLayout;


    public ExpandCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3, offsetThreshold becomes 30px and deltaThreshold 3px.
        offsetThreshold = dpToPx(context, 10);
        deltaThreshold = dpToPx(context, 1);
        targetHeight = DensityUtil.dp2px(65f);
        heightAnimator = new ValueAnimator();
        heightAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        // Each animation frame writes the animated int directly into the content's layout height.
        heightAnimator.addUpdateListener(animation -> onHeightAnimated(animation));
    }

    private void onHeightAnimated(ValueAnimator animation) {
        ExpandCoordinatorLayout.this.setContentHeight(contentView, ((Integer) animation.getAnimatedValue()).intValue());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        appBarLayout =findViewById(R.id.appBarLayout);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With no ViewPager in the inflated tree, no page listener is attached, though the app bar
        // reference has already been looked up.
        if (viewPager==null){
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int state) {
                ExpandCoordinatorLayout.this.setAppBarLayoutExpanded(true);
                        ExpandCoordinatorLayout.this.expand(ExpandCoordinatorLayout.this.contentView);
            }
        });
    }

    public void setAppBarLayoutExpanded(boolean expanded) {
        // A top of 0 means the bar already sits fully expanded, so the call returns whichever
        // value was passed.
        if (appBarLayout.getTop() == 0) {
            return;
        }
        appBarLayout.setExpanded(expanded, true);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        if (contentView == null) {
            // The content is taken lazily as the second child of this view's grandparent on the
            // first nested scroll; until it is found, expand and collapse leave everything
            // unchanged.
            ViewGroup parent = (ViewGroup) getParent().getParent();
            if (parent != null && parent.getChildCount() > 1)
                contentView = parent.getChildAt(1);
        }
        scrollOffset += dy;
        if (dy > 0) {
            // Collapsing needs either one step above deltaThreshold or a running total above
            // offsetThreshold; with 3px and 30px, steps of 2px collapse on the sixteenth step,
            // when the total reaches 32.
            if (dy > deltaThreshold || scrollOffset > offsetThreshold)
                collapse(contentView);
        } else if (dy < 0) {
            if (dy < -deltaThreshold || scrollOffset < -offsetThreshold)
                expand(contentView);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type) {
        scrollOffset = 0;
        return super.onStartNestedScroll(child, target, nestedScrollAxes, type);
    }

    private void setChildrenEnabled(View view, boolean enabled) {
        // For a group, only its direct children change, not the group itself or deeper
        // descendants; a plain view is toggled directly.
        if (view == null)
            return;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                viewGroup.getChildAt(i).setEnabled(enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    /**
     * Does nothing unless currently collapsed; the animation always starts from 0 rather than the
     * current height, and the children are re-enabled before it runs.
     */
    public void expand(View content) {
        if (!collapsed)
            return;
        if (content != null) {
            collapsed = false;
            setChildrenEnabled(content, true);
            scrollOffset = 0;
            if (heightAnimator != null && heightAnimator.isRunning()) {
                heightAnimator.cancel();
            }
            heightAnimator.setIntValues(0, targetHeight);
            heightAnimator.setDuration(300);
            heightAnimator.start();
        }
    }

    public void collapse(View content) {
        if (collapsed)
            return;
        if (content != null) {
            Context context = content.getContext();
            if (context instanceof HomeActivity) {
                // When the host is HomeActivity showing tab 4, the content is never collapsed.
                int tab = ((HomeActivity) context).getCurrentTab();
                if (4 == tab) {
                    return;
                }
            }
            collapsed = true;
            // Direct children are disabled while the content is hidden, and the scroll total
            // restarts, so the next change of direction must again reach a threshold.
            setChildrenEnabled(content, false);
            scrollOffset = 0;
            if (heightAnimator != null && heightAnimator.isRunning()) {
                heightAnimator.cancel();
            }
            heightAnimator.setIntValues(targetHeight, 0);
            heightAnimator.setDuration(300);
            heightAnimator.start();
            if (scrollListener != null)
                scrollListener.onCollapse();
        }
    }

    private void setContentHeight(View content, int height) {
        if (content == null)
            return;
        // The cast requires the content to sit in a ConstraintLayout; any other parent's params
        // throw ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) content.getLayoutParams();
        lp.height = height;
        content.setLayoutParams(lp);
    }

    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10dp at density 2.75 gives
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }

    private ScrollListener scrollListener;

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollListener {
        void onCollapse();
    }
}
