/*
 * Panel that lists a package's goods in a horizontal strip, opened and closed by tapping a header
 * row. setData hides the whole panel when the list has no data. Otherwise it binds a new adapter
 * and a click handler that flips isShowGoods and keeps the checkbox and the strip's visibility in
 * step.
 */
package com.telvatia.pelsavel.ui.views.express;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderDetailGoodsBean;
import com.telvatia.pelsavel.ui.views.express.adapter.CheckGoodsAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;

/**
 * 查看包裹中的商品
 */
public class ExpressCheckGoodsView extends LinearLayout {

    private View vCheckDetail;
    private CheckBox mCkGoodsDetail;
    private RecyclerView mRvGoods;
    /**
     * Whether the goods strip is shown. It is kept across setData calls, so a later call does not
     * reset it.
     */
    private boolean isShowGoods = false;

    public ExpressCheckGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExpressCheckGoodsView(Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs exactly once.
        this(context, null);
    }

    public ExpressCheckGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        View view = inflate(getContext(), R.layout.layout_view_logistics_goods, this);
        vCheckDetail = view.findViewById(R.id.lin_check_goods_detail);
        mCkGoodsDetail = view.findViewById(R.id.ck_goods_detail);
        mRvGoods = view.findViewById(R.id.recycler_view_goods);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvGoods.setLayoutManager(manager);
    }

    public void setData(ArrayList<OrderDetailGoodsBean> datas) {
        if (ArrayUtil.hasData(datas)) {
            setVisibility(VISIBLE);
            mRvGoods.setAdapter(new CheckGoodsAdapter(datas, getContext()));
            // Each call replaces the adapter and the header listener. The checkbox is set from the
            // flag in the same assignment, so the two cannot drift apart.
            vCheckDetail.setOnClickListener(view -> {
                if (isShowGoods) {
                    mRvGoods.setVisibility(GONE);
                    mCkGoodsDetail.setChecked(isShowGoods = false);
                } else {
                    mCkGoodsDetail.setChecked(isShowGoods = true);
                    mRvGoods.setVisibility(VISIBLE);
                }
            });
        } else {
            setVisibility(GONE);
        }
    }
}
