/*
 * Shows an anchor level as a number in an asset font, over an icon and a background chosen by
 * level tier; setLevel sets all three together.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.mengguo.R;

public class AnchorLevelLayout extends ConstraintLayout {

    private TextView levelText;
    private ImageView levelImage;

    public AnchorLevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The only constructors take attributes, so the view is built from layout XML, and each
     * instance loads the font from assets.
     */
    public AnchorLevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.anchor_level_layout, this);
        levelImage = findViewById(R.id.iv_level);
        levelText = findViewById(R.id.tv_level);
        levelText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/user_level_font.ttf"));
    }

    public void setLevel(int level) {
        levelText.setText(String.valueOf(level));
        // The tier is level / 10 plus one, capped at 9: level 25 gives limit 2 and zanchor_level3,
        // while every level of 80 and above gives 9.
        int limit = level / 10;
        String drawableName = "zanchor_level" + (limit >= 9 ? 9 : limit + 1);
        levelImage.setImageResource(getDrawableId(drawableName));
        String bgName = "zanchor_levelbg" + (limit >= 9 ? 9 : limit + 1);
        setBackgroundResource(getDrawableId(bgName));
    }

    /**
     * Resolves a drawable by its name at runtime in the com.ixvera.mengguo package, instead of
     * through a compiled R constant.
     */
    private int getDrawableId(String name) {
        return getResources().getIdentifier(name, "drawable", "com.ixvera.mengguo");
    }

}
