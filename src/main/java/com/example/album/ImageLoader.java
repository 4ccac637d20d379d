package com.example.album;

import android.content.Context;
import android.widget.ImageView;

/**
 * Glide wrappers that all start from the same placeholder, error and fallback drawables.
 */
public class ImageLoader {
    public static void load(String path, ImageView view) {
        com.bumptech.glide.e.h options = defaultOptions();
        load(path, view, options);
    }

    public static void load(String path, ImageView view, int size) {
        com.bumptech.glide.e.h options = defaultOptions()
                .d(size);
        load(path, view, options);
    }

    public static void load(String path, ImageView view, com.bumptech.glide.e.h options) {
        options = options.b(false)
                .a(com.bumptech.glide.load.b.j.e);
        Context context = view.getContext();
        // Without a context there is nothing to load into, so the request is skipped.
        if (context == null) return;
        com.bumptech.glide.c_2.b(context)
                .a(path)
                .a(options)
                .a(view);
    }

    /**
     * Builds a new options object on each call, so callers can chain onto it without affecting
     * each other.
     */
    public static com.bumptech.glide.e.h defaultOptions() {
        return new com.bumptech.glide.e.h()
                .a(R.drawable.placeholder)
                .c(R.drawable.error)
                .b(R.drawable.fallback);
    }
}
