/*
 * Shows a goods item's domestic freight as an editable CN ￥ amount, an approximate converted
 * amount, a warehouse tip and, for some goods, a service fee row. setGoodsDetail stores the detail
 * object and calls setData, which fills the views from it. Each edit to the amount field goes
 * through a TextWatcher: onTextChanged normalizes the text, and afterTextChanged passes it to
 * setFreightPrice, which writes the parsed value back into the shared goodsDetail and refreshes
 * the converted label. setData's own setText calls also pass through this watcher, so the amount
 * it displays is written back into the model. showServiceCount is independent and takes its own
 * detail and SKU arguments.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.goodsdetail.SkuListBean;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.dialog.PostInternationalTipDialog;
import com.telvatia.pelsavel.ui.dialog.SecondHandServiceFeeDialog;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.pelsavel.view.MyFlowLayout;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.LoginUtils;

/**
 * des 运费
 */

public class GoodsDetailFreightView extends LinearLayout {

    // 国内运费
    private TextView mTvProductDomesticFreight;
    /**
     * Label for the amount converted from CN ￥. It is hidden in init when the current currency
     * symbol equals DEFAULT_SYMBOL, and setFreightPrice updates it only when the symbol differs.
     */
    private TextView mTvProductDomesticFreightUs;
    private TextView mTvProductDomesticSymbol;
    // 国内运费金额
    private EditText mEvProductDomesticFreight;
    // 预计运费
    private TextView mTvWarehouseTip;

    /**
     * Row for the service fee. Only showServiceCount changes its visibility.
     */
    private MyFlowLayout mLlServiceCount;
    private TextView mTvServiceCount;

    // 表示国内运费后面的默认符号
    public static final String DEFAULT_SYMBOL = "CN ￥";



    // 商品详情需要使用的数据
    private IGoodsDetail goodsDetail;

    public GoodsDetailFreightView(Context context) {
        this(context, null);
    }

    public GoodsDetailFreightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors both end here, so init runs exactly once per instance.
     */
    public GoodsDetailFreightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this view, so the lookups below search
        // its children.
        View view = View.inflate(getContext(), R.layout.layout_goods_detail_freight_view,this);
        View tmp = view.findViewById(R.id.view_horizontal_line);
        // 中文与其他语言使用不同的分隔高度
        ViewGroup.LayoutParams layoutParams = tmp.getLayoutParams();
        if(LanguageManager.isChinese()){
            layoutParams.height = ResourceUtil.getDimen(R.dimen.dm17);
        }else {
            layoutParams.height = ResourceUtil.getDimen(R.dimen.dm53);
        }
        // Setting the modified params back requests a layout pass, so the new divider height takes
        // effect.
        tmp.setLayoutParams(layoutParams);

        mTvProductDomesticFreight = view.findViewById(R.id.tv_product_trans_money);
        mTvProductDomesticFreightUs = view.findViewById(R.id.tv_product_trans_money_us);
        mTvProductDomesticSymbol = view.findViewById(R.id.ev_product_trans_Symbol);
        mEvProductDomesticFreight = view.findViewById(R.id.ev_product_trans_money);
        mTvWarehouseTip = view.findViewById(R.id.tv_warehouse_tip);
        mLlServiceCount = view.findViewById(R.id.ll_service_count);
        mTvServiceCount = view.findViewById(R.id.tv_service_count);

        if( DEFAULT_SYMBOL.equals(CurrencyUtils.getCurrentSymbol())){
            mTvProductDomesticFreightUs.setVisibility(View.GONE);
        }else{
            mTvProductDomesticFreightUs.setVisibility(View.VISIBLE);
        }


