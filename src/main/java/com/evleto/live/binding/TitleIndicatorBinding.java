/*
 * An abstract base for a title bar with back and search icons, an indicator, an unread count and a
 * ViewPager, plus one click listener variable. The view fields are fixed at construction, and only
 * clickListener changes afterwards, through the abstract setter.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleIndicatorBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView searchIcon;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    public final android.widget.TextView unreadCount;
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    protected android.view.View.OnClickListener clickListener;

    protected TitleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.ImageView backIcon, android.widget.ImageView searchIcon,
                                    net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
                                    androidx.constraintlayout.widget.ConstraintLayout titleBar,
                                    android.widget.TextView unreadCount,
                                    androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.unreadCount = unreadCount;
        this.viewPager = viewPager;
    }


    /**
     * Implementations store the listener in clickListener and schedule a rebind.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    /**
     * Returns the stored listener, which is null until setClickListener runs.
     */
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

}
