package com.evleto.live.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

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

/**
 * Images through Fresco: set-up, pictures from the network into views, bitmaps for code, and the
 * animated WebP files shipped in the assets. Fresco runs on its Java code only (no native
 * libraries), so animated WebP shows its first frame.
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
     * the view.
     */
    public static void loadAsset(SimpleDraweeView view, String assetName) {
        display(TextUtils.isEmpty(assetName) ? null : "asset:///" + assetName, view, 0, 0);
    }

    public static void load(SimpleDraweeView view, String assetName) {
        loadAsset(view, assetName);
    }

    public static void loadImage(SimpleDraweeView view, String assetName) {
        loadAsset(view, assetName);
    }

    /**
     * Stops what the view shows and empties it.
     */
    public static void clear(SimpleDraweeView view) {
        view.setController(null);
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
