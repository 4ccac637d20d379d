/*
 * Declares the views of an intimacy header as final fields set once by the constructor: root
 * layout, head and anchor pictures, a head foreground image, a VIP image, age-sex and user-level
 * layouts, and nickname and consume texts. Like the row binding, it carries a position and a
 * ViewCallback whose getters are defined here and whose setters are left to a subclass.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.TextNumView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

public abstract class IntimacyHeaderBinding extends ViewDataBinding {
    /**
     * Stays 0 until a subclass setter stores a value.
     */
    protected int position;
    protected ViewCallback itemClickListener;
    public final AgeSexLayout ageSexLayout;
    /**
     * The root layout is exposed as a public field here, whereas the other bindings in this
     * package keep their root private in the implementation class.
     */
    public final ConstraintLayout rootLayout;

    public final PictureView headPicture;
    public final PictureView ivAnchorHead;
    public final ImageView ivHeadFg;
    public final VipImageView vipImage;
    public final TextNumView tvConsume;
    public final TextView tvNickname;
    public final UserLevelLayout userLevelLayout;

    protected IntimacyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AgeSexLayout ageSexLayout, ConstraintLayout rootLayout, PictureView headPicture, PictureView ivAnchorHead, ImageView ivHeadFg, VipImageView vipImage, TextNumView tvConsume, TextView tvNickname, UserLevelLayout userLevelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.rootLayout = rootLayout;
        this.headPicture = headPicture;
        this.ivAnchorHead = ivAnchorHead;
        this.ivHeadFg = ivHeadFg;
        this.vipImage = vipImage;
        this.tvConsume = tvConsume;
        this.tvNickname = tvNickname;
        this.userLevelLayout = userLevelLayout;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return position;
    }

    public abstract void setItemClickListener(ViewCallback ItemClickListener);

    public ViewCallback getItemClickListener() {
        return itemClickListener;
    }
}
