/*
 * Abstract bottom popup that hosts a FontResizeView. The constructor inflates the layout and
 * registers the popup itself as the view's font-change listener, so concrete subclasses supply the
 * OnFontChangeListener callback. show() places it at full width along the bottom of the anchor's
 * window, and setFontSize pushes a size into the resize view.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.mengguo.R;
import com.ljx.view.FontResizeView;

/**
 * 字体调节
 */
public abstract class FontAdjustPopup extends PopupWindow implements FontResizeView.OnFontChangeListener {

    private Context context;
    private FontResizeView fontResizeView;

    public FontAdjustPopup(Context context){
        super(context);
        this.context = context;

        initView();
    }

    private void initView(){
        // The inflate must finish before fontResizeView exists, so initView runs in the
        // constructor and setFontSize is only valid after that.
        View view = View.inflate(context, R.layout.pop_font_adjust, null);
        fontResizeView = (FontResizeView) view.findViewById(R.id.font_adjust);
        fontResizeView.setOnFontChangeListener(this);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup gets key and touch input while it is shown.
        setFocusable(true);

        setAnimationStyle(R.style.popwin_anim_style);
        // A background drawable is set, transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor){
        // Gravity.BOTTOM with zero offsets places the popup at the bottom of the window that holds
        // the anchor, not next to the anchor.
        super.showAtLocation(anchor, Gravity.BOTTOM, 0,0);
    }

    public void setFontSize(float size){
        fontResizeView.setFontSize(size);
    }
}
