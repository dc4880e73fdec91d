/*
 * Screen for choosing a product's properties and quantity. onCreate takes the product from
 * TempManager or, failing that, fetches it by URL; showGoods then fills the header, decides the
 * sold-out state and builds the property selector. Add and buy both go through addToCart, which
 * checks that every property is chosen, rereads the quantity, and then either calls addZyList or
 * posts the JSON from createAddCartData. mGoodsDetail is set only right before showGoods runs, so
 * the early return in addToCart also keeps mSelectManager from being read before it exists.
 */
package com.telvatia.pelsavel.ui.activity.goodsdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.daigou.AddGoodsBeanV2;
import com.telvatia.pelsavel.http.bean.goodsdetail.DaigouGoodsDetailBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertyBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertyGroup;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertySelectManager;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.ui.widget.goods_detail.PropertySelectView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.utils.DataUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 代购商品选择规格和数量（从底部弹出的页面）：加入购物车或立即购买
 * 商品详情由 TempManager.iGoodsDetail 传入，或根据 extra goods_url 抓取；extra operation 决定显示的按钮
 * （addCart 只加购物车，addZyList 只加转运清单；其它显示两个按钮）
 */
public class GoodsDetailPropertyActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Values of the operation extra. Either one hides the buy button, and the addZyList value also
     * sends every submit to the transport list.
     */
    private static final String OPERATION_ADD_CART = "addCart";
    private static final String OPERATION_ADD_ZY_LIST = "addZyList";

    private IGoodsDetail mGoodsDetail;
    private String mOperation;
    private LoadingLayout mLoadingLayout;
    private PropertySelectView mPropertyView;
    private PropertySelectManager mSelectManager;
    private EditText mNumET;
    /**
     * Quantity, kept at 1 or more and copied back into mNumET by the plus and minus handlers.
     */
    private int mCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_pop);
        mOperation = getIntent().getStringExtra("operation");
        mLoadingLayout = findViewById(R.id.loading_layout);
        mPropertyView = findViewById(R.id.property_view);
        mNumET = findViewById(R.id.daigou_product_pop_text_num);
        // Buy now is shown only when the operation is neither of the two add-only modes.
        findViewById(R.id.btn_buy).setVisibility(OPERATION_ADD_CART.equals(mOperation) || OPERATION_ADD_ZY_LIST.equals(mOperation) ? View.GONE : View.VISIBLE);
        findViewById(R.id.goods_detail_activities_view).setVisibility(View.GONE);
        findViewById(R.id.goods_detail_freight_view).setVisibility(View.GONE);
        findViewById(R.id.lin_second_hand_fee).setVisibility(View.GONE);
        findViewById(R.id.rel_1688_tip).setVisibility(View.GONE);
        findViewById(R.id.rel_double11_tip).setVisibility(View.GONE);
        int[] clickIds = new int[]{R.id.img_close, R.id.daigou_product_pop_text_sub, R.id.daigou_product_pop_text_plus, R.id.btn_add, R.id.btn_buy};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        mGoodsDetail = TempManager.iGoodsDetail;
        // The shared field is cleared after reading, so a later opening of this screen does not
        // reuse this product.
        TempManager.iGoodsDetail = null;
        String goodsUrl = getIntent().getStringExtra("goods_url");
        // The reload click captures goodsUrl, so a retry repeats the same fetch.
        mLoadingLayout.setReloadingClick(v -> loadGoods(goodsUrl));
        // A product passed through TempManager takes priority over the URL; with neither, the
        // screen shows an error and closes.
        if (mGoodsDetail == null && !StringUtil.isEmpty(goodsUrl)) {
            loadGoods(goodsUrl);
        } else if (mGoodsDetail != null) {
            showGoods();
        } else {
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    private void loadGoods(String goodsUrl) {
        mLoadingLayout.showLoading();
        DaigouApi.getDaigouGoodsInfoForDgNative(goodsUrl, "1", "0", 1, new HttpBaseResponseCallback2<DaigouGoodsDetailBean>() {
            @Override
            public void onSuccess(BaseResponse<DaigouGoodsDetailBean> response) {
                // A reply without data shows the empty state instead of a product.
                if (response == null || response.data == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mGoodsDetail = response.data;
                showGoods();
            }

            @Override
            public void onError(String msg, int status) {
                ToastUtil.show(msg);
                mLoadingLayout.showNetError();
            }
        }, GoodsDetailPropertyActivity.class);
    }

    private void showGoods() {
        mLoadingLayout.showSuccess();
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.img_goods), mGoodsDetail.picUrl(), 200, 200, R.drawable.default_square_back);
        ((TextView) findViewById(R.id.tv_goods_name)).setText(mGoodsDetail.goodsName());
        String symbol = mGoodsDetail.currencySymbol() == null ? "" : mGoodsDetail.currencySymbol();
        // Without a unit price, the product's range text is shown as it is; otherwise
        // priceCurrency is formatted to two decimals.
        String price = mGoodsDetail.unitPrice() == null ? mGoodsDetail.rangePriceCurrency() : NumberUtil.toStringWith2Point(mGoodsDetail.unitPrice().priceCurrency);
        ((TextView) findViewById(R.id.daigou_product_pop_text_price)).setText(symbol + (price == null ? "" : price));
        // 与详情页底部按钮同一规则（NavigationBarView）：soldOutTag 1 且有 sku 可售数量大于 0 可购买，businessType 1 时 0、1 均可购买
        boolean sellable = mGoodsDetail.businessType() == 1;
        for (int i = 0; !sellable && mGoodsDetail.skus() != null && i < mGoodsDetail.skus().size(); i++) {
            sellable = mGoodsDetail.skus().get(i).sellableNum > 0;
        }
        // Worked cases: businessType 0, soldOutTag 1 and sku stock [0, 3] give sellable true, so
        // the item is not sold out. businessType 1 with soldOutTag 0 or 1 is not sold out.
        // businessType 1 with soldOutTag 2 is sold out, and so is businessType 0 with every sku at
        // 0.
        boolean soldOut = (mGoodsDetail.soldOutTag() != 1 || !sellable) && !(mGoodsDetail.businessType() == 1 && mGoodsDetail.soldOutTag() == 0);
        ((TextView) findViewById(R.id.tv_goods_off_the_shelf_or_sold_out)).setText(mGoodsDetail.soldOutTag() == 1 ? R.string.goods_sold_out : R.string.good_sold_out);
        findViewById(R.id.img_sold_out).setVisibility(soldOut ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_goods_off_the_shelf_or_sold_out).setVisibility(soldOut ? View.VISIBLE : View.GONE);
        // The add and buy buttons are hidden whenever the sold-out marks are shown.
        findViewById(R.id.lin_bottom_operation).setVisibility(soldOut ? View.GONE : View.VISIBLE);
        // The listener refreshes the chosen-properties label on every selection change.
        mSelectManager = new PropertySelectManager(null, createGroups(mGoodsDetail.productProps()), new PropertySelectManager.OnChangeListener() {
            @Override
            public void onChange() {
                ((TextView) findViewById(R.id.tv_goods_property)).setText(getSelectedText());
            }
        });
        mPropertyView.setData(mSelectManager);
        // Shows the current count, which starts at 1.
        mNumET.setText(String.valueOf(mCount));
    }

    /**
     * 按属性名把商品属性分组，如颜色、尺码
     */
    private List<PropertyGroup> createGroups(List<PropertyBean> props) {
        List<PropertyGroup> groups = new ArrayList<>();
        // Null or empty input gives an empty group list.
        if (!ArrayUtil.hasData(props)) {
            return groups;
        }
        // Groups keep the order in which each name first appears: color red, size M, color blue
        // give [color: red, blue] and [size: M].
        for (PropertyBean bean : props) {
            PropertyGroup group = null;
            // A linear search of the groups built so far finds the one with the same name.
            for (PropertyGroup item : groups) {
                if (StringUtil.equals(item.propName, bean.propName)) {
                    group = item;
                    break;
                }
            }
            if (group == null) {
                group = new PropertyGroup();
                group.propName = bean.propName;
                group.propertyList = new ArrayList<>();
                groups.add(group);
            }
            group.propertyList.add(bean);
        }
        return groups;
    }

    private String getSelectedText() {
        StringBuilder builder = new StringBuilder();
        for (PropertyGroup group : mSelectManager.groupList) {
            if (group.mSelectProperty != null) {
                // Groups with no choice are skipped; the choices "red" and "M" give "red M" once
                // the trailing space is trimmed.
                builder.append(group.mSelectProperty.valueName).append(" ");
            }
        }
        return builder.toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            finish();
        } else if (id == R.id.daigou_product_pop_text_sub) {
            // The field is reread first so that a typed quantity is used, and Math.max keeps the
            // base at 1 or more.
            mCount = Math.max(1, NumberUtil.parseToInt(mNumET.getText().toString().trim(), mCount));
            // Decrementing stops at 1: a field of "1" or "0" leaves the count at 1.
            if (mCount > 1) {
                mCount--;
                mNumET.setText(String.valueOf(mCount));
            }
        } else if (id == R.id.daigou_product_pop_text_plus) {
            mCount = Math.max(1, NumberUtil.parseToInt(mNumET.getText().toString().trim(), mCount));
            // No upper limit is applied to the count here.
            mCount++;
            mNumET.setText(String.valueOf(mCount));
        } else if (id == R.id.btn_add) {
            addToCart(false);
        } else if (id == R.id.btn_buy) {
            addToCart(true);
        }
    }

    private void addToCart(final boolean isBuyNow) {
        // Nothing is sent before a product has been loaded and shown.
        if (mGoodsDetail == null) {
            return;
        }
        String unselect = mPropertyView.getFirtUnselectProperty();
        // The toast names the first property still unchosen, built from please_select, spacing and
        // that name.
        if (!StringUtil.isEmpty(unselect)) {
            ToastUtil.show(getString(R.string.please_select) + getString(R.string.spacing) + unselect);
            return;
        }
        // Reread because the user may have typed a quantity without pressing plus or minus.
        mCount = Math.max(1, NumberUtil.parseToInt(mNumET.getText().toString().trim(), mCount));
        // Transport-list mode sends its own request and does not call the cart API.
        if (OPERATION_ADD_ZY_LIST.equals(mOperation)) {
            addZyList();
            return;
        }
        showLoadingDialog();
        DaigouApi.addToCart(createAddCartData(isBuyNow), new HttpBaseResponseCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> goodsCodes) {
                dismissLoadingDialog();
                // A cart-change broadcast is sent after both add and buy now.
                IntentFactory.sendCartChangeBroadCast(GoodsDetailPropertyActivity.this);
                // Buy now with returned goods codes opens order confirmation with quicklyBuyFlg
                // set to 1. Without codes, it falls back to the add-to-cart toast. The screen
                // closes in every success case.
                if (isBuyNow && ArrayUtil.hasData(goodsCodes)) {
                    OrderBean orderBean = new OrderBean();
                    orderBean.goodsCodeList = goodsCodes;
                    orderBean.quicklyBuyFlg = 1;
                    startActivity(new Intent(GoodsDetailPropertyActivity.this, OrderConfirmActivityV2.class).putExtra("data", orderBean));
                } else {
                    ToastUtil.show(R.string.add_cart_success);
                }
                finish();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMessage);
            }
        }, GoodsDetailPropertyActivity.class);
    }

    /**
     * 加入转运清单（N:transport/add），与转运商品详情页加清单的字段相同
     */
    private void addZyList() {
        ZyListBean zyListBean = new ZyListBean();
        if (mGoodsDetail.shop() != null) {
            zyListBean.setShopId(mGoodsDetail.shop().getShopId());
            zyListBean.setShopName(mGoodsDetail.shop().getShopName());
            zyListBean.setShopUrl(mGoodsDetail.shop().getShopUrl());
        }
        zyListBean.setShopsource(mGoodsDetail.goodsPrefix());
        // The shop number is the lowercase MD5 hex of the shop name followed by the source.
        zyListBean.setShopNo(DataUtils.md5(zyListBean.getShopName() + zyListBean.getShopsource()).toLowerCase());
        // Times are Unix seconds cast to int, and create and update times start equal.
        zyListBean.setCreateTime((int) (System.currentTimeMillis() / 1000));
        zyListBean.setUpdateTime(zyListBean.getCreateTime());
        ZyListBean.GoodsBean goodsBean = new ZyListBean.GoodsBean();
        goodsBean.setGoodsId(mGoodsDetail.goodsId());
        goodsBean.setCategory(mGoodsDetail.goodsCat());
        goodsBean.setThumb(mGoodsDetail.picUrl());
        goodsBean.setUrl(mGoodsDetail.goodsLink());
        goodsBean.setName(mGoodsDetail.goodsName());
        // The selected-properties text fills both desc and sku.
        goodsBean.setDesc(getSelectedText());
        // Uses unitPrice.price rather than the shown priceCurrency, and "0" when there is no unit
        // price.
        goodsBean.setPrice(mGoodsDetail.unitPrice() == null ? "0" : String.valueOf(mGoodsDetail.unitPrice().price));
        goodsBean.setNum(mCount);
        goodsBean.setSku(getSelectedText());
        goodsBean.setCreateTime(zyListBean.getCreateTime());
        goodsBean.setUpdateTime(zyListBean.getUpdateTime());
        // The goods number is the MD5 of name, description and sku joined together, so the same
        // product with the same choice always yields the same number.
        goodsBean.setGoodNo(DataUtils.md5(goodsBean.getName() + goodsBean.getDesc() + goodsBean.getSku()));
        List<ZyListBean.GoodsBean> goodsBeanList = new ArrayList<>();
        goodsBeanList.add(goodsBean);
        zyListBean.setGoods(goodsBeanList);
        // The request carries one shop with one goods entry.
        List<ZyListBean> submitList = new ArrayList<>();
        submitList.add(zyListBean);
        showLoadingDialog();
        ZyApi.addZyList(submitList, new HttpBaseResponseCallback<ZyListResBean>() {
            @Override
            public void onSuccess(ZyListResBean bean) {
                dismissLoadingDialog();
                ToastUtil.show(R.string.add_zy_list_success);
                finish();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMessage);
            }
        }, GoodsDetailPropertyActivity.class);
    }

    private String createAddCartData(boolean isBuyNow) {
        AddGoodsBeanV2 addGoodsBean = new AddGoodsBeanV2();
        // type 1 marks buy now, and 0 marks a plain add.
        addGoodsBean.type = isBuyNow ? 1 : 0;
        AddGoodsBeanV2.ShopItemsBean shopItem = new AddGoodsBeanV2.ShopItemsBean();
        if (mGoodsDetail.shop() != null) {
            shopItem.setShopId(mGoodsDetail.shop().getShopId());
            shopItem.setShopLink(mGoodsDetail.shop().getShopUrl());
            shopItem.setShopNick(mGoodsDetail.shop().getShopName());
        }
        shopItem.setShopSource(mGoodsDetail.goodsPrefix());
        AddGoodsBeanV2.ShopItemsBean.GoodsItemsBean goodsItem = new AddGoodsBeanV2.ShopItemsBean.GoodsItemsBean();
        String sku = getSelectedText();
        goodsItem.setGoodsId(mGoodsDetail.goodsId());
        goodsItem.setGoodsPrifex(mGoodsDetail.goodsPrefix());
        goodsItem.setGoodsCat(mGoodsDetail.goodsCat());
        goodsItem.setSku(sku);
        goodsItem.setCount(String.valueOf(mCount));
        // Same price rule as addZyList: the base price, or "0" when there is no unit price.
        goodsItem.setPrice(mGoodsDetail.unitPrice() == null ? "0" : String.valueOf(mGoodsDetail.unitPrice().price));
        goodsItem.setFreight("0");
        goodsItem.setPriceNote("");
        goodsItem.setPicture(mGoodsDetail.picUrl());
        goodsItem.setGoodsName(mGoodsDetail.goodsName());
        goodsItem.setGoodsLink(mGoodsDetail.goodsLink());
        // Fixed tracking and platform values are sent with every add.
        goodsItem.setSpm("app.dg.1");
        goodsItem.setPlatForm("android");
        goodsItem.setGuideGoodsId("");
        goodsItem.setIs1111Yushou("no");
        goodsItem.setGoodsAddTime(System.currentTimeMillis() / 1000);
        // The goods code joins prefix, id and properties: prefix "P", id "123" and choice "red M"
        // give "P--123_red M".
        goodsItem.setGoodsCode(mGoodsDetail.goodsPrefix() + "--" + mGoodsDetail.goodsId() + "_" + sku);
        goodsItem.businessType = mGoodsDetail.businessType();
        List<AddGoodsBeanV2.ShopItemsBean.GoodsItemsBean> goodsItems = new ArrayList<>();
        goodsItems.add(goodsItem);
        shopItem.setGoodsItems(goodsItems);
        List<AddGoodsBeanV2.ShopItemsBean> shopItems = new ArrayList<>();
        shopItems.add(shopItem);
        addGoodsBean.setShopItems(shopItems);
        // Serialized with fastjson into the string that the cart API takes.
        return JSON.toJSONString(addGoodsBean);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish call, so every way of closing, including the error path in
        // onCreate, uses the bottom open and close animations.
        overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
    }
}
