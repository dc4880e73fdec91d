/*
 * Turns each declaration of a programme into a tag view for a FlowLayout, inflating one layout per
 * position and showing the declaration name.
 */
package com.telvatia.pelsavel.ui.adapter.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.ProgrammeItemBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.List;

public class ProgrammeTagAdapter extends TagAdapter<ProgrammeItemBean.DataBean.DeclarationsBean>
{
    private final Context context;

    public ProgrammeTagAdapter(Context context, List<ProgrammeItemBean.DataBean.DeclarationsBean> datas)
    {
        super(datas);
        this.context = context;
    }
    @Override
    public View getView(FlowLayout parent, int position, ProgrammeItemBean.DataBean.DeclarationsBean s)
    {
        // A new view is inflated with no parent on every call, so no view is reused between tags.
        View view = LayoutInflater.from(context).inflate(R.layout.item_programme_rag,null);
        TextView tv = (TextView) view.findViewById(R.id.tv_programme_name);
        tv.setText(s.declaration_name);
        return view;
    }
}
