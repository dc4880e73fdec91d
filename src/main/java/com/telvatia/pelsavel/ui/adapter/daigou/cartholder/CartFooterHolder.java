/*
 * Renders the summary footer under one shop's goods in the cart: inland freight, an added service
 * fee for shops whose source is WD, and a 1688 tip. setData derives all three from the bound row's
 * shopItem. It reads the currency symbol from CurrencyPrefer and the tip text from
 * WarnCacheManager. Tapping the tip opens AlibabaServiceCommitmentActivity.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.model.bean.CartBean;
import com.telvatia.pelsavel.model.manager.M1688Manager;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.ui.activity.daigou.AlibabaServiceCommitmentActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.utils.DataUtils;

public class CartFooterHolder extends RecyclerView.ViewHolder {

    public TextView mFreightTv;
    public TextView mServicePirce;
    private TextView tv1688Tip;
    private RelativeLayout rel1688Tip;
    private CartBean mData;
    private Context mContext;

    public CartFooterHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_daigou_shoppingcart_footer, parent, false));
        mContext = context;
        initView(itemView);
    }

    private void initView(View view) {
        mFreightTv = (TextView) view.findViewById(R.id.tv_freight);
        mServicePirce = (TextView) view.findViewById(R.id.tv_service_price);
        rel1688Tip = view.findViewById(R.id.rel_1688_tip);
        rel1688Tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AlibabaServiceCommitmentActivity.class));
            }
        });
        tv1688Tip = view.findViewById(R.id.tv_1688_tip);
    }

    public void setData(CartBean data) {
        mData = data;
        // A missing calInfo means no price calculation yet, so a select-product prompt replaces
        // the amount. Otherwise the foreign postage is shown after the current currency symbol.
        if (mData.shopItem.getCalInfo() == null) {
            mFreightTv.setText(mContext.getResources().getString(R.string.inland_freight_title, mContext.getResources().getString(R.string.select_product)));
        } else {
            mFreightTv.setText(mContext.getResources().getString(R.string.inland_freight_title, getCurrentSymbol() + " " + DataUtils.formalFloat(mData.shopItem.getCalInfo().getPostageForeign()) + ""));
        }
        if (data.shopItem != null && data.shopItem.shopSource.equals("WD")) {
            // The fee is the sum of totalFee over goods whose select equals 1. For example,
            // selected fees 1.5 and 2.0 plus an unselected 3.0 give 3.5.
            double serviceFee = 0;
            if (data.shopItem != null && ArrayUtil.hasData(data.shopItem.goodsItems)) {
                for (int i = 0; i < data.shopItem.goodsItems.size(); i++) {
                    DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsModel = data.shopItem.goodsItems.get(i);
                    if (goodsModel.select == 1) {
                        serviceFee += goodsModel.totalFee;
                    }
                }
            }

            mServicePirce.setVisibility(View.VISIBLE);

            // The fee sum is shown only once calInfo exists, matching the freight line's prompt
            // when nothing has been calculated.
            if (data.shopItem.getCalInfo() == null) {
                mServicePirce.setText(mContext.getResources().getString(R.string.increase_service_fee1, mContext.getResources().getString(R.string.select_product)));
            } else {
                mServicePirce.setText(ResourceUtil.getString(R.string.increase_service_fee) + ": " + getCurrentSymbol() + " " + DataUtils.formalDouble(serviceFee) + "");
            }
        } else {
            // Non-WD shops hide the fee line, which also clears it on a recycled footer.
            mServicePirce.setVisibility(View.GONE);
        }

        // Show the 1688 tip if any goods in this shop come from 1688
        if (ArrayUtil.hasData(data.shopItem.goodsItems)) {
            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean item : data.shopItem.goodsItems) {
                // The first goods with a 1688 prefix shows the tip and ends the method. Because
                // this loop is the last step, nothing else is skipped, but code added after it
                // would not run whenever a 1688 goods exists.
                if (M1688Manager.is1688ByGoodsPrefix(item.getGoodsPrifex())) {
                    rel1688Tip.setVisibility(View.VISIBLE);
                    tv1688Tip.setText(WarnCacheManager.getTip(WarnCacheManager.DAIGOU_1688_TIP));
                    return;
                }
            }
            // Reached only when no goods matched; this hides a tip left by a previously bound
            // shop.
            rel1688Tip.setVisibility(View.GONE);
        } else {
            rel1688Tip.setVisibility(View.GONE);
        }
    }

    /**
     * The symbol is read on each call, so a currency change shows on the next bind.
     */
    private String getCurrentSymbol() {
        return CurrencyPrefer.getSymbol();
    }
}
