/*
 * Spaces grid items so that each column gets an equal share of the horizontal spacing with no
 * outer margin, and each item gets half the spacing above and the rest below.
 */
package com.example.album.decoration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int top;
    private int bottom;
    private Paint paint;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        super();
        this.spanCount = spanCount;
        paint = new Paint();
        paint.setColor(Color.BLUE);
        this.spacing = spacing;
        top = spacing / 2;
        // Odd spacing is split unevenly, e.g. spacing 5 gives top 2 and bottom 3, so two adjacent
        // rows still total 5.
        bottom = spacing - top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        outRect.top = top;
        outRect.bottom = bottom;
        // Neighbouring insets add up to spacing; e.g. spanCount 3 and spacing 9 give column 0 left
        // 0 right 6, column 1 left 3 right 3, and column 2 left 6 right 0.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
    }

}
