/*
 * Loads images into views through Glide. Every overload ends in the options version, which adds
 * memory caching and automatic disk caching on top of the placeholder, error and fallback
 * drawables from defaultOptions.
 */
package com.example.album;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    public static void load(String path, ImageView view) {
        com.bumptech.glide.request.RequestOptions options = defaultOptions();
        load(path, view, options);
    }

    public static void load(String path, ImageView view, int size) {
        com.bumptech.glide.request.RequestOptions options = defaultOptions()
                .override(size);
        load(path, view, options);
    }

    public static void load(String path, ImageView view, com.bumptech.glide.request.RequestOptions options) {
        options = options.skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        Context context = view.getContext();
        // Without a context Glide cannot be reached, so the load is skipped.
        if (context == null) return;
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .apply(options)
                .into(view);
    }

    public static com.bumptech.glide.request.RequestOptions defaultOptions() {
        return new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .fallback(R.drawable.fallback);
    }
}
