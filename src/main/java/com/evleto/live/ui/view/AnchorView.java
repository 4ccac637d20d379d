/*
 * Floating anchor window that plays a live stream and can be dragged or flung around the screen.
 * Touches go through a GestureDetector: a drag shifts the view by translation, and a fling starts
 * an OverScroller whose positions computeScroll applies frame by frame. When a fling stops with
 * the view wholly past a screen edge, the window tells its OutScreenListener, stops playback and
 * hides itself; reset then clears the offset. The head image covers the video until the player
 * reports state 2.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.TextUtil;
import com.ixvera.mengguo.R;
import com.tiange.rtmpplay.player.RtmpPlayer;
import com.tiange.rtmpplay.media.IjkVideoView;

public class AnchorView extends FrameLayout {

    private RtmpPlayer player;
    private ImageView liveImage;
    private PictureView headView;
    private GestureDetector gestureDetector;
    private VelocityTracker velocityTracker;
    private OverScroller scroller;

    /**
     * Screen size bounds how far a fling can travel; width and height come from onSizeChanged and
     * let the view leave each edge completely.
     */
    private int screenWidth, screenHeight;
    private int width, height;
    private boolean outOfScreen;
    private boolean flinging;
    private int minFlingVelocity, maxFlingVelocity;

    /**
     * lastX/lastY hold drag positions in the gesture's starting frame while dragging, then screen
     * positions while flinging.
     */
    private float lastX, lastY;
    private float downX, downY;
    OutScreenListener outScreenListener;


    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, gestureListener);
        velocityTracker = VelocityTracker.obtain();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        scroller = new OverScroller(context, interpolator);
        screenWidth = DensityUtil.getScreenWidth(context);
        screenHeight = DensityUtil.getScreenHeight(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        liveImage = findViewById(R.id.iv_living);
        IjkVideoView ijkVideoView = findViewById(R.id.sv_video);
        player = new RtmpPlayer(getContext(), ijkVideoView);
        player.setOnPlayStateListener(state -> {
            updateHeadVisibility(state);
        });
        headView = findViewById(R.id.sd_head);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Assumes iv_living holds an AnimationDrawable; the live indicator animates only while the
        // window is visible.
        AnimationDrawable live = (AnimationDrawable) liveImage.getDrawable();
        if (visibility == VISIBLE) {
            live.start();
        } else {
            live.stop();
        }
    }

    private synchronized void updateHeadVisibility(int state) {
        if (state != 2) {
            headView.setVisibility(VISIBLE);
        } else {
            headView.setVisibility(GONE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event asks the parent chain not to intercept, and the method always consumes the
        // event, so the window keeps the whole gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean isUp = event.getAction() == MotionEvent.ACTION_UP;
        // An up that ended neither a fling nor a tap drops its samples, so they do not skew the
        // velocity of the next gesture.
        if (!gestureDetector.onTouchEvent(event) && isUp) {
            velocityTracker.clear();
        }
        return true;
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            velocityTracker.addMovement(e);
            downX = lastX = e.getX();
            downY = lastY = e.getY();
            // Touching the window mid-fling stops it where it is; flinging stays true, so the next
            // computeScroll finds no offset and runs the off-screen check.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            performClick();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The view has already moved by lastX - downX, so this offset maps the local point
            // back to the starting frame. With a down at x 100, a 10px move reads 110; after the
            // view follows, the next 10px also reads 110, and the offset of 10 makes it 120.
            e2.offsetLocation(lastX - downX, lastY - downY);
            velocityTracker.addMovement(e2);
            float curX = e2.getX();
            float curY = e2.getY();
            float distX = curX - lastX;
            float distY = curY - lastY;
            moveBy(distX, distY);
            lastX = curX;
            lastY = curY;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity comes from the tracker in pixels per second, capped at maxFlingVelocity and
            // measured in the stable frame that onScroll builds; the detector's own values are
            // ignored.
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            float curVX = velocityTracker.getXVelocity();
            float curVY = velocityTracker.getYVelocity();
            velocityTracker.clear();
            fling(curVX, curVY);
            return true;
        }
    };

    private void fling(float velocityX, float velocityY) {
        // A fling starts only if either axis reaches the minimum fling speed; otherwise the view
        // stays where the drag left it.
        if (Math.abs(velocityX) >= minFlingVelocity || Math.abs(velocityY) >= minFlingVelocity) {
            int[] location = {0, 0};
            getLocationOnScreen(location);
            int startX = location[0];
            int startY = location[1];
            // computeScroll takes its deltas against screen positions, so the start point is reset
            // to the view's on-screen location.
            lastX = startX;
            lastY = startY;
            // The bounds let the view travel fully past each edge: for a view 300px wide on a
            // 1080px screen, x ranges from -300 to 1080.
            int minX = -width;
            int maxX = screenWidth;
            int minY = -height;
            int maxY = screenHeight;
            flinging = true;
            scroller.fling(startX, startY, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
            postInvalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (!flinging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int curX = scroller.getCurrX();
            int curY = scroller.getCurrY();
            float distX = curX - lastX;
            float distY = curY - lastY;
            moveBy(distX, distY);
            lastX = curX;
            lastY = curY;
            postInvalidate();
        } else {
            flinging = false;
            int[] location = {0, 0};
            getLocationOnScreen(location);
            // Off screen means wholly past an edge, such as a left edge at -300 for a view 300px
            // wide; the listener hears of it before playback stops and the view hides.
            if (location[0] <= -width || location[0] >= screenWidth
                    || location[1] <= -height || location[1] >= screenHeight) {
                outOfScreen = true;
                if (outScreenListener != null) {
                    outScreenListener.outScreen();
                }
                stopPlayer();
                setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlayer();
        super.onDetachedFromWindow();
    }

    /**
     * Clears only the off-screen flag and the drag offset; visibility and playback have to be
     * restored separately.
     */
    public void reset() {
        outOfScreen = false;
        setTranslationX(0);
        setTranslationY(0);
    }

    public boolean isOutOfScreen() {
        return outOfScreen;
    }

    private void moveBy(float distX, float distY) {
        setTranslationX(getTranslationX() + distX);
        setTranslationY(getTranslationY() + distY);
    }

    public void stopPlayer() {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    public void play(String url, String head) {
        // The head image is shown on every call and stays over the video until the player reports
        // state 2.
        headView.setImageSquareDp(head, 95);
        headView.setVisibility(VISIBLE);
        String netUrl = TextUtil.appendUserParams(url);
        // If the same stream is already playing, only the head image is hidden and playback does
        // not restart; any other URL stops the current stream first.
        if (player.isPlaying()) {
            if (player.getUrl().equals(netUrl)) {
                headView.setVisibility(GONE);
                return;
            }
        }
        player.stop();
        player.play(netUrl);
    }

    /**
     * 滑出主播小窗口监听器
     */
    public interface OutScreenListener {
        void outScreen();
    }

    public void setOnOutScreenListener(OutScreenListener outScreenListener){
        this.outScreenListener = outScreenListener;
    }
}
