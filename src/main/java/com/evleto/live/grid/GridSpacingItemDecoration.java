/*
 * Spaces grid items by a fixed pixel amount, with no side gap at the outer columns. The
 * constructor splits the spacing into top and bottom parts once, and getItemOffsets derives the
 * left and right offsets from each item's column.
 */
package com.evleto.live.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int offsetTop;
    private int offsetBottom;

    /**
     * 构造器
     *
     * @param spanCount 每行多少个 item
     * @param spacing   item 之间的间距（单位 px）
     */
    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.offsetTop = this.spacing / 2;
        this.offsetBottom = this.spacing - this.offsetTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //得到item所在的column
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        outRect.top = offsetTop;
        outRect.bottom = offsetBottom;
        // Example with spanCount 3 and spacing 10: columns 0, 1 and 2 get left 0, 3, 6 and right
        // 7, 4, 0, so each gap between neighbours sums to 10.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
    }
}
