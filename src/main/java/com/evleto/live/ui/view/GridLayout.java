/*
 * Measures and places the children that are not GONE in a three-column grid of square cells, each
 * a third of the width inside the padding. onMeasure gives each visible child an exact cell-sized
 * spec and sets the height from the row count. onLayout works out the cell again from the laid-out
 * width and places children by their position among visible ones, so both passes must agree on
 * which children count.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its visible children out in rows of square cells, 3 to a row.
 */
public class GridLayout extends ViewGroup {

    private static final int COLUMNS = 3;

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer division drops the remainder: 100 px of content width gives 33 px cells, and 1 px
     * stays empty at the right.
     */
    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(spec, spec);
                visible++;
            }
        }
        // Rounds up: 7 visible children give (7 + 2) / 3 = 3 rows; none give 0 rows, so the height
        // is just the padding.
        int rows = (visible + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows * cell + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The position counts only visible children, so a GONE child leaves no hole: the fifth
            // visible one (index 4) goes to column 4 % 3 = 1, row 4 / 3 = 1.
            int left = getPaddingLeft() + (index % COLUMNS) * cell;
            int top = getPaddingTop() + (index / COLUMNS) * cell;
            child.layout(left, top, left + cell, top + cell);
            index++;
        }
    }
}
