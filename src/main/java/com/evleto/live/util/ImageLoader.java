package com.evleto.live.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Images through Fresco: set-up, pictures from the network into views, bitmaps for code, and the
 * animated WebP files shipped in the assets. Fresco runs on its Java code only (no native
 * libraries), which does not animate WebP.
 */
public class ImageLoader {

    public static void init(Context context) {
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .setDownsampleEnabled(true)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(context, config, null, false);
    }

    /**
     * Shows url in view, decoded at most width x height pixels.
     */
    public static void display(String url, SimpleDraweeView view, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            view.setController(null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builder.build())
                .setOldController(view.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    public static void load(String url, SimpleDraweeView view, int width, int height) {
        display(url, view, width, height);
    }

    /**
     * Plays an animated image from the assets folder, such as "loading.webp"; an empty name clears
     * the view. From Android 9 on the platform decodes and animates it; before, a Fresco view shows
     * it through Fresco and any other view its first frame.
     */
    public static void loadAsset(ImageView view, String assetName) {
        clear(view);
        if (TextUtils.isEmpty(assetName)) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && view instanceof SimpleDraweeView) {
            display("asset:///" + assetName, (SimpleDraweeView) view, 0, 0);
            return;
        }
        AssetManager assets = view.getContext().getAssets();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(assets, assetName));
                view.setImageDrawable(drawable);
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            } else {
                try (InputStream in = assets.open(assetName)) {
                    view.setImageBitmap(BitmapFactory.decodeStream(in));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void load(ImageView view, String assetName) {
        loadAsset(view, assetName);
    }

    public static void loadImage(ImageView view, String assetName) {
        loadAsset(view, assetName);
    }

    /**
     * Stops what the view shows and empties it.
     */
    public static void clear(ImageView view) {
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setController(null);
        }
        Drawable drawable = view.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        view.setImageDrawable(null);
    }

    /**
     * Decodes url and hands the bitmap to subscriber, on the thread that delivers the result.
     */
    public static void loadBitmap(String url, BaseBitmapDataSubscriber subscriber) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageRequest request = ImageRequest.fromUri(url);
        Fresco.getImagePipeline().fetchDecodedImage(request, null)
                .subscribe(subscriber, CallerThreadExecutor.getInstance());
    }

    public static void load(String url, BaseBitmapDataSubscriber subscriber) {
        loadBitmap(url, subscriber);
    }

    /**
     * Fetches url into the disk cache, so that it is at hand when needed.
     */
    public static void load(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), null);
    }
}
