/*
 * Inflates a level layout into this RelativeLayout and keeps references to its user level image,
 * three grade images and level row; the layout is chosen by the overridable inflateView, which
 * subclasses replace.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

/**
 * 等级视图
 */
public class GradeLevelView extends RelativeLayout {
    /**
     * 等级视图
     */
    private ImageView userLevel, gradeLevel1, gradeLevel2, gradeLevel3;
    /**
     * 等级布局
     */
    private LinearLayout levelLayout;

    public GradeLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // inflateView is called from inside the constructor, so an override runs before any
        // subclass field initializers have been applied.
        inflateView(context);
        // 2dp of horizontal padding is set after inflation, with children centered vertically.
        int dp2 = DensityUtil.dp2px(2f);
        setPadding(dp2, 0, dp2, 0);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    protected void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_grade_level, this, true);
        bindViews();
    }

    /**
     * 视图绑定
     */
    protected void bindViews() {
        userLevel = findViewById(R.id.user_level);
        gradeLevel1 = findViewById(R.id.user_grade_level1);
        gradeLevel2 = findViewById(R.id.user_grade_level2);
        gradeLevel3 = findViewById(R.id.user_grade_level3);

        levelLayout = findViewById(R.id.ll_level);
    }

    public ImageView getUserLevel() {
        return userLevel;
    }
}
