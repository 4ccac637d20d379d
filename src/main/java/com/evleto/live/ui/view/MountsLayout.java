/*
 * Banner view showing a user's nickname, an avatar, an HTML info line with a mount's name, and a
 * background image loaded asynchronously. bind fills the text and the avatar at once and requests
 * the background bitmap, whose result is posted to the UI thread. backgroundView also serves as an
 * attached flag: it is set on attach, cleared on detach, and checked both before and after
 * posting.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evleto.live.model.IMount;
import com.evleto.live.util.ImageLoader;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.ixvera.mengguo.R;

public class MountsLayout extends ConstraintLayout {
    private SimpleDraweeView headView;
    private ImageView backgroundView;
    private TextView nicknameView,contentView;

    public MountsLayout(Context context) {
        this(context,null);
    }

    public MountsLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MountsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view here, but the child lookups happen in
        // onFinishInflate, which Android calls only when this view itself is inflated from XML.
        LayoutInflater.from(context).inflate(R.layout.mounts_layout,this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nicknameView = findViewById(R.id.tv_nickname);
        contentView = findViewById(R.id.tv_content);
        headView = findViewById(R.id.iv_head);
        backgroundView = findViewById(R.id.iv_bg);
    }

    /**
     * bind relies on the views found in onFinishInflate, and mount must be non-null.
     */
    public void bind(IMount mount) {
        nicknameView.setText(mount.getNickname());
        headView.setImageURI(mount.getHead());
        String string = getResources().getString(R.string.mounts_info, mount.getName());
        // The formatted string is parsed as HTML before display.
        contentView.setText(Html.fromHtml(string));
        ImageLoader.loadBitmap(mount.getBackground(), new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(final Bitmap bitmap) {
                // The post is skipped when the view is already detached at delivery time.
                if(backgroundView == null)return;
                backgroundView.post(() -> setBackgroundBitmap(bitmap));
            }

            private void setBackgroundBitmap(Bitmap bitmap){
                // 视图可能在投递后已脱离窗口
                if(backgroundView == null)return;
                backgroundView.setImageBitmap(bitmap);
            }

            // On failure, the previous background is left as is.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the reference cleared in onDetachedFromWindow, which re-enables background
        // updates.
        backgroundView = findViewById(R.id.iv_bg);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so pending callbacks skip the view. Backgrounds from any later bind are not set
        // until the view is attached again.
        backgroundView = null;
    }

}
