/*
 * Binds a list of albums to recycler rows, each row showing a cover, a name, a photo count and a
 * check mark on the one row whose position equals selectedIndex. Rows are inflated in
 * onCreateViewHolder, where the click hook from BaseListAdapter is attached, and are filled in
 * bindItem.
 */
package com.example.album;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.album.entity.Album;

import java.util.ArrayList;

/**
 * 相册列表
 */
class AlbumAdapter<T extends Album> extends BaseListAdapter<T, RecyclerView.ViewHolder> {
    Context context;
    /**
     * Position of the checked row. It starts at 0, so the first album shows the mark until
     * setSelectedIndex is called. Setting it does not redraw anything, so a notify call must
     * follow for visible rows to change.
     */
    int selectedIndex;

    AlbumAdapter(Context context, ArrayList<T> albums) {
        super(albums);
        this.context = context;
        this.items = albums;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(final ViewGroup parent, int itemType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.album_list_item_df, parent, false);
        AlbumViewHolder holder = new AlbumViewHolder(itemView);
        // The check tint is applied once per holder rather than on every bind, because it never
        // varies from row to row.
        holder.checkView.setColorFilter(Color.parseColor("#ff0000"));
        bindItemClick(parent, holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AlbumViewHolder) holder, position);
    }

    public void bindItem(AlbumViewHolder holder, int position) {
        Album album = items.get(position);

        holder.nameView.setText(album.getName());
        holder.countView.setText(context.getString(R.string.total_photo, album.getCount()));
        // With selectedIndex 2, only the row at position 2 shows the check. Setting GONE on every
        // other row also clears a mark left on a recycled holder.
        holder.checkView.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        ImageLoader.load(album.getCoverPath(), holder.coverView);
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        ImageView checkView;
        TextView nameView;
        TextView countView;

        AlbumViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.imv_photo);
            checkView = itemView.findViewById(R.id.imv_album_check);
            nameView =  itemView.findViewById(R.id.tv_album_name);
            countView = itemView.findViewById(R.id.tv_photo_count);
        }
    }
}
