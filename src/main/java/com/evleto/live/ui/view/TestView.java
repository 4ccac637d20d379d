/*
 * Draws one bitmap with a second one cut out of it.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.ixvera.mengguo.R;

public class TestView extends View {

	private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Field initializers run after the View constructor, so getResources already works here.
	 */
	private Bitmap thinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beauty_thin_selected);
	private Bitmap smoothBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beauty_smooth_selected);

	public TestView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TestView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The offscreen layer confines DST_OUT: the second bitmap, shifted 75 px both ways, clears
		// the first one's pixels where it is opaque instead of clearing what lies below this view.
		// Restoring the layer composites the result.
		int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
		paint.setXfermode(null);
		canvas.drawBitmap(thinBitmap, 0, 0, paint);
		paint.setXfermode(xfermode);
		canvas.drawBitmap(smoothBitmap, 75, 75, paint);
		canvas.restoreToCount(count);
	}
}
