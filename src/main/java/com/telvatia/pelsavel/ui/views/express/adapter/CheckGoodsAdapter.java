/*
 * RecyclerView adapter that shows each order goods entry as an image with its name. The list given
 * to the constructor is stored as is, and each holder reads from it at bind time through the outer
 * instance.
 */
package com.telvatia.pelsavel.ui.views.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderDetailGoodsBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;

public class CheckGoodsAdapter extends RecyclerView.Adapter<CheckGoodsAdapter.MyViewHolder> {

    private ArrayList<OrderDetailGoodsBean> datas;
    private Context mContext;

    public CheckGoodsAdapter(ArrayList<OrderDetailGoodsBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the item view itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_express_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setDatas(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from ArrayUtil.size over the same list used for binding, so positions
        // line up with entries.
        return ArrayUtil.size(datas);
    }

    /**
     * Non-static so that setDatas can reach the adapter's list.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgGoods;
        private final TextView mTvGoodsName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgGoods = itemView.findViewById(R.id.img_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        }

        public void setDatas(int position) {
            OrderDetailGoodsBean bean = datas.get(position);
            mTvGoodsName.setText(bean.goodsName);
            // The image is requested at 200 by 200, with a square placeholder drawable.
            DdtImageLoader.loadImage(mImgGoods, bean.goodsUrl, 200, 200, R.drawable.default_square_back);
        }
    }
}
