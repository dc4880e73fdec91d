/*
 * A row for one union task. initView inflates the item layout into this view and fills it from a
 * UnionTaskItemBean. It shows the value with a plus sign, the name, and an action button whose
 * text and background depend on whether the task is completed. The given click listener is
 * attached to that button in both states.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.UnionTaskItemBean;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class UnionTaskItemView extends LinearLayout {
    private Context mContext;

    public UnionTaskItemView(Context context) {
        super(context);
        mContext = context;
    }



    /**
     * Each call inflates and appends another copy of the item layout, so it is meant to be called
     * once per view.
     */
    public void initView(final UnionTaskItemBean bean, OnClickListener clickListener) {
        View mView = View.inflate(mContext, R.layout.item_union_task, this);
        TextView tvUnionItemPoint = mView.findViewById(R.id.tv_union_item_point);
        TextView tvUnionItemTitle = mView.findViewById(R.id.tv_union_item_title);
        TextView tvUnionItemButton = mView.findViewById(R.id.tv_union_item_button);

        // A value of 10 is shown as "+10".
        tvUnionItemPoint.setText("+" + bean.value);
        tvUnionItemTitle.setText(bean.name);

        if (bean.completed) {
            tvUnionItemButton.setText(getResources().getString(R.string.mine_sign_finished));
            tvUnionItemButton.setBackground(ResourceUtil.getDrawable(R.drawable.shape_corner_99_union_gray));
        }else{
            tvUnionItemButton.setText(getResources().getString(R.string.to_share));
            tvUnionItemButton.setBackground(ResourceUtil.getDrawable(R.drawable.shape_corner_99_union_green));
        }

        tvUnionItemButton.setOnClickListener(clickListener);
    }
}
