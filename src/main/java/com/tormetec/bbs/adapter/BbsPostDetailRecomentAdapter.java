/*
 * Shows a post's package items as a list of cards, each with a picture, a title, a price and a
 * trailing view that is visible only on the last card. Tapping a card passes the item's link to
 * GlobalApplication's goDaigouNative. setDatas supplies the list and redraws it. Each holder keeps
 * its bound item, so its click handler, registered once, uses whichever item it currently shows.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class BbsPostDetailRecomentAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Items shown in order; the holder compares its position with this list's size to find the
     * last card.
     */
    private List<BbsPostDetailBean.PackageDataBean.PackageInfoBean> mDatas;

    public BbsPostDetailRecomentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.module_item_post_detail_recoment_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setDatas(mDatas.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    public void setDatas(List<BbsPostDetailBean.PackageDataBean.PackageInfoBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Item most recently bound to this holder; the click listener reads it at tap time, so a
         * recycled holder opens the link of the item it now shows.
         */
        private BbsPostDetailBean.PackageDataBean.PackageInfoBean mPackageInfoBean;

        private ImageView mImg;
        private TextView mTitle;
        private TextView mPrice;
        private View mBacRight;

        public MyHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.bbs_iv_post_detail_recoment_img);
            mTitle = itemView.findViewById(R.id.bbs_iv_post_detail_recoment_title);
            mPrice = itemView.findViewById(R.id.bbs_iv_post_detail_recoment_price);
            mBacRight = itemView.findViewById(R.id.bbs_view_post_detail_recoment_right);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops a tap that ClickUtils reports as following too quickly on another, so
                    // the link is not opened twice.
                    if(ClickUtils.isFastDoubleClick()){
                        return;
                    }
                    GlobalApplication.getInstance().goDaigouNative(mContext,mPackageInfoBean.getLink());
                }
            });
        }

        public void setDatas(BbsPostDetailBean.PackageDataBean.PackageInfoBean packageInfoBean,int position) {
            this.mPackageInfoBean = packageInfoBean;
            DdtImageLoader.loadImage(mImg, packageInfoBean.getPic(), 220, 220, R.drawable.bg_pridalix_long);
            mTitle.setText(packageInfoBean.getTitle() == null ? "" : packageInfoBean.getTitle());
            // Prices come as strings. A null or non-numeric value counts as zero, so the next
            // price is checked or the price view is hidden.
            try {
                // The promotion price wins when positive. Promotion "0" with unit "12.5" shows "CN
                // ¥12.5", and the text uses the raw string rather than the parsed number.
                if (NumberUtil.parseToDouble(packageInfoBean.getPromotionPrice(), 0) > 0){
                    mPrice.setVisibility(View.VISIBLE);
                    mPrice.setText("CN ¥" + packageInfoBean.getPromotionPrice());
                }else if (NumberUtil.parseToDouble(packageInfoBean.getUnitPrice(), 0) > 0){
                    mPrice.setVisibility(View.VISIBLE);
                    mPrice.setText("CN ¥" + packageInfoBean.getUnitPrice());
                }else {
                    mPrice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            // Only the last card shows the trailing view; with three items, only position 2 shows
            // it.
            if(position == ArrayUtil.size(mDatas) - 1){
                mBacRight.setVisibility(View.VISIBLE);
            }else {
                mBacRight.setVisibility(View.GONE);
            }

        }

    }
}
