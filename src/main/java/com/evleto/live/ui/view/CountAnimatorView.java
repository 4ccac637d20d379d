/*
 * Shows a countdown of 3, 2, 1, then the miao string, with each frame growing the text from 40 to
 * 140 while fading it for one second. startCountdown shows the current value, starts the animation
 * and decrements remaining; the animation's end callback calls startCountdown again. Once
 * remaining drops below zero, the listener is notified and the counter resets to 3, so the view
 * can be reused. A full run shows four frames, about four seconds.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleto.live.listener.CountEndListener;
import com.youth.banner.R;

public class CountAnimatorView extends LinearLayout implements View.OnClickListener {

    private TextView countText;

    private CountEndListener listener;

    private int remaining;

    public CountAnimatorView(Context context) {
        this(context, null);
    }

    public CountAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(com.ixvera.mengguo.R.layout.count_animator_view, this, true);
        // This id is resolved through the imported com.youth.banner R class, while the layout
        // comes from the app's R class.
        countText = view.findViewById(R.id.text);
        remaining = 3;
        // Registering a click listener makes the view clickable, so taps on it are consumed here.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    public void startCountdown() {
        // The listener is called without a null check, so setListener must be called before the
        // count runs out.
        if (remaining < 0) {
            listener.onCountEnd();
            remaining = 3;
            return;
        }
        if (remaining == 0) {
            countText.setText(com.ixvera.mengguo.R.string.miao);
        } else {
            countText.setText(String.valueOf(remaining));
        }

        // The textSize property goes through setTextSize(float), so the values are in sp.
        ObjectAnimator textSizeAnim = ObjectAnimator.ofFloat(countText, "textSize", new float[]{40, 140}).setDuration(1000);
        ObjectAnimator alphaAnimIn = ObjectAnimator.ofFloat(countText, "alpha", new float[]{1f, 0.2f}).setDuration(1000);
        ObjectAnimator alphaAnimOut = ObjectAnimator.ofFloat(countText, "alpha", new float[]{0.2f, 0f}).setDuration(1);

        AnimatorSet set = new AnimatorSet();
        // Size and fade run together for 1000 ms, then a 1 ms step takes alpha from 0.2 to 0 to
        // hide the frame.
        set.play(textSizeAnim).with(alphaAnimIn).before(alphaAnimOut);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startCountdown();
            }
        });
        set.start();

        // The animation runs asynchronously, so this decrement happens before the end callback and
        // the next call shows the lower value.
        remaining--;
    }

    public void setListener(CountEndListener listener) {
        this.listener = listener;
    }
}
