/*
 * Shows photos in a grid, each cell holding an image and a check mark tinted by the item's
 * selected flag. Click handling is attached when holders are created, so both the item listener
 * and the check listener must be set before the list is shown.
 */
package com.example.album;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.album.entity.PhotoItem;

import java.util.List;

/**
 * 相片列表布局
 */
class PhotoAdapter extends BaseListAdapter<PhotoItem, PhotoAdapter.PhotoViewHolder> {
    private Context context;
    private int imageSize;
    /**
     * Mode 1 hides the check mark entirely; any other value shows it.
     */
    private int selectMode;
    private View.OnClickListener checkClickListener;

    PhotoAdapter(Context context, List<PhotoItem> items, int selectMode) {
        super(items);
        this.context = context;
        this.selectMode = selectMode;
        // Each image is loaded at a third of the screen width, so a 1080-pixel-wide screen gives
        // 360 pixels.
        this.imageSize = UiUtils.getScreenWidth(context) / 3;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.photo_list_item_activity, parent, false);
        final PhotoViewHolder holder = new PhotoViewHolder(itemView);
        bindItemClick(parent, holder);

        if (selectMode == 1) {
            holder.checkView.setVisibility(View.GONE);
        } else if (checkClickListener != null) {
            holder.checkView.setOnClickListener(checkClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        PhotoItem item = items.get(position);

        boolean checked = item.isSelected();
        int color = context.getResources().getColor(checked ? R.color.colorAccent : R.color.unselected_color);
        holder.checkView.setColorFilter(color);
        // The tag is refreshed on every bind, so a recycled holder always carries its current
        // position.
        holder.checkView.setTag(position);

        // Selected photos get a translucent dark overlay and unselected ones a fully transparent
        // one. This also clears the overlay left on a recycled holder.
        String ouColor = checked ? "#88000000" :"#00000000";
        holder.photoView.setColorFilter(Color.parseColor(ouColor));
        ImageLoader.load(item.getPath(),holder.photoView,imageSize);
    }

    public void setCheckClickListener(View.OnClickListener listener) {
        this.checkClickListener = listener;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photoView;
        ImageView checkView;

        PhotoViewHolder(View v) {
            super(v);

            photoView = v.findViewById(R.id.iv_photo);
            checkView = v.findViewById(R.id.iv_select);
        }
    }
}
