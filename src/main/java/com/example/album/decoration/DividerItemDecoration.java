/*
 * Draws dividers between the items of a linear RecyclerView using the theme's listDivider
 * drawable. getItemOffsets reserves dividerHeight pixels after each item, below it in a vertical
 * list or to its right in a horizontal one, and onDraw paints into that gap for each attached
 * child. The orientation fixed in the constructor picks both the offset side and the drawing
 * routine, which keeps the two in line.
 */
package com.example.album.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = {android.R.attr.listDivider};

    private int orientation;
    private Drawable divider;
    /**
     * Thickness in pixels of both the reserved gap and the drawn divider; it does not depend on
     * the drawable's own size.
     */
    private int dividerHeight = 2;

    /**
     * When non-null, this paint also fills the same rectangle as the drawable.
     */
    private Paint paint;

    public DividerItemDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager orientation constants are accepted; any other value
        // throws IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);

        // 当前主题中的列表分割线
        divider = typedArray.getDrawable(0);
        // The TypedArray must be recycled once read; the drawable taken from it stays usable.
        typedArray.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved under every item of a vertical list (right of it in a horizontal
        // one), including the last one.
        super.getItemOffsets(outRect, view, parent, state);
        // 在每个item底部留出分割线的高度
        if (orientation == LinearLayoutManager.VERTICAL) {
            // With dividerHeight 2, each row gets a 2 px bottom inset, so a 100 px item takes 102
            // px in the list.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // 根据布局的方向绘制竖向或者横向的分割线
        if (orientation == LinearLayoutManager.VERTICAL) {
            //绘制横线
            drawHorizontal(c, parent);
        } else {
            //绘制竖线
            drawVertical(c, parent);
        }
    }

    /**
     * Spans the divider across the list's width inside its left and right padding, and places it
     * just below each child's bottom margin, which is the gap getItemOffsets reserved.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        // Only children attached to the RecyclerView are visited, so items off screen are not
        // drawn.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child whose bottom is 300 with a bottomMargin of 0 gets a divider from y
            // 300 to 302.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }


        }
    }

    /**
     * Does the same as drawHorizontal for horizontal lists: each divider spans the list's height
     * inside its top and bottom padding and sits to the right of the child's right margin.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        //获取RecyclerView 父控件的上，下的padding
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        // 在for循环中给每一个Item绘制右侧的分割线
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a right edge of 200 with a rightMargin of 4 gives a divider from x 204 to
            // 206.
            int left = child.getRight() + layoutParams.rightMargin;

            int right = left + dividerHeight;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }

        }
    }
}
