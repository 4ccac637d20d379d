/*
 * Horizontal swipe pager for a video screen that moves its own content through scrollX rather than
 * swapping children. onInterceptTouchEvent claims a gesture once horizontal travel passes touch
 * slop and outweighs vertical travel. onTouchEvent then drags the content and, on release, either
 * animates a full-width slide and reports next or previous to ScrollListener, or snaps back to 0.
 * stopScroll gates all touch handling: it is set when a slide starts, cleared in the animation end
 * callback, and can be forced through setIsStopScroll. Pointer ids are tracked so another finger
 * can take over the drag.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

public class VideoRelativeLayout extends RelativeLayout {
    /**
     * Gesture origin in view pixels, reset on down and whenever the active pointer changes. Drag
     * offsets are measured from here, not from the last move.
     */
    private int downX;
    private int downY;
    private int lastX;
    private int lastY;
    /**
     * The finger whose movement drives the drag; other pointers are ignored on move.
     */
    private int activePointerId;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    /**
     * Measured width: a third of it is the commit threshold, and committed slides animate to plus
     * or minus this value.
     */
    private int viewWidth;

    /**
     * Set during move once travel passes a third of the width; on ACTION_UP it chooses between a
     * page slide and a snap back.
     */
    private boolean isScrollingHorizontally;
    private boolean isFirstPage = false;
    private boolean isLastPage = false;
    private boolean stopScroll = false;

    /**
     * pageIndex moves by one per committed slide. Once it equals a positive pageCount, the end
     * callback reports a bounce instead of a page change.
     */
    private int pageIndex = 0;
    private int pageCount = 0;
    private boolean isPaused = false;
    private ScrollListener scrollListener;

    public VideoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        velocityTracker = VelocityTracker.obtain();
    }

    public VideoRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshed on every measure, so the thresholds follow size changes.
        viewWidth = getMeasuredWidth();
    }

    /**
     * @return true 父view拦截，自己对Touch事件处理，false 交给子view处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While frozen, nothing is intercepted and children get every event.
        if (stopScroll) {
            return false;
        }
        boolean intercept = false;
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(ev.getActionIndex());
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel, so 12.6 becomes 13.
                downX = lastX = (int) (ev.getX() + 0.5f);
                downY = lastY = (int) (ev.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                // The tracked pointer is missing from this event, so the gesture is left to the
                // children.
                if (activePointerIndex < 0) {
                    return false;
                }
                final int x = (int) (ev.getX(activePointerIndex) + 0.5f);
                final int y = (int) (ev.getY(activePointerIndex) + 0.5f);
                final int dx = (downX - x);
                // Horizontal travel must reach touchSlop first and then beat vertical travel. With
                // a slop of 16, moving 20 right and 8 down intercepts; 20 right and 25 down does
                // not.
                if (Math.abs(dx) >= touchSlop) {
                    final int dx2 = x - downX;
                    final int dy2 = y - downY;
                    if (Math.abs(dx2) > Math.abs(dy2)) {
                        // Re-basing downY here means later vertical comparisons in onTouchEvent
                        // start from the point where the swipe was claimed.
                        downY = y;
                        intercept = true;
                    }
                }
                lastX = x;
                lastY = y;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While frozen the event is still consumed, so it goes nowhere and the content stays put.
        if (stopScroll) {
            return true;
        }
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(ev.getActionIndex());
                downX = lastX = (int) (ev.getX() + 0.5f);
                downY = lastY = (int) (ev.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex < 0) {
                    return false;
                }
                final int x = (int) (ev.getX(activePointerIndex) + 0.5f);
                final int y = (int) (ev.getY(activePointerIndex) + 0.5f);
                final int dx = (downX - x);
                // The same slop and direction test as in interception, so a drag only moves
                // content once it is clearly horizontal.
                if (Math.abs(dx) >= touchSlop) {
                    final int dx2 = x - downX;
                    final int dy2 = y - downY;
                    if (Math.abs(dx2) > Math.abs(dy2)) {
                        // scrollX is the negated finger offset: dragging right by 100 sets scrollX
                        // to -100, which shifts the content right.
                        setScrollX(-dx2);
                        // With a width of 1080, travel beyond 360 pixels arms a page change;
                        // shorter drags snap back on release.
                        isScrollingHorizontally = (Math.abs(dx2) > (viewWidth / 3));
                    }
                }
                lastX = x;
                break;
            // A cancelled gesture always snaps back and never changes page.
            case MotionEvent.ACTION_CANCEL:
                lastX = 0;
                isScrollingHorizontally = false;
                animateScroll(0, getScrollX(), 0);
                break;
            case MotionEvent.ACTION_UP:
                lastX = 0;
                final int scroll = getScrollX();
                // A committed leftward drag leaves scroll positive and slides to viewWidth; a
                // rightward one slides to -viewWidth. pageIndex changes only while the matching
                // first-page or last-page flag is false. stopScroll is set before the slide, so no
                // new gesture starts mid-animation. If scroll is exactly 0, no animation runs.
                if (isScrollingHorizontally) {
                    if (scroll != 0) {
                        stopScroll = true;
                        if (scroll >= 0) {
                            if (!isFirstPage) {
                                pageIndex++;
                            }
                            animateScroll(1, scroll, viewWidth);
                        } else {
                            if (!isLastPage) {
                                pageIndex--;
                            }
                            animateScroll(2, scroll, -viewWidth);
                        }
                    }
                } else {
                    animateScroll(0, scroll, 0);
                }
        }
        return true;
    }

    /**
     * Animates scrollX from startValue to the target over 200ms with ease-in and ease-out.
     * Direction 0 is a snap back that ends quietly; 1 and 2 are page slides whose end resets
     * scrollX to 0 and notifies the listener. The third parameter shadows the field and holds the
     * target, which is 0 for a snap back.
     */
    private void animateScroll(final int direction, final int startValue, final int viewWidth) {
        ValueAnimator scrollAni = ValueAnimator.ofInt(startValue, viewWidth);
        scrollAni.setDuration(200);
        scrollAni.addUpdateListener(animation -> {
            applyAnimatedScroll(animation);
        });
        scrollAni.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAni.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are removed on end, so this one-shot animator keeps no callbacks after
                // its single run.
                scrollAni.removeAllListeners();
                if (direction == 0) {
                    return;
                }
                // Reaching a positive pageCount ends the slide as a bounce: the content returns to
                // 0 and swiping is re-enabled before onPageBounce.
                if (pageCount > 0 && pageIndex == pageCount) {
                    setScrollX(0);
                    stopScroll = false;
                    if (scrollListener != null) {
                        scrollListener.onPageBounce();
                    }
                } else {
                    setScrollX(0);
                    // With no listener this returns before clearing stopScroll, so swiping stays
                    // frozen until setIsStopScroll(false) is called.
                    if (scrollListener == null) {
                        return;
                    }
                    // startValue is the scrollX at release: positive, meaning the content was
                    // dragged left, reports next; negative reports previous.
                    if (startValue > 0) {
                        scrollListener.onPageNext();
                    } else {
                        scrollListener.onPagePrevious();
                    }
                    stopScroll = false;

                }
            }
        });
        scrollAni.start();
    }

    private void applyAnimatedScroll(ValueAnimator animation) {
        Integer valueLeft = (Integer) animation.getAnimatedValue();
        setScrollX(valueLeft);
    }

    // 横向滑动切换结束后的回调
    public interface ScrollListener {
        void onPageNext();
        void onPagePrevious();
        void onPageBounce();
    }

    /**
     * A newly pressed finger becomes the active pointer, and the gesture origin restarts at its
     * position.
     */
    private void onPointerDown(MotionEvent ev) {
        final int actionIndex = androidx.core.view.MotionEventCompat.getActionIndex(ev);
        activePointerId = ev.getPointerId(actionIndex);
        downX = lastX = (int) (ev.getX(actionIndex) + 0.5f);
        downY = lastY = (int) (ev.getY(actionIndex) + 0.5f);
    }

    private void onPointerUp(MotionEvent e) {
        final int actionIndex = androidx.core.view.MotionEventCompat.getActionIndex(e);
        if (e.getPointerId(actionIndex) == activePointerId) {
            // When the active finger lifts, the other of the first two pointers takes over: index
            // 1 if index 0 lifted, otherwise index 0.
            final int newIndex = actionIndex == 0 ? 1 : 0;
            activePointerId = e.getPointerId(newIndex);
            downX = lastX = (int) (e.getX(newIndex) + 0.5f);
            downY = lastY = (int) (e.getY(newIndex) + 0.5f);
        }
    }

    /**
     * true freezes swiping and false re-enables it; this is also the only way to resume after a
     * slide that ended with no listener set.
     */
    public void setIsStopScroll(boolean isStop) {
        stopScroll = isStop;
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
