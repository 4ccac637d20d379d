/*
 * Common base for barrage item views: a ConstraintLayout that also implements BarrageListener for
 * one IBarrage type, so subclasses such as BarrageSmallGiftWinLayout provide the binding for their
 * model.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evleto.live.model.IBarrage;

public abstract class BaseBarrageLayout<T extends IBarrage> extends ConstraintLayout implements BarrageListener<T> {

    public BaseBarrageLayout(Context context) {
        super(context);
    }

    public BaseBarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBarrageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
