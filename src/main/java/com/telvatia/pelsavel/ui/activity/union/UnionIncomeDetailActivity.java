/*
 * Shows three record views in a swipeable pager with sliding tabs, and opens on the tab named by
 * the KEY_PAGE intent extra.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.adapter.union.UnionDetailPageAdapter;
import com.telvatia.pelsavel.ui.widget.union.UnionBonusDetailView;
import com.telvatia.pelsavel.ui.widget.union.UnionRewardRecordView;
import com.telvatia.pelsavel.ui.widget.union.UnionRewardWithdrawRecordView;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class UnionIncomeDetailActivity extends DdbBaseActivity {
    public static final String KEY_PAGE="key_page";
    public static final String PAGE_REWARD="page_reward";
    public static final String PAGE_INCOME="page_income";
    public static final String PAGE_WITHDRAW="page_withdraw";
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;

    private UnionDetailPageAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_income_detail);
        initViews();
    }


    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    private void initViews() {
        setFinishView(findViewById(R.id.rl_back));

        mSlidingTabLayout = findViewById(R.id.sliding_tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        // The order of these adds fixes the tab indices: 0 is the bonus detail view, 1 the reward
        // record view and 2 the withdraw record view. The setCurrentItem calls below rely on this
        // order.
        List<View> mViews=new ArrayList<>();
        UnionBonusDetailView bonusDetailView=new UnionBonusDetailView(this);
        bonusDetailView.setActivityFinishListener(this);
        mViews.add(bonusDetailView);
        UnionRewardRecordView unionRewardRecordView=new UnionRewardRecordView(this);
        // The reward record view's invite action closes this activity.
        unionRewardRecordView.setInviteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViews.add(unionRewardRecordView);
        UnionRewardWithdrawRecordView unionRewardWithdrawRecordView=new UnionRewardWithdrawRecordView(this);
        mViews.add(unionRewardWithdrawRecordView);


        mAdapter=new UnionDetailPageAdapter(mViews);
        mViewPager.setAdapter(mAdapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        mSlidingTabLayout.setViewPager(mViewPager);
        // A missing or empty value, PAGE_REWARD, or any unknown value keeps the first tab;
        // PAGE_INCOME selects index 1 and PAGE_WITHDRAW index 2.
        String page = getIntent().getStringExtra(KEY_PAGE);
        if(!StringUtil.isEmpty(page)){
            switch (page){
                case PAGE_REWARD:
                    break;
                case PAGE_INCOME:
                    mViewPager.setCurrentItem(1);
                    break;
                case PAGE_WITHDRAW:
                    mViewPager.setCurrentItem(2);
                    break;

            }
        }

    }


}
