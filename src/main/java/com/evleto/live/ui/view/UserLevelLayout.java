/*
 * Level badge: the numeric level appears as centred white 10sp text in a font from assets. It sits
 * over one of eight background drawables chosen by level band in setLevel.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

public class UserLevelLayout extends AppCompatTextView {

    public UserLevelLayout(Context context) {
        this(context, null);
    }

    public UserLevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The single-argument setTextSize works in sp.
        this.setTextSize(10);
        this.setGravity(Gravity.CENTER);
        this.setTextColor(getResources().getColor(R.color.white_100));
        // Only the left padding is set, so the centred number shifts right by 15dp.
        setPadding(DensityUtil.dp2px(15), 0, 0, 0);
        // The typeface is loaded from assets on every construction, and a missing font file makes
        // createFromAsset throw.
        Typeface faceName = Typeface.createFromAsset(getContext().getAssets(), "fonts/user_level_font.ttf");
        setTypeface(faceName);
    }

    public void setLevel(int level){
        int resId;
        // Bands include their upper bound: 10 and below, zero and negatives included, use level1.
        // So 15 uses level2, 40 uses level3, 41 to 60 use level4, and anything above 90 uses
        // level8. The 21–40 and 41–60 bands cover twenty levels each, the others ten.
        if (level <= 10){
            resId = R.drawable.user_level1;
        }else if (level <= 20){
            resId = R.drawable.user_level2;
        }else if (level <= 40){
            resId = R.drawable.user_level3;
        }else if (level <= 60){
            resId = R.drawable.user_level4;
        }else if (level <= 70){
            resId = R.drawable.user_level5;
        }else if (level <= 80){
            resId = R.drawable.user_level6;
        }else if (level <= 90){
            resId = R.drawable.user_level7;
        }else {
            resId = R.drawable.user_level8;
        }
        this.setText(String.valueOf(level));
        setBackgroundResource(resId);
    }

}
