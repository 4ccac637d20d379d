// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served): the base of the
// wheel pickers: the look of the wheels and of the header, the centre view with the wheels (which
// can be embedded elsewhere) and a bottom dialog with cancel and submit.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {

    protected final Activity activity;
    protected int textSize = 16;
    protected int textColorNormal = Color.GRAY;
    protected int textColorFocus = Color.BLACK;
    protected int labelTextColor = Color.BLACK;
    protected int dividerColor = Color.LTGRAY;
    protected int offset = 3;
    protected boolean cycleDisable = true;
    private int topLineColor = Color.LTGRAY;
    private boolean topLineVisible = true;
    private int topPadding;
    private int contentLeftRight;
    private int contentTopBottom;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int cancelTextSize;
    private int submitTextSize;
    private View centerView;
    private Dialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColorFocus) {
        this.textColorFocus = textColorFocus;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setContentPadding(int leftRight, int topBottom) {
        this.contentLeftRight = leftRight;
        this.contentTopBottom = topBottom;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    protected WheelView createWheelView() {
        WheelView wheel = new WheelView(activity);
        wheel.setTextSize(textSize);
        wheel.setTextColor(textColorNormal, textColorFocus);
        wheel.setDividerColor(dividerColor);
        wheel.setOffset(offset);
        wheel.setCycleDisable(cycleDisable);
        return wheel;
    }

    protected TextView createLabelView(String label) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setTextSize(textSize);
        view.setTextColor(labelTextColor);
        return view;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    /** The centre view with the wheels, made once. */
    public View getContentView() {
        if (centerView == null) {
            centerView = makeCenterView();
            centerView.setPadding(contentLeftRight, contentTopBottom, contentLeftRight, contentTopBottom);
        }
        return centerView;
    }

    public void show() {
        if (dialog == null) {
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // This header holds only the cancel and submit buttons; the library's picker header
            // also has a centre title, set with setTitleText, which this stub lacks.
            LinearLayout header = new LinearLayout(activity);
            header.setPadding(contentLeftRight, topPadding, contentLeftRight, topPadding);
            TextView cancel = headerButton(android.R.string.cancel, cancelTextColor, cancelTextSize);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = headerButton(android.R.string.ok, submitTextColor, submitTextSize);
            submit.setOnClickListener(v -> {
                dismiss();
                onSubmit();
            });
            header.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            header.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            submit.setGravity(Gravity.END);
            root.addView(header);
            if (topLineVisible) {
                View line = new View(activity);
                line.setBackgroundColor(topLineColor);
                root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            View content = getContentView();
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            root.addView(content);
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView headerButton(int text, int color, int size) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        if (size > 0) {
            view.setTextSize(size);
        }
        return view;
    }
}
