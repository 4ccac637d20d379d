/*
 * Abstract holder for a medal state layout's picture view and state text view, with no bound
 * variables; the constructor only stores the two views.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class MedalStateBinding extends ViewDataBinding {
    protected MedalStateBinding(Object bindingComponent, View root, int localFieldCount, PictureView medalPicture, TextView tvMedalState) {
        super(bindingComponent, root, localFieldCount);
        this.medalPicture = medalPicture;
        this.tvMedalState = tvMedalState;
    }

    public final com.evleto.live.ui.view.PictureView medalPicture;
    public final android.widget.TextView tvMedalState;
}
