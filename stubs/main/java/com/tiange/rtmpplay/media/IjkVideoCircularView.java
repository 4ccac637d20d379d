// Stand-in for the com.tiange.rtmpplay player SDK (private, native ijkplayer-style; streaming not rebuilt): the round video
// surface. It shows nothing.
package com.tiange.rtmpplay.media;

import android.content.Context;
import android.util.AttributeSet;

public class IjkVideoCircularView extends IjkVideoView {

    public IjkVideoCircularView(Context context) {
        super(context);
    }

    public IjkVideoCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoCircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
