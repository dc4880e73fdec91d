/*
 * Renders a shop's name and three rating rows, each showing a score, a high or low badge and a
 * rounded percentage gap, plus a composite index that averages the three scores. Every constructor
 * funnels into one that inflates a merge layout directly into this vertical LinearLayout and
 * caches the text views. bindData then fills every row from the first three evaluate entries, or
 * hides the whole view when there are not enough of them. It can be called again to rebind the
 * same instance.
 */
package com.telvatia.pelsavel.home.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.pelsavel.util.ArrayUtil;

public class ShopInfoView extends LinearLayout {
    /**
     * Looked up once in the constructor; bindData writes to all of them, so the layout must
     * contain every one of these ids.
     */
    TextView mTitleTv;
    TextView mCompositeIndexTv;
    TextView mDescribeTv;
    TextView mDescribeRankTv;
    TextView mDescribeAverageValueTv;
    TextView mSellersServiceTv;
    TextView mSellersServiceRankTv;
    TextView mSellersServiceAverageValueTv;
    TextView mLogisticsServiceTv;
    TextView mLogisticsServiceRankTv;
    TextView mLogisticsServiceAverageValueTv;

    /**
     * Both shorter constructors chain to the three-argument one, so inflation happens however the
     * view is created.
     */
    public ShopInfoView(Context context) {
        this(context, null);
    }

    public ShopInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this as root, the merge layout's children are attached straight to this view and
        // inflate returns this, so the lookups below search this view.
        View view = View.inflate(context, R.layout.layout_shop_info_merge, this);
        mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        mCompositeIndexTv = (TextView) view.findViewById(R.id.tv_composite_index);
        mDescribeTv = (TextView) view.findViewById(R.id.tv_describe);
        mDescribeRankTv = (TextView) view.findViewById(R.id.tv_describe_rank);
        mDescribeAverageValueTv = (TextView) view.findViewById(R.id.tv_describe_average_value);
        mSellersServiceTv = (TextView) view.findViewById(R.id.tv_sellers_service);
        mSellersServiceRankTv = (TextView) view.findViewById(R.id.tv_sellers_service_rank);
        mSellersServiceAverageValueTv = (TextView) view.findViewById(R.id.tv_sellers_service_average_value);
        mLogisticsServiceTv = (TextView) view.findViewById(R.id.tv_logistics_service);
        mLogisticsServiceRankTv = (TextView) view.findViewById(R.id.tv_logistics_service_rank);
        mLogisticsServiceAverageValueTv = (TextView) view.findViewById(R.id.tv_logistics_service_average_value);

        // Vertical orientation stacks the merged rows, since a merge layout carries no orientation
        // of its own.
        setOrientation(VERTICAL);
    }

    /**
     * shopBean must be non-null, as getShopName is called before any check.
     */
    public void bindData(DaigouProductBean.ShopBean shopBean) {
        mTitleTv.setText(shopBean.getShopName());
        // With no evaluate info, or fewer than three entries, the whole view, title included, is hidden.
        if (!ArrayUtil.hasData(shopBean.getEvaluateInfo()) || shopBean.getEvaluateInfo().size() < 3) {
            setVisibility(GONE);
            return;
        }

        // Restored on every full bind because an earlier bind of this same instance may have set
        // it to GONE.
        setVisibility(VISIBLE);
        // Index 0 feeds the describe row, 1 the seller service row and 2 the logistics row.
        DaigouProductBean.ShopBean.EvaluateInfoBean info0 = shopBean.getEvaluateInfo().get(0);
        mDescribeTv.setText(info0.getScore() + "");
        // A gap of exactly zero counts as high.
        if (info0.getHighGap() >= 0) {
            mDescribeRankTv.setText(R.string.high);
            mDescribeRankTv.setBackgroundResource(R.drawable.rank_high_bg);
            // Adding 0.5 then truncating rounds half up: a gap of 3.4 shows 3%, and 3.6 shows 4%.
            mDescribeAverageValueTv.setText(((int) (info0.getHighGap() + 0.5)) + "%");
        } else {
            mDescribeRankTv.setText(R.string.low);
            mDescribeRankTv.setBackgroundResource(R.drawable.rank_low_bg);
            // Subtracting 0.5, truncating toward zero and negating shows the rounded magnitude:
            // -3.6 becomes -4.1, then -4, then 4%; -3.4 shows 3%.
            mDescribeAverageValueTv.setText((-(int) (info0.getHighGap() - 0.5)) + "%");
        }

        // Same badge and rounding rules as the describe row.
        DaigouProductBean.ShopBean.EvaluateInfoBean info1 = shopBean.getEvaluateInfo().get(1);
        mSellersServiceTv.setText(info1.getScore() + "");
        if (info1.getHighGap() >= 0) {
            mSellersServiceRankTv.setText(R.string.high);
            mSellersServiceRankTv.setBackgroundResource(R.drawable.rank_high_bg);
            mSellersServiceAverageValueTv.setText(((int) (info1.getHighGap() + 0.5)) + "%");
        } else {
            mSellersServiceRankTv.setText(R.string.low);
            mSellersServiceRankTv.setBackgroundResource(R.drawable.rank_low_bg);
            mSellersServiceAverageValueTv.setText((-(int) (info1.getHighGap() - 0.5)) + "%");
        }

        // Same badge and rounding rules as the describe row.
        DaigouProductBean.ShopBean.EvaluateInfoBean info2 = shopBean.getEvaluateInfo().get(2);
        mLogisticsServiceTv.setText(info2.getScore() + "");
        if (info2.getHighGap() >= 0) {
            mLogisticsServiceRankTv.setText(R.string.high);
            mLogisticsServiceRankTv.setBackgroundResource(R.drawable.rank_high_bg);
            mLogisticsServiceAverageValueTv.setText(((int) (info2.getHighGap() + 0.5)) + "%");
        } else {
            mLogisticsServiceRankTv.setText(R.string.low);
            mLogisticsServiceRankTv.setBackgroundResource(R.drawable.rank_low_bg);
            mLogisticsServiceAverageValueTv.setText((-(int) (info2.getHighGap() - 0.5)) + "%");
        }

        // Dividing by 3f keeps the fraction, so scores 4.8, 4.7 and 4.9 sum to 14.4 and show as
        // 4.8. The format uses the default locale, so the decimal separator follows the device
        // setting.
        mCompositeIndexTv.setText(String.format("%1$.1f", (info0.getScore() + info1.getScore() + info2.getScore()) / 3f));
    }
}
