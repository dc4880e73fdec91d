/*
 * Screen with two cart pages in a ViewPager: DaigouCartFragment at position 0 and MallCartFragment
 * at position 1, plus radio buttons and edit buttons whose listeners are set in initViews.
 * onCreate runs initViews, initFragments and then initPager, because the pager comes from
 * initViews and the adapter hands out the fragments built in initFragments. The pager and the two
 * edit views live in public static fields; onDestroy clears each one only while it still points at
 * this instance's view. When the intent extra from equals mall, a MallScrollRunnable is posted on
 * the pager after 500 ms.
 */
package com.telvatia.pelsavel.shoppingcart.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.shoppingcart.fragment.DaigouCartFragment;
import com.telvatia.pelsavel.shoppingcart.fragment.MallCartFragment;

/**
 * 购物车
 */

public class ShoppingCartActivity extends BaseSwipeBackActivity {
    /**
     * Static fields hold views of the most recent instance, are overwritten each time initViews
     * runs and are cleared when that instance is destroyed.
     */
    public static ViewPager viewPager;
    public static TextView editMallView, editDaigouView;

    /**
     * Built in initPager from the support FragmentManager and set on viewPager.
     */
    private ShoppingCartPagerAdapter pagerAdapter;
    RadioButton daigouRadio, mallRadio;

    DaigouCartFragment daigouFragment;
    MallCartFragment mallFragment;

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));

        editMallView = (TextView) findViewById(R.id.shopping_cart_edit_mall);
        editDaigouView = (TextView) findViewById(R.id.shopping_cart_edit_daigou);
        daigouRadio = (RadioButton) findViewById(R.id.cart_rb_daigou);
        mallRadio = (RadioButton) findViewById(R.id.cart_rb_mall);
        viewPager = (ViewPager) findViewById(R.id.shopping_cart_viewpager);
        // Keeps one page on each side of the current page alive; with only two pages, both stay
        // attached.
        viewPager.setOffscreenPageLimit(1);

        daigouRadio.setOnCheckedChangeListener(new DaigouCheckedListener(this));
        mallRadio.setOnCheckedChangeListener(new MallCheckedListener(this));
        editMallView.setOnClickListener(new EditMallClickListener(this));
        editDaigouView.setOnClickListener(new EditDaigouClickListener(this));

        // From API 21 the edit buttons and the radio group get top padding equal to the status bar
        // height, and the edit buttons get 20 dp on each side; older versions keep the layout's
        // own padding.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            int statusHeight = DisplayUtils.getStatusHeight(this);
            int leftRightPadding = DisplayUtils.dip2px(this, 20);
            editMallView.setPadding(leftRightPadding, statusHeight, leftRightPadding, 0);
            editDaigouView.setPadding(leftRightPadding, statusHeight, leftRightPadding, 0);
            findViewById(R.id.cart_rg).setPadding(0, statusHeight, 0, 0);
        }

    }

    /**
     * Needs viewPager from initViews, so it must run after it.
     */
    private void initPager() {
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        pagerAdapter = new ShoppingCartPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Each page fragment is created once here; getItem returns these same instances rather than
     * building new ones.
     */
    private void initFragments() {
        daigouFragment = new DaigouCartFragment();
        mallFragment = new MallCartFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);

        // Order matters: initPager dereferences viewPager, and the adapter returns the fragments
        // made by initFragments.
        initViews();
        initFragments();
        initPager();

        // The constant comes first, so a missing extra (null from getStringExtra) just compares
        // false.
        if ("mall".equals(getIntent().getStringExtra("from"))) {
            // The runnable runs on the UI thread about 500 ms later, through the pager's message
            // queue.
            viewPager.postDelayed(new MallScrollRunnable(this), 500);
        }

    }

    @Override
    protected void onDestroy() {
        // The identity check spares a newer instance: if another ShoppingCartActivity has since
        // run initViews, the static points at its view and is left in place.
        if (viewPager == findViewById(R.id.shopping_cart_viewpager)) {
            viewPager = null;
        }
        if (editMallView == findViewById(R.id.shopping_cart_edit_mall)) {
            editMallView = null;
        }
        if (editDaigouView == findViewById(R.id.shopping_cart_edit_daigou)) {
            editDaigouView = null;
        }
        super.onDestroy();
    }

    class ShoppingCartPagerAdapter extends at {

        public ShoppingCartPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two positions getItem handles.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return daigouFragment;
            } else if (position == 1) {
                return mallFragment;
            } else {
                // Positions outside 0 and 1 return null; with a count of 2 only 0 and 1 are valid.
                return null;
            }
        }

    }
}
