/*
 * Turns each common-problem entry into a tag view for a FlowLayout, showing only its requestTitle;
 * the context passed in inflates every tag.
 */
package com.telvatia.pelsavel.ui.adapter.advisory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryConversationBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 咨询页常见问题标签
 */
public class CommonProblemsAdapter extends TagAdapter<AdvisoryConversationBean.CommonProblem> {
    private final Context mContext;

    public CommonProblemsAdapter(Context context, List<AdvisoryConversationBean.CommonProblem> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, AdvisoryConversationBean.CommonProblem item) {
        // Inflated against the parent but not attached; the flow layout adds the returned view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_child_common_problem, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_request_title);
        tv.setText(item.requestTitle);
        return view;
    }
}
