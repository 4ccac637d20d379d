/*
 * Builds a share bundle from a title, link, summary and image URL and hands it to the Tencent SDK,
 * either as a QQ message or as a Qzone post.
 */
package com.evleto.live.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QQShare {

    private String title;
    private String imageUrl;
    private String targetUrl;
    private String summary;
    private Tencent tencent;
    private Activity activity;

    public QQShare(Activity activity, String title, String imageUrl, String targetUrl, String summary) {
        this.activity = activity;
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
        this.summary = summary;
        this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
    }

    /**
     * type 0 shares to QQ and type 1 to Qzone. Any other value sends nothing but still returns
     * true. false means only that the SDK instance is null.
     */
    public boolean share(int type) {
        if (tencent == null) {
            return false;
        }

        Bundle params = new Bundle();
        // 分享的标题
        params.putString("title", title);
        // 这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", targetUrl);
        // 分享的消息摘要
        params.putString("summary", summary);

        // A null or empty URL is replaced with the default image and written back to the field, so
        // later calls reuse it.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "http://oss.media.example/images/public/default.png";
        }

        if (type == 0) {
            // QQ takes the image as a single string, while Qzone takes a list under the same key.
            params.putString("imageUrl", imageUrl);
            // No listener is passed, so the caller gets no result callback.
            tencent.shareToQQ(activity, params, null);

        } else if (type == 1) {
            ArrayList<String> images = new ArrayList<>();
            images.add(imageUrl);
            params.putStringArrayList("imageUrl", images);
            tencent.shareToQzone(activity, params, null);
        }

        return true;
    }
}
