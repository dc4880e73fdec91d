package com.telvatia.pelsavel.ui.adapter.warehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.TagItem;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 异常线路的标签
 */
public class AbnormalTagAdapter extends TagAdapter<TagItem> {
    private final Context mContext;

    public AbnormalTagAdapter(Context context, List<TagItem> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagItem item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_post_query_delivery_time, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_delivery);
        tv.setText(item.tagName);
        return view;
    }
}
