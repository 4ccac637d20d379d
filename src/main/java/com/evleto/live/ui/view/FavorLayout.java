/*
 * Floats hearts upward: each addFavor call adds an ImageView with a randomly picked drawable at
 * the bottom center, then grows and fades it in for 500ms. It then moves the heart for 3000ms
 * along a Bezier curve to a random point on the top edge while it fades out. Both phases run in
 * sequence inside one set with a randomly chosen interpolator, and a listener removes the view and
 * its animator from runningAnimators when the set ends. Sizes come from onSizeChanged, so no heart
 * is added before the view is attached and sized, and detaching cancels everything still running.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Random;

public class FavorLayout extends RelativeLayout {

    private RelativeLayout.LayoutParams itemLayoutParams;
    //资源文件中的所有爱心资源
    private Drawable[] drawables;
    //属性动画插补器
    private Interpolator[] interpolators;
    private Random random = new Random();
    /**
     * Each started set stays here until its end callback removes it; clearAnimations cancels
     * whatever is left.
     */
    private ArrayList<Animator> runningAnimators = new ArrayList<>();
    //当前View的高度和宽度
    private int viewHeight;
    private int viewWidth;
    private int itemWidth;
    private int itemHeight;

    public FavorLayout(Context context) {
        this(context, null);
    }

    public FavorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The first styleable attribute names an array resource whose entries are the drawables;
        // a view made in code, without it, gets the hearts of favor_hearts.
        TypedArray favor = context.obtainStyledAttributes(attrs, com.ixvera.mengguo.R.styleable.FavorLayout);
        int resourceId = favor.getResourceId(0, com.ixvera.mengguo.R.array.favor_hearts);
        favor.recycle();
        loadDrawables(resourceId);
        initItems();
    }

    /**
     * 加载资源文件中的爱心
     */
    private void loadDrawables(int id) {
        TypedArray ta = getResources().obtainTypedArray(id);
        int n = ta.length();
        drawables = new Drawable[n];
        for (int i = 0; i < n; i++) {
            // Each array entry must reference a drawable; a missing entry yields id 0, which
            // getDrawable rejects with Resources.NotFoundException.
            int resId = ta.getResourceId(i, 0);
            drawables[i] = getResources().getDrawable(resId);
        }
        ta.recycle();
    }

    /**
     * 初始化属性动画插补器，设置
     */
    private void initItems() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateInterpolator();
        interpolators[2] = new DecelerateInterpolator();
        interpolators[3] = new AccelerateDecelerateInterpolator();

        // Every heart is sized from the first drawable, so the array must be non-empty, and the
        // other drawables are drawn in that same box.
        itemHeight = drawables[0].getIntrinsicHeight();
        itemWidth = drawables[0].getIntrinsicWidth();
        itemLayoutParams = new LayoutParams(itemWidth, itemHeight);
        itemLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        itemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 随机获取爱心的属性集合，创建爱心：设置爱心的动画和位置，添加一个 Item
     */
    public void addFavor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // isAttachedToWindow exists only from KitKat on; older versions skip just this check.
            if (!isAttachedToWindow()) return;
        }
        // Both sizes stay zero until the first onSizeChanged, and the path math below needs real
        // sizes.
        if (viewWidth <= 0 || viewHeight <= 0) return;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawables[random.nextInt(drawables.length)]);
        imageView.setLayoutParams(itemLayoutParams);
        // All hearts share one bottom-centered LayoutParams object, so each one starts in the same
        // spot.
        addView(imageView);

        Animator set = createItemAnimator(imageView);

        set.addListener(new RemoveViewListener(imageView));
        set.start();

        runningAnimators.add(set);
    }

    /**
     * 创建一个图片的动画集合， 包括：缩放动画、位置动画、透明度、路线动画
     */
    private Animator createItemAnimator(View imageView) {
        AnimatorSet set = new AnimatorSet();
        AnimatorSet alphaSet = createAlphaScaleSet(imageView);
        ValueAnimator pathAnimator = createPathAnimator(imageView);

        set.playSequentially(alphaSet, pathAnimator);
        set.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        set.setTarget(imageView);
        return set;
    }

    /**
     * 缩放动画
     */
    private AnimatorSet createAlphaScaleSet(View target) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
        // The pivot sits at bottom center so the heart grows up from its base; itemWidth / 2 uses
        // integer division, so 41 gives 20.
        target.setPivotX(itemWidth / 2);
        target.setPivotY(itemHeight);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(alpha, scaleX, scaleY);
        set.setTarget(target);
        return set;
    }

    /**
     * 贝塞尔路线动画
     * 从底部中间位置的开始到顶部任意位置
     */
    private ValueAnimator createPathAnimator(View imageView) {
        int dWidth = viewWidth;
        // The path starts at the horizontal middle with the heart resting on the bottom edge (y =
        // viewHeight - itemHeight) and ends at y 0, with x picked in [0, getWidth()); the
        // upper-half control point is passed before the lower-half one.
        ValueAnimator bezierValueAnimator = ValueAnimator.ofObject(new BezierEvaluator(
                        createControlPoint(2),
                        createControlPoint(1)),
                new PointF(dWidth / 2.0f, viewHeight - itemHeight),
                new PointF(random.nextInt(FavorLayout.this.getWidth()), 0));

        bezierValueAnimator.addUpdateListener(new PositionUpdateListener(imageView));
        bezierValueAnimator.setTarget(imageView);
        bezierValueAnimator.setDuration(3000);
        return bezierValueAnimator;
    }

    /**
     * 在屏幕中随机生产控制点，包含底部和中部
     *
     * @param scale 1：下方的点 2：上方的点
     */
    private PointF createControlPoint(int scale) {
        PointF pointF = new PointF();
        // x falls in [itemWidth/2, viewWidth - itemWidth/2), so a width of 400 with an item width
        // of 40 gives 20 to 379; viewWidth must exceed itemWidth or nextInt throws
        // IllegalArgumentException. y starts in the upper half, and scale 1 shifts it into the
        // lower half.
        pointF.x = random.nextInt(viewWidth - itemWidth) + itemWidth / 2;
        pointF.y = random.nextInt(viewHeight / 2);
        if (scale == 1) {
            pointF.y += viewHeight / 2.0f;
        }
        return pointF;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimations();
    }

    /**
     * 清除所有动画
     */
    public void clearAnimations() {
        // Cancelling a running set makes it call onAnimationEnd, where RemoveViewListener removes
        // its view and its list entry, so index 0 moves to the next entry on each pass; finished
        // entries are removed directly. The loop runs as many times as the list was long when it
        // started.
        for (int i = 0, l = runningAnimators.size(); i < l; i++) {
            Animator animator = runningAnimators.get(0);
            if (animator.isRunning()) {
                animator.cancel();
            } else {
                runningAnimators.remove(animator);
            }
        }

    }


    private class RemoveViewListener extends AnimatorListenerAdapter {
        private View target;

        public RemoveViewListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Runs on a normal end and on cancel alike, so each added heart view leaves the
            // layout.
            removeView(target);
            runningAnimators.remove(animation);
        }
    }


    private static class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View target;

        public PositionUpdateListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF p = (PointF) animation.getAnimatedValue();
            // The point marks the heart's horizontal center and its top edge, so half the view's
            // width is subtracted from x.
            target.setX(p.x - target.getWidth() / 2.0f);
            target.setY(p.y);

            //透明度动画
            float tRatio = animation.getAnimatedFraction();
            // The heart fades out as the path advances: at path fraction 0.25 alpha is 0.75, and
            // it reaches 0 at the top.
            target.setAlpha(1 - tRatio);
        }
    }
}
