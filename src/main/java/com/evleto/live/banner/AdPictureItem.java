/*
 * Builds one picture view for a banner slot and later shows an ad's image URL in it; bindView does
 * nothing until createView has run, or when data is null.
 */
package com.evleto.live.banner;

import android.content.Context;
import android.view.View;

import com.evleto.live.model.Ad;
import com.evleto.live.ui.view.PictureView;

public class AdPictureItem<T extends Ad> implements ItemFactory<T> {

    private PictureView pictureView;

    @Override
    public View createView(Context context) {
        pictureView = new PictureView(context);
        return pictureView;
    }

    @Override
    public void bindView(Context context, int index, T data) {
        if (null != pictureView && null != data) {
            pictureView.setImage(data.getImageUrl());
        }
    }

}
