/*
 * Shows a full-width popup with two tappable tabs. A tap on either tab is passed to the listener
 * given through setClickListener, and then the popup closes. If no listener is set, a tap only
 * closes the popup.
 */
package com.evleto.live.ui.df;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.mengguo.R;

public class FollowManagePopupWindow extends PopupWindow implements OnClickListener {

    private Context context;

    public FollowManagePopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View anchor = View.inflate(context, R.layout.follow_manege_poupu_window, null);
        View followTab = anchor.findViewById(R.id.tv_follow_manege);
        followTab.setOnClickListener(this);
        View removeTab = anchor.findViewById(R.id.tv_label_manage);
        removeTab.setOnClickListener(this);
        setContentView(anchor);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input such as Back while it is shown. The fully
        // transparent background leaves the inflated layout as the only visible surface.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional. The popup is dismissed after every tab tap, whether or not a
        // listener is set.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }
}