        // The dialog text comes from the tip cached in WarnCacheManager under the international
        // postage key.
        view.findViewById(R.id.tv_international_freight_tip).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new PostInternationalTipDialog(getContext(), WarnCacheManager.getTip(WarnCacheManager.GOODS_PROPERTY_SELECT_INTERNATIONAL_POST_FEE_TIP)).show();
            }
        });
        // 跳转到快递运费计算器
        view.findViewById(R.id.tv_goto_express_calculate).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin(getContext())) {
                    // 已登录
                    SimpleJumpManager.goQueryPost(getContext());
                } else {
                    // 未登录，跳登录
                    getContext().startActivity(new Intent(getContext(), LoginNewActivity.class));
                }
            }
        });

        // 限制运费输入格式：最多两位小数，不允许多余的前导0
        mEvProductDomesticFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Moves the cursor to the end on every change, so the truncations below never
                // leave the cursor past the text.
                if (!StringUtil.isEmpty(charSequence)) {
                    mEvProductDomesticFreight.setSelection(charSequence.length());
                }
                if (charSequence.toString().contains(".")) {
                    // Keeps at most two decimals. For example, "12.345" has length 6 and its dot
                    // at index 2; 6-1-2=3 > 2, so the text is cut to index 2+3=5, giving "12.34".
                    // The setText call re-enters this watcher with the shorter text, which then
                    // passes this check.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        mEvProductDomesticFreight.setText(charSequence);
                        mEvProductDomesticFreight.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0.", and the cursor is placed after the dot at position 2.
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    mEvProductDomesticFreight.setText(charSequence);
                    mEvProductDomesticFreight.setSelection(2);
                }

                // A leading zero followed by anything other than "." collapses to "0". For
                // example, "05" and "00" become "0", while "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        mEvProductDomesticFreight.setText(charSequence.subSequence(0, 1));
                        mEvProductDomesticFreight.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the programmatic setText calls in setData and
                // in onTextChanged, so the model always follows the field.
                setFreightPrice(editable);
            }
        });
    }

    /**
     * 记录数据 并且填充数据到View
     *
     * @param goodsDetail
     */
    public void setGoodsDetail(IGoodsDetail goodsDetail) {
        // A null argument is ignored, and the previously stored detail stays in effect.
        if (goodsDetail == null) {
            return;
        }
        this.goodsDetail = goodsDetail;
        setData();
    }

    /**
     * des 设置运费
     */

    private void setFreightPrice(Editable editable) {
        // Empty text resets the converted label to zero without changing the stored freight.
        if (StringUtil.isEmpty(editable)) {
            mTvProductDomesticFreightUs.setText("≈US $0.00");
            return;
        }
        // If this runs before setGoodsDetail, there is no model to store into, so only the label
        // is reset.
        if(goodsDetail == null){
            mTvProductDomesticFreightUs.setText("≈US $0.00");
            return;
        }

        // Text that NumberUtil.isNumber rejects leaves both the model and the label as they were.
        if (!NumberUtil.isNumber(editable.toString())) {
            return;
        }
        // For businessType 1 the value goes into the freight bean's price, and nothing is stored
        // if freight() is null. Other types use setDomesticFreight.
        if (goodsDetail.businessType() == 1) {
            if (goodsDetail.freight() != null) {
                goodsDetail.freight().price = Double.valueOf(editable.toString());
            }
        } else {
            goodsDetail.setDomesticFreight(Double.valueOf(editable.toString()));
        }

        if( !DEFAULT_SYMBOL.equals(CurrencyUtils.getCurrentSymbol())){
            double rate = goodsDetail.currencyCodeExchangeRate();
            if( rate > 0 ){
                // The CN ￥ amount is divided by the exchange rate. For example, 70 with a rate of
                // 7 gives 10, formatted by toCeilStringWith2Point. When the rate is not positive,
                // the label keeps its previous text.
                mTvProductDomesticFreightUs.setText("≈US $"+ NumberUtil.toCeilStringWith2Point(Double.valueOf(editable.toString()).doubleValue() / rate));
            }
        }
    }


    /**
     * des 设置界面数据
     */

    public void setData() {
        // Does nothing until setGoodsDetail has supplied a detail object.
        if (null == goodsDetail)
            return;
        // Business type 1 reads the freight bean, whose priceCurrency already holds the converted
        // amount. Other types compute the converted amount from domesticFreight and the exchange
        // rate.
        if (goodsDetail.businessType() == 1) {
            // 设置国内运费
            if (goodsDetail.freight() != null && goodsDetail.freight().price > 0) {
                mTvProductDomesticFreight.setText(ResourceUtil.getString(R.string.daigou_product_trans_money2));
                mTvProductDomesticSymbol.setText(DEFAULT_SYMBOL);
                // This setText fires the watcher, so the formatted value is parsed back into
                // freight().price.
                mEvProductDomesticFreight.setText(NumberUtil.toCeilStringWith2Point(goodsDetail.freight().price));
                mTvProductDomesticFreightUs.setText("≈US $"+ NumberUtil.toCeilStringWith2Point(goodsDetail.freight().priceCurrency));
            } else {
                mTvProductDomesticFreight.setText(ResourceUtil.getString(R.string.daigou_product_trans_money2));
                mTvProductDomesticSymbol.setText(DEFAULT_SYMBOL);
                // A missing freight bean or a price of zero or less shows "0.00" both here and in
                // the converted label.
                mEvProductDomesticFreight.setText("0.00");
                mTvProductDomesticFreightUs.setText("≈US $0.00");
            }
        } else {

            // 如果国内免运费
            if (goodsDetail.domesticShipFree() == 1) {
                mTvProductDomesticFreight.setText(ResourceUtil.getString(R.string.daigou_product_trans_money2));
                mTvProductDomesticSymbol.setText(DEFAULT_SYMBOL);
                mEvProductDomesticFreight.setText("0.00");
                mTvProductDomesticFreightUs.setText("≈US $0.00");
                // Free shipping locks the field at "0.00" so the user cannot edit it.
                mEvProductDomesticFreight.setEnabled(false);
            } else {
                mTvProductDomesticFreight.setText(ResourceUtil.getString(R.string.daigou_product_trans_money2));
                mTvProductDomesticSymbol.setText(DEFAULT_SYMBOL);
                mEvProductDomesticFreight.setText(NumberUtil.toCeilStringWith2Point(goodsDetail.domesticFreight()));
                double rate = goodsDetail.currencyCodeExchangeRate();
                // When the rate is not positive, the converted label keeps its previous text.
                if (rate > 0) {
                    mTvProductDomesticFreightUs.setText("≈US $"+  NumberUtil.toCeilStringWith2Point(goodsDetail.domesticFreight() / rate));
                }
                // Re-enables editing, because an earlier setData call on this view with free
                // shipping may have disabled it.
                mEvProductDomesticFreight.setEnabled(true);
            }
        }

        // 仓库提示
        if (goodsDetail.warehouseInfo() != null && !StringUtil.isEmpty(goodsDetail.warehouseInfo().warehouseName)) {
            mTvWarehouseTip.setVisibility(VISIBLE);
            // SpanUtil.getPannable highlights the warehouse name inside the formatted sentence,
            // using the color 0xff1268BB.
            mTvWarehouseTip.setText(SpanUtil.getPannable(
                    String.format(ResourceUtil.getString(R.string.daigou_goods_details_send_to_sz_storage)
                            , goodsDetail.warehouseInfo().warehouseName),
                    goodsDetail.warehouseInfo().warehouseName,
                    0xff1268BB));
            mTvWarehouseTip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads goodsDetail when clicked, so it shows the tips of
                    // whichever detail object is stored at that moment.
                    DialogUtil.getCommonTipDialog(getContext(), null, goodsDetail.warehouseInfo().warehouseTips, null, getResources().getString(R.string.i_know), null, null, true).show();
                }
            });
        } else {
            mTvWarehouseTip.setVisibility(GONE);
        }
    }

    /**
     * 二手立即购买 or 拍卖商品 显示服务费
     * @param goodsDetail
     */
    public void showServiceCount(IGoodsDetail goodsDetail, SkuListBean selectSkuBean){
        if(goodsDetail==null)return;

        // The fee row appears for sourceType 1 or for goods whose prefix is "WD", and is hidden
        // otherwise.
        if(goodsDetail.sourceType()== 1 || goodsDetail.goodsPrefix().equals("WD")){
            mLlServiceCount.setVisibility(View.VISIBLE);
            // With no SKU selected, the goods-level fee is shown; otherwise the selected SKU's fee
            // is shown. Both use toStringWith2Point and the goods currency symbol.
            if(selectSkuBean==null){
                mTvServiceCount.setText("：  "+String.format(ResourceUtil.getString(R.string.second_hand_service_fee),goodsDetail.currencySymbol()+NumberUtil.toStringWith2Point(goodsDetail.fee().priceCurrency)));
            }else {
                mTvServiceCount.setText("：  "+String.format(ResourceUtil.getString(R.string.second_hand_service_fee),goodsDetail.currencySymbol()+NumberUtil.toStringWith2Point(selectSkuBean.fee.priceCurrency)));
            }
            // Each click builds a new dialog and calls weiDianSetData on it before showing it.
            mTvServiceCount.setOnClickListener(v -> {
                SecondHandServiceFeeDialog secondHandServiceFeeDialog=new SecondHandServiceFeeDialog(getContext());
                secondHandServiceFeeDialog.weiDianSetData();
                secondHandServiceFeeDialog.show();
            });
        }else {
            mLlServiceCount.setVisibility(View.GONE);
        }
    }


}
