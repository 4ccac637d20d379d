/*
 * Abstract data-binding holder that keeps a picture view and a name text view as public final
 * fields, filled once by a subclass constructor from its mapped views.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class BasePictureBinding2 extends ViewDataBinding {
    public final PictureView ivIcon;
    public final TextView tvName;

    protected BasePictureBinding2(Object bindingComponent, View root, int localFieldCount, PictureView ivIcon, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
