/*
 * Shows a board's posts in two tabs, using the intent's board id and title. Each tab's fragment is
 * built by createFragment from one entry of TYPES and the matching string-resource title. Once the
 * pager and tabs are wired, a posted runnable requests the board's hot topics. The result reaches
 * the tabs only through a plain EventBus post, so their fragments must already be subscribed when
 * it arrives. Subclasses override createFragment to change the page fragment and keep the tabs,
 * titles and hot-topic fetch.
 */
package com.tormetec.bbs.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.views.HackyViewPager;
import com.tormetec.bbs.fragment.BbsCommonListTwoFragment;
import com.tormetec.bbs.model.eventbean.HotTopicEventBean;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 帖子列表二级（版块）页面：全部、精华两个标签，extra "fid" 是版块 id，"str_title" 是版块名称
 */
public class BbsCommonListTwoActivity extends PridaLixBaseActivity {

    public static final String STR_TITLE = "str_title";
    public static final String FID = "fid";
    /**
     * 版块帖子的排序类型：全部、精华
     */
    protected static final String[] TYPES = {"latest", "digest"};

    private SlidingTabLayout mTabLayout;
    private HackyViewPager mViewPager;

    @Override
    protected int setView() {
        return R.layout.module_bbs_layout_tab_pager;
    }

    @Override
    public int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getIntent().getStringExtra(STR_TITLE));
        mTabLayout = findViewById(R.id.sliding_tab_layout);
        mViewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Reads the board id once and captures it, with the titles, in the adapter and in the delayed
     * hot-topic request, so every tab and the request use the same board.
     */
    @Override
    protected void initData() {
        final String fid = getIntent().getStringExtra(FID);
        // Must stay parallel to TYPES. getCount uses TYPES.length while getPageTitle indexes this
        // array, so a length mismatch throws when the tabs are built.
        final String[] titles = {ResourceUtil.getString(R.string.bbs_all_post), ResourceUtil.getString(R.string.bbs_high_quality)};
        // The state adapter may destroy off-screen pages and rebuild them through getItem. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches resumed, and the
        // other is held at started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The position picks the sort type and title in parallel: 0 gives "latest" with
                // the all-posts title, and 1 gives "digest" with the high-quality title.
                return createFragment(fid, TYPES[position], titles[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabLayout.setViewPager(mViewPager);
        // 两个标签的列表建好后再取，它们才收得到
        mViewPager.post(() -> getHotTopicList(fid));
    }

    /**
     * 版块的热门话题，交给两个标签的列表
     */
    private void getHotTopicList(String fid) {
        // Asks for page "1" with size "10" of the board's hot topics. Errors are ignored, so on
        // failure the tabs never receive a hot-topic list.
        CommunityApi.getHotTopicData("1", "10", fid, new HttpBaseResponseCallback<List<HotTopicBean>>() {
            @Override
            public void onSuccess(List<HotTopicBean> hotTopicBeans) {
                HotTopicEventBean bean = new HotTopicEventBean();
                bean.hotTopicList = hotTopicBeans;
                // The event is not sticky. A tab fragment that subscribes after this post never
                // sees the list.
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onError(String msg, int id) {
            }
        }, this);
    }

    /**
     * Puts the board id, sort type and tab title into the fragment's arguments. ISLOAD is always
     * true here.
     */
    protected Fragment createFragment(String fid, String type, String title) {
        Bundle args = new Bundle();
        args.putString(BbsCommonListTwoFragment.FID, fid);
        args.putString(BbsCommonListTwoFragment.TYPE, type);
        args.putString(BbsCommonListTwoFragment.TITLE, title);
        args.putBoolean(BbsCommonListTwoFragment.ISLOAD, true);
        Fragment fragment = new BbsCommonListTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
