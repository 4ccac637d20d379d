/*
 * Abstract binding for a screen with an AgeSexLayout, an info ConstraintLayout, an avatar, a
 * LoadMoreRecyclerView inside a SwipeRefreshLayout and several TextViews, plus two variables: a
 * boolean and a click listener. The constructor only passes the binding component, root and field
 * count up, and stores each view in parameter order.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuardListBinding2 extends ViewDataBinding {

    public final com.evleto.live.ui.view.AgeSexLayout userInfoView;

    public final androidx.constraintlayout.widget.ConstraintLayout clMyInfo;

    public final com.evleto.live.ui.view.PictureView avatarView;

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public final android.widget.TextView tvGoGuard;

    public final android.widget.TextView tvGuardDay;

    public final android.widget.TextView tvGuardProgress;

    public final android.widget.TextView tvIntimacy;

    public final android.widget.TextView tvIntimacyTitle;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvRank;

    public final android.view.View viewMeInfoBg;

    public final android.view.View viewShade;

    protected boolean hasData;

    protected View.OnClickListener listener;

    /**
     * Fourteen views follow the three base arguments, in the same order as the fields above.
     * Neighbouring TextViews share a type, so two swapped arguments still compile and store the
     * wrong view in each field.
     */
    protected GuardListBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.AgeSexLayout userInfoView, androidx.constraintlayout.widget.ConstraintLayout clMyInfo, com.evleto.live.ui.view.PictureView avatarView, com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvGoGuard, android.widget.TextView tvGuardDay, android.widget.TextView tvGuardProgress, android.widget.TextView tvIntimacy, android.widget.TextView tvIntimacyTitle, android.widget.TextView tvNickname, android.widget.TextView tvRank, android.view.View viewMeInfoBg, android.view.View viewShade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userInfoView = userInfoView;
        this.clMyInfo = clMyInfo;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvGoGuard = tvGoGuard;
        this.tvGuardDay = tvGuardDay;
        this.tvGuardProgress = tvGuardProgress;
        this.tvIntimacy = tvIntimacy;
        this.tvIntimacyTitle = tvIntimacyTitle;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.viewMeInfoBg = viewMeInfoBg;
        this.viewShade = viewShade;
    }

    public abstract void setIsEmpty(boolean hasData);

    /**
     * Returns the hasData field as it is. The base class never writes it, so it reads false until
     * a subclass's setIsEmpty stores a value.
     */
    public boolean getIsEmpty() {
        return hasData;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    /**
     * Returns listener, which stays null until a subclass's setClickListener writes it.
     */
    public View.OnClickListener getClickListener() {
        return listener;
    }
}
