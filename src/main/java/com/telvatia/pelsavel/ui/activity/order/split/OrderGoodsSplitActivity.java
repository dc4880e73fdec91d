/*
 * Hosts two tabs for splitting one order item: by quantity in SplitNumEditFragment and by remark
 * in SplitRemarkEditFragment. A ViewPager and a SlidingTabLayout tie the two together. Both
 * fragments receive the activity's Intent extras as their arguments, so each reads the same item
 * and order number.
 */
package com.telvatia.pelsavel.ui.activity.order.split;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.order.split.fragment.SplitNumEditFragment;
import com.telvatia.pelsavel.ui.activity.order.split.fragment.SplitRemarkEditFragment;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 拆分一件商品：按数量拆分 / 按备注拆分 两种方式
 * extra: key_data (OrderSplitBean.OrderGoodsBean), key_order_no (String)，原样传给两个页面
 */
public class OrderGoodsSplitActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods_split);
        setFinishView(((CommonActionBar) findViewById(R.id.common_action_bar)).getBackView());
        // The fragments are built once per onCreate and the adapter returns these instances.
        // Position 0 is the quantity split and 1 the remark split, matching the order of the
        // titles array.
        final Fragment[] fragments = new Fragment[]{new SplitNumEditFragment(), new SplitRemarkEditFragment()};
        for (Fragment fragment : fragments) {
            fragment.setArguments(getIntent().getExtras());
        }
        final String[] titles = new String[]{getString(R.string.order_split_by_num), getString(R.string.order_split_by_remark)};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(viewPager);
    }
}
