/*
 * Abstract binding for a screen with a content FrameLayout and a bottom bar made of tab
 * containers, WebpView icons, labels, an unread counter and a red-dot image, plus one int
 * variable, currentTab. The constructor passes the base arguments up and stores all twenty views.
 * Setting the tab is left to subclasses, and getCurrentTab reads the protected field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clBottomFind;

    public final androidx.constraintlayout.widget.ConstraintLayout clBottomFollow;

    public final androidx.constraintlayout.widget.ConstraintLayout clBottomMe;

    public final android.widget.FrameLayout homeContent;

    public final android.widget.ImageView liveIcon;

    /**
     * Declared here among the images, but it is the constructor's last parameter, after viewTabBg;
     * callers must pass it in that position.
     */
    public final android.widget.ImageView followRedDot;

    public final android.widget.ImageView ivExpRoomTip;

    public final com.evleto.live.ui.view.WebpView ivBottomHome;

    public final com.evleto.live.ui.view.WebpView ivBottomFind;

    public final com.evleto.live.ui.view.WebpView iconFlashGift;

    public final com.evleto.live.ui.view.WebpView ivBottomFollow;

    public final com.evleto.live.ui.view.WebpView ivBottomMe;

    public final androidx.constraintlayout.widget.ConstraintLayout llBottomHome;

    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    public final android.widget.TextView tvBottomFollow;

    public final android.widget.TextView tvBottomFind;

    public final android.widget.TextView tvFlashGift;

    public final android.widget.TextView tvBottomMe;

    public final android.widget.TextView tvUnreadCount;

    public final android.view.View viewTabBg;

    protected int currentTab;

    /**
     * Parameter order differs from field order: ivExpRoomTip follows liveIcon directly, and
     * followRedDot comes last. Many neighbours share a type (five ConstraintLayouts, five
     * WebpViews, five TextViews, three ImageViews), so a swapped argument still compiles and
     * stores the wrong view.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottomFind, androidx.constraintlayout.widget.ConstraintLayout clBottomFollow, androidx.constraintlayout.widget.ConstraintLayout clBottomMe, android.widget.FrameLayout homeContent, android.widget.ImageView liveIcon, android.widget.ImageView ivExpRoomTip, com.evleto.live.ui.view.WebpView ivBottomHome, com.evleto.live.ui.view.WebpView ivBottomFind, com.evleto.live.ui.view.WebpView iconFlashGift, com.evleto.live.ui.view.WebpView ivBottomFollow, com.evleto.live.ui.view.WebpView ivBottomMe, androidx.constraintlayout.widget.ConstraintLayout llBottomHome, androidx.constraintlayout.widget.ConstraintLayout view0, android.widget.TextView tvBottomFollow, android.widget.TextView tvBottomFind, android.widget.TextView tvFlashGift, android.widget.TextView tvBottomMe, android.widget.TextView tvUnreadCount, android.view.View viewTabBg, android.widget.ImageView followRedDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomFind = clBottomFind;
        this.clBottomFollow = clBottomFollow;
        this.clBottomMe = clBottomMe;
        this.homeContent = homeContent;
        this.liveIcon = liveIcon;
        this.followRedDot = followRedDot;
        this.ivExpRoomTip = ivExpRoomTip;
        this.ivBottomHome = ivBottomHome;
        this.ivBottomFind = ivBottomFind;
        this.iconFlashGift = iconFlashGift;
        this.ivBottomFollow = ivBottomFollow;
        this.ivBottomMe = ivBottomMe;
        this.llBottomHome = llBottomHome;
        this.view0 = view0;
        this.tvBottomFollow = tvBottomFollow;
        this.tvBottomFind = tvBottomFind;
        this.tvFlashGift = tvFlashGift;
        this.tvBottomMe = tvBottomMe;
        this.tvUnreadCount = tvUnreadCount;
        this.viewTabBg = viewTabBg;
    }

    public abstract void setCurrentTab(int currentTab);

    public int getCurrentTab() {
        // Returns the stored tab value, which is 0 until a subclass's setCurrentTab writes the
        // field. No range is checked here.
        return currentTab;
    }
}
