/*
 * Abstract base binding for the cover-edit screen. It holds final references to eighteen views and
 * two bindable values, mode and clickListener, which concrete subclasses store when their abstract
 * setters run. The constructor forwards the binding component, root and local-field count to
 * ViewDataBinding, then copies each view argument into the field at the same position, so a
 * subclass must pass the views in exactly this order. The getters return the stored fields
 * directly and trigger no rebind.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class AbstractCoverEditBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setMode, and stays 0 until a subclass setter writes it.
     */
    protected int mode;

    /**
     * Null until setClickListener runs. CoverEditBindingImpl reads it when each click arrives, so
     * it may still be null at that moment.
     */
    protected View.OnClickListener clickListener;

    public final TextView titleView;
    public final Button submitButton;
    public final ImageView backButton;
    public final ConstraintLayout coverLayout;
    public final EditText inputEdit;
    public final ImageView coverImage;
    public final PictureView pictureView;
    public final ImageView guideImage;
    public final ImageView guideClose;
    public final LinearLayout shareWayLayout;
    public final ImageView shareImageOne;
    public final ImageView shareImageTwo;
    public final ImageView shareImageThree;
    public final ConstraintLayout coverRootLayout;
    public final TextView countText;
    public final TextView titleText;
    public final ImageView shareImageFour;
    public final ImageView shareImageFive;

    protected AbstractCoverEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, Button submitButton, ImageView backButton,
        ConstraintLayout coverLayout, EditText inputEdit, ImageView coverImage, PictureView pictureView,
        ImageView guideImage, ImageView guideClose, LinearLayout shareWayLayout,
        ImageView shareImageOne, ImageView shareImageTwo, ImageView shareImageThree,
        ConstraintLayout coverRootLayout, TextView countText, TextView titleText,
        ImageView shareImageFour, ImageView shareImageFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.coverLayout = coverLayout;
        this.inputEdit = inputEdit;
        this.coverImage = coverImage;
        this.pictureView = pictureView;
        this.guideImage = guideImage;
        this.guideClose = guideClose;
        this.shareWayLayout = shareWayLayout;
        this.shareImageOne = shareImageOne;
        this.shareImageTwo = shareImageTwo;
        this.shareImageThree = shareImageThree;
        this.coverRootLayout = coverRootLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.shareImageFour = shareImageFour;
        this.shareImageFive = shareImageFive;
    }

    /**
     * Implementations store the value in mode and schedule a rebind. CoverEditBindingImpl maps
     * values 1 to 4 onto the selected state of four share images.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mode;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
