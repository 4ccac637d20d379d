package com.evleto.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

import com.evleto.live.util.ViewLayoutUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * webp 动画view
 */
public class WebpView extends SimpleDraweeView {
    private String assetName;

    public WebpView(Context context) {
        this(context, null);
    }

    public WebpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.ixvera.mengguo.R.styleable.WebpView);
        assetName = ta.getString(0);
        ta.recycle();
    }

    public void loadWebp(){
        // A missing attribute leaves assetName null, which string concatenation turns into a uri
        // ending in "null".
        Uri uri = Uri.parse("asset:///webp/" + assetName);
        // Passing the old controller lets Fresco reuse it, and autoplay starts the animation once
        // the image loads.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());

        if ("live.webp".equals(getPath())){
            ViewLayoutUtils.setSquareSize(this, 65);
        }else {
            ViewLayoutUtils.setSquareSize(this, 54);
        }
    }

    public String getPath() {
        return assetName;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Loading is driven only by selection, so the asset is requested again on every selection.
        if (selected){
            loadWebp();
        }else {
            setImageURI("");
            ViewLayoutUtils.setSquareSize(this, 25);
        }
    }
}
