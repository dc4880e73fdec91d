/*
 * Supplies the flow layout with one tag view per activity entry, inflating a fresh two-text layout
 * and filling it with that entry's name and content.
 */
package com.telvatia.pelsavel.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.bean.AtyBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

public class DaigouAtyTagAdapter extends TagAdapter<AtyBean> {
    private Context mContent;

    public DaigouAtyTagAdapter(Context content) {
        mContent = content;
    }

    @Override
    public View getView(FlowLayout parent, int position, AtyBean atyBean) {
        // Inflated with a null parent and never reused, so every call builds a new view; the
        // position argument plays no part.
        View inflate = View.inflate(mContent, R.layout.layout_goods_details_activity,null);
        TextView tvName = (TextView) inflate.findViewById(R.id.tv_activity_name);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_activity_content);
        tvName.setText(atyBean.atyName);
        tvContent.setText(atyBean.atyContent);
        return inflate;
    }
}
