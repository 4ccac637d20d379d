/*
 * Shares text, an image and/or a web page card to Weibo through its SDK. The constructor registers
 * the API and, when an image URL is given, starts an asynchronous Fresco fetch that copies the
 * decoded bitmap into the image field. share sends a multi-message request when the installed
 * client reports API level 10351 or higher, and a single-message request otherwise. The image is
 * present only if that fetch has finished before share builds the message. The web page card's
 * thumbnail comes separately from Fresco's disk cache or from a bundled default.
 */
package com.evleto.live.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evleto.live.ui.activity.WeiboShareActivity;
import com.evleto.live.util.BitmapUtils;
import com.evleto.live.util.ToastUtil;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ixvera.mengguo.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;

public class WeiboShare {

    private String url;
    private String text;
    private String imageUrl;
    private String title;
    private Bitmap image;
    private Activity activity;

    private IWeiboShareAPI api;

    /**
     * Argument order is title, url, text, imageUrl, which differs from WeChatShare, where url
     * comes before title.
     */
    public WeiboShare(Activity activity, String title, String url, String text, String imageUrl) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.api = WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
        this.api.registerApp();
        // Only null skips the fetch; any other string, including an empty one, is requested.
        if (imageUrl != null) {
            loadImage();
        }
    }

    /**
     * Each flag adds one part to the message.
     */
    public void share(boolean text, boolean image, boolean webpage) {
        if (api.isWeiboAppSupportAPI()) {
            // 微博客户端 API 版本 >= 10351 时使用多消息分享
            int supportApi = api.getWeiboAppSupportAPI();
            if (supportApi >= 10351) {
                shareMultiMessage(text, image, webpage);
            } else {
                shareSingleMessage(text, image, webpage);
            }
        } else {
            // When the client is missing or unsupported, a toast is shown, and a hosting
            // WeiboShareActivity is closed because it has nothing left to do.
            ToastUtil.showToast(R.string.weibo_not_support_api);
            if (activity instanceof WeiboShareActivity) {
                activity.finish();
            }
        }
    }

    private TextObject createTextObject() {
        TextObject object = new TextObject();
        object.text = text;
        return object;
    }

    private ImageObject createImageObject() {
        ImageObject object = new ImageObject();
        // If the fetch has not produced a bitmap yet, the object is sent without image data.
        if (image != null) {
            object.setImageObject(image);
        }
        return object;
    }

    private void shareMultiMessage(boolean text, boolean image, boolean webpage) {
        // 1. 初始化微博的分享消息
        WeiboMultiMessage message = new WeiboMultiMessage();
        if (text) {
            message.textObject = createTextObject();
        }
        if (image) {
            message.imageObject = createImageObject();
        }
        if (webpage) {
            message.mediaObject = createWebpageObject();
        }

        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;

        // 3. 发送请求消息到微博，唤起微博分享界面
        api.sendRequest(activity, request);

    }

    /**
     * A single message holds just one mediaObject, so later flags overwrite earlier ones. With all
     * three true only the web page is sent, and text plus image sends only the image.
     */
    private void shareSingleMessage(boolean text, boolean image, boolean webpage) {
        // 1. 初始化微博的分享消息
        WeiboMessage message = new WeiboMessage();
        if (text) {
            message.mediaObject = createTextObject();
        }
        if (image) {
            message.mediaObject = createImageObject();
        }
        if (webpage) {
            message.mediaObject = createWebpageObject();
        }

        // 2. 初始化从第三方到微博的消息请求
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;

        // 3. 发送请求消息到微博，唤起微博分享界面
        api.sendRequest(activity, request);
    }

    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // Each card gets a fresh GUID as its identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = text;
        // Same cache-or-default lookup as WeChatShare, except that only a null URL goes straight
        // to the default here.
        Bitmap bitmap = loadThumbnail(imageUrl);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = url;
        mediaObject.defaultText = text;
        return mediaObject;
    }

    private void loadImage() {
        ImageRequest request = ImageRequest.fromUri(imageUrl);
        // Passing this as the caller context ties the request to this share object for Fresco's
        // tracking.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            public void onNewResultImpl(
                    DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Progressive results can arrive before the fetch finishes; each one is handled
                // the same way, so a later, fuller scan replaces the earlier bitmap.
                if (!dataSource.isFinished()) {
                    FLog.v("s", "Not yet finished - this is just another progressive scan.");
                }
                CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                if (imageReference != null) {
                    try {
                        CloseableImage image = imageReference.get();
                        // The cast expects a decoded still image, which is what fetchDecodedImage
                        // yields for plain pictures.
                        CloseableBitmap bitmap = (CloseableBitmap) image;
                        Bitmap underlying = bitmap.getUnderlyingBitmap();
                        // getConfig can return null for some bitmaps, so ARGB_8888 is used as the
                        // fallback format for the copy.
                        Bitmap.Config config = underlying.getConfig() != null ? underlying.getConfig() : Bitmap.Config.ARGB_8888;
                        // The pooled bitmap belongs to the reference closed in finally; an
                        // immutable copy stays valid after that close.
                        WeiboShare.this.image = underlying.copy(config, false);
                    } finally {
                        imageReference.close();
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // The failure is not acted on, so image stays null and the image object is sent
                // empty.
                dataSource.getFailureCause();
            }
        }, CallerThreadExecutor.getInstance());
    }

    private Bitmap loadThumbnail(String imageUrl) {
        Bitmap thumbnail;
        if (imageUrl == null) {
            thumbnail = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_head_300);
        } else {
            FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(imageUrl));
            if (resource != null) {
                thumbnail = BitmapUtils.decodeSampledBitmap(resource.getFile().getAbsolutePath(), 100, 100);
            } else {
                thumbnail = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_head_300);
            }
        }
        return thumbnail;
    }
}
