/*
 * Holds references to a recommend page's views: a content layout, a flow layout, two images, a
 * divider view, an indicator, a list, a title text, an interest text and a pager, plus one click
 * listener. The subclass finds the views, passes them to the constructor and implements
 * setClickListener. It routes clicks on the two images and the title text to mClickListener.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evleto.live.ui.view.FlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RecommendPageBaseBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final FlowLayout flowLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final View lineView;
    public final MagicIndicator magicIndicator;
    public final RecyclerView recyclerViewRecommend;
    public final TextView appTitleText;
    public final TextView interestText;
    public final ViewPager viewPager;
    /**
     * Set through the subclass's setClickListener and read at click time, so it may be null until
     * a listener is given.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected RecommendPageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout contentLayout
            , FlowLayout flowLayout
            , ImageView firstImage
            , ImageView secondImage
            , View lineView
            , MagicIndicator magicIndicator
            , RecyclerView recyclerViewRecommend
            , TextView appTitleText
            , TextView interestText
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.flowLayout = flowLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.lineView = lineView;
        this.magicIndicator = magicIndicator;
        this.recyclerViewRecommend = recyclerViewRecommend;
        this.appTitleText = appTitleText;
        this.interestText = interestText;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the listener in mClickListener and request a rebind.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
