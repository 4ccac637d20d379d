/*
 * Binds VideoAlbum rows in an album list: each row shows the album name, a localized count built
 * from the album's count, a check mark only on the row at selectedIndex, and a cover image loaded
 * from the album's cover path.
 */
package com.example.album;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.album.entity.VideoAlbum;

import java.util.ArrayList;

class AlbumAdapter2 extends AlbumAdapter<VideoAlbum> {

    AlbumAdapter2(Context context, ArrayList<VideoAlbum> data) {
        super(context, data);
    }

    @Override
    public void bindItem(AlbumViewHolder holder, int position) {
        VideoAlbum album = items.get(position);
        holder.nameView.setText(album.getName());//设置名称
        String totalStr = context.getString(R.string.total_phone, album.getCount());
        holder.countView.setText(totalStr);//设置数量
        holder.checkView.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        ImageLoader.load(album.getCoverPath(), holder.coverView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only when every holder passed in is an AlbumViewHolder; any other holder
        // type throws ClassCastException here.
        bindItem((AlbumViewHolder) holder, position);
    }
}
