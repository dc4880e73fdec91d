/*
 * Shows the community personal center as three tabs: my posts, posts mentioning me, and favorites.
 * A fragment pager adapter creates one fragment per tab. A fragment-lifecycle callback then calls
 * each tab's loadingData whenever that fragment resumes. Because the adapter resumes only the
 * current page, a tab loads when it is first shown.
 */
package com.tormetec.bbs.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.tormetec.bbs.fragment.PersonCenterAtMeFragment;
import com.tormetec.bbs.fragment.PersonCenterFavoriteFragment;
import com.tormetec.bbs.fragment.PersonCenterMyPosterFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 社区个人中心：我的帖子（空时可去发帖）、@我的、我的收藏三个标签
 */
public class BbsPersonalCenterActivity extends BaseBbsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_bbs_activity_personal_center);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        final String[] titles = {ResourceUtil.getString(R.string.bbs_personal_center_my_post),
                ResourceUtil.getString(R.string.bbs_personal_center_at_me), ResourceUtil.getString(R.string.bbs_personal_center_favorite)};
        ViewPager viewPager = findViewById(R.id.view_pager);
        // FragmentPagerAdapter keeps the created pages in the manager.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds off-screen pages at started, which keeps the
        // resume callback below from firing for hidden tabs.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 1 is mentions and 2 is favorites. Every other position, in practice 0,
                // is my posts, and this order must match titles.
                if (position == 1) {
                    return new PersonCenterAtMeFragment();
                } else if (position == 2) {
                    return new PersonCenterFavoriteFragment();
                }
                return new PersonCenterMyPosterFragment();
            }

            @Override
            public int getCount() {
                // The tab count comes from titles, so adding a tab means adding a title and a
                // branch in getItem.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(viewPager);
        // 只有显示的标签会 resume：各列表在第一次显示时加载，只加载一次
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Fires for every resume of these fragments, including tab switches and returns from
            // other screens, so loadingData is called again each time. The false flag leaves out
            // fragments nested inside these pages.
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                if (fragment instanceof PersonCenterMyPosterFragment) {
                    ((PersonCenterMyPosterFragment) fragment).loadingData();
                } else if (fragment instanceof PersonCenterAtMeFragment) {
                    ((PersonCenterAtMeFragment) fragment).loadingData();
                } else if (fragment instanceof PersonCenterFavoriteFragment) {
                    ((PersonCenterFavoriteFragment) fragment).loadingData();
                }
            }
        }, false);
    }
}
