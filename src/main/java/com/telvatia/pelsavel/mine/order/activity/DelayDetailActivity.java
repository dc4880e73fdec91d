/*
 * Shows why one order item is being held: it reads the item id from the intent, asks DaigouApi for
 * that item's delay record, and fills the goods card and the handling log from the first returned
 * item. The LoadingLayout moves the page through the loading, empty, network-error and success
 * states. Its reload click repeats the same request. initData must set itemId before getData runs,
 * because every request sends it.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.DelayDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

/**
 * 查看商品滞留原因：extra "itemId" 是订单商品 id，显示商品信息和滞留处理记录
 */
public class DelayDetailActivity extends PridaLixBaseActivity {

    private LoadingLayout mLoadingLayout;
    /**
     * Set once in initData from the "itemId" extra and reused by every reload.
     */
    private String itemId;

    @Override
    protected int setView() {
        return R.layout.activity_delay_detail;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        // The shared layout's operation area is hidden because this page only displays data.
        findViewById(R.id.op_view).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        // Retrying after a network error or an empty result sends the same request again with the
        // stored itemId.
        mLoadingLayout.setReloadingClick(v -> getData());
    }

    @Override
    protected void initData() {
        itemId = getIntent().getStringExtra("itemId");
        // Without an id there is nothing to request, so the page closes before any call is made.
        if (StringUtil.isEmpty(itemId)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        getData();
    }

    private void getData() {
        mLoadingLayout.showLoading();
        DaigouApi.getDelayDetail(itemId, new HttpBaseResponseCallback<DelayDetailBean>() {
            @Override
            public void onSuccess(DelayDetailBean response) {
                // The reply can arrive after the user has left, and skipping it then keeps the
                // callback from touching the views of a closing activity.
                if (isFinishing()) return;
                // A reply with no items shows the empty state. This test also guards the
                // Items.get(0) call in showData.
                if (response == null || !ArrayUtil.hasData(response.Items)) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                showData(response);
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    private void showData(DelayDetailBean bean) {
        // Only the first item is shown, while the order package number comes from the outer bean.
        // The count is shown as "x" plus RealCount, so a RealCount of 2 displays "x2".
        DelayDetailBean.ItemsBean item = bean.Items.get(0);
        ((TextView) findViewById(R.id.tv_order_no)).setText(bean.OrderPkgNo);
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.img_goods), item.GoodsPic, 200, 200, R.drawable.default_square_back);
        ((TextView) findViewById(R.id.tv_good_name)).setText(item.GoodsName);
        ((TextView) findViewById(R.id.tv_property)).setText(item.Property);
        ((TextView) findViewById(R.id.tv_barcode)).setText(item.ItemBarcode);
        ((TextView) findViewById(R.id.tv_num)).setText("x" + item.RealCount);
        ((TextView) findViewById(R.id.tv_price)).setText(bean.currencySymbol + NumberUtil.toCeilStringWith2Point(item.UnitPrice));
        ((TextView) findViewById(R.id.tv_status)).setText(item.StatusName);
        ((TextView) findViewById(R.id.tv_dolog)).setText(item.DoLog);
    }
}
