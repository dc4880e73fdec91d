/*
 * Lists a user's gift-package activities in a RecyclerView as one header row, one row per activity
 * and one footer row. getItemCount and getItemViewType define the position layout,
 * onCreateViewHolder inflates a layout per view type, and onBindViewHolder fills the matching
 * holder from the shared dataBeanList and total. The header shows total, each content row shows an
 * activity's texts and opens a share dialog on tap, and the footer's text follows the isShowFooter
 * flag that callers set through setShowFooter.
 */
package com.telvatia.pelsavel.mine.coupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.UnFinishedLotteryListBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.ui.dialog.GiftShareDialog;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;

public class ShareGiftAdapter extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; the values
     * only need to differ from each other.
     */
    private static final int TYPE_HEADER=0;
    private static final int TYPE_ITEM=1;
    private static final int TYPE_FOOTER=2;
    private Context mContext;
    /**
     * Backing list; the content row at adapter position p reads element p-1 because the header
     * takes position 0.
     */
    private ArrayList<UnFinishedLotteryListBean.ActivityInfoListBean> dataBeanList;
    /**
     * Chooses the footer text: true shows the no-more-data string, false the loading string.
     */
    private boolean isShowFooter=true;
    /**
     * Count shown in the header; it is passed in separately and not derived from dataBeanList, so
     * it can differ from the list size.
     */
    private int total;

    public ShareGiftAdapter(Context mContext, ArrayList<UnFinishedLotteryListBean.ActivityInfoListBean> dataBeanList, int total) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
        this.total = total;
    }

    /**
     * Only swaps the list reference; no change notification is sent from here, so the count and
     * rows change when the RecyclerView next queries the adapter.
     */
    public void setDataBeanList(ArrayList<UnFinishedLotteryListBean.ActivityInfoListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getItemCount() {
        // A non-empty list adds two rows for header and footer, e.g. 3 activities give 5 rows; an
        // empty list gives 0, so neither header nor footer is shown.
        if(ArrayUtil.size(dataBeanList)>0){
            return ArrayUtil.size(dataBeanList)+2;
        }else{
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if(position ==0){
            return TYPE_HEADER;
        }
        // With 3 activities the count is 5, so position 4 is the footer and positions 1 to 3 are
        // items; position 0 is tested first, so it is always the header.
        if (position==getItemCount()-1){
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {


        // Each view type inflates its own layout into parent without attaching it, since
        // RecyclerView attaches the row itself.
        if(viewType==TYPE_HEADER){
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.
                    header_share_gift_item_count,parent,false    ));
        }
        if(viewType==TYPE_FOOTER){
            return new FooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.
                    footer_public_loading_more, parent, false));
        }
        return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_gift_pkg,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class, which matches the view type chosen in onCreateViewHolder.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tvCount.setText(String.format(mContext.
                    getString(R.string.mine_gift_unfinished_num_2),total));

        }else if(holder instanceof ContentViewHolder){
            // Subtracting one skips the header row, e.g. position 1 binds element 0.
            UnFinishedLotteryListBean.ActivityInfoListBean activityInfoListBean =
                    dataBeanList.get(position-1);
            ((ContentViewHolder) holder).tvRemainPriceNumDesc.
                    setText(activityInfoListBean.remainPrizeNumDesc);
            ((ContentViewHolder) holder) .tvCouponName.setText(activityInfoListBean.couponName);
            ((ContentViewHolder) holder).tvCreateTimeDesc.
                    setText(mContext.getString(R.string.mine_gift_create_time)
                            +activityInfoListBean.createTimeDesc);

            //活动状态
            if (activityInfoListBean.status==0) {
                ((ContentViewHolder) holder).tvStatusName.setVisibility(View.GONE);
            }else {
                ((ContentViewHolder) holder).tvStatusName.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tvStatusName.setText(activityInfoListBean.statusName);
                // Status 0 hides the label; status 1 uses the blue background and every other
                // nonzero status the red one, with the server-supplied statusName as text in both
                // cases.
                if (activityInfoListBean.status==1) {
                    ((ContentViewHolder) holder).tvStatusName
                            .setBackgroundResource(R.drawable.shape_gift_pkg_blue_gradient);
                }else {
                    ((ContentViewHolder) holder).tvStatusName
                            .setBackgroundResource(R.drawable.shape_gift_pkg_red_gradient);
                }
            }

            ((ContentViewHolder) holder).tvGotoShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap with fixed Chinese and English titles and
                    // messages and with share URLs that UrlConfig builds from this row's
                    // activityId; the last argument is passed as null.
                    GiftShareDialog shareDialog=new GiftShareDialog(mContext,"我被Superbuy礼包砸中啦~",
                            "I am hit by a Pridalix gift bag!",
                            "土豪送你一个大礼包，让你买遍全中国~快来抢吧~",
                            "A friend just sent you a gift bag to help you buy from China. Come get it now.",
                            UrlConfig.getShareGiftCnUrlHeader(activityInfoListBean.activityId),
                            UrlConfig.getShareGiftEnUrlHeader(activityInfoListBean.activityId),
                            null);
                    shareDialog.show();
                }
            });

        }else {
            // Visibility is set on every bind, so a reused footer view is always shown.
            holder.itemView.setVisibility(View.VISIBLE);
            if(!isShowFooter){
                ((FooterViewHolder)holder).tvLoadingMore.setText(R.string.loading);
            }else {
                ((FooterViewHolder)holder).tvLoadingMore.setText(R.string.no_more_data);
            }

        }


    }

    public boolean isShowFooter() {
        return isShowFooter;
    }

    public void setShowFooter(boolean showFooter) {
        isShowFooter = showFooter;
    }

    /**
     * Caches the header's count view so binding does not search the layout again.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCount;

        public HeaderViewHolder(@NonNull View view) {
            super(view);
            tvCount=view.findViewById(R.id.tv_count);
        }
    }

    /**
     * Caches the content row's text views once per holder; onBindViewHolder only sets text,
     * visibility, background and the click listener on them.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRemainPriceNumDesc;
        private final TextView tvStatusName;
        private final TextView tvCouponName;
        private final TextView tvCreateTimeDesc;
        private final TextView tvGotoShare;

        public ContentViewHolder(@NonNull View view) {
            super(view);
            tvRemainPriceNumDesc = view.findViewById(R.id.tv_remainPrizeNumDesc);
            tvStatusName = view.findViewById(R.id.tv_statusName);
            tvCouponName = view.findViewById(R.id.tv_couponName);
            tvCreateTimeDesc = view.findViewById(R.id.tv_createTimeDesc);
            tvGotoShare = view.findViewById(R.id.tv_goto_share);
        }

    }
    /**
     * footerView的ViewHolder
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvLoadingMore;

        public FooterViewHolder(View footerView) {
            super(footerView);
            tvLoadingMore = (TextView) footerView.findViewById(R.id.footer_public_loading_more_text);
        }
    }

}
