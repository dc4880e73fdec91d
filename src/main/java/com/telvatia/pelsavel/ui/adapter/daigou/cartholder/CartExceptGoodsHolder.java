/*
 * Renders one invalid goods row in the cart: picture, name, SKU text, a badge, and a reason line
 * chosen from the goods' state. The delete click does nothing until setData has bound a row. Once
 * a row is bound, confirming the dialog reports that row's goods code through the CartCallback.
 * For some goods, both a re-crawl link and a tap on the row open the goods link through
 * JumpManager.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.CartBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;

public class CartExceptGoodsHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private CartCallback mCallback;
    private TextView mSkuTV;
    private ImageView mGoodsIV;
    private TextView mNameTV;
    private TextView mReCrawl;
    /**
     * Row bound by the latest setData; it stays null until the first bind.
     */
    private CartBean mData;
    private TextView mTextInvalid;
    private RelativeLayout relSixYear;

    public CartExceptGoodsHolder(Context context, ViewGroup parent, CartCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.item_cart_except_goods, parent, false));
        mContext = context;
        mCallback = callback;

        mGoodsIV = (ImageView) itemView.findViewById(R.id.iv_icon);
        mNameTV = (TextView) itemView.findViewById(R.id.tv_good_name);
        mSkuTV = (TextView) itemView.findViewById(R.id.tv_user_skus);
        relSixYear = itemView.findViewById(R.id.rel_six_year);
        mReCrawl = (TextView) itemView.findViewById(R.id.re_crawl);
        mTextInvalid = (TextView) itemView.findViewById(R.id.tv_reason_of_invalid);

        itemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the first bind, when there is no goods code to delete.
                if (mData != null) {
                    final CartBean data = mData;
                    DialogUtil.getCommonTipDialog(mContext, null, mContext.getString(R.string.clear_invalid_goods_tip),
                            mContext.getString(R.string.cancel), mContext.getString(R.string.confirm), null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The row is captured when the dialog opens, so a rebind in
                                    // between still deletes the goods the user chose.
                                    mCallback.onDeleteGoods(data.goodsItem.goodsCode);
                                }
                            }, true).show();
                }
            }
        });

    }

    public void setData(CartBean data) {
        mData = data;

        mSkuTV.setText(data.goodsItem.getUserSkus());
        mNameTV.setText(mData.goodsItem.getGoodsName());
        // The badge shows only when sixYears is exactly 1. Any other value hides it, which also
        // clears it on a recycled view.
        relSixYear.setVisibility(data.goodsItem.sixYears == 1 ? View.VISIBLE : View.GONE);
        // Goods with the NOCRAWLER prefix get a fixed failure icon instead of a remote picture.
        if (StringUtil.equals(mData.goodsItem.getGoodsPrifex(), "NOCRAWLER")) {
            mGoodsIV.setImageResource(R.drawable.icon_cart_fail);
        } else {
            DdtImageLoader.loadImage(mGoodsIV, mData.goodsItem.getPicture(), 200, 200, R.drawable.default_square_back);
        }
        // Every branch below sets the reason text, the re-crawl visibility and the row listener.
        // Because of this, a recycled holder never keeps that state from the row it showed before.
        if (data.goodsItem.businessType == 1) {
            if (data.goodsItem.isTimeout == 1) {
                mTextInvalid.setText(ResourceUtil.getString(R.string.daigou_re_crawl_reason2));
                mReCrawl.setVisibility(View.VISIBLE);
                // Both listeners read mData at click time, so after a rebind they follow the newly
                // bound goods.
                mReCrawl.setOnClickListener(v -> {
                    JumpManager.goDaigouNative(mContext, mData.goodsItem.goodsLink);
                });
                itemView.setOnClickListener(v -> {
                    JumpManager.goDaigouNative(mContext, mData.goodsItem.goodsLink);
                });
            } else if (data.goodsItem.soldOutTag == 0 || data.goodsItem.soldOutTag == 1) {
                mTextInvalid.setText(ResourceUtil.getString(R.string.invalid));
                mReCrawl.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            } else {
                mTextInvalid.setText(ResourceUtil.getString(R.string.daigou_re_crawl_reason1));
                mReCrawl.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }
        } else {
            // Other business types never offer re-crawl. The reason checks stock first, so
            // sellableNum 0 with isTimeout 1 still shows the third reason, not the timeout one.
            mReCrawl.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
            if (data.goodsItem.sellableNum <= 0) {
                mTextInvalid.setText(ResourceUtil.getString(R.string.daigou_re_crawl_reason3));
            } else if (data.goodsItem.isTimeout == 1) {
                mTextInvalid.setText(ResourceUtil.getString(R.string.daigou_re_crawl_reason2));
            } else {
                mTextInvalid.setText(ResourceUtil.getString(R.string.invalid));
            }
        }
    }
}
