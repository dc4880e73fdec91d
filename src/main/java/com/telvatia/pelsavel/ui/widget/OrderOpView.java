/*
 * Lays out a row of order operation buttons, one TextView per OpBean, inside a FlowLayout. setData
 * copies and sorts the beans. The collapsed layout then fits as many buttons as the screen width
 * allows and puts the rest behind a "more" view, whose click opens OrderOpListPop with the
 * remaining beans. While collapsing, it records each visible button's horizontal span by op code
 * so getItemPosition can report where a button sits. Taps on a row button go to the Callback
 * passed with the data, and the same Callback is handed to the popup.
 */
package com.telvatia.pelsavel.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.ui.popWindow.OrderOpListPop;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderOpView extends LinearLayout
{
    private Callback mCallback;
    private FlowLayout mFlowLayout;

    /**
     * The view keeps its own list; setData clears and refills it, so later structural changes to
     * the caller's list do not reach the view.
     */
    private List<OpBean> mOpBeanList = new ArrayList<>();
    /**
     * Chooses between the collapsed layout with a more view and the full layout in refreshViews;
     * setData resets it to false each time.
     */
    private boolean isOpen = false;
    private boolean useLevel = false;
    private boolean useColor = true;

    /**
     * Index in mOpBeanList of the last bean placed in the collapsed row, or -1 when none fit. The
     * beans after it are the ones the more view offers.
     */
    private int mShowIndex = -1;

    /**
     * Horizontal span of each collapsed-row button, keyed by op code; top and bottom are left at
     * 0.
     */
    private Map<Integer, Rect> rectMap = new HashMap<>();

    private int mTextPadding;
    private int mTextMargin;
    private int mTextHeight;
    private int mTextSize;

    public OrderOpView(Context context)
    {
        this(context, null);
    }

    public OrderOpView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public OrderOpView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mTextPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm20);
        mTextMargin = context.getResources().getDimensionPixelOffset(R.dimen.dm8);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm64);
        mTextSize = context.getResources().getDimensionPixelOffset(R.dimen.dm28);
        init();
    }

    private void init()
    {
        View.inflate(getContext(), R.layout.layout_order_op_view, this);
        mFlowLayout = findViewById(R.id.flow_layout);
    }

    public void setData(List<OpBean> opBeanList, Callback callback)
    {
        // Keeps whatever useColor an earlier four-argument call set, since only that overload
        // changes it.
        setData(opBeanList, callback, false);
    }

    public void setData(List<OpBean> opBeanList, Callback callback, boolean useLevel, boolean useColor)
    {
        this.useColor = useColor;
        setData(opBeanList, callback, useLevel);
    }

    public void setData(List<OpBean> opBeanList, Callback callback, boolean useLevel)
    {
        mCallback = callback;
        mOpBeanList.clear();
        if (ArrayUtil.hasData(opBeanList))
        {
            mOpBeanList.addAll(opBeanList);
            sort();
        }
        isOpen = false;
        this.useLevel = useLevel;
        refreshViews();
    }

    private void refreshViews()
    {
        if (!isOpen)
        {
            refreshCloseViews();
        }
        else
        {
            mFlowLayout.removeAllViews();

            // Counts the Level 2 beans. Each Level 2 bean is inserted at the front of the layout,
            // and other beans at this offset after them.
            int index = 0;
            for (int i = 0; i < mOpBeanList.size(); i++)
            {
                if (mOpBeanList.get(i).Level == 2)
                {
                    index++;
                }
            }

            for (int i = 0; i < mOpBeanList.size(); i++)
            {
                OpBean opBean = mOpBeanList.get(i);
                if (opBean.Level == 2)
                {
                    mFlowLayout.addView(getOpView(opBean), 0);
                }
                else
                {
                    mFlowLayout.addView(getOpView(opBean), index);
                }
            }
        }
    }

    private void refreshCloseViews()
    {
        mShowIndex = -1;
        mFlowLayout.removeAllViews();
        // The available width is the screen width minus the padding on both sides; the view's own
        // measured width is not used.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int totalWidth = screenWidth - mTextPadding * 2;
        View moreView = getMoreView();
        int moreViewWidth = getViewWidth(moreView);
        int currentWidth = 0;
        Map<Integer, Integer> opMap = new HashMap<>();
        // Example with 1040 px available, a 100 px more view and four 300 px buttons: after three
        // buttons the running width is 900, and 900 + 100 < 1040, so all three are shown. The
        // fourth is last, and 900 + 300 exceeds 1040, so the more view takes its place and
        // mShowIndex stays 2.
        for (int i = 0; i < mOpBeanList.size(); i++)
        {
            TextView opView = getOpView(mOpBeanList.get(i));
            int opViewWidth = getViewWidth(opView);
            opMap.put(mOpBeanList.get(i).getCode(), opViewWidth);

            // The last bean needs no room kept for the more view, so it is tested alone against
            // the total with <=, and currentWidth is not advanced.
            if (i == mOpBeanList.size() - 1)
            {
                if ((currentWidth + opViewWidth) <= totalWidth)
                {
                    mShowIndex = i;
                    // Views are inserted at position 0, so the child order is the reverse of the
                    // sorted bean order.
                    mFlowLayout.addView(opView, 0);
                }
                else
                {
                    mFlowLayout.addView(moreView, 0);
                }
            }
            else
            {
                currentWidth += opViewWidth;
                // Every earlier bean must leave room for the more view. Once one would not, the
                // more view is added and the loop stops, so later beans are never measured.
                if ((currentWidth + moreViewWidth) < totalWidth)
                {
                    mShowIndex = i;
                    mFlowLayout.addView(opView, 0);
                }
                else
                {
                    mFlowLayout.addView(moreView, 0);
                    break;
                }
            }
        }

        rectMap.clear();

        int childCount = mFlowLayout.getChildCount();
        int right = screenWidth - mTextPadding;
        for (int i = 0; i < childCount; i++)
        {
            // Walks the children from last to first, which is sorted bean order, and assigns spans
            // from the right edge leftwards. The first bean therefore gets the rightmost span.
            View childView = mFlowLayout.getChildAt(childCount - i - 1);

            if (!(childView instanceof TextView))
            {
                continue;
            }
            // The more view carries no tag, so it is skipped here and gets no entry.
            if (childView.getTag() == null || !(childView.getTag() instanceof Integer))
            {
                continue;
            }

            int tag = (int) childView.getTag();
            int childWidth = opMap.get(tag);

            if (childWidth > 0)
            {
                int left = right - childWidth;
                rectMap.put(tag, new Rect(left, 0, right, 0));
                right = left;
            }
        }
    }

    /**
     * A width spec of 0 is UNSPECIFIED mode, so a wrap-content view reports its natural width.
     * Both horizontal margins are added to give the space it takes in the row.
     */
    private int getViewWidth(View childView)
    {
        measureChild(childView, 0, MeasureSpec.EXACTLY);
        int width = childView.getMeasuredWidth() + mTextMargin * 2;
        return width;
    }

    private TextView getOpView(final OpBean opBean)
    {
        final TextView view = new TextView(getContext());
        view.setText(opBean.getName());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        view.setPadding(mTextPadding, 0, mTextPadding, 0);
        // With useColor off, every button is gray. With useLevel on, Level 1 is red and other
        // levels are gray. Otherwise the listed op codes are gray and all other codes are red.
        if (useColor)
        {
            if (!useLevel)
            {
                if (opBean.getCode() == 205
                        || opBean.getCode() == 206
                        || opBean.getCode() == 214
                        || opBean.getCode() == 230
                        || opBean.getCode() == 232
                        || opBean.getCode() == 703)
                {
                    view.setBackgroundResource(R.drawable.btn_content_corner_stroke_gray);
                    view.setTextColor(0xFF333333);
                }
                else
                {
                    view.setBackgroundResource(R.drawable.btn_content_corner_stroke_red);
                    view.setTextColor(0xFFE6505F);
                }
            }
            else
            {
                if (opBean.Level != 1)
                {
                    view.setBackgroundResource(R.drawable.btn_content_corner_stroke_gray);
                    view.setTextColor(0xFF333333);
                }
                else
                {
                    view.setBackgroundResource(R.drawable.btn_content_corner_stroke_red);
                    view.setTextColor(0xFFE6505F);
                }
            }
        }
        else
        {
            view.setBackgroundResource(R.drawable.btn_content_corner_stroke_gray);
            view.setTextColor(0xFF333333);
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
        marginLayoutParams.leftMargin = mTextMargin;
        marginLayoutParams.rightMargin = mTextMargin;
        marginLayoutParams.topMargin = mTextMargin;
        marginLayoutParams.bottomMargin = mTextMargin;
        view.setLayoutParams(marginLayoutParams);
        // refreshCloseViews uses this op code tag to look up widths and to key rectMap.
        view.setTag(opBean.getCode());

        view.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    PridalixLog.e("opOode : " + opBean.getCode());
                    mCallback.onOpSelect(opBean);
                }
            }
        });

        return view;
    }

    /**
     * Returns null for a code whose button was not placed in the collapsed row, such as one hidden
     * behind the more view, or before any data was set.
     */
    public Rect getItemPosition(int opCode)
    {
        return rectMap.get(opCode);
    }

    private View getMoreView()
    {
        final View view = View.inflate(getContext(), R.layout.layout_order_op_more, null);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
        marginLayoutParams.leftMargin = mTextMargin;
        marginLayoutParams.rightMargin = mTextMargin;
        marginLayoutParams.topMargin = mTextMargin;
        marginLayoutParams.bottomMargin = mTextMargin;
        view.setLayoutParams(marginLayoutParams);

        view.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Window y position of the more view, passed to the popup; it stays 0 if the
                // lookup throws.
                int positionTop = 0;
                try
                {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    positionTop = location[1];
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Only beans after mShowIndex go to the popup. With five beans and mShowIndex 2 it
                // lists indexes 3 and 4; nothing opens when the last bean is already shown.
                if (mShowIndex < (mOpBeanList.size() - 1))
                {
                    List<OpBean> moreList = new ArrayList<OpBean>();
                    for (int i = mShowIndex + 1; i < mOpBeanList.size(); i++)
                    {
                        moreList.add(mOpBeanList.get(i));
                    }

                    OrderOpListPop listPop = new OrderOpListPop(getContext(), moreList, positionTop, mCallback);
                    listPop.show(view);
                }
            }
        });
        return view;
    }

    private void sort()
    {
        // Orders by Level ascending, then by OpOrder descending within a level: (Level 2, order
        // 5), (1, 3), (1, 7) becomes (1, 7), (1, 3), (2, 5).
        Collections.sort(mOpBeanList, new Comparator<OpBean>()
        {
            @Override
            public int compare(OpBean o1, OpBean o2)
            {
                if (o1.Level == o2.Level)
                {
                    return (o2.getOpOrder() - o1.getOpOrder());
                }
                else
                {
                    return (o1.Level - o2.Level);
                }
            }
        });
    }

    /**
     * Receives the bean of the button that was tapped.
     */
    public interface Callback
    {
        void onOpSelect(OpBean opBean);
    }
}
