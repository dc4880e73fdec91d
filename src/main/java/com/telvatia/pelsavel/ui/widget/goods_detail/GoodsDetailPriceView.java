/*
 * Shows a goods item's selling price and, when applicable, a struck-through reference price. For
 * businessType 1, several price sources are checked in a fixed order: unit price, current range
 * price, promotion range price, promotion price and flash-sale price. Each source that is present
 * overwrites the selling price text, so the last one present wins. Each source after the unit
 * price goes through setOriginalPrice, which also shows the unit price struck through, or hides it
 * if there is none. Other business types show only the first SKU's selling price and market price.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.goodsdetail.PriceBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.SkusBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;

/**
 * des 价格 涉及到变价
 */

public class GoodsDetailPriceView extends LinearLayout {

    /**
     * Selling price label, written by every price branch.
     */
    private TextView tvSellPrice;
    /**
     * Reference price label, shown struck through when visible.
     */
    private TextView tvMarketOrOriginPrice;

    // 商品详情需要使用的数据
    private IGoodsDetail goodsDetail;

    public GoodsDetailPriceView(Context context) {
        this(context, null);
    }

    public GoodsDetailPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_goods_detail_price_view, this);
        tvSellPrice = view.findViewById(R.id.tv_product_sell_price_currency);
        tvMarketOrOriginPrice = view.findViewById(R.id.tv_product_market_price_currency);
    }

    /**
     * 记录数据 并且填充数据到View
     *
     * @param
     */
    public void setGoodsDetail(IGoodsDetail goodsDetail) {
        if (goodsDetail == null) {
            return;
        }
        this.goodsDetail = goodsDetail;
        if (goodsDetail.businessType() == 1) {// 显示商品单价
            PriceBean unitPrice = goodsDetail.unitPrice();
            // A positive unit price alone is shown as the selling price with the reference price
            // hidden. Concatenating a double uses Java's default text, so 12.5 appears as "12.5".
            if (unitPrice != null && unitPrice.priceCurrency > 0f) {
                double originPrice = unitPrice.price;
                tvSellPrice.setText(goodsDetail.currencySymbol() + unitPrice.priceCurrency);
                tvSellPrice.setVisibility(View.VISIBLE);
                tvMarketOrOriginPrice.setVisibility(View.GONE);
            }

            //商品现价范围
            String currentRangePrice = goodsDetail.rangePriceCurrency();
            String currentRangePrice2 = goodsDetail.rangePrice();


            // A range keeps only its lower bound, and "-" is checked before "_". For example,
            // "12.50-30.00" becomes "12.50".
            if (!StringUtil.isEmpty(currentRangePrice)) {
                // 范围价格只取第一个数值
                if (currentRangePrice.contains("-")) {
                    currentRangePrice = currentRangePrice.split("-")[0];
                } else if (currentRangePrice.contains("_")) {
                    currentRangePrice = currentRangePrice.split("_")[0];
                }

                // The plain rangePrice string is trimmed to its lower bound in the same way.
                if (currentRangePrice2.contains("-")) {
                    currentRangePrice2 = currentRangePrice2.split("-")[0];
                } else if (currentRangePrice2.contains("_")) {
                    currentRangePrice2 = currentRangePrice2.split("_")[0];
                }
                // A parse failure is printed and does not stop the display below.
                try {
                    double price = NumberUtil.parseToDouble(currentRangePrice2, 0);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Overwrites any selling price set from the unit price above.
                setOriginalPrice(currentRangePrice);
            }

            //活动商品的价格 此处处理同上
            String proRangePrice = goodsDetail.proRangePriceCurrency();
            String proRangePrice2 = goodsDetail.proRangePrice();
            // When present, the promotion range replaces the current range on the selling price
            // label.
            if (!StringUtil.isEmpty(proRangePrice)) {
                // 范围价格只取第一个数值

                if (proRangePrice.contains("-")) {
                    proRangePrice = proRangePrice.split("-")[0];
                } else if (proRangePrice.contains("_")) {
                    proRangePrice = proRangePrice.split("_")[0];
                }

                if (proRangePrice2.contains("-")) {
                    proRangePrice2 = proRangePrice2.split("-")[0];
                } else if (proRangePrice2.contains("_")) {
                    proRangePrice2 = proRangePrice2.split("_")[0];
                }
                try {
                    double price = NumberUtil.parseToDouble(proRangePrice2, 0);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                setOriginalPrice(proRangePrice);
            }

            PriceBean proPrice = goodsDetail.proPrice();
            // A positive promotion price overrides both ranges. Its value is shown in Java's
            // default double text, not formatted to two decimals.
            if (proPrice != null && proPrice.priceCurrency > 0f) {
                double originPrice = proPrice.price;
                setOriginalPrice("" + proPrice.priceCurrency);
            }

            PriceBean seckillPrice = goodsDetail.secKillPrice();
            // The flash-sale price is applied last, so a positive one takes precedence over every
            // earlier source.
            if (seckillPrice != null && seckillPrice.priceCurrency > 0f) {
                double originPrice = seckillPrice.price;
                setOriginalPrice("" + seckillPrice.priceCurrency);
            }
        } else {
            // Only the first SKU's prices are used.
            if (ArrayUtil.hasData(goodsDetail.skus())) {
                SkusBean skusBean = goodsDetail.skus().get(0);
                tvSellPrice.setVisibility(View.VISIBLE);
                tvSellPrice.setText(skusBean.currencySymbol + NumberUtil.toCeilStringWith2Point(skusBean.sellPriceDCurrency));
                // The market price appears only when it is positive, and its value is concatenated
                // without formatting.
                if (skusBean.marketPriceDCurrency > 0) {
                    tvMarketOrOriginPrice.setVisibility(View.VISIBLE);
                    tvMarketOrOriginPrice.setText(skusBean.currencySymbol + skusBean.marketPriceDCurrency);
                } else {
                    tvMarketOrOriginPrice.setVisibility(View.GONE);
                }
                // The strike-through flag is added to the existing paint flags.
                tvMarketOrOriginPrice.setPaintFlags(tvMarketOrOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // With no SKUs, neither price is shown.
                tvSellPrice.setVisibility(View.GONE);
                tvMarketOrOriginPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置原价
     *
     * @param currentRangePrice
     */
    private void setOriginalPrice(String currentRangePrice) {
        // Prefixes the currency symbol to the given text without reformatting it.
        tvSellPrice.setText(goodsDetail.currencySymbol() + currentRangePrice);
        // The struck-through reference price is always the unit price, formatted by
        // toCeilStringWith2Point, whichever source set the selling price.
        if (goodsDetail.unitPrice() != null) {
            tvMarketOrOriginPrice.setVisibility(View.VISIBLE);
            tvMarketOrOriginPrice.setText(goodsDetail.currencySymbol() + NumberUtil.toCeilStringWith2Point(goodsDetail.unitPrice().priceCurrency));
            tvMarketOrOriginPrice.setPaintFlags(tvMarketOrOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvMarketOrOriginPrice.setVisibility(View.GONE);
        }
    }
}
