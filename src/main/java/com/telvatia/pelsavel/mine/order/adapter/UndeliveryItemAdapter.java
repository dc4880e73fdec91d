/*
 * Turns an array of strings into flow-layout tags, each a new item_undelivery view whose TextView
 * shows one string.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

public class UndeliveryItemAdapter extends TagAdapter<String> {
    private Context mContext;
    private String[] datas;

    public UndeliveryItemAdapter(Context context, String[] data) {
        super(data);
        this.mContext = context;
        this.datas = data;
    }

    @Override
    public int getCount() {
        // The count comes from the array kept in this class, via ArrayUtil.size.
        return ArrayUtil.size(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String str) {
        // A new view is inflated on every call, with no reuse and no parent.
        View view = View.inflate(mContext, R.layout.item_undelivery, null);
        TextView tv_undelivery = view.findViewById(R.id.tv_undelivery);
        tv_undelivery.setText(str);
        return view;
    }
}
