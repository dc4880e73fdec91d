/*
 * Shows the user's rebate records, one row per list bean, with platform identifier, goods picture
 * and name, status, pay and receipt times, paid and real amounts, rebate percent, estimated and
 * real rebate, and a horizontal nested list of actions. Rows appear once setDatas hands in records
 * and refreshes the list. Each holder remembers the position it was last bound to, which its copy
 * button reads, and keeps the text colours it was inflated with so binding can switch between grey
 * and the original look. Tapping the settlement area opens the rebate explanation screen.
 */
package com.telvatia.pelsavel.daigou.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.MineRebateExplainActivity;
import com.telvatia.pelsavel.http.bean.find.MineRebateListBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.IconManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.pridalix.widget.ColorGradientTextView;

import java.util.List;

public class MineRebateListAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity, because the settlement click casts it to call
     * overridePendingTransition.
     */
    private Context mContext;
    /**
     * Set only through setDatas and kept as the same list reference that was passed in.
     */
    private List<MineRebateListBean.ListBean> mDatas;

    public MineRebateListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; the adapter has a single view type.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rebate_mine_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setDatas(position);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    /**
     * Replaces the whole list and rebinds every row through notifyDataSetChanged; there is no
     * per-item update path.
     */
    public void setDatas(List<MineRebateListBean.ListBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Adapter position from the last setDatas call; the copy listener, set once in the
         * constructor, reads it to find the record the row now shows.
         */
        private int position;
        private TextView mTvPayTimeTitle;
        private TextView mTvSignTimeTitle;
        private TextView mTvPayNumberTitle;
        private TextView mTvRealPayNumberTitle;
        private TextView mTvProportionTitle;
        private TextView mTvFanMoneyTitle;
        private TextView mTvRealFanMoneyTitle;
        private ImageView mImagePlanform;
        private ImageView mImageIcon;
        private TextView mTvIdentifier;
        private TextView mTvCopy;
        private ColorGradientTextView mTvState;
        private TextView mTvPayTime;
        private TextView mTvSignTime;
        private TextView mTvTitle;
        private TextView mTvPayNumber;
        private TextView mTvRealPayNumber;
        private TextView mTvProportion;
        private TextView mTvFanMoney;
        private TextView mTvRealFanMoney;
        private LinearLayout mLlAction;
        private RecyclerView mRecyclerView;
        private MineRebateOptionListAdapter optionListAdapter;
        /**
         * The texts that status "2" greys out, with the colours the row was inflated with, so a
         * row bound to another status gets them back.
         */
        private TextView[] mGreyed;
        /**
         * Colour lists index-aligned with mGreyed, captured once in the constructor.
         */
        private ColorStateList[] mColors;
        /**
         * The state text's colour at inflation, passed as both gradient colours when a non-grey
         * status is bound.
         */
        private int mStateColor;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            mTvPayTimeTitle = itemView.findViewById(R.id.tv_rebate_mine_pay_title_time);
            mTvSignTimeTitle = itemView.findViewById(R.id.tv_rebate_mine_sign_title_time);
            mTvPayNumberTitle = itemView.findViewById(R.id.tv_rebate_mine_pay_describe);
            mTvRealPayNumberTitle = itemView.findViewById(R.id.tv_rebate_mine_realpay_describe);
            mTvProportionTitle = itemView.findViewById(R.id.tv_rebate_mine_proportion);
            mTvFanMoneyTitle = itemView.findViewById(R.id.tv_rebate_mine_fan_money);
            mTvRealFanMoneyTitle = itemView.findViewById(R.id.tv_rebate_mine_settlement);
            mImagePlanform = itemView.findViewById(R.id.iv_rebate_mine_platform);
            mImageIcon = itemView.findViewById(R.id.iv_rebate_mine_fan_img);
            mTvIdentifier = itemView.findViewById(R.id.tv_rebate_mine_fan_number);
            mTvCopy = itemView.findViewById(R.id.tv_rebate_mine_fan_copy);
            mTvState = itemView.findViewById(R.id.tv_rebate_mine_fan_state);
            mTvPayTime = itemView.findViewById(R.id.tv_rebate_mine_pay_time);
            mTvSignTime = itemView.findViewById(R.id.tv_rebate_mine_sign_time);
            mTvTitle = itemView.findViewById(R.id.tv_rebate_mine_fan_title);
            mTvPayNumber = itemView.findViewById(R.id.tv_rebate_mine_pay_number);
            mTvRealPayNumber = itemView.findViewById(R.id.tv_rebate_mine_realpay_number);
            mTvProportion = itemView.findViewById(R.id.tv_rebate_mine_proportion_number);
            mTvFanMoney = itemView.findViewById(R.id.tv_rebate_mine_fan_money_number);
            mTvRealFanMoney = itemView.findViewById(R.id.tv_rebate_mine_fan_real_money_number);
            mLlAction = itemView.findViewById(R.id.ll_rebate_mine_actoin);
            mRecyclerView = itemView.findViewById(R.id.ry_mine_rebate_optionlist);
            // Fourteen texts, the seven titles then their seven values, the same ones the grey
            // branch sets; a text greyed there must be added here too, or recycled rows keep the
            // grey.
            mGreyed = new TextView[]{mTvPayTimeTitle, mTvSignTimeTitle, mTvPayNumberTitle, mTvRealPayNumberTitle,
                    mTvProportionTitle, mTvFanMoneyTitle, mTvRealFanMoneyTitle, mTvPayTime, mTvSignTime,
                    mTvPayNumber, mTvRealPayNumber, mTvProportion, mTvFanMoney, mTvRealFanMoney};
            mColors = new ColorStateList[mGreyed.length];
            // The whole ColorStateList is saved rather than the current colour, so any
            // state-dependent colours come back as well.
            for (int i = 0; i < mGreyed.length; i++) {
                mColors[i] = mGreyed[i].getTextColors();
            }
            mStateColor = mTvState.getCurrentTextColor();

            // One nested adapter per holder, created here once and refilled with each bound
            // record.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            optionListAdapter = new MineRebateOptionListAdapter(mContext);
            mRecyclerView.setAdapter(optionListAdapter);

            itemView.findViewById(R.id.ll_rebate_mine_settlement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips the tap when ClickUtils reports a fast repeat.
                    if (ClickUtils.isFastDoubleClick()) return;
                    // overridePendingTransition(0, 0) opens the screen without a transition
                    // animation; the cast fails unless the context is an Activity.
                    mContext.startActivity(new Intent(mContext, MineRebateExplainActivity.class));
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            });

            mTvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastDoubleClick()) return;
                    // Copies the rebate number of the record this row was last bound to, not the
                    // one it was created for.
                    ClipBoardUtil.setClipBoardContent(mDatas.get(position).getRebateNo());
                    ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                }
            });

        }


        /**
         * Stores the position first, so the copy button always matches the record shown, then
         * fills every view, setting each one on every bind so recycled rows carry nothing over.
         */
        public void setDatas(int position) {
            this.position = position;
            MineRebateListBean.ListBean listBean = mDatas.get(position);
            if (!StringUtil.isEmpty(mDatas.get(position).getPlatformName())) {
                // With a platform name, IconManager fills the identifier view from that name and
                // the barcode; without one only the barcode text is shown.
                IconManager.setIcon(mTvIdentifier, mDatas.get(position).getPlatformName(), listBean.getItemBarcode());
            } else {
                mTvIdentifier.setText(listBean.getItemBarcode());
            }
            // With no picture the placeholder is shown, so a recycled row does not keep another
            // record's picture.
            if (!StringUtil.isEmpty(listBean.getGoodsPic())) {
                DdtImageLoader.loadImage(mImageIcon, listBean.getGoodsPic(), 145, 145, R.drawable.bg_e5);
            } else {
                mImageIcon.setImageResource(R.drawable.bg_e5);
            }
            mTvState.setText(listBean.getRebateStatusName());
            // Times come in seconds and are converted to milliseconds. A value of 0 or less clears
            // the text, so a recycled row does not keep its old text.
            if (listBean.getOrderPayTime() > 0) {
                mTvPayTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", listBean.getOrderPayTime() * 1000L));
            } else {
                mTvPayTime.setText("");
            }
            if (listBean.getReceivedTime() > 0) {
                mTvSignTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", listBean.getReceivedTime() * 1000L));
            } else {
                mTvSignTime.setText("");
            }

            mTvTitle.setText(listBean.getGoodsName());
            // The paid amount is unit price times count, rounded down to 2 decimals; for example 3
            // at 1.005 gives 3.015, which shows as 3.01.
            mTvPayNumber.setText(listBean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(NumberUtil.mul(listBean.getUnitPrice(), listBean.getCount())));
            // A real total of 0 or less shows the dash placeholder instead of an amount.
            if (listBean.getRealTotalPrice() > 0) {
                mTvRealPayNumber.setText(listBean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(listBean.getRealTotalPrice()));
            } else {
                mTvRealPayNumber.setText("——");
            }
            // The percent is appended without formatting, so a value of 5 shows as 5%.
            mTvProportion.setText(listBean.getRebatePercent() + "%");
            mTvFanMoney.setText(listBean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(listBean.getEstimateRebateAmt()));
            // Same rule as the real total: 0 or less shows the dash placeholder.
            if (listBean.getRealRebateAmt() > 0) {
                mTvRealFanMoney.setText(listBean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(listBean.getRealRebateAmt()));
            } else {
                mTvRealFanMoney.setText("——");
            }
            // The action bar is hidden when the record has no options.
            if (ArrayUtil.hasData(listBean.getOpList())) {
                mLlAction.setVisibility(View.VISIBLE);
            } else {
                mLlAction.setVisibility(View.GONE);
            }
            // Called for every record, even when the bar is hidden, passing the option list
            // together with the record itself.
            optionListAdapter.setDatas(listBean.getOpList(), listBean);

            // Status "2" greys out all titles and values; any other status puts back the colours
            // the row was inflated with, so a recycled row does not stay grey.
            if ("2".equals(listBean.getRebateStatus())) {
                mTvState.setGrandientColor(ResourceUtil.getColor(R.color.t999), ResourceUtil.getColor(R.color.t999));
                mTvPayTimeTitle.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvSignTimeTitle.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvPayNumberTitle.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvRealPayNumberTitle.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvProportionTitle.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvFanMoneyTitle.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvRealFanMoneyTitle.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvPayTime.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvSignTime.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvPayNumber.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvRealPayNumber.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvProportion.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvFanMoney.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvRealFanMoney.setTextColor(ResourceUtil.getColor(R.color.t999));
            } else {
                mTvState.setGrandientColor(mStateColor, mStateColor);
                for (int i = 0; i < mGreyed.length; i++) {
                    mGreyed[i].setTextColor(mColors[i]);
                }
            }
        }
    }
}
