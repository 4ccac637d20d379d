/*
 * Declares the views of a rank screen as final fields set once by the constructor: a refresh
 * layout around a load-more list, an empty layout, a Group, a head picture, several labels and a
 * plain View. One boolean variable has its getter isMe here and its setter setMe left to the
 * subclass, which uses it to choose between the empty layout and the list.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class RankHeaderBinding extends ViewDataBinding {
    /**
     * Defaults to false, so before setMe is called the first bind shows the empty layout and hides
     * the list.
     */
    protected boolean isMe;
    public final Group groupMe;
    public final PictureView headView;
    public final EmptyLayout emptyLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    public final TextView tvConsume;
    public final TextView meView;
    public final TextView tvNickname;
    public final TextView tvTodayLiushui;
    public final View meRankView;

    protected RankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupMe, PictureView headView, EmptyLayout emptyLayout, LoadMoreRecyclerView recyclerView,
            RefreshLayout refreshLayout, TextView tvConsume, TextView meView, TextView tvNickname,
            TextView tvTodayLiushui, View meRankView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMe = groupMe;
        this.headView = headView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvConsume = tvConsume;
        this.meView = meView;
        this.tvNickname = tvNickname;
        this.tvTodayLiushui = tvTodayLiushui;
        this.meRankView = meRankView;
    }

    public abstract void setMe(boolean me);

    public boolean isMe() {
        return isMe;
    }
}
