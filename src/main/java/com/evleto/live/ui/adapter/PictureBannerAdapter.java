/*
 * Shows a list of IBanner items as banner pages, each one a full-size PictureView loaded from the
 * item's image URL. onCreateHolder and onBindView only delegate to the public createPictureHolder
 * and bindPicture, so a subclass can override those two to change how pages are built or filled.
 */
package com.evleto.live.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.model.IBanner;
import com.evleto.live.ui.view.PictureView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * banner use image
 */
public class PictureBannerAdapter<T extends IBanner> extends BannerAdapter<T, PictureBannerAdapter.PictureHolder> {
    /**
     * The holder's PictureView is itself the item view, so binding needs no view lookup.
     */
    static class PictureHolder extends RecyclerView.ViewHolder {
        PictureView picture;

        public PictureHolder(PictureView itemView) {
            super(itemView);
            picture = itemView;
        }
    }


    public PictureBannerAdapter(List<T> datas) {
        super(datas);
    }

    public PictureHolder createPictureHolder(ViewGroup parent, int viewType) {
        PictureView imageView = new PictureView(parent.getContext());
        // MATCH_PARENT in both directions makes each picture fill its banner page.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        return new PictureHolder(imageView);
    }

    public void bindPicture(PictureHolder holder, T data, int position, int size) {
        holder.picture.setImage(data.getImageUrl());
    }

    @Override
    public void onBindView(PictureHolder holder, T data, int position, int size) {
        bindPicture(holder, data, position, size);
    }

    @Override
    public PictureHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createPictureHolder(parent, viewType);
    }
}
