/*
 * Wrap-content popup that lists buyable services, adding one OrderDetailServicePopItemView per
 * bean to ll_container. Tapping a row reports that bean to the optional callback and then closes
 * the popup, so each tap gives at most one callback. A null or empty list leaves the container
 * empty.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.ui.views.OrderDetailServicePopItemView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.PopUtil;

import java.util.List;

public class AddServicePop extends PopupWindow {

    public interface Callback {
        void onItemClick(BuyableServiceExtBean bean);
    }

    public AddServicePop(Context context, List<BuyableServiceExtBean> data, final Callback callback) {
        super(context);
        final View view = View.inflate(context, R.layout.pop_order_detail_add_service, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Being focusable and outside-touchable, and having a background drawable, lets a touch
        // outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(PopUtil.getDrawable());

        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_container);
        if (ArrayUtil.hasData(data)) {
            for (final BuyableServiceExtBean bean : data) {
                OrderDetailServicePopItemView v = new OrderDetailServicePopItemView(context, bean);
                // Each listener captures its own final bean, so the callback receives the row that
                // was actually tapped.
                v.setOnClickListener(v1 -> {
                    if (callback != null) {
                        callback.onItemClick(bean);
                    }
                    dismiss();
                });
                ll.addView(v);
            }
        }
    }

}
