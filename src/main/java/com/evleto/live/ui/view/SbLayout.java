/*
 * Spawns small icons that fly across this layout along curves computed by BezierEvaluator from a
 * start, control and end point. Icons come singly from addFloatingIcon or in bursts from
 * startTimer, whose FlyTimer calls addFloatingIcon twice per tick. Each call adds an ImageView and
 * animates it with a ValueAnimator from createAnimator, then removes the view when the animation
 * ends. Running timers and animators are kept in two lists so cancelAll, also run on detach, can
 * stop them. Width and height come from onSizeChanged, so no icon is spawned before the first
 * layout pass.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SbLayout extends RelativeLayout {

	/**
	 * Extra height, in pixels, that lifts each curve's control point above the negated start Y;
	 * see createAnimator.
	 */
	public static final int spawnOffset = DensityUtil.dpToPx(100);

	private Random random = new Random();
	/**
	 * Timers and animators still running; each removes itself from its list when it finishes, and
	 * cancelAll relies on that.
	 */
	private List<FlyTimer> timers;
	private List<Animator> animators;

	private int width;
	private int height;

	private Drawable icon;
	private RelativeLayout.LayoutParams iconParams;

	private Interpolator[] interpolators;
	private Interpolator linearInterpolator = new LinearInterpolator();
	private Interpolator accelerateInterpolator = new AccelerateInterpolator();
	private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

	public SbLayout(Context context) {
		this(context, null);
	}

	public SbLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SbLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		animators = new ArrayList<>();
		timers = new ArrayList<>();
		icon = getResources().getDrawable(R.drawable.winsmall_icon);
		// 顶点图片大小
		int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
		// With density 3, 20dp gives (int) 60.5 = 60 px. The one params object is shared by every
		// icon view, and position comes from setX/setY during the animation rather than from
		// layout rules.
		iconParams = new LayoutParams(size, size);
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		// 不同的插值器让顶点图片的运动轨迹不一样
		interpolators = new Interpolator[4];
		interpolators[0] = linearInterpolator;
		interpolators[1] = accelerateInterpolator;
		interpolators[2] = accelerateDecelerateInterpolator;
	}


	@Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
	}

	/**
	 * add a floating icon
	 */
	public void addFloatingIcon(int type) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
				&& !isAttachedToWindow()) {
			// we aren't attached, don't do any animations
			return;
		}

		// Also returns while onSizeChanged has not yet run, since random.nextInt(width) in
		// createAnimator needs a positive width.
		if (width <= 0 || height <= 0) {
			// we don't know how big we are. we should know this...
			return;
		}

		final ImageView iconView = new ImageView(getContext());
		iconView.setImageDrawable(icon);
		iconView.setLayoutParams(iconParams);
		addView(iconView);

		Animator animator = createAnimator(iconView, type);
		// nextInt(2) yields 0 or 1, so each icon moves either linearly or accelerating along its
		// curve.
		animator.setInterpolator(interpolators[random.nextInt(2)]);
		// Cancelling an animator also delivers onAnimationEnd, so cancelled icons are removed from
		// the view and the list here too.
		animator.addListener(new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd(Animator animation) {
				removeView(iconView);
				animators.remove(animation);
			}
		});
		animator.start();
		animators.add(animator);
	}

	/**
	 * type is passed on as the start Y of every curve the timer spawns.
	 */
	public void startTimer(int type, boolean shortPause) {
		FlyTimer timer = new FlyTimer(type);
		timer.start();
		timers.add(timer);
	}

	private class FlyTimer extends CountDownTimer {

		int offset;

		public FlyTimer(int offset) {
			// One second with a 50 ms interval gives about twenty ticks, so about forty icons per
			// burst.
			super(1000, 50);
			this.offset = offset;
		}

		@Override public void onTick(long millisUntilFinished) {
			addFloatingIcon(offset);
			addFloatingIcon(offset);
		}

		/**
		 * cancelAll calls this directly, which is why it both cancels the timer and drops it from
		 * the list.
		 */
		@Override public void onFinish() {
			this.cancel();
			timers.remove(this);
		}
	}



	/**
	 * Lays this layout over the gift channel, whose screen Y and height are given.
	 */
	public void bind(int channelY, int channelHeight) {
		int[] location = new int[2];
		((View) getParent()).getLocationOnScreen(location);
		// Converts the screen Y into the parent's coordinates: a channel at 600 with the parent at
		// 200 puts this layout at Y 400. Needs a parent and layout params already set.
		setY(channelY - location[1]);
		getLayoutParams().height = channelHeight;
		requestLayout();
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		cancelAll();
	}

	public void cancelAll() {
		if (timers != null && timers.size() > 0) {
			int timerSize = timers.size();
			// Each onFinish call removes the timer at index 0, so every pass reads index 0 again;
			// the count is taken first because the list shrinks.
			for (int i = 0; i < timerSize; i++) {
				FlyTimer timer = timers.get(0);
				if (timer != null) {
					timer.onFinish();
				}
			}

			for (CountDownTimer timer : timers) {
				if (timer == null) continue;
				timer.cancel();
			}
		}

		if (animators != null && animators.size() > 0) {
			int animatorSize = animators.size();
			// Cancelling a running animator fires its end listener, which removes it from the
			// list, so index 0 is read again on each pass.
			for (int i = 0; i < animatorSize; i++) {
				Animator animator = animators.get(0);
				if (animator != null && animator.isRunning()) {
					animator.cancel();
				}
			}
		}
	}

	/**
	 * 创建不同轨迹的贝塞尔曲线
	 * @param type 贝塞尔曲线起点的Y坐标，同时决定控制点的高度
	 */
	private ValueAnimator createAnimator(ImageView iconView, int type) {
		// pointF2为图片运动终点，横向坐标是宽度的0.9倍，纵向坐标为最大高度
		PointF pointF2 = new PointF(width * 0.9f, height);
		// pointF1为曲线的控制点
		PointF pointF1 = new PointF(random.nextInt(width) * 1.3f - width * 0.3f, -type - spawnOffset);
		// pointF0为曲线的起始点，横向坐标为宽度的0.1倍加上随机偏移，纵向坐标为type
		PointF pointF0 = new PointF(random.nextInt(200) + width * 0.1f, type);

		//转换器选择BezierEvaluator，传入pointF1、pointF2确定Bezier曲线
		ValueAnimator bezierAnimator = ValueAnimator.ofObject(new BezierEvaluator(pointF1, pointF2), pointF0, pointF2);
		// 添加动画事件监听，参数animation的getAnimatedValue()方法可以获取当前时刻已经由转换器计算好的值
		bezierAnimator.addUpdateListener(animation -> updateIconPosition(iconView, animation));

		// Example with width 1000, height 400, type 200 and spawnOffset 300 px: the curve starts
		// at x 100 to 299, y 200, is pulled toward a control point with x from -300 to about 999
		// and y -500, and ends at (900, 400). Icons therefore arc upward before coming down at the
		// bottom right.
		bezierAnimator.setTarget(iconView);
		//设置动画时长
		bezierAnimator.setDuration(1000);
		// Not started here; addFloatingIcon sets the interpolator and end listener before starting
		// it.
		return bezierAnimator;
	}

	//更新位置坐标
	private static void updateIconPosition(ImageView v, ValueAnimator valueAnimator) {
		//获得动画刚刚计算的结果值
		PointF pointF = (PointF) valueAnimator.getAnimatedValue();
		//设置图片位置为结果值
		v.setX(pointF.x);
		v.setY(pointF.y);
	}
}
