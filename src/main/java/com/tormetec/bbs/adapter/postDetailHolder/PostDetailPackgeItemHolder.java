/*
 * Binds one recommended package row: its image, title and a pair of prices, and opens the package
 * link when the row is tapped. The constructor installs the click listener once, and setDatas
 * stores the current bean in mPackageInfoBean. The listener therefore reads whichever bean the
 * holder was last bound to, so a bean must be bound before the row is tapped.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.ClickUtils;

public class PostDetailPackgeItemHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private ImageView mImg;
    private TextView mTvDes;
    private TextView mTvPrice;
    private TextView mTvOldPrice;
    private View mItemView;
    /**
     * Holds the last bound bean, which is shared between setDatas and the click listener.
     */
    private BbsPostDetailBean.PackageDataBean.PackageInfoBean mPackageInfoBean;

    public PostDetailPackgeItemHolder(View itemView,Context mContext) {
        super(itemView);
        this.mContext = mContext;
        this.mItemView = itemView;
        mImg = (ImageView) itemView.findViewById(R.id.bbs_post_detail_packge_item_img);
        mTvDes = (TextView)itemView.findViewById(R.id.bbs_post_detail_packge_item_des);
        mTvPrice = (TextView)itemView.findViewById(R.id.bbs_post_detail_packge_item_price);
        mTvOldPrice = (TextView)itemView.findViewById(R.id.bbs_post_detail_packge_item_old_price);
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils reports as a fast repeat is dropped, so the link is not
                // opened twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                GlobalApplication.getInstance().goDaigouNative(mContext,mPackageInfoBean.getLink());
            }
        });
    }

    public void setDatas(BbsPostDetailBean.PackageDataBean.PackageInfoBean mPackageInfoBean) {
        this.mPackageInfoBean  = mPackageInfoBean;
        DdtImageLoader.loadImage(mImg,mPackageInfoBean.getPic(),120,120,R.drawable.default_square_back);
        // A null title is shown as empty text.
        mTvDes.setText(mPackageInfoBean.getTitle() == null ? "" : mPackageInfoBean.getTitle());
        // Prices come as strings and are parsed with Double.valueOf; a null or non-numeric value
        // throws, and then both price views are hidden.
        try {
            // When the promotion price is above zero, both prices are shown; for example,
            // promotion "9.9" and unit "15" give "CN ¥9.9" and a struck-through "CN ¥15".
            if(Double.valueOf(mPackageInfoBean.getPromotionPrice()) > 0){
                mTvPrice.setVisibility(View.VISIBLE);
                mTvOldPrice.setVisibility(View.VISIBLE);
                mTvOldPrice.setText("CN ¥"+mPackageInfoBean.getUnitPrice());
                mTvPrice.setText("CN ¥"+mPackageInfoBean.getPromotionPrice());
                // The strike flag is set here and cleared in the other branch for recycled views.
                mTvOldPrice.setPaintFlags(mTvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            }else {
                mTvOldPrice.setPaintFlags(mTvOldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // Without a promotion, only the unit price is shown, unstruck, in mTvOldPrice, and
                // only when it is above zero. A unit price of "0" hides both views, and a null
                // unit price throws into the catch below, which also hides both.
                if(Double.valueOf(mPackageInfoBean.getUnitPrice()) > 0){
                    mTvOldPrice.setVisibility(View.VISIBLE);
                    mTvOldPrice.setText("CN ¥"+mPackageInfoBean.getUnitPrice());
                }else {
                    mTvOldPrice.setVisibility(View.GONE);
                }

                mTvPrice.setVisibility(View.GONE);
            }
        }catch (Exception e){
            mTvPrice.setVisibility(View.GONE);
            mTvOldPrice.setVisibility(View.GONE);
        }

    }

}
