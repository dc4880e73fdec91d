/*
 * Shows a cart page and an order-list page as two swipeable web pages under a two-segment tab bar.
 * Each page is a WebViewFragment built from a url/which/isLoad argument bundle. Only the cart
 * page, which is shown first, is created with isLoad true. The order page is asked to load through
 * loadingWebView when it is selected. Tapping a tab moves the pager and swiping moves the tab, so
 * both stay on the same index.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.fragment.transport.WebViewFragment;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 淘宝购物车 / 淘宝订单：两个网页，从中把商品加入转运清单
 */
public class TaobaoCarOrderActivity extends DdbBaseActivity {

    private static final String TAOBAO_CART_URL = "https://main.m.taobao.com/cart/index.html";
    private static final String TAOBAO_ORDER_URL = "https://main.m.taobao.com/olist/index.html";

    /**
     * Index 0 is the cart page and index 1 the order page. The tab titles set below use the same
     * order, so changing one order requires changing the other.
     */
    private WebViewFragment[] mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_car_and_order);
        setFinishView(findViewById(R.id.img_back));
        // The last argument is isLoad: true for the cart, which is the page shown first, and false
        // for the order list, which loads once it is selected.
        mFragments = new WebViewFragment[]{
                WebViewFragment.newInstance(createArgs(TAOBAO_CART_URL, WebViewFragment.WHICH_CART, true)),
                WebViewFragment.newInstance(createArgs(TAOBAO_ORDER_URL, WebViewFragment.WHICH_ORDER, false))};
        final ViewPager viewPager = findViewById(R.id.view_pager);
        final SegmentTabLayout tabLayout = findViewById(R.id.segmentTabLayout_title);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            // After a configuration change the fragment manager can return restored fragments
            // instead of the ones created above. Storing the returned instance keeps mFragments
            // pointing at the fragment really attached, so loadingWebView in onPageSelected
            // reaches a live page.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                WebViewFragment fragment = (WebViewFragment) super.instantiateItem(container, position);
                mFragments[position] = fragment;
                return fragment;
            }
        });
        tabLayout.setTabData(new String[]{ResourceUtil.getString(R.string.taobao_cart), ResourceUtil.getString(R.string.taobao_order)});
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // onPageSelected runs for swipes and for setCurrentItem calls from a tab tap.
        // setCurrentTab mirrors the position back to the bar, and loadingWebView asks the newly
        // selected page to load.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                mFragments[position].loadingWebView();
            }
        });
    }

    /**
     * The keys "url", "which" and "isLoad" are the argument names handed to
     * WebViewFragment.newInstance.
     */
    private Bundle createArgs(String url, int which, boolean isLoad) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("which", which);
        bundle.putBoolean("isLoad", isLoad);
        return bundle;
    }
}
