/*
 * Backs a RecyclerView of point-exchange coupons. It shows a banner title row, the coupon items, a
 * second title and a set of extra link cards, padded with blank cells. getItemViewType maps each
 * position to a cell type from the coupon count and its parity, and getItemCount adds the matching
 * number of fixed cells. onBindViewHolder subtracts the same offsets to index into the coupon and
 * extra lists. Holders read the adapter's shared fields (banner list, extra list, current points,
 * callback) at bind or click time. With no coupons the whole list is a single no-data cell,
 * whatever the other lists hold.
 */
package com.telvatia.pelsavel.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.bean.user.points.PointCoupon;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.adapter.common_holder.CommonHolder;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class PointCouponAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Points the user holds; a coupon can be exchanged only when its pointCost is at most this
     * value.
     */
    private int mCurrentPoint = 0;

    private List<PointCoupon> mCouponList;

    /**
     * Top banners; TopViewHolder only ever shows the first entry.
     */
    private List<SecondRulesBean> bannerList;

    /**
     * Extra link cards shown after the second title; onBindViewHolder indexes them by position
     * minus the coupon rows and the fixed cells.
     */
    private List<SecondRulesBean> otherList;

    /**
     * Receives the coupon the user chose to exchange, and is called only when the balance covers
     * its cost.
     */
    private Callback mCallback;

    public interface Callback {

        void onExchange(PointCoupon coupon);

    }

    public void setTopData(List<SecondRulesBean> dataList) {
        bannerList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<PointCoupon> dataList) {
        mCouponList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Stores the list without refreshing; getItemCount and onBindViewHolder pick it up on the next
     * refresh, such as one from setData.
     */
    public void setOtherData(List<SecondRulesBean> dataList) {
        otherList = dataList;
    }

    /**
     * Changes the balance that the coupon click handler compares pointCost against, and rebinds
     * every row.
     */
    public void setCurrentPoint(int point) {
        this.mCurrentPoint = point;
        notifyDataSetChanged();
    }

    public PointCouponAdapter(Context context, int currentPoint, Callback callback) {
        mContext = context;
        mCurrentPoint = currentPoint;
        mCallback = callback;
    }

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; NULL_VIEW
     * is an empty padding cell.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NO_DATA = 2;
    private final int TYPE_TITLE_2 = 3;
    private final int NULL_VIEW = 4;
    private final int TYPE_OTHER = 5;

    @Override
    public int getItemViewType(int position) {
        // An empty or missing coupon list yields the single no-data cell that getItemCount counts.
        if (!ArrayUtil.hasData(mCouponList)) return TYPE_NO_DATA;
        if (position == 0) return TYPE_TITLE;
        // Positions 1 to n are coupons, so coupon i sits at position i + 1.
        if (position <= ArrayUtil.size(mCouponList)) return TYPE_ITEM;
        // Blank cells keep the second title and the other items aligned in a two-column grid
        if (position == ArrayUtil.size(mCouponList) + 1) {
            // For n = 4 this gives the second title at 5, a blank at 6 and extras from 7. For n =
            // 3 it gives a blank at 4, the title at 5, a blank at 6 and extras from 7. Either way
            // the second title and the first extra card fall on an odd position.
            if (ArrayUtil.size(mCouponList) % 2 == 0) {
                return TYPE_TITLE_2;
            } else {
                return NULL_VIEW;
            }
        }
        if (position == ArrayUtil.size(mCouponList) + 2) {
            if (ArrayUtil.size(mCouponList) % 2 == 0) {
                return NULL_VIEW;
            } else {
                return TYPE_TITLE_2;
            }
        }
        if (position == ArrayUtil.size(mCouponList) + 3) {
            if (ArrayUtil.size(mCouponList) % 2 == 0) {
                return TYPE_OTHER;
            } else {
                return NULL_VIEW;
            }
        }
        // Every later position is an extra card, which onBindViewHolder maps back to otherList.
        return TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list_title, parent, false));
            case TYPE_ITEM:
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_point_coupon_1, parent, false));
            case TYPE_NO_DATA:
                return new CommonHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_common, parent, false));
            case TYPE_TITLE_2:
                return new OtherTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list_title_2, parent, false));
            case NULL_VIEW:
                // A bare View with no content serves as the blank padding cell.
                return new CommonHolder(new View(mContext));
            case TYPE_OTHER:
                return new OtherViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_point_coupon_ohter, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).setData();
        }
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(mCouponList.get(position - 1), position);
        }
        if (holder instanceof OtherViewHolder) {
            // Offsets match getItemViewType: with n even the first extra card is at n + 3, with n
            // odd at n + 4, so both branches index otherList from 0.
            if (ArrayUtil.size(mCouponList) % 2 == 0) {
                ((OtherViewHolder) holder).setData(otherList.get(position - ArrayUtil.size(mCouponList) - 2 - 1), position);
            } else {
                ((OtherViewHolder) holder).setData(otherList.get(position - ArrayUtil.size(mCouponList) - 3 - 1), position);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (ArrayUtil.hasData(mCouponList)) {
            // The title, the second title and one blank make 3 fixed cells for an even count; an
            // odd count needs one more blank, making 4.
            if (ArrayUtil.size(mCouponList) % 2 == 0) {
                return 2 + 1 + ArrayUtil.size(mCouponList) + ArrayUtil.size(otherList);
            } else {
                return 3 + 1 + ArrayUtil.size(mCouponList) + ArrayUtil.size(otherList);
            }
        } else {
            return 1;
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        /**
         * The banner is bound on every bind, so a later setTopData shows on the existing holder.
         */
        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_counpon_banner);
        }

        public void setData() {
            // The banner shows only when the first entry has a non-empty image; otherwise the row
            // collapses.
            if (ArrayUtil.hasData(bannerList) && !StringUtil.isEmpty(bannerList.get(0).getImg())) {
                imageView.setVisibility(View.VISIBLE);
                // Loads at 690 by 160 with bg_e5 as the placeholder.
                DdtImageLoader.loadImage(imageView, bannerList.get(0).getImg(), 690, 160, R.drawable.bg_e5);
                imageView.setOnClickListener(v -> {
                    if (!ClickUtils.isFastDoubleClick()) {
                        // Reads bannerList at click time, so it opens the href of whatever list is
                        // current then; fast repeated taps are ignored.
                        JumpManager.goWebView(mContext, bannerList.get(0).getHref());
                    }
                });
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCurrency;
        TextView tvValue;
        TextView tvManValue;
        TextView tvManJian;
        TextView tvCouponDec;
        TextView tvCouponPiont;
        TextView tvCouponEffe;

        /**
         * Coupon last bound to this holder, read by the click handler.
         */
        PointCoupon data;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCurrency = itemView.findViewById(R.id.tv_currency_welfare);
            tvValue = itemView.findViewById(R.id.tv_welfare_value);
            tvManJian = itemView.findViewById(R.id.tv_man_jian);
            tvCouponDec = itemView.findViewById(R.id.tv_coupon_dec);
            tvCouponPiont = itemView.findViewById(R.id.tv_coupon_piont);
            tvCouponEffe = itemView.findViewById(R.id.tv_coupon_effective);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A callback plus enough points triggers the exchange; a cost above the
                    // balance shows an acknowledge-only tip dialog instead.
                    if (mCallback != null && data != null && data.pointCost <= mCurrentPoint) {
                        mCallback.onExchange(data);
                    } else if (data.pointCost > mCurrentPoint) {
                        DialogUtil.getIKnowDialog(mContext, null, ResourceUtil.getString(R.string.point_tip_2)).show();
                    }
                }
            });
        }

        public void setData(PointCoupon data, int position) {
            this.data = data;
            if (!StringUtil.isEmpty(data.currencySymbol)) {
                // A symbol containing a dollar sign shows "$" and any other non-empty symbol shows
                // the yuan sign; an empty symbol leaves the text the view already had.
                if (data.currencySymbol.contains("$")) {
                    tvCurrency.setText("$");
                } else {
                    tvCurrency.setText("¥");
                }
            }
            tvValue.setText(data.couponMoney + "");
            // Joins the name and the spending limit with a full-width semicolon.
            tvManJian.setText(data.couponName + "；" + data.limitMoneyDesc);
            tvCouponDec.setText(data.otherDesc);
            tvCouponPiont.setText(data.pointCost + mContext.getString(R.string.fillinorder_point));
            tvCouponEffe.setText(data.useTimeDesc);
        }

    }

    class OtherTitleViewHolder extends RecyclerView.ViewHolder {

        public OtherTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView textView = itemView.findViewById(R.id.tv_coupon_other_title2);
            // Runs once when the holder is created, not on each bind, so the title is blanked only
            // if otherList was empty at that moment.
            if (ArrayUtil.size(otherList) <= 0) {
                textView.setText("");
            }
        }
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;
        TextView dec;
        SecondRulesBean mBean;

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_point_other);
            title = itemView.findViewById(R.id.tv_point_other_title);
            dec = itemView.findViewById(R.id.tv_point_other_dec);
            itemView.setOnClickListener(v -> {
                // Cards without an href do nothing on click, and fast repeated taps are ignored.
                if (!StringUtil.isEmpty(mBean.getHref()) && !ClickUtils.isFastDoubleClick()) {
                    JumpManager.goWebView(mContext, mBean.getHref());
                }
            });
        }


        public void setData(SecondRulesBean data, int position) {
            this.mBean = data;
            // Loads at 330 by 200 with bg_e5 as the placeholder.
            DdtImageLoader.loadImage(imageView, data.getImg(), 330, 200, R.drawable.bg_e5);
            title.setText(data.getTitle());
            dec.setText(data.getSubTitle());
        }

    }

}
