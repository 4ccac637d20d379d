/*
 * Draws a round thumb over the inherited progress bar and turns touches into progress, reporting
 * drags to an optional listener.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evleto.live.R2;

public class SeekBar extends ProgressBar {

	private int radius;		// 滑块的半径
	private int color;		// 滑块的颜色

	private OnSeekBarChangeListener listener;

	public SeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.styleable.SeekBar);
		// Styleable index 1 is the thumb radius, defaulting to 6dp; index 0 is its color,
		// defaulting to white.
		radius = typedArray.getDimensionPixelOffset(1, dpToPx(context, 6));
		color = typedArray.getColor(0, Color.WHITE);
		typedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Keeps the whole circle inside the view: with width 300 and radius 18, a bar end of 5
		// draws at 18 and one of 295 draws at 282.
		float centerX = barRect.right < radius ? radius : barRect.right;
		centerX = viewWidth - barRect.right < radius ? viewWidth - radius : centerX;

		paint.setColor(color);
		canvas.drawCircle(centerX, viewHeight / 2, radius, paint);
	}




	@Override public boolean onTouchEvent(MotionEvent event) {
		// Stops parents from taking over the gesture once this bar is touched.
		getParent().requestDisallowInterceptTouchEvent(true);
		float mX = event.getX();
		if (mX < 0) mX = 0;

		mX = mX > viewWidth ? viewWidth : mX;
		// Touch X, clamped to the width, maps linearly onto progress: x 150 of 300 with max 1000
		// gives 500.
		long progress = (long) ((mX / viewWidth) * max);
		setProgress(progress);
		// Progress is already set, so the bar follows touches without a listener, but the radius
		// change below only happens when one is set.
		if (listener == null) return true;

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				radius += dpToPx(getContext(), 2);
				listener.onStartTrackingTouch(this);
				break;
			case MotionEvent.ACTION_MOVE:
				listener.onProgressChanged(this, progress, true);
				break;
			case MotionEvent.ACTION_UP:
				radius -= dpToPx(getContext(), 2);
				listener.onStopTrackingTouch(this);
				break;
		}

		return true;
	}

	/**
	 * Listener of seekbar
	 */
	public interface OnSeekBarChangeListener {
		void onStartTrackingTouch(SeekBar seekBar);

		void onProgressChanged(SeekBar seekBar, long progress, boolean b);

		void onStopTrackingTouch(SeekBar seekBar);
	}

	public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
		this.listener = listener;
	}

}
