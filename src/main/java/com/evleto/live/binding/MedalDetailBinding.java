package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.PictureView;

/**
 * Binding for the medal detail view. Only mainImage is tied to data: its clicks go to the listener
 * passed to setListener. All other views are set by callers.
 */
public abstract class MedalDetailBinding extends ViewDataBinding {
    /**
     * Views are stored in parameter order. The subclass maps each slot of the view array to the
     * matching parameter.
     */
    protected MedalDetailBinding(Object bindingComponent, View root, int localFieldCount, Group group, ImageView mainImage, PictureView medalPicture, PictureView medalWebpPicture, ProgressBar progressBar, RecyclerView recyclerView, TextView medalDescText, TextView progressText, TextView progressDescText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.mainImage = mainImage;
        this.medalPicture = medalPicture;
        this.medalWebpPicture = medalWebpPicture;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.medalDescText = medalDescText;
        this.progressText = progressText;
        this.progressDescText = progressDescText;
        this.titleText = titleText;
    }
    /**
     * Read on every click, so replacing it takes effect without a rebind. When it is null, clicks
     * are ignored.
     */
    protected View.OnClickListener clickListener;

    public abstract void setListener(android.view.View.OnClickListener listener);

    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.ImageView mainImage;
    public final com.evleto.live.ui.view.PictureView medalPicture;
    public final com.evleto.live.ui.view.PictureView medalWebpPicture;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView medalDescText;
    public final android.widget.TextView progressText;
    public final android.widget.TextView progressDescText;
    public final android.widget.TextView titleText;
}
