/*
 * Shows recommended anchors as cards with image, name and online count, and opens the anchor's
 * room when a card is tapped.
 */
package com.evleto.live.ui.adapter;

import android.content.Context;
import android.view.View;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.SearchUserBinding;
import com.evleto.live.model.Anchor;
import com.evleto.live.ui.activity.RoomActivity;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.List;

public class RecommendAnchorAdapter extends RecyclerAdapter<Anchor, SearchUserBinding> {
    private Context context;
    /**
     * Static, so every instance shares it and each constructor sets it again to a third of the
     * screen width, e.g. 360 on a 1080-pixel screen; images are loaded at this width.
     */
    public static int columnWidth;

    public RecommendAnchorAdapter(List<Anchor> datas, Context context) {
        super(datas, R.layout.search_anchor_adapter);
        this.context = context;
        columnWidth = DensityUtil.getScreenWidth(context) / 3;
    }

    @Override
    protected void onBindItem(SearchUserBinding binder, final Anchor item, int position) {
        String img =  item.getSmallPic();
        binder.iconSearchUserHead.loadImage(img, columnWidth);
        binder.searchNameView.setText(item.getAnchorName());
        binder.onlineNumView.setText(String.valueOf(item.getTotalNum()));
        // The click listener is replaced on each bind, so a recycled row opens the anchor it
        // currently shows.
        binder.getRoot().setOnClickListener(view -> startRoom(item, view));
    }

    private void startRoom(Anchor anchor, View view) {
        // Taps for which ClickThrottle.isFastClick() returns true start nothing.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        context.startActivity(RoomActivity.newIntent(context, anchor));
    }
}
