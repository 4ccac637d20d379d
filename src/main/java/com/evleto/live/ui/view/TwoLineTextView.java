/*
 * Compound view of two TextViews inflated into this LinearLayout: a number line and a label line,
 * stacked or side by side depending on the orientation. The constructor loads resource defaults,
 * lets XML attributes override them, then initViews applies colours, pixel text sizes, an optional
 * gap and the starting texts. Later, callers change the texts through setText and setTextNum and
 * read the number back with getTextNum.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.mengguo.R;

/**
 * 居中或左右显示
 */

public class TwoLineTextView extends LinearLayout {
    private String numText;
    private String text;
    private int textColor;
    private int subTextColor;
    private float textSize;
    private float subTextSize;
    private float lineMargin;
    private TextView tvNum;//个数文字text
    private TextView tv;//名称text

    public TwoLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_two_line, this, true);
        //默认颜色和大小
        textColor = context.getResources().getColor(R.color.black_60);
        subTextColor = context.getResources().getColor(R.color.black_40);
        textSize = context.getResources().getDimension(R.dimen.sp13);
        subTextSize = context.getResources().getDimension(R.dimen.sp12);

        // Styleable reads go by position: 0 number text, 1 number colour, 2 number size, 3 gap, 4
        // label text, 5 label colour, 6 label size. Any attribute left unset keeps its resource
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.ixvera.mengguo.R.styleable.TwoLineTextView);
        textColor = ta.getColor(1, textColor);
        subTextColor = ta.getColor(5, subTextColor);
        textSize = ta.getDimension(2, textSize);
        subTextSize = ta.getDimension(6, subTextSize);
        lineMargin = ta.getDimension(3, 0);
        numText = ta.getString(0);
        text = ta.getString(4);
        ta.recycle();

        initViews();
    }

    private void initViews() {
        tvNum = findViewById(R.id.tv_num);
        tv = findViewById(R.id.tv);
        tvNum.setTextColor(textColor);
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setTextColor(subTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);
        // The gap goes above the label in vertical orientation and to its left otherwise. A zero
        // or missing gap leaves the layout params as inflated.
        if (lineMargin > 0) {
            LinearLayout.LayoutParams subRL = (LinearLayout.LayoutParams) tv.getLayoutParams();
            if (this.getOrientation() == LinearLayout.VERTICAL) {
                subRL.topMargin = (int) lineMargin;
            } else {
                subRL.leftMargin = (int) lineMargin;
            }
        }

        // Empty or missing texts keep whatever the layout defines.
        if (!TextUtils.isEmpty(numText))
            tvNum.setText(numText);
        if (!TextUtils.isEmpty(text))
            tv.setText(text);

    }

    public void setText(String text) {
        tv.setText(text);
    }

    //个数
    public int getTextNum() {
        String numStr = tvNum.getText().toString();
        // isDigitsOnly is true for an empty string, hence the extra check. For example "42" gives
        // 42, while "" or "1k" gives 0. A digit string too long for int still makes
        // Integer.valueOf throw NumberFormatException.
        if (TextUtils.isDigitsOnly(tvNum.getText()) && !"".equals(numStr)) {
            return Integer.valueOf(numStr);
        } else {
            return 0;
        }
    }

    public void setTextNum(String text_num) {
        tvNum.setText(text_num);
    }

    public TextView getTv() {
        return tv;
    }

    public TextView getTv_num() {
        return tvNum;
    }
}
