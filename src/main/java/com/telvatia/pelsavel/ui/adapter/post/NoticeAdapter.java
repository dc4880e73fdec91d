/*
 * Shows each route risk notice as a tag in a FlowLayout, using its title as the text.
 */
package com.telvatia.pelsavel.ui.adapter.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem.NoticeBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 线路风险提示标签
 */
public class NoticeAdapter extends TagAdapter<NoticeBean> {
    private final Context mContext;

    public NoticeAdapter(Context context, List<NoticeBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, NoticeBean item) {
        // Shares the timeliness tag layout and text view id with DeliveryTimeAdapter, so both
        // kinds of tag look the same.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_post_query_delivery_time, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_delivery);
        tv.setText(item.title);
        return view;
    }
}
