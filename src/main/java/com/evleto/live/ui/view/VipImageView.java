/*
 * Image view for VIP decorations that picks one drawable from a table keyed by two values: type,
 * read only from XML, and level, from XML or setLevel. Types 0 to 4 each have a row for levels 15,
 * 30, 31, 34, 35 and 39. The view hides itself when no drawable matches; otherwise it shows the
 * image and starts it if it is a frame animation.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvera.mengguo.R;

public class VipImageView extends AppCompatImageView {

    private int type;
    private int level;

    public VipImageView(Context context) {
        this(context, null);
    }

    public VipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.ixvera.mengguo.R.styleable.VipImageView);

        // Attribute index 1 holds the type and index 0 the level, both defaulting to 0. Level 0
        // matches no case, so a view with no attributes starts out GONE.
        type = attributes.getInt(1, 0);
        level = attributes.getInteger(0, 0);

        attributes.recycle();

        updateDrawable();
    }

    private void updateDrawable(){
        // -1 means no drawable. A type outside 0 to 4 skips every case and keeps this value, so
        // the view hides.
        int resId = -1;
        switch (type){
            case 0:
                // Type 0 has images only for 30, 34, 35 and 39. Both 15 and 31, like any unlisted
                // level, show nothing.
                switch (level){
                    case 15:
                        resId = -1;
                        break;
                    case 30:
                        resId = R.drawable.level_vip_bg2;
                        break;
                    case 34:
                        resId = R.drawable.level_vip_bg3;
                        break;
                    case 35:
                        resId = R.drawable.level_vip_bg4;
                        break;
                    case 39:
                        resId = R.drawable.level_vip_bg5;
                        break;

                    default: resId = -1;
                }
                break;
            case 1:
                // Type 1 adds an image for level 31, but 15 still shows nothing.
                switch (level){
                    case 15:
                        resId = -1;
                        break;
                    case 30:
                        resId = R.drawable.level_vip_top_bg2;
                        break;
                    case 31:
                        resId = R.drawable.level_vip_top_bg31;
                        break;
                    case 34:
                        resId = R.drawable.level_vip_top_bg3;
                        break;
                    case 35:
                        resId = R.drawable.level_vip_top_bg4;
                        break;
                    case 39:
                        resId = R.drawable.level_vip_top_bg5;
                        break;

                    default: resId = -1;
                }
                break;
            case 2:
                // Type 2 follows the same level pattern as type 1, using the mark drawables.
                switch (level){
                    case 15:
                        resId = -1;
                        break;
                    case 30:
                        resId = R.drawable.level_vip_mark2;
                        break;
                    case 31:
                        resId = R.drawable.level_vip_mark31;
                        break;
                    case 34:
                        resId = R.drawable.level_vip_mark3;
                        break;
                    case 35:
                        resId = R.drawable.level_vip_mark4;
                        break;
                    case 39:
                        resId = R.drawable.level_vip_mark5;
                        break;

                    default: resId = -1;
                }
                break;
            case 3:
                // Types 3 and 4 are the only rows with an image for level 15, so every listed
                // level shows something.
                switch (level){
                    case 15:
                        resId = R.drawable.level_vip1;
                        break;
                    case 30:
                        resId = R.drawable.level_vip2;
                        break;
                    case 31:
                        resId = R.drawable.level_vip31;
                        break;
                    case 34:
                        resId = R.drawable.level_vip3;
                        break;
                    case 35:
                        resId = R.drawable.level_vip4;
                        break;
                    case 39:
                        resId = R.drawable.level_vip5;
                        break;

                    default: resId = -1;
                }
                break;
            case 4:
                switch (level){
                    case 15:
                        resId = R.drawable.level_vip_head1;
                        break;
                    case 30:
                        resId = R.drawable.level_vip_head2;
                        break;
                    case 31:
                        resId = R.drawable.level_vip_head31;
                        break;
                    case 34:
                        resId = R.drawable.level_vip_head3;
                        break;
                    case 35:
                        resId = R.drawable.level_vip_head4;
                        break;
                    case 39:
                        resId = R.drawable.level_vip_head5;
                        break;

                    default: resId = -1;
                }
                break;
        }

        // Visibility is set before the early return, so an unmatched level hides an earlier image;
        // its old drawable stays set while hidden.
        setVisibility(resId == -1?GONE:VISIBLE);

        if (resId == -1){
            return;
        }

        setImageResource(resId);

        Drawable drawable = getDrawable();
        // Frame animations do not run just from being set as the image, so an animated entry is
        // started here on every update.
        if (drawable instanceof AnimationDrawable){
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * Repeats the lookup with the stored type. Changing from 34 to 15 hides the view for types 0
     * to 2 and swaps the image for types 3 and 4.
     */
    public void setLevel(int level) {
        this.level = level;
        updateDrawable();
    }


}
