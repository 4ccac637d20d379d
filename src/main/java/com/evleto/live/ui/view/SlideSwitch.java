/*
 * On/off switch view that draws a thumb bitmap over its background at one of two positions and
 * flips on each touch down. The thumb image and the slide range come from loadAttributes, which
 * only the two-argument constructor calls; without it nothing is drawn.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evleto.live.R2;

public class SlideSwitch extends View implements View.OnTouchListener {

	/**
	 * slider的滑动范围（总范围 - slider的宽度）
	 */
	private int slideRange;

	private boolean checked = false;

	/**
	 * slider.left
	 */
	private int position = 0;

	private Bitmap bitmap;
	private int thumbWidth;

	private Paint paint;

	/**
	 * Listener of slide.
	 */
	private OnSlideSwitchChangeListener listener = null;

	public SlideSwitch(Context context) {
		super(context);
		initPaint();
	}

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
		loadAttributes(attrs);
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap == null) return;

		float top = (getHeight() - bitmap.getHeight()) / 2f;
		// top centers the thumb vertically and doubles as the side inset: height 40 and a 30 px
		// thumb give top 5, so off draws at x 5 and on, with slideRange 50, at x 45.
		float left = position == 0 ? top : position - top;
		canvas.drawBitmap(bitmap, left, top, paint);
	}


	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		setOnTouchListener(this);
	}

	/**
	 * 加载外部属性
	 *
	 * @param attrs
	 */
	public void loadAttributes(AttributeSet attrs) {
		TypedArray mTypedArray = getContext()
				.obtainStyledAttributes(attrs, R2.styleable.SlideSwitch);
		final int mThumbResourceId = mTypedArray.getResourceId(0, 0);
		bitmap = BitmapFactory.decodeResource(getResources(), mThumbResourceId);
		// thumbWidth is still zero on the first load, so it takes the decoded width, and the
		// scaled copy keeps the same size.
		if (thumbWidth == 0) thumbWidth = bitmap.getWidth();
		bitmap = Bitmap.createScaledBitmap(bitmap, thumbWidth, bitmap.getHeight(), true);
		mTypedArray.recycle();

		// Needs a background with an intrinsic width; the range is that width minus the thumb
		// width.
		slideRange = getBackground().getIntrinsicWidth() - thumbWidth;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only touch down toggles; every event is consumed, so the view gets no click.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setChecked(!checked);
			return true;
		}

		return true;
	}

	public void setChecked(boolean bool) {
		checked = bool;
		position = checked ? slideRange : 0;
		setSelected(bool);
		// The listener runs for either value, also when the new value equals the old one.
		if (checked && listener != null) {
			listener.onChange(this, checked);
		} else if (listener != null) {
			listener.onChange(this, checked);
		}
		invalidate();
	}

	public interface OnSlideSwitchChangeListener {
		void onChange(SlideSwitch slideSwitch, boolean checked);
	}

	public void setOnChangeListener(OnSlideSwitchChangeListener l) {
		listener = l;
	}
}
