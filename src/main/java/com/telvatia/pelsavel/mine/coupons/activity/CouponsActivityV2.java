/*
 * Hosts three coupon lists in a tabbed ViewPager, with one CouponFragment per index 0 to 2 passed
 * as "which", and lets the user redeem a coupon code through a dialog. initView builds the
 * fragments and their arguments. initEvent wires the back and add controls. initData attaches the
 * adapter, tab titles and page listener. All of these share mFragments, which the adapter keeps
 * pointing at the fragment instances the pager actually uses. A successful redemption refreshes
 * only index 0.
 */
package com.telvatia.pelsavel.mine.coupons.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.coupons.fragment.CouponFragment;
import com.telvatia.pelsavel.ui.dialog.AddCouponDialog;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的优惠券：未使用、已使用、已过期三个标签（CouponFragment 的 which = 0/1/2）；右上角输入券码兑换
 */
public class CouponsActivityV2 extends PridaLixBaseActivity {

    /**
     * The array length drives the creation loop, the page count and the offscreen limit. The
     * titles array in initData has exactly three entries, so adding a slot also needs a fourth
     * title.
     */
    private final CouponFragment[] mFragments = new CouponFragment[3];

    @Override
    protected int setView() {
        return R.layout.activity_coupons_v2;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < mFragments.length; i++) {
            Bundle args = new Bundle();
            args.putInt("which", i);
            // 未完成的分享抽奖（我的页面传入），CouponFragment 据此显示分享有礼入口
            args.putSerializable("unFinishedLotteryDataBean", getIntent().getSerializableExtra("unFinishedLotteryDataBean"));
            mFragments[i] = new CouponFragment();
            mFragments[i].setArguments(args);
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.activity_coupons_v2_add).setOnClickListener(v -> showAddCouponDialog());
    }

    private void showAddCouponDialog() {
        AddCouponDialog dialog = new AddCouponDialog(this);
        // The check runs in the dialog's confirm handler. An empty code keeps the dialog open with
        // a toast and sends nothing.
        dialog.setTvConfirmClickListener(v -> {
            String code = dialog.getEditCouponCode();
            if (StringUtil.isEmpty(code)) {
                ToastUtil.show(R.string.coupon_code_empty);
                return;
            }
            showLoadingDialog();
            UserApi.addCoupons(code, new HttpBaseResponseCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    if (isFinishing()) return;
                    dismissLoadingDialog();
                    ToastUtil.show(R.string.get_coupon_success);
                    // The dialog is dismissed only on success. On error it stays open with the
                    // typed code still in it, so the user can correct it.
                    dialog.dismiss();
                    // 兑换到的券在未使用标签里
                    mFragments[0].refreshData();
                }

                @Override
                public void onError(String error, int code) {
                    if (isFinishing()) return;
                    dismissLoadingDialog();
                    ToastUtil.show(error);
                }
            }, this);
        });
        dialog.show();
    }

    @Override
    protected void initData() {
        final String[] titles = {ResourceUtil.getString(R.string.coupon_unused),
                ResourceUtil.getString(R.string.coupon_used), ResourceUtil.getString(R.string.coupon_expire)};
        ViewPager viewPager = findViewById(R.id.activity_coupons_v2_vp);
        TabLayout tabLayout = findViewById(R.id.activity_coupons_v2_tab);
        // With the limit equal to the page count, no page ever falls outside the offscreen range,
        // so none of the three fragments is torn down while the activity lives.
        viewPager.setOffscreenPageLimit(mFragments.length);
        // With this behaviour only the visible page's fragment reaches the resumed state; the
        // others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After the activity is recreated, the FragmentManager can return a restored
                // fragment instead of the one built in initView. Writing it back keeps refreshData
                // and loadingData aimed at the instance actually on screen.
                CouponFragment fragment = (CouponFragment) super.instantiateItem(container, position);
                mFragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // 第一个标签在 Fragment 创建时加载，其余在切换到时加载
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This runs on every selection, including a return to a tab already shown, so
                // loadingData is called each time the user switches to that tab.
                mFragments[position].loadingData();
            }
        });
        // Called after the adapter is set, so the tabs are built from getPageTitle's three titles
        // and stay in step with page swipes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
