package com.tormetec.bbs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsAtMeMsgCountBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.storage.prefer.ConstantPrefer;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.tormetec.bbs.adapter.BbsComonViewPagerAdapter;
import com.tormetec.bbs.manager.BbsSearchHistoryManager;
import com.tormetec.bbs.widget.BbsAllSayAllView;
import com.tormetec.bbs.widget.BbsAllSayChoiceView;
import com.tormetec.bbs.widget.BbsAllSayView;
import com.tormetec.bbs.widget.BbsMasterView;
import com.tormetec.bbs.widget.BbsNoviceView;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.LoadingLayout;
import com.telvatia.module.core.views.HackyViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页“社区”标签：按社区配置（forum_config）的三组数据显示大家说、达人、新手三个页面
 */
public class CommunityFragment extends Fragment {

    private static final String CACHE_KEY_1 = "bbs_home_config_1";
    private static final String CACHE_KEY_2 = "bbs_home_config_2";
    private static final String CACHE_KEY_3 = "bbs_home_config_3";

    /**
     * 刷新社区消息数，大家说页面下拉刷新时回调
     */
    public interface RefreshMsgCallback {
        void refreshMsg();
    }

    private View mRootView;
    private LoadingLayout mLoadingLayout;
    private SlidingTabLayout mTabLayout;
    private HackyViewPager mViewPager;
    private boolean isLoaded = false;
    private List<AbstractTitleRelativeLayout> mViews;

    /**
     * 登出或换人登录（user_change）：上一个用户的消息数去掉，再按现在的用户取
     */
    private final BroadcastReceiver mUserChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mTabLayout == null || mTabLayout.getTabCount() == 0) return;
            mTabLayout.hideMsg(0);
            refreshMsg();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        BroadcastUtil.registerLocal(mUserChangeReceiver, new IntentFilter("user_change"));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        BroadcastUtil.unregisterLocal(mUserChangeReceiver);
        super.onDestroy();
    }

    /**
     * 帖子详情里举报（屏蔽）的帖子（事件 22，data 是 tid）从各列表里去掉
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockPost(EventBean bean) {
        if (bean.getType() != 22 || mViews == null) return;
        for (AbstractTitleRelativeLayout view : mViews) {
            if (view instanceof BbsAllSayView) {
                ((BbsAllSayChoiceView) ((BbsAllSayView) view).getBbsAllSayChoiceView()).handleBlockTid(bean.getData());
                ((BbsAllSayAllView) ((BbsAllSayView) view).getBbsAllSayAllView()).handleBlockTid(bean.getData());
            } else if (view instanceof BbsMasterView) {
                ((BbsMasterView) view).handleBlockTid(bean.getData());
            } else if (view instanceof BbsNoviceView) {
                ((BbsNoviceView) view).handleBlockTid(bean.getData());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.module_bbs_layout_tab_pager, container, false);
        mLoadingLayout = mRootView.findViewById(R.id.loading_layout);
        mTabLayout = mRootView.findViewById(R.id.sliding_tab_layout);
        mViewPager = mRootView.findViewById(R.id.view_pager);
        mLoadingLayout.setReloadingClick(v -> getConfig());
        if (!isLoaded) {
            getConfig();
        }
        return mRootView;
    }

    private void getConfig() {
        mLoadingLayout.showLoading();
        CommunityApi.getCommunityConfig(new HttpBaseResponseCallback<BbsHomeConfigResponse>() {
            @Override
            public void onSuccess(BbsHomeConfigResponse response) {
                if (!isAdded()) return;
                if (response == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                BbsSearchHistoryManager.saveCommunityConfigBean(response.bean1, CACHE_KEY_1);
                BbsSearchHistoryManager.saveCommunityConfigBean(response.bean2, CACHE_KEY_2);
                BbsSearchHistoryManager.saveCommunityConfigBean(response.bean3, CACHE_KEY_3);
                // 帖子详情打开原生页还是网页，由社区配置决定
                ConstantPrefer.setIsNativePostDetail(response.threadDetailOpenType);
                showPages(response);
            }

            @Override
            public void onError(String error, int code) {
                if (!isAdded()) return;
                // 无网络时用上次缓存的配置
                BbsHomeConfigResponse cache = new BbsHomeConfigResponse();
                cache.bean1 = BbsSearchHistoryManager.getCommunityConfigBean(CACHE_KEY_1);
                cache.bean2 = BbsSearchHistoryManager.getCommunityConfigBean(CACHE_KEY_2);
                cache.bean3 = BbsSearchHistoryManager.getCommunityConfigBean(CACHE_KEY_3);
                if (cache.bean1 == null) {
                    mLoadingLayout.showNetError();
                } else {
                    showPages(cache);
                }
            }
        }, this);
    }

    private void showPages(BbsHomeConfigResponse config) {
        isLoaded = true;
        mLoadingLayout.showSuccess();
        List<AbstractTitleRelativeLayout> views = mViews = new ArrayList<>();
        views.add(new BbsAllSayView(getContext(), config.bean1, this::refreshMsg));
        if (config.bean2 != null) {
            views.add(new BbsMasterView(getContext(), config.bean2));
        }
        if (config.bean3 != null) {
            views.add(new BbsNoviceView(getContext(), config.bean3));
        }
        mViewPager.setAdapter(new BbsComonViewPagerAdapter(views));
        mViewPager.setOffscreenPageLimit(views.size());
        // 各页在第一次切换到时才加载
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                views.get(position).loadData();
            }
        });
        mTabLayout.setViewPager(mViewPager);
        views.get(0).loadData();
        refreshMsg();
    }

    /**
     * 取未读的社区消息数，显示在第一个标签上
     */
    public void refreshMsg() {
        CommunityApi.getCommunityAtMeMsgCount(new HttpBaseResponseCallback<BbsAtMeMsgCountBean>() {
            @Override
            public void onSuccess(BbsAtMeMsgCountBean response) {
                if (!isAdded() || mTabLayout.getTabCount() == 0) return;
                int count = response == null ? 0 : response.messageNumber;
                if (count > 0) {
                    mTabLayout.showMsg(0, count);
                } else {
                    mTabLayout.hideMsg(0);
                }
            }

            @Override
            public void onError(String error, int code) {
            }
        }, this);
    }
}
