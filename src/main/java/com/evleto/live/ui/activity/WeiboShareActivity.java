package com.evleto.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evleto.live.share.WeiboShare;

/**
 * Shares to Weibo what the intent carries (weibo_url, weibo_desc, weibo_title, weibo_photo):
 * text, a picture when there is one and a web page card when there is a link.
 */
public class WeiboShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("weibo_url");
        String desc = intent.getStringExtra("weibo_desc");
        String title = intent.getStringExtra("weibo_title");
        String photo = intent.getStringExtra("weibo_photo");
        // The room's share passes no title: the description stands in for it.
        WeiboShare share = new WeiboShare(this, title == null ? desc : title, url, desc, photo);
        share.share(true, photo != null, url != null);
        if (!isFinishing()) {
            finish();
        }
    }
}
