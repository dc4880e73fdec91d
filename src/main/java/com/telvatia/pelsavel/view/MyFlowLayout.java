/*
 * Lays its children out left to right and starts a new row whenever the next child, margins
 * included, would pass the width left between the left and right padding. onMeasure and onLayout
 * apply the same row-breaking rule. The first sums the row heights and takes the widest row for
 * its own size, and the second places each child at its margin offset within its row. Children
 * marked GONE take no space in either pass.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MyFlowLayout extends ViewGroup {

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These overrides give children MarginLayoutParams, which both passes cast to when they read
     * margins.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams  generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams  generateDefaultLayoutParams() {
        // A child added without params asks for the full width and height when measured.
        return new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by the super call is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽和高的值和模式
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 一行的宽和高
        int lineWidth = 0;
        int lineHight = 0;
        // 整个FlowLayout的宽和高
        int flowLayoutWidth = 0;
        int flowLayoutHeight = 0;
        // 获取子view的个数
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // 测量每一个子view
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子view占据的宽
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // 子view占据的高
            int childHight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 另起一行
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 取宽度中最大的一个
                flowLayoutWidth = Math.max(lineWidth, flowLayoutWidth);
                lineWidth = childWidth;
                // 另起一行后叠加高度
                flowLayoutHeight += lineHight;
                lineHight = childHight;
            } else {
                lineWidth += childWidth;
                lineHight = Math.max(lineHight, childHight);
            }
        }
        // 当遍历结束后，还会余下一个单独的lineWidth未给flowLayoutWidth赋值
        flowLayoutHeight += lineHight;
        flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth);
        // 如果宽的模式是EXACTLY，则将宽的值设为sizeWidth
        // 否则宽就是最大的宽度
        int resWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth
                : flowLayoutWidth + getPaddingLeft() + getPaddingRight();
        int resHeight = modeHeight == MeasureSpec.EXACTLY ? sizeHeight
                : flowLayoutHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resWidth, resHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineWidth = 0;
        int lineHight = 0;
        int childCount = getChildCount();
        // 子view相对于FlowLayout左边距
        int cl = getPaddingLeft();
        // 子view相对于FlowLayout的上边距
        int ct = getPaddingTop();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //子view占据宽
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //子view占据高
            int childHight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 当加上子view的宽度后lineWidth大于FlowLayout的宽度，需要换行
            if (lineWidth + childWidth > getMeasuredWidth() - getPaddingLeft() - getPaddingRight()){
                // 给相对于FlowLayout左边距赋值
                cl = getPaddingLeft();
                //给相对于FlowLayout上边距赋值
                ct += lineHight;
                lineWidth = childWidth;
                lineHight = childHight;
            } else {
                lineWidth += childWidth;
                lineHight = Math.max(lineHight, childHight);
            }

            // The child's box starts after its left and top margins; the right and bottom margins
            // count only through childWidth and lineHight.
            int childL = cl + lp.leftMargin;

            int childT = ct + lp.topMargin;

            child.layout(childL, childT, childL + child.getMeasuredWidth(),
                    childT + child.getMeasuredHeight());

            // Advancing by childWidth includes both margins, so adjacent children are separated by
            // one child's right margin plus the next child's left margin.
            cl += childWidth;
        }
    }
}
