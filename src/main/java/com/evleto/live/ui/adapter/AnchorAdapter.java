/*
 * Binds a list of Anchor entries to three row layouts chosen per item: banner, rank and plain
 * anchor card. getItemViewType picks the type from the item's flags, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder tells the rows apart by the generated binding class.
 * The click listener is read when a card is tapped. The view callback and index listener are
 * copied into rows at bind time, so changing them later reaches only rows bound afterwards. The
 * list is kept by reference, so changes the caller makes to it show after a notify call.
 */
package com.evleto.live.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.listener.BindingViewHolder;
import com.app.ui.listener.OnItemClickListener;
import com.app.ui.listener.ViewCallback;
import com.evleto.live.AppHolder;
import com.evleto.live.banner.AdPictureItem;
import com.evleto.live.banner.IndexListener;
import com.evleto.live.binding.AnchorItemBinding;
import com.evleto.live.binding.BannerBinding;
import com.evleto.live.binding.PictureItemBinding;
import com.evleto.live.model.Anchor;
import com.evleto.live.util.AnchorStarUtils;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.TextUtil;
import com.ixvera.mengguo.R;

import java.util.List;

/**
 * The hot grid of Home: anchor cards, the mengguo/rank row (an anchor made with isRank) and the
 * banner row (an anchor holding a banner list, spanning both columns).
 */
public class AnchorAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    /**
     * View type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder.
     */
    private static final int TYPE_ANCHOR = 0;
    private static final int TYPE_RANK = 1;
    private static final int TYPE_BANNER = 2;

    /**
     * Held by reference, not copied; adapter positions index straight into it.
     */
    private final List<Anchor> anchors;
    private OnItemClickListener<Object> onItemClickListener;
    private ViewCallback viewCallback;
    private IndexListener indexListener;

    public AnchorAdapter(List<Anchor> anchors) {
        this.anchors = anchors;
    }

    public void setOnItemClickListener(OnItemClickListener<Object> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setViewCallback(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }

    @Override
    public int getItemViewType(int position) {
        Anchor anchor = anchors.get(position);
        // Banner is tested before rank, so an item flagged both ways shows as a banner.
        if (anchor.isBanner()) {
            return TYPE_BANNER;
        }
        return anchor.isRank() ? TYPE_RANK : TYPE_ANCHOR;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_BANNER ? R.layout.hot_banner_adapter
                : viewType == TYPE_RANK ? R.layout.hot_rank_adapter : R.layout.hot_anchor_adapter;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        BindingViewHolder<ViewDataBinding> holder = new BindingViewHolder<>(binding);
        // Only plain anchor cards get a row click listener; rank rows receive viewCallback through
        // their binding instead.
        if (viewType == TYPE_ANCHOR) {
            holder.itemView.setOnClickListener(view -> {
                // The position is read at tap time rather than captured here, because a recycled
                // holder may show another item by then; NO_POSITION means the row is being removed
                // or the data changed since layout, and the tap is dropped.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, anchors.get(position), position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        Anchor item = anchors.get(position);
        ViewDataBinding binding = holder.getBinding();
        // The binding's generated class follows from the layout inflated for the view type, and it
        // decides how the row is filled.
        if (binding instanceof BannerBinding) {
            ((BannerBinding) binding).bannerView.setIndexListener(indexListener)
                    .setPages(AdPictureItem::new, item.getBannerList());
        } else if (binding instanceof PictureItemBinding) {
            // A rank row gets only its position and the callback, so the callback learns which row
            // was used.
            PictureItemBinding rank = (PictureItemBinding) binding;
            rank.setListener(viewCallback);
            rank.setPosition(position);
        } else {
            AnchorItemBinding anchor = (AnchorItemBinding) binding;
            anchor.tvNickname.setText(item.getAnchorName());
            anchor.tvViewNum.setText(TextUtil.formatNumberOneDecimal(item.getTotalNum()));
            AnchorStarUtils.bind(anchor.ivStar, item);
            anchor.anchorLabelLayout.setLabel(item.getIconName(), item.getIconId(), item.getBgColor1(), item.getBgColor2());
            // A pkState of 1 shows the PK icon; any other value hides it.
            anchor.ivPkIcon.setVisibility(item.getPkState() == 1 ? View.VISIBLE : View.GONE);
            // Covers are sized to half the screen width; for example, a 1080 px wide screen gives
            // 540.
            anchor.anchorCover.setImageSize(item.getBigPic(), DensityUtil.screenWidth(AppHolder.getInstance()) / 2);
        }
        // Applies the binding changes now, within this bind, instead of on the next frame, so the
        // row is measured with its current content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return anchors.size();
    }
}
