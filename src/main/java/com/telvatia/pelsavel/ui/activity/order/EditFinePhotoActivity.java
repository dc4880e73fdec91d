/*
 * Lets the user set fine-photo counts and remarks for the goods of one shop. Repricing happens in
 * EditFinePhotoAdapter, which reports totals, the selected count, the loading state and the
 * repriced cart back through the Callback methods. The activity only displays these values and
 * keeps the last cart. On confirm it checks every remark flag, builds a FinePhotoShopBean from the
 * goods list and the best known totals, posts it, and returns the list as the result.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.model.bean.FinePhotoGoodsBean;
import com.telvatia.pelsavel.model.bean.FinePhotoShopBean;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.ui.adapter.order.EditFinePhotoAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车-购买精细拍照服务：为店铺中的商品选择拍照数量并填写拍照要求
 * extra: goods_list (ArrayList&lt;FinePhotoGoodsBean&gt;), orderBean (OrderBean), shopItem (店铺 JSON),
 * shopPosition, photoNotice, symbol, fineTotalPrice, fineTotalDiscount, mIsPrime, mUserLevel；
 * 确定后返回 RESULT_OK 和 goods_list，并把本店铺的选择和合计（FinePhotoShopBean）通过 EventBus 交给订单确认页
 */
public class EditFinePhotoActivity extends DdbBaseActivity implements EditFinePhotoAdapter.Callback {

    private ArrayList<FinePhotoGoodsBean> mGoodsList;
    private EditFinePhotoAdapter mAdapter;
    private TextView mTotalPriceTV;
    private TextView mDiscountTV;
    /**
     * 按所选精修拍摄重新计价后的购物车
     */
    private DaigouShoppingCartBean mCartBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_fine_photo);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        ((LoadingLayout) findViewById(R.id.loading_layout)).showSuccess();
        mGoodsList = (ArrayList<FinePhotoGoodsBean>) getIntent().getSerializableExtra("goods_list");
        // The list is non-empty from here on, so submit can read get(0).
        if (!ArrayUtil.hasData(mGoodsList)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        OrderBean orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        String shopJson = getIntent().getStringExtra("shopItem");
        // The shop is null when the extra is empty; otherwise the JSON is parsed with fastjson
        // into ShopItemsBean.
        DaigouShoppingCartBean.ShopItemsBean shopItem = StringUtil.isEmpty(shopJson) ? null : JSON.parseObject(shopJson, DaigouShoppingCartBean.ShopItemsBean.class);
        int shopPosition = getIntent().getIntExtra("shopPosition", 0);
        mTotalPriceTV = findViewById(R.id.tv_total_price);
        mDiscountTV = findViewById(R.id.tv_discount);
        String symbol = getIntent().getStringExtra("symbol");
        // The initial total from the intent is shown only when a symbol was passed. Later,
        // onChangeSelect replaces it.
        if (!StringUtil.isEmpty(symbol)) {
            mTotalPriceTV.setText(symbol + getIntent().getDoubleExtra("fineTotalPrice", 0));
        }
        ((TextView) findViewById(R.id.tv_1)).setText(getIntent().getStringExtra("photoNotice"));
        // The prime tip is hidden for prime users. Because the extra defaults to false, the tip
        // shows when the extra is absent.
        findViewById(R.id.rl_prime_open_tip).setVisibility(getIntent().getBooleanExtra("mIsPrime", false) ? View.GONE : View.VISIBLE);
        mAdapter = new EditFinePhotoAdapter(this, mGoodsList, orderBean, shopItem, shopPosition, this);
        ((ListView) findViewById(R.id.list_view)).setAdapter(mAdapter);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The adapter returns one flag per remark check, and any false flag blocks confirm. An
        // empty list lets the submit go ahead.
        List<Boolean> canSubmit = mAdapter.getAllRemarksDatas();
        for (Boolean ok : canSubmit) {
            if (!ok) {
                ToastUtil.show(R.string.fine_photo_please_fill_remark);
                return;
            }
        }
        FinePhotoShopBean finePhotoShopBean = new FinePhotoShopBean();
        // Shop id and symbol come from the first goods entry, so the whole list is treated as one
        // shop.
        finePhotoShopBean.shopId = mGoodsList.get(0).shopId;
        finePhotoShopBean.symbol = mGoodsList.get(0).symbol;
        finePhotoShopBean.goodsInfoList = mGoodsList;
        // The intent totals are the defaults. If the repriced cart has a shop with the same id,
        // its shopGoodsSurchargeForeign and shopGoodsDiscountForeign replace them; if none
        // matches, the intent values remain.
        finePhotoShopBean.fineTotalPrice = getIntent().getDoubleExtra("fineTotalPrice", 0);
        finePhotoShopBean.fineTotalDiscount = getIntent().getDoubleExtra("fineTotalDiscount", 0);
        if (mCartBean != null && mCartBean.getShopItems() != null) {
            for (DaigouShoppingCartBean.ShopItemsBean shop : mCartBean.getShopItems()) {
                if (StringUtil.equals(shop.getShopId(), finePhotoShopBean.shopId)) {
                    finePhotoShopBean.fineTotalPrice = shop.shopGoodsSurchargeForeign;
                    finePhotoShopBean.fineTotalDiscount = shop.shopGoodsDiscountForeign;
                    break;
                }
            }
        }
        // The bean is posted before setResult and finish.
        EventBus.getDefault().post(finePhotoShopBean);
        setResult(RESULT_OK, new Intent().putExtra("goods_list", mGoodsList));
        finish();
    }

    @Override
    public void onChangeSelect(String total, String discount, int num, double discountprice, DaigouShoppingCartBean.ShopItemsBean shopItemsBean) {
        mTotalPriceTV.setText(total);
        // The discount is shown with a leading minus only when discountprice is above zero;
        // otherwise the field is cleared.
        mDiscountTV.setText(discountprice > 0 ? "-" + discount : "");
        // 优惠名：订单确认页传来的会员等级（mUserLevel），没有时为“优惠”
        String level = getIntent().getStringExtra("mUserLevel");
        ((TextView) findViewById(R.id.tv_prime_level_discount)).setText(discountprice <= 0 ? "" : StringUtil.isEmpty(level) ? getString(R.string.fine_photo_discount_price1) : level);
    }

    @Override
    public void onLoadingData(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onAllChecked(boolean isAll) {
    }

    @Override
    public void setNum(int num) {
        ((TextView) findViewById(R.id.tv_submit)).setText(getString(R.string.confirm) + "(" + num + ")");
    }

    @Override
    public void setShoppingCartBean(DaigouShoppingCartBean bean) {
        mCartBean = bean;
    }
}
