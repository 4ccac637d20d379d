/*
 * Shares a web page link to WeChat through its open SDK, as a chat message or a timeline post,
 * with a title, description and thumbnail. The constructor creates and registers the API object.
 * share checks that WeChat is installed, builds the webpage message and sends it. The thumbnail
 * comes from Fresco's disk cache entry for the image URL when one exists; otherwise a bundled
 * default image is used.
 */
package com.evleto.live.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evleto.live.util.BitmapUtils;
import com.evleto.live.util.ToastUtil;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixvera.mengguo.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {

    private String url;
    private String title;
    private String description;
    private String imageUrl;
    private Activity activity;

    private IWXAPI api;

    public WeChatShare(Activity activity, String url, String title, String description, String imageUrl) {
        this.activity = activity;
        this.description = description;
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        this.api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public boolean share(int type) {
        // Shows a toast and returns false when WeChat is absent; true means only that the request
        // was sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.register_weixin_fail);
            return false;
        }

        WXWebpageObject webpage= new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.setThumbImage(loadThumbnail());
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that labels this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // type 0 sends to a chat; any other value posts to the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);

        return true;
    }

    private Bitmap loadThumbnail() {
        Bitmap thumbnail;
        if (imageUrl == null || "".equals(imageUrl)) {
            thumbnail = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_head_300);
        } else {
            // Only looks up a file Fresco has already cached under this exact URL key; nothing is
            // fetched, so an image not yet downloaded falls back to the default.
            FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(imageUrl));
            if (resource != null) {
                // Decoded from the cached file at a requested size of 100 by 100.
                thumbnail = BitmapUtils.decodeSampledBitmap(resource.getFile().getAbsolutePath(), 100, 100);
            } else {
                thumbnail = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_head_300);
            }
        }
        return thumbnail;
    }
}
