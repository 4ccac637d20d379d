/*
 * Vertical LinearLayout that acts as a nested scrolling child: it takes vertical drags away from
 * its children and hands them, and the final fling, to a nested scrolling parent instead of
 * scrolling itself. onInterceptTouchEvent decides when to take a drag, and onTouchEvent turns each
 * move into a pre-scroll and a scroll dispatch. The pointer helpers keep the tracked pointer and
 * reference positions right when fingers change. The last positions, the active pointer and the
 * accumulated window offset are shared by both touch methods.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.VelocityTrackerCompat;

import com.evleto.live.util.DensityUtil;

public class TopBarLayout extends LinearLayout implements androidx.core.view.NestedScrollingChild {

	private int lastX;
	private int initialX;

	/**
	 * Remember our initial down event location so that we can check for drag.
	 */
	private int downY;
	private int activePointerId;
	private int lastY;

	/**
	 * Total distance the parent has moved this view during the gesture, added to each copied event
	 * so velocity is measured in steady coordinates.
	 */
	private final int[] nestedOffset = new int[2];
	private final int[] scrollOffset = new int[2];
	private final int[] scrollConsumed = new int[2];

	private NestedScrollingChildHelper childHelper;

	private VelocityTracker velocityTracker;
	private int touchSlop;
	private int maximumFlingVelocity;
	private int minimumFlingVelocity;
	/**
	 * 113dp in pixels; a downward drag is only taken while this view's top is above that screen Y.
	 */
	private int screenYLimit;

	public TopBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOrientation(LinearLayout.VERTICAL);

		// initial nested scrolling support
		childHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);

		ViewConfiguration configuration = ViewConfiguration.get(context);
		velocityTracker = VelocityTracker.obtain();
		touchSlop = configuration.getScaledTouchSlop();
		maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
		minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		screenYLimit = DensityUtil.dpToPx(113f);
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent e) {
		// The tracker is recycled on detach, so a fresh one is obtained if the view is used again.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(e);

		boolean detectDragging = false;
		switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				activePointerId = e.getPointerId(e.getActionIndex());
				lastX = initialX = (int) (e.getX() + 0.5f);
				lastY = downY = (int) (e.getY() + 0.5f);
				// Clear the nested offsets
				nestedOffset[0] = nestedOffset[1] = 0;

				// The nested scroll starts at down, whether or not the drag is intercepted later.
				startNestedScroll(View.SCROLL_AXIS_VERTICAL);
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				onPointerDown(e);
				break;

			case MotionEvent.ACTION_MOVE: {
				final int pointerIndex = e.findPointerIndex(activePointerId);
				if (pointerIndex < 0) {
					return false;
				}

				final int x = (int) (e.getX(pointerIndex) + 0.5f);
				final int y = (int) (e.getY(pointerIndex) + 0.5f);
				// Example with a 24 px slop and screenYLimit 339: a mostly vertical move 30 px
				// down while the top sits at screen Y 200 is taken, while an upward drag is only
				// taken when the top's screen Y is greater than 0.
				if ((float) Math.abs(downY - y) >= touchSlop) {
					float dx = (float) (x - initialX);
					float dy = (float) (y - downY);
					int[] loc = new int[2];
					getLocationOnScreen(loc);
					// Only vertical drags are intercepted, within the allowed screen range
					if (Math.abs(dy) > Math.abs(dx)) {
						if (dy > 0f && loc[1] < screenYLimit) {
							// downY moves to the current point, so later slop checks measure from
							// where the drag was taken.
							downY = y;
							detectDragging = true;
						}
						if (dy < 0f && loc[1] > 0) {
							downY = y;
							detectDragging = true;
						}
					}
				}

				lastX = x;
				lastY = y;
			}
			break;

			case MotionEvent.ACTION_POINTER_UP:
				onPointerUp(e);
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				velocityTracker.clear();
				stopNestedScroll();
				break;
		}

		return detectDragging;
	}

	@Override public boolean onTouchEvent(MotionEvent e) {
		boolean eventAddedToVelocityTracker = false;

		// A copy is used so offsetting for the parent's movement leaves e unchanged; it is
		// recycled on both return paths.
		final MotionEvent vtev = MotionEvent.obtain(e);
		final int action = e.getActionMasked();

		if (action == MotionEvent.ACTION_DOWN) {
			nestedOffset[1] = nestedOffset[0] = 0;
		}
		vtev.offsetLocation(nestedOffset[0], nestedOffset[1]);

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				activePointerId = e.getPointerId(e.getActionIndex());
				lastX = initialX = (int) (e.getX() + 0.5f);
				lastY = downY = (int) (e.getY() + 0.5f);

				startNestedScroll(View.SCROLL_AXIS_VERTICAL);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				onPointerDown(e);
				break;
			case MotionEvent.ACTION_MOVE: {
				final int pointerIndex = e.findPointerIndex(activePointerId);
				if (pointerIndex < 0) {
					vtev.recycle();
					return false;
				}

				final int x = (int) (e.getX(pointerIndex) + 0.5f);
				final int y = (int) (e.getY(pointerIndex) + 0.5f);
				// Horizontal movement is not scrolled; only the parent's consumption is passed on
				int dx = 0;
				// dy is positive when the finger moves up. Example: lastY 500 and y 480 give 20;
				// if the parent pre-consumes 12, the remaining 8 is passed as unconsumed in the
				// scroll dispatch.
				int dy = lastY - y;

				// Dispatch nested scrolling contents first.
				if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
					dx -= scrollConsumed[0];
					dy -= scrollConsumed[1];
					vtev.offsetLocation(scrollOffset[0], scrollOffset[1]);
					nestedOffset[0] += scrollOffset[0];
					nestedOffset[1] += scrollOffset[1];
				}

				// Subtracting the window offset keeps lastY in the same frame after the parent
				// moves this view.
				lastX = x - scrollOffset[0];
				lastY = y - scrollOffset[1];
				// Hand the remaining scroll to the nested scrolling parent.
				if (dispatchNestedScroll(scrollConsumed[0], scrollConsumed[1], dx, dy, scrollOffset)) {
					lastX -= scrollOffset[0];
					lastY -= scrollOffset[1];
					vtev.offsetLocation(scrollOffset[0], scrollOffset[1]);
					nestedOffset[0] += scrollOffset[0];
					nestedOffset[1] += scrollOffset[1];
				}
			}
			break;

			case MotionEvent.ACTION_POINTER_UP:
				onPointerUp(e);
				break;

			case MotionEvent.ACTION_UP:
				velocityTracker.addMovement(vtev);
				eventAddedToVelocityTracker = true;
				velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
				// Negated to match the sign of dy, so an upward swipe gives a positive fling
				// velocity, measured in pixels per second and capped at the maximum fling speed.
				float yVelocity = -VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);
				velocityTracker.clear();

				if (Math.abs(yVelocity) > minimumFlingVelocity) {
					// Fling only if the parent doesn't consume the pre-fling.
					if (!dispatchNestedPreFling(0f, yVelocity)) {
						// false tells the parent this view consumed none of the fling.
						dispatchNestedFling(0, yVelocity, false);
					}
				}

				stopNestedScroll();
				break;

			case MotionEvent.ACTION_CANCEL:
				velocityTracker.clear();
				stopNestedScroll();
				break;
		}

		if (!eventAddedToVelocityTracker) {
			velocityTracker.addMovement(vtev);
		}

		vtev.recycle();
		// Every event is claimed, so the rest of the gesture keeps arriving here.
		return true;
	}

	private void onPointerUp(MotionEvent e) {
		final int pointerIndex = androidx.core.view.MotionEventCompat.getActionIndex(e);
		if (e.getPointerId(pointerIndex) == activePointerId) {
			// Pick a new pointer to pick up the slack.
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			activePointerId = e.getPointerId(newPointerIndex);
			lastX = initialX = (int) (e.getX(newPointerIndex) + 0.5f);
			lastY = downY = (int) (e.getY(newPointerIndex) + 0.5f);
		}
	}

	private void onPointerDown(MotionEvent e) {
		final int index = androidx.core.view.MotionEventCompat.getActionIndex(e);
		// A newly pressed finger becomes the tracked one.
		activePointerId = e.getPointerId(index);
		lastX = initialX = (int) (e.getX(index) + 0.5f);
		lastY = downY = (int) (e.getY(index) + 0.5f);
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	// Nested Scroll implements
	@Override public boolean isNestedScrollingEnabled() {
		// All nested scrolling calls are forwarded to the helper, which finds the parent and talks
		// to it.
		return childHelper.isNestedScrollingEnabled();
	}

	@Override public void setNestedScrollingEnabled(boolean enabled) {
		childHelper.setNestedScrollingEnabled(enabled);
	}

	@Override public boolean startNestedScroll(int axes) {
		return childHelper.startNestedScroll(axes);
	}

	@Override public void stopNestedScroll() {
		childHelper.stopNestedScroll();
	}

	@Override public boolean hasNestedScrollingParent() {
		return childHelper.hasNestedScrollingParent();
	}

	@Override public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
	                                              int dyUnconsumed, int[] offsetInWindow) {
		return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}

	@Override public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
		return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
	}

	@Override public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return childHelper.dispatchNestedPreFling(velocityX, velocityY);
	}
}
