/*
 * Lists order items in a RecyclerView, each row showing a picture, name, remark, barcode and
 * count, with a cancel control. Tapping cancel reports the row position through CallBack. The
 * adapter never changes its own list. The caller decides what cancelling means and redraws with
 * setData, which swaps the list reference and refreshes every row.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;

public class DeliveryGoodsAdapter extends RecyclerView.Adapter<DeliveryGoodsAdapter.ViewHolder> {
    private Context mContext;
    private CallBack mCallBack;
    private ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> mData;

    public DeliveryGoodsAdapter(Context context, ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> data, CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mData = data;
    }

    public void setData(ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_delivery_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.setData(mData.get(position));
        // The listener captures the position given to this bind and is replaced on every bind.
        // With a null callback the tap does nothing.
        holder.mTvCancel.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.cancelGoodsItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mData);
    }

    /**
     * Static, so it holds no reference to the adapter. Its views are found once when the holder is
     * created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImg;
        private final TextView mTvGoodsName;
        private final TextView mTvProperty;
        private final TextView mTvItemBarcode;
        private final TextView mTvGoodsNum;
        private final TextView mTvCancel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvProperty = itemView.findViewById(R.id.tv_property);
            mTvItemBarcode = itemView.findViewById(R.id.tv_item_barcode);
            mTvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
            mTvCancel = itemView.findViewById(R.id.tv_cancel);
        }

        public void setData(ExpertServiceGoodsResBean.Order.OrderItem item) {
            DdtImageLoader.loadImage(mImg, item.goodsPic, 200, 200, R.drawable.default_square_back);
            mTvGoodsName.setText(item.goodsName);
            mTvProperty.setText(item.itemRemark);
            mTvItemBarcode.setText(item.itemBarcode);
            // The count is shown with an "x" prefix, so a count of 3 reads "x3".
            mTvGoodsNum.setText("x" + item.count);
        }
    }

    /**
     * Receives the adapter position of the tapped row, not an item id.
     */
    public interface CallBack {
        public void cancelGoodsItem(int position);
    }
}
