/*
 * A compound view that inflates its own layout, switches between an open and a closed section with
 * a checkbox, and shows the service names joined into one line. The constructor starts in the
 * closed state, and every checkbox change calls showOpen. initData only sets the text and leaves
 * the open state alone.
 */
package com.telvatia.pelsavel.mine.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 * 订单列表里的“增值服务”一栏：显示订单已购的增值服务名称，开关展开/收起服务明细
 */
public class OrderListAddServiceView extends RelativeLayout {

    private TextView mTvAddService;
    private CheckBox mCkSwitcher;
    private View mLinOpenStatus;
    private View mLinCloseStatus;

    public OrderListAddServiceView(Context context) {
        // Delegates with null attributes so that inflation, view lookup and the initial state are
        // set up in one constructor.
        this(context, null);
    }

    public OrderListAddServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_order_list_add_service, this);
        mTvAddService = findViewById(R.id.tv_add_service);
        mCkSwitcher = findViewById(R.id.ck_switcher);
        mLinOpenStatus = findViewById(R.id.lin_open_status);
        mLinCloseStatus = findViewById(R.id.lin_close_status);
        mCkSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> showOpen(isChecked));
        // Called directly because the listener fires only on a change, and the checkbox starts
        // unchecked, so without this call the layout's default visibilities would stand.
        showOpen(false);
    }

    private void showOpen(boolean open) {
        // The two sections always get opposite visibility, so exactly one of them shows.
        mLinOpenStatus.setVisibility(open ? VISIBLE : GONE);
        mLinCloseStatus.setVisibility(open ? GONE : VISIBLE);
    }

    /**
     * @param services 订单的增值服务，名称以“、”连接显示
     */
    public void initData(List<OrderBean.OrderAddService> services) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < ArrayUtil.size(services); i++) {
            // The separator goes only before names after the first: ["A", "B", "C"] gives "A、B、C".
            // An empty list gives "", which clears the earlier text.
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(services.get(i).name);
        }
        mTvAddService.setText(names.toString());
    }
}
