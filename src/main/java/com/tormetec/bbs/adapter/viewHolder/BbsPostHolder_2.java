/*
 * Binds a post into the module_bbs_post_item_2 layout through the base holder's setData and then
 * passes 19.2f to detailTitle. The one-argument setData also measures the title right after
 * binding, and callers can set the margin view's visibility directly.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;

public class BbsPostHolder_2 extends BaseBbsPostHolder {

    private View mFirstMargin;
    /**
     * A size-0 spec in UNSPECIFIED mode, so measuring the title imposes no limit and the view
     * takes the size its content asks for.
     */
    private int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    public BbsPostHolder_2(Context context, ViewGroup parent) {
        super(context, parent, R.layout.module_bbs_post_item_2);
        mFirstMargin = itemView.findViewById(R.id.bbs_post_msg_margin);
    }

    @Override
    public void setData(BbsNewBean bean, String searchKey) {
        super.setData(bean, searchKey);
        detailTitle(bean, 19.2f);
    }

    public void setMarginVisible(int visible) {
        mFirstMargin.setVisibility(visible);
    }

    @Override
    public void setData(BbsNewBean bean) {
        setData(bean, null);
        mTitleTV.measure(spec,spec);
    }
}
