// Stand-in for SVGAPlayer-Android's SVGAImageView (not served). It shows no frames (no renderer),
// but plays the movie's timeline: each loop lasts frames / fps seconds and the callback hears
// onRepeat after each loop and onFinished after the last (loops <= 0 repeats until stopped).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The callback never hears onStep here, while the library's SVGAImageView reports each frame
 * through it. There is also no pauseAnimation, so onPause is never sent, while the library sends
 * it when paused.
 */
public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private int loops;
    private int playedLoops;
    private boolean animating;

    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            if (!(getDrawable() instanceof SVGADrawable)) {
                animating = false;
                return;
            }
            playedLoops++;
            if (loops > 0 && playedLoops >= loops) {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
                return;
            }
            if (callback != null) {
                callback.onRepeat();
            }
            postDelayed(this, loopDurationMs());
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        removeCallbacks(loopEnd);
        playedLoops = 0;
        animating = true;
        postDelayed(loopEnd, loopDurationMs());
    }

    public void stopAnimation() {
        removeCallbacks(loopEnd);
        animating = false;
    }

    private long loopDurationMs() {
        SVGAVideoEntity movie = ((SVGADrawable) getDrawable()).getVideoItem();
        int fps = movie.getFPS() > 0 ? movie.getFPS() : 20;
        return Math.max(1, movie.getFrames()) * 1000L / fps;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
