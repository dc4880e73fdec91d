/*
 * Feeds a RecyclerView with one image per SecondRulesBean from a list held by reference.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder passes the bean at the
 * position to ViewHolder.setData. That method loads the image and sets a click that converts the
 * bean to a BannerItem for BannerManager.jump. The adapter's own setData swaps the list and asks
 * for a full rebind.
 */
package com.telvatia.pelsavel.secondhand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.BannerManager;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class Floor3BannerAdapter extends RecyclerView.Adapter<Floor3BannerAdapter.ViewHolder>{

    private Context mContext;

    private List<SecondRulesBean> mBeanList;

    public Floor3BannerAdapter(Context context, List<SecondRulesBean> rulesBeans){
        this.mContext = context;
        // The list is stored as given, so changes the caller makes to it show up the next time
        // rows are bound.
        this.mBeanList = rulesBeans;
    }

    public void setData(List<SecondRulesBean> rulesBeanList){
        this.mBeanList = rulesBeanList;
        // notifyDataSetChanged rebinds every visible row, since no per-item changes are reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_second_hand_floor3_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position must be below the count from getItemCount, which reads this same list.
        holder.setData(mBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mBeanList);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }

        /**
         * Called on every bind, so a recycled holder replaces both its image and its click
         * listener with those of the new bean.
         */
        public void setData(SecondRulesBean s){
            DdtImageLoader.loadImage(img, s.getImg(), img.getWidth(),
                    img.getHeight(), R.drawable.bg_pridalix_long);
            img.setOnClickListener(v -> {
                BannerItem bannerItem = new BannerItem();
                bannerItem.href = s.getHref();
                bannerItem.img = s.getImg();
                bannerItem.title = s.getTitle();
                // A failure reading the jump type is printed and the jump still runs with the
                // BannerItem's default type.
                try {
                    bannerItem.type = String.valueOf(s.getJumpType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BannerManager.jump(mContext, bannerItem);
            });
        }
    }
}
