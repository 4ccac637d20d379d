/*
 * Abstract holder for a medal info item's picture view and two text views, with no bound
 * variables; the constructor only stores the three views.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class MedalInfoBinding extends ViewDataBinding {
    protected MedalInfoBinding(Object bindingComponent, View root, int localFieldCount, PictureView medalPicture, TextView lightStateText, TextView medalNameText) {
        super(bindingComponent, root, localFieldCount);
        this.medalPicture = medalPicture;
        this.lightStateText = lightStateText;
        this.medalNameText = medalNameText;
    }

    public final com.evleto.live.ui.view.PictureView medalPicture;
    public final android.widget.TextView lightStateText;
    public final android.widget.TextView medalNameText;
}
