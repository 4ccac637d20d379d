/*
 * Shows a full-width popup with an "in" tab and an "out" tab. A tap on either tab goes to the
 * optional listener from setClickListener, and then the popup closes. selectTab marks one tab as
 * selected so the popup can show the current choice before it opens.
 */
package com.evleto.live.ui.df;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.mengguo.R;

public class InOutPopupWindow extends PopupWindow implements OnClickListener {

    private Context context;

    public InOutPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Runs from the constructor, so the content view exists before selectTab or a tap can reach
     * it.
     */
    private void initView() {
        View anchor = View.inflate(context, R.layout.list_poupu_window, null);
        View followTab = anchor.findViewById(R.id.tv_in);
        followTab.setOnClickListener(this);
        View removeTab = anchor.findViewById(R.id.tv_out);
        removeTab.setOnClickListener(this);
        setContentView(anchor);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Index 0 selects the in tab, and every other value, including negatives, selects the out tab.
     * Only the chosen tab's selected state is set; the other tab's state is left as it was.
     */
    public void selectTab(int index) {
        View contentView = getContentView();
        int id;
        if (index == 0) {
            id = R.id.tv_in;
        } else {
            id = R.id.tv_out;
        }
        View tab = contentView.findViewById(id);
        tab.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // The tapped view is passed through unchanged, so the caller tells the tabs apart by view
        // id. The popup closes after every tap.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }
}
