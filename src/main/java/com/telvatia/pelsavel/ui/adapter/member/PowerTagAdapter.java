/*
 * Supplies one tag view per member power item to a FlowLayout, with the text that
 * MemberManager.getName resolves for that item.
 */
package com.telvatia.pelsavel.ui.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerItem;
import com.telvatia.pelsavel.model.manager.MemberManager;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * 下一等级会员权益标签
 */
public class PowerTagAdapter extends TagAdapter<MemberPowerItem> {
    private final Context mContext;

    public PowerTagAdapter(Context context) {
        // Starts from an empty list, so no tags show until data reaches the base adapter.
        super(new ArrayList<MemberPowerItem>());
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, MemberPowerItem item) {
        // Each call inflates a fresh view; views are not reused between tags.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_power, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(MemberManager.getName(item));
        return view;
    }
}
