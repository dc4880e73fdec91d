/*
 * Binds the shop header row of the shopping cart list from a CartBean's shopItem: shop name, icon,
 * a shop-level checkbox and an edit/complete toggle. Both click listeners read mData and return
 * early while it or its shopItem is null, so they do nothing until setData has run. Clicks do not
 * change the goods directly; they are reported through CartCallback, which owns the redraw. The
 * edit toggle flips shopItem.isEdit in place, so that same flag picks the button label on the next
 * bind.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.CartBean;
import com.telvatia.pelsavel.util.ArrayUtil;

/**
 * 购物车店铺头：店铺全选、店铺名、单个店铺的编辑/完成
 * 全部编辑时不显示店铺的编辑按钮；店铺编辑完成时提交修改的数量
 */
public class CartHeaderHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private CartCallback mCallback;
    private CheckBox mShopCB;
    private ImageView mShopIV;
    private TextView mShopNameTV;
    private TextView mEditTV;
    private CartBean mData;

    public CartHeaderHolder(Context context, ViewGroup parent, CartCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.item_daigou_shoppingcart_header, parent, false));
        mContext = context;
        mCallback = callback;
        mShopCB = itemView.findViewById(R.id.cb_shop);
        mShopIV = itemView.findViewById(R.id.iv_shop);
        mShopNameTV = itemView.findViewById(R.id.tv_shop_name);
        mEditTV = itemView.findViewById(R.id.tv_edit);
        // The promotion block and the shop tip block of this layout are hidden once here and never
        // shown again by setData.
        itemView.findViewById(R.id.ly_promotion).setVisibility(View.GONE);
        itemView.findViewById(R.id.ll_1688_shop_tip).setVisibility(View.GONE);

        mShopCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null && mData.shopItem != null) {
                    // The checkbox has already toggled itself when onClick runs, so isChecked() is
                    // the new state the callback receives.
                    mCallback.onShopCheckedChanged(mData.shopItem, mShopCB.isChecked());
                }
            }
        });
        mEditTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null || mData.shopItem == null) {
                    return;
                }
                // The old value tells which tap this is: true means the user is tapping complete
                // and leaving edit mode.
                boolean wasEdit = mData.shopItem.isEdit;
                mData.shopItem.isEdit = !wasEdit;
                // 完成时也重画，没有改数量（不提交）时店铺同样退出编辑
                mCallback.onEditModeChange();
                // Only leaving edit mode submits quantities; entering edit mode just redraws.
                if (wasEdit) {
                    mCallback.onGoodsCountEditComplete();
                }
            }
        });
    }

    public void setData(CartBean data, boolean isEditAll) {
        mData = data;
        DaigouShoppingCartBean.ShopItemsBean shopItem = data.shopItem;
        mShopNameTV.setText(shopItem.shopNick);
        DdtImageLoader.loadImage(mShopIV, shopItem.sourceIcon, 60, 60, R.drawable.default_square_back);
        // The shop checkbox is derived from its goods on every bind rather than stored; e.g. goods
        // with select values 1, 1, 0 leave it unchecked.
        mShopCB.setChecked(isAllSelect(shopItem));
        // While every shop is in edit mode the per-shop button is hidden.
        mEditTV.setVisibility(isEditAll ? View.GONE : View.VISIBLE);
        mEditTV.setText(shopItem.isEdit ? R.string.tv_complete : R.string.tv_edit);
    }

    /**
     * True only when the shop has at least one goods item and each one has select == 1; an empty
     * list counts as not selected.
     */
    private boolean isAllSelect(DaigouShoppingCartBean.ShopItemsBean shopItem) {
        if (!ArrayUtil.hasData(shopItem.goodsItems)) {
            return false;
        }
        for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem : shopItem.goodsItems) {
            if (goodsItem.select != 1) {
                return false;
            }
        }
        return true;
    }
}
