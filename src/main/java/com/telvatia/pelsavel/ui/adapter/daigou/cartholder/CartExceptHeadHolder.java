/*
 * Heads the invalid goods section with a clear action. After a confirmation dialog, it asks the
 * CartCallback to delete every code in the bound row's exceptList. setData only stores the row, so
 * it must be called before the action does anything.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.CartBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;

public class CartExceptHeadHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private CartCallback mCallback;
    private CartBean mData;

    public CartExceptHeadHolder(Context context, ViewGroup parent, CartCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.item_cart_except_head, parent, false));
        mContext = context;
        mCallback = callback;

        itemView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not open before a bind or when exceptList has no entries.
                if (mData != null && ArrayUtil.hasData(mData.exceptList)) {
                    DialogUtil.getCommonTipDialog(mContext, null, mContext.getString(R.string.clear_invalid_goods_tip),
                            mContext.getString(R.string.cancel), mContext.getString(R.string.confirm), null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // mData is read when confirm is pressed, not when the dialog
                                    // opened, so a rebind in between sends the newly bound list.
                                    mCallback.onDeleteGoodsList(mData.exceptList);
                                }
                            }, true).show();
                }
            }
        });
    }

    public void setData(CartBean data) {
        mData = data;
    }
}
