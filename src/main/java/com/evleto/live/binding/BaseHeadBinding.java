package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

/**
 * Holds the head layout's icon, two pictures and nickname view. The fields are set once in the
 * constructor and are marked non-null.
 */
public abstract class BaseHeadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView familyIconView;
    @NonNull
    public final PictureView headView;
    @NonNull
    public final PictureView livingView;
    @NonNull
    public final TextView nicknameView;

    protected BaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView familyIconView
        , PictureView headView
        , PictureView livingView
        , TextView nicknameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyIconView = familyIconView;
        this.headView = headView;
        this.livingView = livingView;
        this.nicknameView = nicknameView;
    }
}
