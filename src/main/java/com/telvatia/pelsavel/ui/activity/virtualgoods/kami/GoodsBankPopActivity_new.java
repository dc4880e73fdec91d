/*
 * Bottom-sheet style page for choosing a virtual product's SKU and quantity before ordering. The
 * product arrives through the static TempManager.virtualGoodsBean, which onCreate reads and clears
 * at once; with no product the page shows a toast and closes. selectSku updates the price,
 * property text, sold-out mark and buy button, then rebuilds the tag list so the chosen tag is
 * highlighted. Buy passes the chosen SKU and a property-only SkuListBean as JSON, with the count
 * and domestic freight, to VirtualGoodsOrderConfirmActivity.
 */
package com.telvatia.pelsavel.ui.activity.virtualgoods.kami;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.property.PropertyBean;
import com.telvatia.pelsavel.http.bean.property.SkuListBean;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟商品选择规格和数量（从底部弹出的页面），确定后进入虚拟商品下单确认
 * 商品由 TempManager.virtualGoodsBean 传入；extra operation
 */
public class GoodsBankPopActivity_new extends DdbBaseActivity implements View.OnClickListener {

    private VirtualGoodsBean mGoodsBean;
    /**
     * Starts as an empty list, so the tag adapter and the hasData check never see null when the
     * product has no SKUs.
     */
    private List<SkusBean> mSkuList = new ArrayList<>();
    /**
     * Stays null when the product has no SKUs, which makes the buy button do nothing.
     */
    private SkusBean mSelectSku;
    private EditText mNumET;
    private TagFlowLayout mSkuLayout;
    /**
     * Quantity shown in the edit text; the minus button and the parse on buy keep it at 1 or more.
     */
    private int mCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_goods_pop_new);
        mGoodsBean = TempManager.virtualGoodsBean;
        // Because the static slot is cleared right after reading, a recreated page or a later open
        // without a fresh product takes the error path below.
        TempManager.virtualGoodsBean = null;
        if (mGoodsBean == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        if (mGoodsBean.getSkus() != null) {
            mSkuList = mGoodsBean.getSkus();
        }
        mNumET = findViewById(R.id.daigou_product_pop_text_num);
        mSkuLayout = findViewById(R.id.tag_flow_layout_activity);
        findViewById(R.id.property_view).setVisibility(View.GONE);
        findViewById(R.id.btn_add).setVisibility(View.GONE);
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.daigou_product_pop_img), mGoodsBean.getProductMainPicture(), 200, 200, R.drawable.default_square_back);
        ((TextView) findViewById(R.id.daigou_product_pop_text_title)).setText(mGoodsBean.getProductName());
        int[] clickIds = new int[]{R.id.img_close, R.id.daigou_product_pop_text_sub, R.id.daigou_product_pop_text_plus, R.id.btn_buy};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        // The first SKU is preselected, so the price and buy state are filled before any tap.
        if (ArrayUtil.hasData(mSkuList)) {
            selectSku(mSkuList.get(0));
        }
        mNumET.setText(String.valueOf(mCount));
    }

    private String getSkuName(SkusBean sku) {
        StringBuilder builder = new StringBuilder();
        if (sku.getSpuSkuProperty() != null) {
            for (SkusBean.SpuSkuPropertyBean property : sku.getSpuSkuProperty()) {
                builder.append(property.getPropertyValueName()).append(" ");
            }
        }
        // Each property value is followed by a space and the final trim drops the trailing one, so
        // Red and 64GB give "Red 64GB"; with no properties the result is an empty string.
        return builder.toString().trim();
    }

    private void selectSku(SkusBean sku) {
        mSelectSku = sku;
        ((TextView) findViewById(R.id.daigou_product_pop_text_price)).setText(sku.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(sku.getSellPriceDCurrency()));
        ((TextView) findViewById(R.id.tv_goods_property)).setText(getSkuName(sku));
        // Only a sellable count of exactly zero marks the SKU sold out and disables buying.
        boolean soldOut = sku.getSellableNum() == 0;
        findViewById(R.id.img_sold_out).setVisibility(soldOut ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_buy).setEnabled(!soldOut);
        // A new adapter on every selection redraws all tags, so the selected flag in getView
        // matches mSelectSku; the match is by reference.
        mSkuLayout.setAdapter(new TagAdapter<SkusBean>(mSkuList) {
            @Override
            public View getView(FlowLayout parent, int position, final SkusBean item) {
                View view = LayoutInflater.from(GoodsBankPopActivity_new.this).inflate(R.layout.item_post_query_delivery_time, parent, false);
                TextView tv = view.findViewById(R.id.tv_delivery);
                tv.setText(getSkuName(item));
                view.setSelected(item == mSelectSku);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectSku(item);
                    }
                });
                return view;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            finish();
        } else if (id == R.id.daigou_product_pop_text_sub) {
            // The minus button never takes the count below 1.
            if (mCount > 1) {
                mCount--;
                mNumET.setText(String.valueOf(mCount));
            }
        } else if (id == R.id.daigou_product_pop_text_plus) {
            mCount++;
            mNumET.setText(String.valueOf(mCount));
        } else if (id == R.id.btn_buy) {
            if (mSelectSku == null) {
                return;
            }
            // Typed text overrides the button count; the current count is passed to parseToInt as
            // its second argument, and Math.max turns a parsed 0 or -3 into 1.
            mCount = Math.max(1, NumberUtil.parseToInt(mNumET.getText().toString().trim(), mCount));
            // 下单确认页按 currentUserSku 的属性值显示所选规格
            SkuListBean userSku = new SkuListBean();
            // Each PropertyBean gets only valueName, one per SKU property, in the SKU's order.
            userSku.setProps(new ArrayList<>());
            if (mSelectSku.getSpuSkuProperty() != null) {
                for (SkusBean.SpuSkuPropertyBean property : mSelectSku.getSpuSkuProperty()) {
                    PropertyBean prop = new PropertyBean();
                    prop.valueName = property.getPropertyValueName();
                    userSku.getProps().add(prop);
                }
            }
            startActivity(new Intent(this, VirtualGoodsOrderConfirmActivity.class)
                    .putExtra("data", JSON.toJSONString(mSelectSku))
                    .putExtra("currentUserSku", JSON.toJSONString(userSku))
                    .putExtra("count", mCount)
                    .putExtra("domesticFreight", (float) mGoodsBean.domesticFreight));
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-down transition applies on every finish path: the close button, buy, and the
        // missing-product exit.
        overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
    }
}
