/*
 * Shows a per-second countdown as text: a Handler runs tickRunnable every second, and each tick
 * lowers remainingSeconds and writes it as mm:ss, put through the timeFormat pattern when one is
 * set. When the count reaches zero, the tick shows a string resource, notifies the FinishListener
 * and calls stop. stop zeroes the count and removes the pending tick, and detaching from the
 * window also calls stop.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.ixvera.mengguo.R;

public class CountdownTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * builds the view, normally the main thread.
     */
    private Handler handler = new Handler();
    long remainingSeconds;
    /**
     * A String.format pattern with one slot for a string, which receives the formatted time or the
     * finish text; when null, the value is shown alone.
     */
    String timeFormat;
    private FinishListener finishListener;

    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before this one does its work, so the stop calls below must
            // remove it, or ticks would keep arriving every second.
            handler.postDelayed(this, 1000);
            if (remainingSeconds > 0) {
                --remainingSeconds;
                if (remainingSeconds == 0) {
                    // On reaching zero the text shows the string resource (through timeFormat when set)
                    // instead of a time, and the listener fires once.
                    CountdownTextView.this.setText(timeFormat == null
                            ? getResources().getString(R.string.tiproom_red)
                            : String.format(timeFormat, getResources().getString(R.string.tiproom_red)));
                    if (finishListener != null) {
                        finishListener.onFinish();
                    }
                    stop();

                } else {
                    CountdownTextView.this.setText(timeFormat == null
                            ? formatTime(remainingSeconds)
                            : String.format(timeFormat, formatTime(remainingSeconds)));
                }
            } else {
                // A tick that finds the count already at zero still fires the listener before
                // stopping; a negative count just stops.
                if (remainingSeconds == 0) {
                    if (finishListener != null) {
                        finishListener.onFinish();
                    }
                    stop();
                } else {
                    stop();
                }

            }
        }
    };

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void stop() {
        this.remainingSeconds = 0;
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    public void removeOnLayoutChangeListener(OnLayoutChangeListener listener) {
        super.removeOnLayoutChangeListener(listener);
    }

    @Override
    public void removeOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
        super.removeOnAttachStateChangeListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }



    private String formatTime(long secs) {
        // Whole hours are dropped by taking the remainder modulo 3600, which is then split into
        // minutes and seconds; 3725 leaves 125, shown as "02:05".
        long hours = secs % 3600;
        long minutes = (hours / 60);
        long seconds = (hours % 60);
        // Values under 10 get a leading zero, so 7 becomes "07" and 0 becomes "00".
        String minutesStr = minutes < 10 ? minutes == 0 ? "0" + 0 : "0" + String.valueOf(minutes) : String.valueOf(minutes);
        String secondsStr = seconds < 10 ? seconds == 0 ? "0" + 0 : "0" + String.valueOf(seconds) : String.valueOf(seconds);
        return minutesStr + ":" + secondsStr;
    }

    public void setOnTaskTimeFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }

    public interface FinishListener {
        void onFinish();
    }
}
