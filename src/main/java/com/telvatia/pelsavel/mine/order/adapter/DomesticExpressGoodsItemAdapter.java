/*
 * Feeds the horizontal goods strip inside the tracking header, showing a photo and barcode for at
 * most the first three goods, then a trailing footer cell. getItemCount fixes the number of rows,
 * and getItemViewType marks the last of them as the footer. The footer is a plain, empty TextView
 * that is never bound.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DomesticExpressCompanyBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;

import java.util.List;

public class DomesticExpressGoodsItemAdapter extends RecyclerView.Adapter {

    /**
     * Goods list owned by the header bean. A null list produces no rows at all, not even the
     * footer.
     */
    private List<DomesticExpressCompanyBean.DataBean.ItemsBean> Items;
    private Context context;
    private int CONTENT_TYPE = 0;
    private int FOOTER_TYPE = 1;

    public DomesticExpressGoodsItemAdapter(List<DomesticExpressCompanyBean.DataBean.ItemsBean> Items, Context context) {
        this.Items = Items;
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        //尾布局
        if (position == getItemCount() - 1) {
            return FOOTER_TYPE;
        } else {//内容布局
            return CONTENT_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CONTENT_TYPE) {
            return new ImgViewHolder(LayoutInflater.from(context).inflate(R.layout.view_img_goods, parent, false));
        } else {
            TextView textView = new TextView(context);
            return new FooterHolder(textView);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgViewHolder) {
            ImgViewHolder viewHolder = (ImgViewHolder) holder;
            // The image is loaded with size arguments 200 and 200, and default_img is passed as
            // the fallback drawable.
            DdtImageLoader.loadImage(viewHolder.imageView, Items.get(position).GoodsPic, 200, 200, R.drawable.default_img);
            viewHolder.tvGoodsBarcode.setText(Items.get(position).ItemBarcode);
        }

    }

    @Override
    public int getItemCount() {
        if (Items == null) {
            return 0;
        }
        // Caps the list at three image rows plus the footer. Example: 5 goods give 4 rows (images
        // at 0 to 2, footer at 3); 2 goods give 3 rows; an empty list gives just the footer.
        return Items.size() > 3 ? 4 : Items.size() + 1;
    }

    private class ImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private final TextView tvGoodsBarcode;

        public ImgViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_goods);
            tvGoodsBarcode = (TextView) itemView.findViewById(R.id.tv_goods_barcode);
        }
    }


    private class FooterHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FooterHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
