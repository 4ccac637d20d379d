/*
 * Adds two hooks ahead of normal RecyclerView touch handling, which still receives every event and
 * decides the return value.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports touch-down to a listener and calls performClick on touch-up.
 */
public class TouchRecyclerView extends RecyclerView {

	private OnTouchRecyclerViewListener touchListener;

	public TouchRecyclerView(Context context) {
		super(context);
	}

	public TouchRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override public boolean onTouchEvent(MotionEvent e) {
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// Runs before super, so the listener sees the press even if the list then scrolls.
			if (touchListener != null) touchListener.OnTouchRecyclerView();
		} else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
			// Click listeners on this view therefore fire on every lift, including after a scroll.
			performClick();
		}
		return super.onTouchEvent(e);
	}

	@Override public boolean performClick() {
		return super.performClick();
	}

	public interface OnTouchRecyclerViewListener {
		void OnTouchRecyclerView();
	}

	/**
	 * Only one listener is held; a new one replaces the old, and null turns the call off.
	 */
	public void setOnTouchRecyclerViewListener(OnTouchRecyclerViewListener touchListener) {
		this.touchListener = touchListener;
	}
}
