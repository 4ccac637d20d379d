/*
 * A full-screen layer of 31 bomb images that fall diagonally. onLayout places each bomb at a
 * random x just above the top edge and stores its fall target. RedPacketHandler takes messages
 * whose what is a bomb index and starts that bomb's four-second fall. When the last index finishes
 * it reports onClose, and tapping any bomb plays its frame animation and reports onOpen.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evleto.live.listener.RedPacketListener;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.lang.ref.WeakReference;
import java.util.Random;

public class RedPacketRainView extends RelativeLayout {

    private Context context;
    /**
     * Sets the size of every array, so message what values must stay in 0..30.
     */
    private int bombCount = 31;
    private ImageView[] bombViews;
    private int[] endX;
    private float[] endY;
    private int screenWidth;
    private Random random;
    private RedPacketListener listener;
    private RedPacketHandler handler = new RedPacketHandler(this);

    public RedPacketRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initArrays();
        addBombViews();
    }

    private void animateBomb(Message msg) {
        final int what = msg.what;
        invalidate();
        // If layout has not yet filled in a target, fixed fallbacks of 820 and 2500 are used.
        if (endX[what] == 0 || endY[what] == 0) {
            endX[what] = 820;
            endY[what] = 2500;
        }
        // x goes to the negative of endX, so every bomb drifts left past the left edge while
        // falling to endY.
        final ViewPropertyAnimator animate =
                bombViews[what].animate().x(-endX[what]).y(endY[what]);
        animate.setDuration(4000);
        animate.setInterpolator(new LinearInterpolator());
        // Only the last index gets an end listener, so onClose follows that bomb's fall whether or
        // not the others have landed.
        if (what == bombCount - 1) {
            animate.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    clearAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    private void initArrays() {
        bombViews = new ImageView[bombCount];
        endX = new int[bombCount];
        endY = new float[bombCount];
        // The start range uses the display width, not this view's width.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        random = new Random();
    }

    private void addBombViews() {
        for (int i = 0; i < bombCount; i++) {
            final ImageView bombView = new ImageView(context);
            bombView.setBackgroundResource(R.drawable.bomb);
            LayoutParams params = new LayoutParams(DensityUtil.dp2px(70), DensityUtil.dp2px(70));
            bombView.setLayoutParams(params);
            addView(bombView);
            bombViews[i] = bombView;
            bombView.setOnClickListener(v -> {
                // The cast requires R.drawable.bomb to be an AnimationDrawable background.
                AnimationDrawable anim = (AnimationDrawable) bombView.getBackground();
                anim.start();
                if (listener != null) {
                    listener.onOpen();
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof ImageView) {
                // startX is random in [w/2, w + w/6]; for w = 1080 that is 540..1260. endX =
                // startX + width and endY = startX * 3.7 - height, so bombs starting further right
                // fall further. Every layout pass picks new positions.
                final int startX = random.nextInt(
                        (screenWidth + screenWidth / 6) - (screenWidth / 2) + 1) + (screenWidth / 2);
                endX[i] = startX + child.getMeasuredWidth();
                endY[i] = startX * 3.7F - child.getMeasuredHeight();
                // The bottom edge sits at 0, so each bomb starts fully above the visible area.
                child.layout(startX, -child.getMeasuredHeight(),
                        startX + child.getMeasuredWidth(), 0);
            }
        }
    }

    public void setRedPacketListener(RedPacketListener listener) {
        this.listener = listener;
    }

    /**
     * 持有弱引用的Handler，按消息编号启动对应炸弹的下落动画
     */
    private static class RedPacketHandler extends Handler {

        /**
         * Pending messages do not keep a detached view alive; they are dropped once it has been
         * collected.
         */
        private WeakReference<RedPacketRainView> viewRef;

        public RedPacketHandler(RedPacketRainView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final RedPacketRainView rain = viewRef.get();
            if (rain != null) {
                rain.animateBomb(msg);
            }
        }
    }
}
