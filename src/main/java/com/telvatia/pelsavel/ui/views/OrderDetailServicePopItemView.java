/*
 * Single row in a list of buyable services: inflates a small layout and shows the service name in
 * its title TextView. The bean is supplied only by the Context-plus-bean constructor. It must be
 * stored before initView, which reads it once; nothing updates the text afterwards.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;

public class OrderDetailServicePopItemView extends LinearLayout {

    private TextView mTitletv;

    private BuyableServiceExtBean serviceExtBean;

    public OrderDetailServicePopItemView(Context context, BuyableServiceExtBean bean) {
        super(context);
        this.serviceExtBean = bean;
        initView(context);
    }
    
    public OrderDetailServicePopItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailServicePopItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OrderDetailServicePopItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied.
        // The root is then added as a child of this LinearLayout using default layout params.
        View view = View.inflate(context,R.layout.pop_order_detail_add_service_itemt,null);
        mTitletv = view.findViewById(R.id.tv_fine_photo);
        // Views inflated from XML have no service bean
        if (serviceExtBean != null) {
            mTitletv.setText(serviceExtBean.serviceName);
        }
        addView(view);
    }
}
