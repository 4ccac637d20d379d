/*
 * Holds the six views of a contribution row as public final fields that callers fill in directly:
 * a SimpleDraweeView, four TextViews and a plain View. Subclasses locate the views and pass them
 * to the constructor in field order, from headImage to viewLine. The base only forwards the
 * component, root and local field count to ViewDataBinding and declares no variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkContributeFirstBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView headImage;

    public final android.widget.TextView userIdxText;

    public final android.widget.TextView tvConsume;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvRank;

    public final android.view.View viewLine;

    protected PkContributeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView headImage,
        android.widget.TextView userIdxText,
        android.widget.TextView tvConsume,
        android.widget.TextView tvNickname,
        android.widget.TextView tvRank,
        android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.userIdxText = userIdxText;
        this.tvConsume = tvConsume;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.viewLine = viewLine;
    }
}
