/*
 * Fills a shop rating panel from a ShopBean with the shop name, three scored dimensions and a
 * composite index. bindData needs at least three evaluation entries and hides the panel otherwise.
 * For each dimension it shows the score and a high or low badge chosen by the sign of highGap. It
 * also shows the gap's magnitude rounded to a whole percentage. The composite index is the plain
 * average of the three scores, shown to one decimal place.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.goodsdetail.ShopBean;
import com.telvatia.pelsavel.util.ArrayUtil;

public class ShopInfoView extends LinearLayout {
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

    public ShopInfoView(Context context) {
        this(context, null);
    }

    public ShopInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The child views are looked up once here, so bindData can be called repeatedly without
        // searching the hierarchy again.
        View shopInfoView = inflate(context, R.layout.layout_shop_info_merge, this);
        mTitleTv = (TextView) shopInfoView.findViewById(R.id.tv_title);
        mCompositeIndexTv = (TextView) shopInfoView.findViewById(R.id.tv_composite_index);
        mDescribeTv = (TextView) shopInfoView.findViewById(R.id.tv_describe);
        mDescribeRankTv = (TextView) shopInfoView.findViewById(R.id.tv_describe_rank);
        mDescribeAverageValueTv = (TextView) shopInfoView.findViewById(R.id.tv_describe_average_value);
        mSellersServiceTv = (TextView) shopInfoView.findViewById(R.id.tv_sellers_service);
        mSellersServiceRankTv = (TextView) shopInfoView.findViewById(R.id.tv_sellers_service_rank);
        mSellersServiceAverageValueTv = (TextView) shopInfoView.findViewById(R.id.tv_sellers_service_average_value);
        mLogisticsServiceTv = (TextView) shopInfoView.findViewById(R.id.tv_logistics_service);
        mLogisticsServiceRankTv = (TextView) shopInfoView.findViewById(R.id.tv_logistics_service_rank);
        mLogisticsServiceAverageValueTv = (TextView) shopInfoView.findViewById(R.id.tv_logistics_service_average_value);
        setOrientation(VERTICAL);
    }

    public void bindData(ShopBean shopBean) {
        // The title is set before the size check, so even a hidden panel holds the latest shop
        // name.
        mTitleTv.setText(shopBean.shopName);
        // With no evaluation entries, or fewer than three, the whole panel is hidden; otherwise it
        // is made visible again, since the view may be rebound.
        if (!ArrayUtil.hasData(shopBean.evaluateInfo) || shopBean.evaluateInfo.size() < 3) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Entries are read by position: index 0 is describe, 1 is seller service, 2 is logistics.
        ShopBean.EvaluateInfoBean describeEvaluateInfoBean = shopBean.evaluateInfo.get(0);
        mDescribeTv.setText(describeEvaluateInfoBean.score + "");
        // A gap of exactly zero counts as high. Adding 0.5 before the int cast rounds to the
        // nearest whole percent: a gap of 3.4 becomes 3.9, giving 3%, and 3.6 becomes 4.1, giving
        // 4%.
        if (describeEvaluateInfoBean.highGap >= 0) {
            mDescribeRankTv.setText(R.string.high);
            mDescribeRankTv.setBackgroundResource(R.drawable.rank_high_bg);
            mDescribeAverageValueTv.setText((int) (describeEvaluateInfoBean.highGap + 0.5) + "%");
        } else {
            mDescribeRankTv.setText(R.string.low);
            mDescribeRankTv.setBackgroundResource(R.drawable.rank_low_bg);
            // For a negative gap, subtracting 0.5 and then negating gives the rounded magnitude:
            // -2.6 becomes -3.1, negated to 3.1 and truncated to 3%, so the badge says low while
            // the number stays positive.
            mDescribeAverageValueTv.setText((int) -(describeEvaluateInfoBean.highGap - 0.5) + "%");
        }
        // The seller-service and logistics blocks repeat the describe logic line for line, so a
        // change to the rounding or badge rule has to be made in all three blocks.
        ShopBean.EvaluateInfoBean sellersServiceEvaluateInfoBean = shopBean.evaluateInfo.get(1);
        mSellersServiceTv.setText(sellersServiceEvaluateInfoBean.score + "");
        if (sellersServiceEvaluateInfoBean.highGap >= 0) {
            mSellersServiceRankTv.setText(R.string.high);
            mSellersServiceRankTv.setBackgroundResource(R.drawable.rank_high_bg);
            mSellersServiceAverageValueTv.setText((int) (sellersServiceEvaluateInfoBean.highGap + 0.5) + "%");
        } else {
            mSellersServiceRankTv.setText(R.string.low);
            mSellersServiceRankTv.setBackgroundResource(R.drawable.rank_low_bg);
            mSellersServiceAverageValueTv.setText((int) -(sellersServiceEvaluateInfoBean.highGap - 0.5) + "%");
        }

        ShopBean.EvaluateInfoBean logisticsServiceEvaluateInfoBean = shopBean.evaluateInfo.get(2);
        mLogisticsServiceTv.setText(logisticsServiceEvaluateInfoBean.score + "");
        if (logisticsServiceEvaluateInfoBean.highGap >= 0) {
            mLogisticsServiceRankTv.setText(R.string.high);
            mLogisticsServiceRankTv.setBackgroundResource(R.drawable.rank_high_bg);
            mLogisticsServiceAverageValueTv.setText((int) (logisticsServiceEvaluateInfoBean.highGap + 0.5) + "%");
        } else {
            mLogisticsServiceRankTv.setText(R.string.low);
            mLogisticsServiceRankTv.setBackgroundResource(R.drawable.rank_low_bg);
            mLogisticsServiceAverageValueTv.setText((int) -(logisticsServiceEvaluateInfoBean.highGap - 0.5) + "%");
        }
        // Dividing the sum by 3.0f yields a float average: scores of 4.8, 4.7 and 4.9 sum to 14.4
        // and give 4.8. The format has no explicit locale, so the default locale's decimal
        // separator is used.
        float index = (describeEvaluateInfoBean.score + sellersServiceEvaluateInfoBean.score + logisticsServiceEvaluateInfoBean.score) / 3.0f;
        mCompositeIndexTv.setText(String.format("%1$.1f", index));
    }
}
