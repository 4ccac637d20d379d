/*
 * Lays children out in rows like wrapped text: each child, margins included, goes to the right of
 * the previous one until it would pass the inner width, and then a new row starts below. onMeasure
 * runs this wrapping to find the content size and needHeight, and onLayout repeats it on the
 * measured sizes to fill lines and lineHeights before placing each row. Every child's layout
 * params must be MarginLayoutParams, which generateLayoutParams supplies for children inflated
 * from XML.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

  private List<ArrayList<View>> lines = new ArrayList<>();
  private List<Integer> lineHeights = new ArrayList<>();
  private ArrayList<View> currentLine = new ArrayList<>();
  private int needHeight;

  public FlowLayout(Context context) {
    this(context, null);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Content height plus vertical padding from the last measure pass, kept even when the height
   * spec is EXACTLY and the view is given a different size.
   */
  public int getNeedHeight() {
    return needHeight;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int lineWidth = 0;
    int lineHeight = 0;
    int totalWidth = 0;
    int totalHeight = 0;
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      int childWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
      int childHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
      // With a 300px inner width and children of 120×40, 120×50 and 120×30, the first two share a
      // row 240 wide and 50 high and the third wraps, giving 240 by 80 before padding. An
      // UNSPECIFIED width spec of size 0 puts every child on its own row.
      if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
//                换行
        totalWidth = Math.max(totalWidth, lineWidth);
        lineWidth = childWidth;
        totalHeight += lineHeight;
        lineHeight = childHeight;
      } else {
        lineWidth += childWidth;
        lineHeight = Math.max(lineHeight, childHeight);
      }
      // The last row is only added here, after its final child is counted.
      if (i == count - 1) {
        totalWidth = Math.max(totalWidth, lineWidth);
        totalHeight += lineHeight;
      }
    }
    // Only AT_MOST or UNSPECIFIED widths shrink to the widest row plus padding.
    if (widthMode != MeasureSpec.EXACTLY) {
      widthSize = totalWidth + getPaddingLeft() + getPaddingRight();
    }

    needHeight = totalHeight + getPaddingTop() + getPaddingBottom();
    if (heightMode != MeasureSpec.EXACTLY) {
      heightSize = needHeight;
    }
    setMeasuredDimension(widthSize, heightSize);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    lines.clear();
    currentLine.clear();
    lineHeights.clear();
    int lineWidth = 0;
    int lineHeight = 0;
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View childView = getChildAt(i);
      MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();
      int childWidth = childView.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
      int childHeight =
          childView.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
      if (lineWidth + childWidth > getWidth() - getPaddingLeft() - getPaddingRight()) {
        // A child wider than the row is still placed; if it is the first child, an empty row of
        // height 0 is recorded ahead of it.
        lines.add(currentLine);
        lineHeights.add(lineHeight);
        currentLine = new ArrayList<>();
        lineWidth = childWidth;
        lineHeight = childHeight;
      } else {
        lineWidth += childWidth;
        lineHeight = Math.max(lineHeight, childHeight);
      }
      currentLine.add(childView);
    }
    lines.add(currentLine);
    lineHeights.add(lineHeight);

    int curL = getPaddingLeft();
    int curT = getPaddingTop();
    int n = lines.size();
    for (int i=0;i<n;i++){
      int lineHeight1 = lineHeights.get(i);
      int childCount = lines.get(i).size();
      for (int j=0;j<childCount;j++){
        View child = lines.get(i).get(j);
        // Gone children are skipped only here, when placing; they still count toward row width and
        // height during the wrapping above.
        if (child.getVisibility() == View.GONE) {
          continue;
        }
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int outWidth = child.getMeasuredWidth();
        int cl = curL + lp.leftMargin;
        int ct = curT + lp.topMargin;
        child.layout(cl, ct, cl + outWidth, ct + child.getMeasuredHeight());
        curL += outWidth + lp.leftMargin + lp.rightMargin;
      }
      curL = getPaddingLeft();
      // Each row's children are top-aligned at curT plus their top margin, and the next row starts
      // one lineHeight lower.
      curT +=lineHeight1;
    }
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }
}
