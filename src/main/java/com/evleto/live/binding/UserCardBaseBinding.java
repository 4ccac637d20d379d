/*
 * Declares every view of a user card layout and two bound values: an expanded flag and a click
 * handler. A subclass passes the views to the constructor, which stores each one in a public final
 * field, and implements the two setters. The getters only return what those setters stored.
 */
package com.evleto.live.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the concrete binding owns the dirty-flag and rebind logic behind setExpanded and
 * setClickHandler.
 */
public abstract class UserCardBaseBinding extends ViewDataBinding {

    /**
     * False until setExpanded runs. In UserCardBinding, true hides emptyLayout and shows the
     * action row.
     */
    protected boolean expanded;
    /**
     * Null until setClickHandler runs. UserCardBinding's dispatchers read it at click time and
     * drop clicks while it is null.
     */
    protected android.view.View.OnClickListener clickHandler;
    public final com.evleto.live.ui.view.AgeSexLayout ageSexLayout;
    public final androidx.constraintlayout.widget.Barrier barrierFirst;
    public final androidx.constraintlayout.widget.Barrier barrierSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout photoLayout;
    public final com.evleto.live.ui.view.EmptyLayout emptyLayout;
    public final androidx.constraintlayout.widget.Guideline guidelineFirst;
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;
    public final com.evleto.live.ui.view.PictureView avatarView;
    /**
     * photoView1 to photoView11 each get their own click dispatcher in UserCardBinding. All of
     * them forward to clickHandler with the clicked view.
     */
    public final com.evleto.live.ui.view.PictureView photoView1;
    public final com.evleto.live.ui.view.PictureView photoView2;
    public final com.evleto.live.ui.view.PictureView photoView3;
    public final com.evleto.live.ui.view.PictureView photoView4;
    public final com.evleto.live.ui.view.PictureView photoView5;
    public final android.widget.ImageView likeIcon;
    public final com.evleto.live.ui.view.PictureView likeAnimView;
    public final android.widget.ImageView shareIcon;
    public final com.evleto.live.ui.view.PictureView photoView6;
    public final com.evleto.live.ui.view.PictureView photoView7;
    public final com.evleto.live.ui.view.PictureView photoView8;
    public final com.evleto.live.ui.view.PictureView photoView9;
    public final com.evleto.live.ui.view.PictureView photoView10;
    public final com.evleto.live.ui.view.PictureView photoView11;
    public final android.widget.TextView contentText;
    public final android.widget.TextView likeText;
    public final android.widget.TextView likeCountText;
    public final android.widget.TextView nicknameText;
    public final android.widget.TextView timeText;
    public final android.view.View footerArea;

    /**
     * Parameter order must match the slot order of UserCardBinding's super call. Swapping two
     * same-typed parameters, such as two PictureViews or two TextViews, still compiles but binds
     * the wrong view to a field.
     */
    protected UserCardBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.evleto.live.ui.view.AgeSexLayout ageSexLayout, androidx.constraintlayout.widget.Barrier barrierFirst, androidx.constraintlayout.widget.Barrier barrierSecond, androidx.constraintlayout.widget.ConstraintLayout photoLayout, com.evleto.live.ui.view.EmptyLayout emptyLayout, androidx.constraintlayout.widget.Guideline guidelineFirst, androidx.constraintlayout.widget.Guideline guidelineSecond, com.evleto.live.ui.view.PictureView avatarView, com.evleto.live.ui.view.PictureView photoView1, com.evleto.live.ui.view.PictureView photoView2, com.evleto.live.ui.view.PictureView photoView3, com.evleto.live.ui.view.PictureView photoView4, com.evleto.live.ui.view.PictureView photoView5, android.widget.ImageView likeIcon, com.evleto.live.ui.view.PictureView likeAnimView, android.widget.ImageView shareIcon, com.evleto.live.ui.view.PictureView photoView6, com.evleto.live.ui.view.PictureView photoView7, com.evleto.live.ui.view.PictureView photoView8, com.evleto.live.ui.view.PictureView photoView9, com.evleto.live.ui.view.PictureView photoView10, com.evleto.live.ui.view.PictureView photoView11, android.widget.TextView contentText, android.widget.TextView likeText, android.widget.TextView likeCountText, android.widget.TextView nicknameText, android.widget.TextView timeText, android.view.View footerArea) {
        // localFieldCount goes straight to ViewDataBinding. UserCardBinding passes 0, meaning no
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.barrierFirst = barrierFirst;
        this.barrierSecond = barrierSecond;
        this.photoLayout = photoLayout;
        this.emptyLayout = emptyLayout;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.avatarView = avatarView;
        this.photoView1 = photoView1;
        this.photoView2 = photoView2;
        this.photoView3 = photoView3;
        this.photoView4 = photoView4;
        this.photoView5 = photoView5;
        this.likeIcon = likeIcon;
        this.likeAnimView = likeAnimView;
        this.shareIcon = shareIcon;
        this.photoView6 = photoView6;
        this.photoView7 = photoView7;
        this.photoView8 = photoView8;
        this.photoView9 = photoView9;
        this.photoView10 = photoView10;
        this.photoView11 = photoView11;
        this.contentText = contentText;
        this.likeText = likeText;
        this.likeCountText = likeCountText;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.footerArea = footerArea;
    }

    /**
     * UserCardBinding stores the value, marks dirty bit 0x1 and requests a rebind, which toggles
     * emptyLayout and the action row.
     */
    public abstract void setExpanded(boolean Expanded);

    public boolean getExpanded() {
        return expanded;
    }

    /**
     * UserCardBinding stores the handler and marks bit 0x2. No view changes follow, since clicks
     * look the handler up when they happen.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);

    /**
     * Returns the same object that every UserCardBinding dispatcher forwards clicks to.
     */
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
