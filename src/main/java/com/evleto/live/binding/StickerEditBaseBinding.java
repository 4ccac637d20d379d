/*
 * Stores four views of a layout as final public fields: an EditText, a PictureView, an ImageView
 * and a TextView. A subclass constructor sets each of them once. There are no variables, so
 * whatever the views show is set from outside this class.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class StickerEditBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText etContent;
    @NonNull
    public final PictureView pictureView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;

    protected StickerEditBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etContent
        , PictureView pictureView
        , ImageView ivClose
        , TextView tvContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.pictureView = pictureView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

}
