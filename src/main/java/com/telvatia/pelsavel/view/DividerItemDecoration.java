/*
 * Draws a one-pixel divider after each laid-out child of a RecyclerView, and getItemOffsets
 * reserves that same pixel of space. The lines run across the list for vertical lists and down it
 * for horizontal ones. The orientation is checked once in the constructor and fixes which of the
 * two draw paths runs.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    /**
     * Divider thickness in pixels; both drawing and getItemOffsets use it, so they stay in step.
     */
    private int mItemSize = 1;
    private Paint mPaint;

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Only the two LinearLayoutManager constants are accepted; any other value throws, so no
        // decoration is created.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("please input right params");
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.line_gray_2));
        mPaint.setStyle(Paint.Style.FILL);
    }

    // 绘制分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    // 绘制竖直方向的分割线
    private void drawVertical(Canvas c, RecyclerView parent) {
        // The line spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        // Every attached child gets a line, including the last one.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Example: a child bottom of 200 with no margin gives a rectangle from 200 to 201,
            // inside the inset reserved below the item.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mItemSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line sits just right of the child and its right margin, in the inset that
            // getItemOffsets reserves.
            final int left = child.getRight() + layoutParams.rightMargin;
            // 条目 右边间距 = mItemSize
            final int right = left + mItemSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    // 设置 上下左右的偏移
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // One extra pixel below each item for vertical lists, one to the right for horizontal
            // lists.
            outRect.set(0, 0, 0, mItemSize);
        } else {
            outRect.set(0, 0, mItemSize, 0);
        }
    }
}
