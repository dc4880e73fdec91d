/*
 * Titled section that shows a tip line and a flow of read-only chips, one per string. Each chip is
 * a coloured text inside a dashed-border box. The constructor only inflates the layout and stores
 * the list. initItems must be called to add the chips, and each call adds a further full set.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.List;

public class ContrabandTypeView extends AbstractTitleRelativeLayout {
    private FlowLayout flowLayout;
    private String mTitle;
    private int mPadding;
    private int mTextHeight;

    private List<String> mItemList;

    @Override
    public String getTitle() {
        return mTitle;
    }

    public ContrabandTypeView(Context context, String title, List<String> selectList, String tip) {
        super(context);
        this.mTitle = title;
        this.mItemList = selectList;
        // dm14 serves as the flow's bottom padding and every chip margin, and doubled, as each
        // chip's horizontal padding.
        this.mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        this.mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);


        View view = View.inflate(getContext(), R.layout.view_post_query_contraband, this);

        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText(tip);

        flowLayout = (FlowLayout) view.findViewById(R.id.flow_layout);
        flowLayout.setPadding(0, 0, 0, mPadding);
    }

    public void initItems(final Context context) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            final String item = mItemList.get(i);
            final TextView textView = new TextView(context);
            textView.setTextColor(0xffE6505F);
            textView.setText(item);
            // The chip's text is also its tag, so it can be found with findViewWithTag.
            textView.setTag(item);
            DashLineRelativeLayout dashLineRelativeLayout = new DashLineRelativeLayout(context);
            dashLineRelativeLayout.setBackgroundResource(R.drawable.shape_contraband_bg);
            dashLineRelativeLayout.setDashLine(3,3,0xFFDDDDDD,2);
            dashLineRelativeLayout.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            dashLineRelativeLayout.setGravity(Gravity.CENTER);
            dashLineRelativeLayout.addView(textView);
            // Chips wrap their text width but all share the fixed dm60 height.
            MarginLayoutParams marginLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
            marginLayoutParams.bottomMargin = mPadding;
            marginLayoutParams.rightMargin = mPadding;
            marginLayoutParams.topMargin = mPadding;
            marginLayoutParams.leftMargin = mPadding;
            flowLayout.addView(dashLineRelativeLayout, marginLayoutParams);
        }
    }

}
