/*
 * Shows reward details as pages in a ViewPager under a segmented tab bar, starting with two pages
 * and two tabs. A tab tap moves the pager and a page swipe moves the tab, so both stay on the same
 * index. While the pages are built, a promotion request is sent. If its response has a non-empty
 * order list, a third tab is set, a third page is appended to the shared viewList, and the pager
 * gets a new adapter. setActivityFinishListener wires only the first two pages to close an
 * Activity.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.union.UnionPromotionRewardDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.union.UnionIncomeDetailActivity;
import com.telvatia.pelsavel.ui.adapter.union.UnionBonusDetailPageAdapter;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class UnionBonusDetailView extends RelativeLayout {
    private SegmentTabLayout segmentTabLayout;
    private ViewPager rewardDetailVp;
    /**
     * Page order here must match tab order, because the two listeners map tab index to page index
     * one to one. getPromotionData appends to this list on every successful response that has
     * orders.
     */
    List<View> viewList = new ArrayList<>();
    //折扣返点详情
    private UnionRewardDetailView freightBonusDetailView;
    //礼品返点详情
    private UnionRewardDetailView goodsBonusDetailView;
    //好友返现
    private UnionRewardDetailView promotionBonusDetailView;

    public UnionBonusDetailView(Context context) {
        this(context, null);
    }

    public UnionBonusDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionBonusDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children to this view, so the returned
        // view is this layout itself.
        View view = View.inflate(getContext(), R.layout.layout_union_bonus_detail, this);
        segmentTabLayout = view.findViewById(R.id.segmentTabLayout_title);
        rewardDetailVp = view.findViewById(R.id.view_pager);
        // Only the two base tabs are set here; the third tab is set only in the promotion
        // callback.
        String[] tabs = new String[]{ResourceUtil.getString(R.string.union_bonus_detail_freight), ResourceUtil.getString(R.string.union_bonus_detail_goods)};
        segmentTabLayout.setTabData(tabs);
        setAdapter();

    }

    private void setAdapter() {
        freightBonusDetailView = new UnionRewardDetailView(getContext(), "freight_bonus_detail");
        viewList.add(freightBonusDetailView);
        goodsBonusDetailView = new UnionRewardDetailView(getContext(), "goods_bonus_detail");
        viewList.add(goodsBonusDetailView);
        // The request goes out before the first adapter is set; the callback builds its own
        // adapter from viewList rather than relying on this one.
        getPromotionData();
        rewardDetailVp.setAdapter(new UnionBonusDetailPageAdapter(viewList));
        // Tab to page direction of the two-way sync; reselecting the current tab does nothing.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                rewardDetailVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Page to tab direction of the sync, so a swipe also highlights the matching tab.
        rewardDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                segmentTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rewardDetailVp.setCurrentItem(0);
    }

    /**
     * Clicking the invite action on either of the first two pages finishes the given activity. The
     * promotion page is never wired here. Both pages already exist once the constructor has run,
     * so the null checks pass after construction.
     */
    public void setActivityFinishListener(final Activity activity) {
        if( null != freightBonusDetailView) {
            freightBonusDetailView.setInviteListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        if( null != goodsBonusDetailView) {
            goodsBonusDetailView.setInviteListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    /**
     * Calls UnionApi with the arguments 1 and 10, a callback, and UnionIncomeDetailActivity.class;
     * the callback changes the tabs and pages only on a usable response.
     */
    public void getPromotionData() {
        UnionApi.getUnionPromotionBonusDetail(1, 10, new HttpBaseResponseCallback<UnionPromotionRewardDetailBean>() {
            @Override
            public void onSuccess(UnionPromotionRewardDetailBean unionPromotionRewardDetailBean) {
                // On a null response the view stays at two tabs and two pages.
                if (unionPromotionRewardDetailBean == null) {
                    return;
                }
                // An empty or null orderList also keeps two tabs, so the third page exists only
                // when there is at least one order to show.
                if (unionPromotionRewardDetailBean.orderList != null && unionPromotionRewardDetailBean.orderList.size() > 0) {
                    String[] tabs = new String[]{ResourceUtil.getString(R.string.union_bonus_detail_freight), ResourceUtil.getString(R.string.union_bonus_detail_goods), ResourceUtil.getString(R.string.union_bonus_detail_promotion)};
                    segmentTabLayout.setTabData(tabs);
                    promotionBonusDetailView = new UnionRewardDetailView(getContext(), "promotion_bonus_detail");
                    viewList.add(promotionBonusDetailView);
                    // A new adapter is built because the page count has grown from two to three.
                    rewardDetailVp.setAdapter(new UnionBonusDetailPageAdapter(viewList));
                }
            }

            // Errors are ignored, and the view keeps its two base pages.
            @Override
            public void onError(String msg, int errorType) {

            }
        }, UnionIncomeDetailActivity.class);
    }
}
