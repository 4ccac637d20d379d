/*
 * Sets up the library's suspension header decoration for an indexed list with the app's own style:
 * 15sp title text, 25dp header height, and the primary and profile background colours. The item
 * list goes straight to the superclass.
 */
package com.evleto.live.ui.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.List;

/**
 * 默认的样式
 */

public class ContactIndexAdapter extends com.mcxtzhang.indexlib.suspension.SuspensionDecoration {

    /**
     * Kept so initStyle can convert sp sizes and resolve colours after the super call.
     */
    private Context context;

    public ContactIndexAdapter(Context context, List<? extends com.mcxtzhang.indexlib.suspension.ISuspensionInterface> baseList) {
        super(context, baseList);
        this.context = context;
        initStyle();
    }


    private void initStyle() {
        setTitleFontSize(DensityUtil.sp2px(context, 15));//item字体大小
        setmTitleHeight(DensityUtil.dp2px(25));//item高度
        setColorTitleFont(ContextCompat.getColor(context, R.color.color_primary));
        setColorTitleBg(ContextCompat.getColor(context, R.color.profile_bg));

    }


}
