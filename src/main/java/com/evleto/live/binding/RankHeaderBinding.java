package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.RefreshLayout;

/**
 * Exposes a ranking list with refresh and empty views, plus a row for the current user. isMe
 * decides which of the empty layout and the list is shown.
 */
public abstract class RankHeaderBinding extends ViewDataBinding {
    protected boolean isMe;
    public final Group meGroup;
    public final PictureView headView;
    public final EmptyLayout emptyLayout;
    public final LoadMoreRecyclerView listView;
    public final RefreshLayout refreshLayout;
    public final TextView consumeView;
    public final TextView meView;
    public final TextView nicknameView;
    public final TextView todayLiushuiView;
    public final View meRankView;

    protected RankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group meGroup, PictureView headView, EmptyLayout emptyLayout, LoadMoreRecyclerView listView,
            RefreshLayout refreshLayout, TextView consumeView, TextView meView, TextView nicknameView,
            TextView todayLiushuiView, View meRankView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meGroup = meGroup;
        this.headView = headView;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.consumeView = consumeView;
        this.meView = meView;
        this.nicknameView = nicknameView;
        this.todayLiushuiView = todayLiushuiView;
        this.meRankView = meRankView;
    }

    /**
     * Each call schedules a rebind, even when the value is unchanged.
     */
    public abstract void setMe(boolean me);
}
