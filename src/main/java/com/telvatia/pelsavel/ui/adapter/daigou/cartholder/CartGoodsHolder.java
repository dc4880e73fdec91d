/*
 * Binds one shopping-cart goods row and turns its taps into CartCallback calls or local count
 * edits. Listeners are set once in the constructor and read mData, which setData replaces on each
 * rebind, so every handler acts on the row currently shown. Counts from the plus and minus buttons
 * and from typed text all land in CartBean.editCount, clamped to the start quantity and, for the
 * buttons, to stock. Count edits are only stored there and are not passed to the callback.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.CartBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;

/**
 * 购物车商品行：勾选、图片、名称、规格、价格和数量；编辑状态下可加减数量和删除
 * 编辑的数量先记在 CartBean.editCount，编辑完成时由页面统一提交
 */
public class CartGoodsHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private CartCallback mCallback;
    private CheckBox mGoodsCB;
    private ImageView mGoodsIV;
    private TextView mNameTV;
    private TextView mSkuTV;
    private TextView mPriceTV;
    private TextView mCountTV;
    private View mPriceLL;
    private View mEditLL;
    private EditText mCountET;
    /**
     * The bound cart entry. It is null until the first setData, and every handler checks it before
     * use.
     */
    private CartBean mData;

    public CartGoodsHolder(Context context, ViewGroup parent, CartCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.item_daigou_shoppingcart_goods, parent, false));
        mContext = context;
        mCallback = callback;
        mGoodsCB = itemView.findViewById(R.id.cb_goods);
        mGoodsIV = itemView.findViewById(R.id.iv_icon);
        mNameTV = itemView.findViewById(R.id.tv_good_name);
        mSkuTV = itemView.findViewById(R.id.tv_user_skus);
        mPriceTV = itemView.findViewById(R.id.tv_price);
        mCountTV = itemView.findViewById(R.id.tv_count);
        mPriceLL = itemView.findViewById(R.id.ly_price);
        mEditLL = itemView.findViewById(R.id.ly_edittext);
        mCountET = itemView.findViewById(R.id.et_count);
        // These three views are hidden for this row type; setData never shows them again.
        itemView.findViewById(R.id.tv_time_out).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_real_price).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_low_stock_tip).setVisibility(View.GONE);

        // 手动输入的数量同样记在 editCount，编辑完成时提交
        mCountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text counts as 0 and is ignored, so editCount keeps its
                // value.
                int count = NumberUtil.parseToInt(s.toString().trim(), 0);
                if (mData != null && count > 0) {
                    // Example: with beginCount 3, typing 2 stores 3 while the field still shows 2.
                    // Stock is not checked on this path.
                    int min = Math.max(1, mData.goodsItem.beginCount);
                    if (count < min) {
                        count = min;
                    }
                    mData.editCount = count;
                }
            }
        });
        mGoodsCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    // A click listener is used rather than a checked-change listener, so
                    // setChecked in setData does not report back.
                    mCallback.onGoodsChecked(mData.goodsItem.goodsCode, mGoodsCB.isChecked());
                }
            }
        });
        itemView.findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(-1);
            }
        });
        itemView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(1);
            }
        });
        itemView.findViewById(R.id.tv_dele).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) {
                    return;
                }
                // The code is captured before the dialog opens, so confirming deletes this goods
                // item even if the holder is rebound in the meantime.
                final String goodsCode = mData.goodsItem.goodsCode;
                DialogUtil.getCommonTipDialog(mContext, null, mContext.getString(R.string.dele_goods_msg),
                        mContext.getString(R.string.cancel), mContext.getString(R.string.confirm), null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCallback.onDeleteGoods(goodsCode);
                            }
                        }, true).show();
            }
        });
        itemView.findViewById(R.id.lin_cart_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    JumpManager.goDaigouNative(mContext, mData.goodsItem.goodsLink);
                }
            }
        });
    }

    /**
     * Binds the holder to a cart entry. The edit block replaces the price block when the whole
     * cart or this shop is in edit mode.
     */
    public void setData(CartBean data, YearActivityInfo yearActivityInfo, boolean isEditAll) {
        mData = data;
        DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem = data.goodsItem;
        mGoodsCB.setChecked(goodsItem.select == 1);
        DdtImageLoader.loadImage(mGoodsIV, goodsItem.picture, 200, 200, R.drawable.default_square_back);
        mNameTV.setText(goodsItem.goodsName);
        mSkuTV.setText(goodsItem.userSkus);
        // A null currency symbol becomes an empty prefix in front of the two-decimal price.
        mPriceTV.setText((goodsItem.symbol == null ? "" : goodsItem.symbol) + NumberUtil.toStringWith2Point(goodsItem.getForeignPrice()));
        mCountTV.setText("x" + goodsItem.count);
        // The year-activity strip needs both the goods flag sixYears == 1 and non-null activity
        // info.
        itemView.findViewById(R.id.rel_year_activity).setVisibility(goodsItem.sixYears == 1 && yearActivityInfo != null ? View.VISIBLE : View.GONE);

        boolean isEdit = isEditAll || (data.shopItem != null && data.shopItem.isEdit);
        mEditLL.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mPriceLL.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        // Setting the text runs the watcher with mData already set, so on every bind a positive
        // count shown here is written into editCount, raised to the minimum.
        mCountET.setText(String.valueOf(getEditCount()));
    }

    private int getEditCount() {
        // A negative editCount means the count has not been edited yet, so the count from the
        // server is used.
        return mData.editCount < 0 ? mData.goodsItem.count : mData.editCount;
    }

    /**
     * 数量不小于起购数（至少 1），有库存数时不超过库存
     */
    private void changeCount(int offset) {
        if (mData == null) {
            return;
        }
        // Example: beginCount 0 gives a minimum of 1. With beginCount 3 and a count of 3, minus
        // gives 2, which is raised back to 3.
        int min = Math.max(1, mData.goodsItem.beginCount);
        int count = getEditCount() + offset;
        if (count < min) {
            count = min;
        }
        // A sellableNum of 0 or less means there is no upper bound. With stock 5 and a count of 5,
        // adding gives 6, which is capped back to 5.
        if (mData.goodsItem.sellableNum > 0 && count > mData.goodsItem.sellableNum) {
            count = mData.goodsItem.sellableNum;
        }
        mData.editCount = count;
        // The field is updated after editCount, so the watcher it triggers writes the same value
        // again.
        mCountET.setText(String.valueOf(count));
    }
}
