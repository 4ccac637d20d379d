/*
 * Shows a vertical list of text rows in a popup window next to the last point pressed on an anchor
 * view, opening toward whichever side of the screen has room. The constructor puts a touch
 * listener on the anchor that records the raw screen coordinates of each press. setItems or
 * buildItems turn titles into MenuItem2 objects, then into TextViews that are measured before
 * display. show combines the recorded point with the measured size to choose an animation and an
 * offset. A row click dismisses the popup, then passes the row index to the caller's listener.
 */
package com.evleto.live.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

public class MenuPopup extends PopupWindow {

    private Context context;
    private View anchorView;

    private final int itemGap;
    private final int minItemWidth;
    private Point screenSize;
    private int anchorX, anchorY;
    private int contentWidth, contentHeight;

    private LinearLayout container;
    private List<MenuItem2> items;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public MenuPopup(Context context, View anchorView) {
        super(context);

        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // the popup dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // Replaces any touch listener already set on the anchor, so anchorX and anchorY hold the
        // last press on it.
        anchorView.setOnTouchListener(new TouchTracker());

        this.context = context;
        this.anchorView = anchorView;

        // itemGap is the vertical space between the press point and the popup edge; minItemWidth
        // is the default minimum row width used by setItems.
        itemGap = dp(10);
        minItemWidth = dp(80);

        // Read once here, so show keeps using the screen size from construction time.
        this.screenSize = getScreenSize(context);

        this.items = new ArrayList<>();
    }

    public void setItems(String... items) {
        buildItems(minItemWidth, items);
    }

    /**
     * width becomes each row's minimum width. Every call drops the earlier items and builds a new
     * container, so calls replace content rather than append to it.
     */
    public void buildItems(int width, String... items) {

        this.items.clear();

        for (int i = 0; i < items.length; i++) {
            MenuItem2 item = new MenuItem2();
            item.setTitle(items[i]);
            this.items.add(item);
        }

        buildContent(width);
    }

    private void buildContent(int minWidth) {
        container = new LinearLayout(context);

        container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_shadow));
        container.setOrientation(LinearLayout.VERTICAL);

        int padding = dp(12);

        for (int i = 0; i < items.size(); i++) {
            TextView text = new TextView(context);
            text.setClickable(true);
            text.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ripple_bg));
            text.setPadding(padding, padding, padding, padding);
            text.setMinWidth(minWidth);
            text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            text.setTextSize(15);
            text.setTextColor(Color.BLACK);

            MenuItem2 item = items.get(i);

            // -1 is the no-icon sentinel; any other value is loaded as a drawable and placed at
            // the start of the row.
            if (item.getIconRes() != -1) {
                Drawable drawable = ContextCompat.getDrawable(context, item.getIconRes());
                // setCompoundDrawables draws using the drawable's bounds, so they must be set to
                // the intrinsic size first or the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                text.setCompoundDrawablePadding(dp(12));
                text.setCompoundDrawables(drawable, null, null, null);
            }

            text.setText(item.getTitle());

            // Attached only when a listener already exists; otherwise setOnItemClickListener wires
            // the rows later.
            if (itemClickListener != null) {
                text.setOnClickListener(new ItemClickListener(i));
            }

            container.addView(text);
        }

        // Measuring with UNSPECIFIED gives the content's natural size before layout; show needs
        // contentWidth and contentHeight to place the popup before it is ever drawn.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(widthMeasureSpec, heightMeasureSpec);

        contentWidth = container.getMeasuredWidth();
        contentHeight = container.getMeasuredHeight();

        setContentView(container);

        // The window is sized exactly to the measured content.
        setWidth(contentWidth);
        setHeight(contentHeight);
    }

    /**
     * Records the raw screen position of each ACTION_DOWN on the anchor. Returning false leaves
     * the event unconsumed, so the anchor's own click and long-click handling still runs.
     */
    class TouchTracker implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                anchorX = (int) event.getRawX();
                anchorY = (int) event.getRawY();
            }
            return false;
        }
    }

    /**
     * Replaces the recorded press point with an explicit screen point, then shows the popup there.
     */
    public void showAtPoint(Point point) {
        this.anchorX = point.x;
        this.anchorY = point.y;

        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setBackgroundDrawable(new BitmapDrawable());
        }

        // Left half: the popup's left edge sits at the press point. Right half: its right edge
        // does, since x = anchorX - contentWidth. With a 1080 px wide screen, a press at x 600 is
        // past 540, so a 300 px wide popup starts at x 300.
        if (anchorX <= screenSize.x / 2) {
            // Opens below the press unless the content would reach the screen bottom. With screen
            // height 1920, anchorY 1800 and contentHeight 300, 2100 is not less than 1920, so the
            // popup goes above at y = 1800 - 300 - itemGap.
            if (anchorY + contentHeight < screenSize.y) {
                setAnimationStyle(R.style.Animation_top_left);
                showAtLocation(anchorView, Gravity.START | Gravity.TOP, anchorX, anchorY + itemGap);
            } else {
                setAnimationStyle(R.style.Animation_bottom_left);
                showAtLocation(anchorView, Gravity.START | Gravity.TOP, anchorX, anchorY - contentHeight - itemGap);
            }
        } else {
            if (anchorY + contentHeight < screenSize.y) {
                setAnimationStyle(R.style.Animation_top_right);
                showAtLocation(anchorView, Gravity.START | Gravity.TOP, anchorX - contentWidth, anchorY + itemGap);
            } else {
                setAnimationStyle(R.style.Animation_bottom_right);
                showAtLocation(anchorView, Gravity.START | Gravity.TOP, anchorX - contentWidth, anchorY - contentHeight - itemGap);
            }
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * container is created only by buildContent, so call this after setItems or buildItems. Child
     * index i matches the item position.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        if (itemClickListener != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                child.setOnClickListener(new ItemClickListener(i));
            }
        }
    }

    /**
     * Dismisses the popup before notifying the caller, so the listener runs with the window
     * already closing.
     */
    class ItemClickListener implements View.OnClickListener {

        int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onClick(view, position);
            }
        }
    }

    private int dp(int value) {
        return DensityUtil.dp(value);
    }

    /**
     * Pixel width and height from the context's display metrics, used by show for the half-screen
     * test and the fits-below test.
     */
    private Point getScreenSize(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return new Point(screenWidth, screenHeight);
    }
}
