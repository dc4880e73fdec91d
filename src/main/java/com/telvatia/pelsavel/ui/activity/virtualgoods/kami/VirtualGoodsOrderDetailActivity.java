package com.telvatia.pelsavel.ui.activity.virtualgoods.kami;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟商品订单详情（卡密 / 充值）：订单中的商品、数量、金额和状态，下拉刷新
 * extra: from ("car" 卡密 或 "recharge" 充值), data (订单号)
 */
public class VirtualGoodsOrderDetailActivity extends DdbBaseActivity {

    public static final String FROM_KAMI = "car";
    public static final String FROM_RECHARGE = "recharge";

    private String mOrderNo;
    private SwipeRefreshLayout mRefreshLayout;
    private final List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean> mItems = new ArrayList<>();
    private String mSymbol = "";
    private BaseAdapter mAdapter;

    public static void goVirtualKamiGoodsOrderDetail(Context context, String orderNo) {
        context.startActivity(new Intent(context, VirtualGoodsOrderDetailActivity.class).putExtra("from", FROM_KAMI).putExtra("data", orderNo));
    }

    public static void goVirtualChargeGoodsOrderDetail(Context context, String orderNo) {
        context.startActivity(new Intent(context, VirtualGoodsOrderDetailActivity.class).putExtra("from", FROM_RECHARGE).putExtra("data", orderNo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_goods_detail);
        setFinishView(findViewById(R.id.img_back));
        mOrderNo = getIntent().getStringExtra("data");
        findViewById(R.id.rel_bottom).setVisibility(View.GONE);
        mRefreshLayout = findViewById(R.id.virtual_order_detail_refresh_layout);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        ListView listView = findViewById(R.id.virtual_order_detail_list);
        boolean isRecharge = FROM_RECHARGE.equals(getIntent().getStringExtra("from"));
        listView.addFooterView(View.inflate(this, isRecharge ? R.layout.footer_recharge_order_detail : R.layout.footer_virtual_order_detail, null));
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public Object getItem(int position) {
                return mItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView : View.inflate(VirtualGoodsOrderDetailActivity.this, R.layout.item_virtual_order_detail, null);
                OrderPkgDetailBean.NewItemsBean.ItemDatasBean item = mItems.get(position);
                DdtImageLoader.loadImage((ImageView) view.findViewById(R.id.item_virtual_order_detail_img), item.GoodsPic, 200, 200, R.drawable.default_square_back);
                ((TextView) view.findViewById(R.id.item_virtual_order_detail_text_name)).setText(item.GoodsName);
                ((TextView) view.findViewById(R.id.item_virtual_order_detail_text_barcode)).setText(item.ItemBarcode);
                ((TextView) view.findViewById(R.id.item_virtual_order_detail_text_num)).setText("x" + item.RealCount);
                ((TextView) view.findViewById(R.id.item_virtual_order_detail_text_price)).setText(mSymbol + NumberUtil.toStringWith2Point(item.UnitPrice));
                view.findViewById(R.id.item_virtual_order_detail_rel_cartList).setVisibility(View.GONE);
                return view;
            }
        };
        listView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        mRefreshLayout.setRefreshing(true);
        DaigouApi.getOrderPkgDetailNew(mOrderNo, new HttpBaseResponseCallback<OrderPkgDetailBean>() {
            @Override
            public String getDataKey() {
                return "Data";
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }

            @Override
            public void onSuccess(OrderPkgDetailBean data) {
                mRefreshLayout.setRefreshing(false);
                mItems.clear();
                if (data != null) {
                    mSymbol = data.currencySymbol == null ? "" : data.currencySymbol;
                    ((TextView) findViewById(R.id.text_title)).setText(data.StatusName);
                    if (ArrayUtil.hasData(data.Items)) {
                        mItems.addAll(data.Items);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mRefreshLayout.setRefreshing(false);
                ToastUtil.show(errorMsg);
            }
        }, VirtualGoodsOrderDetailActivity.class);
    }
}
