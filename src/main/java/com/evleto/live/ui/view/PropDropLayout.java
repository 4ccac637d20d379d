/*
 * Animates an icon that rises from near the bottom of this layout, then flies along a curve to the
 * screen position of a given view. A count badge is shown part-way through the flight. Counts
 * passed in while an animation is running accumulate in pendingCount. They are played afterwards
 * in groups of at most 9, one sequence after another, started from the end listener of the
 * combined AnimatorSet. startDrop waits for layout if this view has no height yet. cancelDrop and
 * detaching from the window clear the queue and cancel a running sequence.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public class PropDropLayout extends ConstraintLayout {

    private ImageView iconView;
    private ImageView propNumView;
    private ImageView propXView;

    /**
     * Holds the three-phase sequence that is running or last ran; its isRunning state decides
     * whether drop plays now or only queues.
     */
    private AnimatorSet animatorSet;

    private int dropHeight;
    private int layoutHeight;
    private int pendingCount;

    public PropDropLayout(Context context) {
        this(context, null);
    }

    public PropDropLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropDropLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.prop_drop_layout, this, true);
        iconView = findViewById(R.id.iv_icon);
        propNumView = findViewById(R.id.iv_prop_num);
        propXView = findViewById(R.id.iv_prop_x);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutHeight = h;
    }

    public void startDrop(View dropView, int payCount, int dropHeight) {
        // A dropHeight of 0 means a default of 400dp. This value is the y coordinate where the
        // icon starts its climb.
        this.dropHeight = dropHeight == 0 ? DensityUtil.dpToPx(400f): dropHeight;
        // A layoutHeight of 0 means onSizeChanged has not run yet, so the drop is posted to run
        // after the pending layout pass.
        if (layoutHeight == 0) {
            post(() -> dropDelayed(dropView, payCount));
        } else {
            drop(dropView, payCount);
        }
    }

    private void dropDelayed(View dropView, int payCount) {
        drop(dropView, payCount);
    }

    public void drop(View dropView, int payCount) {
        // The count is added before the running check, so a call during an animation only queues
        // its count for later groups.
        pendingCount += payCount;
        if (animatorSet != null && animatorSet.isRunning()) return;

        // Each sequence plays at most 9. For example, a pending count of 23 plays as 9, then 9,
        // then 5.
        int groupCount = Math.min(pendingCount, 9);
        pendingCount -= groupCount;

        int[] location = new int[2];
        dropView.getLocationInWindow(location);
        // getLocationOnScreen overwrites the values written by getLocationInWindow, so screen
        // coordinates are the ones used.
        dropView.getLocationOnScreen(location);
        int start_location_x = location[0];
        int start_location_y = location[1];
        final int horizontalGap = DensityUtil.dpToPx(60f);
        playDropAnimation(dropView.getWidth(), start_location_x, start_location_y, horizontalGap, groupCount);
    }

    private void playDropAnimation(int dropViewWidth, int start_location_x, int start_location_y,
                                   int horizontalGap, int groupCount) {
        int dropVerticalGap = DensityUtil.dpToPx(60f);
        int endPos_X = start_location_x - DensityUtil.dpToPx(50f);
        // The badge image is looked up by a name built from the group count, such as "prop9" for a
        // group of 9.
        this.propNumView.setImageResource(CommonUtils.getDrawableId("prop" + groupCount));
        propXView.setTranslationX(endPos_X + DensityUtil.dpToPx(10f));
        propNumView.setTranslationX(endPos_X + DensityUtil.dpToPx(10f));
        // The badge is placed 130dp above dropHeight, the same height at which the first phase's
        // curve ends.
        propXView.setTranslationY(dropHeight - DensityUtil.dpToPx(130f));
        int gap = DensityUtil.dpToPx(6f);
        // The number image sits half of a 6dp gap lower than the x sign.
        propNumView.setTranslationY(dropHeight - DensityUtil.dpToPx(130f) + gap / 2);
        // 1.第一次往上飞
        ValueAnimator curveAnimator = createCurveAnimator(iconView, dropHeight, dropVerticalGap, endPos_X);
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(iconView, "scaleX", 0.3f, 1.3f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(iconView, "scaleY", 0.3f, 1.3f);
        // The badge appears 600 ms into the 1000 ms first phase, and setFrom's end listener hides
        // it again, so it is visible for about 400 ms.
        Observable.timer(600L, TimeUnit.MILLISECONDS)
                .to(com.rxjava.rxlife.RxLife.toMain(this))
                .subscribe(this::showPropViews);
        AnimatorSet setFrom = new AnimatorSet();
        setFrom.playTogether(curveAnimator, scaleX1, scaleY1);
        // setDuration on the set overrides the duration of all three child animators.
        setFrom.setDuration(1000);
        setFrom.setInterpolator(new DecelerateInterpolator());
        setFrom.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                propXView.setVisibility(View.GONE);
                propNumView.setVisibility(View.GONE);
            }
        });
        // 2.从上方抛物线运动至目标点
        ValueAnimator arcAnimator = createArcAnimator(iconView, endPos_X, dropHeight - DensityUtil
                .dpToPx(130f), start_location_x, start_location_y, dropViewWidth, horizontalGap);
        arcAnimator.setDuration(1000);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 1.3f, 1.0f);
        scaleX.setDuration(1000);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 1.3f, 1.0f);
        scaleY.setDuration(1000);
        // 旋转动画
        ObjectAnimator rotation = ObjectAnimator.ofFloat(iconView, "rotation", 0F, 360F, 0F, 360F);
        rotation.setDuration(700);
        AnimatorSet setTo = new AnimatorSet();
        setTo.playTogether(arcAnimator, scaleX, scaleY, rotation);
        setTo.setInterpolator(new DecelerateInterpolator());
        // 3.缩小并淡出，最后消失
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iconView, "scaleX", 1f, 0.68f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iconView, "scaleY", 1f, 0.68f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iconView, "alpha", 1f, 0f);
        AnimatorSet setDisappear = new AnimatorSet();
        setDisappear.playTogether(scaleX2, scaleY2, alpha);
        setDisappear.setDuration(300);
        animatorSet = new AnimatorSet();
        // 将三个阶段的动画联合成一个动画
        animatorSet.playSequentially(setFrom, setTo, setDisappear);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                iconView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iconView.setVisibility(View.GONE);
                // Phase 3 leaves the icon at alpha 0, and phase 1 does not animate alpha, so
                // without this reset the next group would fly invisibly.
                iconView.setAlpha(1f);
                //同时有多个礼物需要连续掉落，则每次都进行判断是否还有礼物，
                // 有则重新根据礼物数量运行具体动画
                post(() -> dropRemaining(dropViewWidth, start_location_x, start_location_y, horizontalGap));
            }

            private void dropRemaining(int dropViewWidth, int start_location_x,
                                       int start_location_y, int horizontalGap) {
                // cancel also ends in onAnimationEnd; cancelAnimation clears pendingCount first, so
                // no queued groups play after cancelDrop.
                if (pendingCount <= 0) return;
                // Remaining groups use the same cap of 9 as the first one.
                int moreGroupCount = Math.min(pendingCount, 9);
                pendingCount -= moreGroupCount;
                playDropAnimation(dropViewWidth, start_location_x, start_location_y, horizontalGap, moreGroupCount);
            }
        });
        animatorSet.start();
    }

    private void showPropViews(Long aLong) {
        propXView.setVisibility(View.VISIBLE);
        propNumView.setVisibility(View.VISIBLE);
    }

    /**
     * 第一阶段的曲线动画生成器
     */
    private ValueAnimator createCurveAnimator(ImageView imageView, int dropHeight, int verticalGap, int endPosX) {
        // 动画开始点
        PointF startPoint = new PointF(verticalGap, dropHeight);
        // 控制点，及上升的高度
        PointF ctrlPoint = new PointF(verticalGap + (endPosX - verticalGap) / 2f, dropHeight - DensityUtil.dpToPx(160f));
        // 动画结束点
        PointF endPoint = new PointF(endPosX, dropHeight - DensityUtil.dpToPx(130f));

        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(ctrlPoint, endPoint), startPoint, endPoint);
        animator.addUpdateListener(animation -> updateCurvePosition(imageView, animation));
        animator.setTarget(imageView);
        return animator;
    }

    private static void updateCurvePosition(ImageView imageView, ValueAnimator animation) {
        // setX and setY place the icon's left and top edges at the evaluated point, not its
        // centre.
        PointF pointF = (PointF) animation.getAnimatedValue();
        imageView.setX(pointF.x);
        imageView.setY(pointF.y);
    }

    /**
     * 第二阶段（抛物线运动）的动画生成器
     */
    private ValueAnimator createArcAnimator(ImageView imageView, int startPosX, int startPosY,
                                            int endPosX, int endPosY, int viewWidth, int horizontalGap) {
        // 动画开始点
        PointF startPoint = new PointF(startPosX, startPosY);
        // 中间的控制点,可以调整 x+x 或 x-x,改变动画方向
        PointF ctrlPoint = new PointF(startPosX + DensityUtil.dpToPx(100f), startPosY + (endPosY - startPosY) / 2f);
        // 动画结束点
        PointF endPoint = new PointF(endPosX + (viewWidth - horizontalGap) / 2f, endPosY - DensityUtil.getStatusBarHeight(getContext()) + (viewWidth - horizontalGap) / 2f);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(ctrlPoint, endPoint), startPoint, endPoint);
        animator.addUpdateListener(animation -> updateArcPosition(imageView, animation));
        animator.setTarget(imageView);
        return animator;
    }

    private static void updateArcPosition(ImageView imageView, ValueAnimator animation) {
        PointF pointF = (PointF) animation.getAnimatedValue();
        imageView.setX(pointF.x);
        imageView.setY(pointF.y);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the sequence and drops queued groups when the view leaves the window.
        cancelAnimation();
    }

    public void cancelDrop() {
        cancelAnimation();
    }

    private void cancelAnimation() {
        // Queued groups are dropped; only a running set is cancelled.
        pendingCount = 0;
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

}
