/*
 * Builds the top area of the home screen. It inflates the header layout and routes taps on its
 * entries to settings, user service, search, guides, cost estimation and payment help, logging an
 * analytics event for most of them. A skin manager created in the constructor supplies the
 * navigation data and skin loading. refreshNav also refreshes the skin package unless the build
 * channel mentions google. Callers adjust the header's extra height, the unread-message badge, the
 * badge's login-based visibility and the search bar's alpha.
 */
package com.telvatia.pelsavel.ui.widget.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.guidance.NewGuideActivity;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.IndexSkinManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;
import com.telvatia.pelsavel.ui.activity.main.NewHandGuideActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.views.MessageEntryView;

public class IndexTopView2 extends RelativeLayout implements View.OnClickListener {
    private IndexSkinManager mSkinManager;
    private MessageEntryView mMsgView;

    public IndexTopView2(Context context) {
        super(context);
        // The layout is inflated without a parent and then added with full width and wrapped
        // height, so these params replace those of its own root.
        addView(View.inflate(context, R.layout.layout_index_top_vew, null), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The skin manager is created before initView and refreshNav run, because refreshNav calls
        // into it straight away.
        mSkinManager = new IndexSkinManager(this);
        initView();
        refreshNav();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mMsgView = findViewById(R.id.view_message);
        findViewById(R.id.iv_pay_2).setOnClickListener(this);//费用估算入口
        findViewById(R.id.rl_setting).setOnClickListener(this);//设置
        findViewById(R.id.rl_help).setOnClickListener(this);//帮助
        findViewById(R.id.index_top_rl_search).setOnClickListener(this);//搜索
        findViewById(R.id.tv_know).setOnClickListener(this);//了解我们入口
        findViewById(R.id.tv_know_2).setOnClickListener(this);
        findViewById(R.id.tv_pridalix_guide).setOnClickListener(this);
        findViewById(R.id.iv_pay_1).setOnClickListener(this);//支付方式入口
        // The badge's visibility is set here only once, from the current login state; after a
        // login or logout the owner must call setMsgVisibility again.
        setMsgVisibility();
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any event is logged
        // or screen opened.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_setting) {
            TCEvent.postEvent("首页-", "设置按钮");
            Intent intentSetting = new Intent(getContext(), IndexSettingActivity.class);
            getContext().startActivity(intentSetting);
        } else if (id == R.id.rl_help) {
            TCEvent.postEvent("首页-", "用户服务按钮");
            Intent intentHelp = new Intent(getContext(), UserServiceActivity.class);
            getContext().startActivity(intentHelp);
        } else if (id == R.id.index_top_rl_search) {
            TCEvent.postEvent("首页-", "页面代购搜索1");
            Intent intentSearch = new Intent(getContext(), HomeSearchActivity.class);
            getContext().startActivity(intentSearch);

            // The search entry also sets an analytics tag, after the search screen has been
            // started.
            PridalixAnalysis.setNtag("Home-search-app");
        } else if (id == R.id.tv_know) {
            TCEvent.postEvent("首页-", "了解我们入口");
            JumpManager.goWebView(getContext(), UrlConfig.getAboutPridalixUrl(), false);
        } else if (id == R.id.tv_know_2) {
            TCEvent.postEvent("首页-", "使用指引入口");
            Intent intent = new Intent(getContext(),NewHandGuideActivity.class);
            getContext().startActivity(intent);
        } else if(id==R.id.tv_pridalix_guide){
            // This guide entry opens its screen without posting a TCEvent, unlike the other
            // entries.
            getContext().startActivity(new Intent(getContext(), NewGuideActivity.class));
        }else if (id == R.id.iv_pay_2) {
            TCEvent.postEvent("首页-", "费用估算入口");
            SimpleJumpManager.goQueryPost(getContext());
        } else if (id == R.id.iv_pay_1) {
            TCEvent.postEvent("首页-", "支付方式入口");
            JumpManager.goWebView(getContext(), UrlConfig.getPayHelpUrl(), false);
        }
    }

    public void loadSkin() {
        mSkinManager.loadSkin();
    }

    /**
     * The extra height goes to the top spacer and is also added to the content block's base
     * height, which depends on the language. For example, English uses dm839 plus the extra, so
     * the content keeps its base height below the taller spacer. Both children must carry
     * LinearLayout params, or the casts fail.
     */
    public void setExtraHeight(int extraHeight) {
        View vTop = findViewById(R.id.v_index_top_top);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) vTop.getLayoutParams();
        layoutParams1.height = extraHeight;
        vTop.setLayoutParams(layoutParams1);

        RelativeLayout rlIndexContent = (RelativeLayout) findViewById(R.id.rl_index_content);
        LinearLayout.LayoutParams relativeLayoutParams1 = (LinearLayout.LayoutParams) rlIndexContent.getLayoutParams();
        if(LanguageManager.isEnglish()){
            relativeLayoutParams1.height = ResourceUtil.getDimen(R.dimen.dm839) + extraHeight;
        }else{
            relativeLayoutParams1.height = ResourceUtil.getDimen(R.dimen.dm804) + extraHeight;
        }
        rlIndexContent.setLayoutParams(relativeLayoutParams1);
    }

    public void showMsgTip(int unReadCount) {
        mMsgView.setUnReadMsgCount(unReadCount);
    }

    public void refreshNav() {
        mSkinManager.getIndexNav();
        String channel = AppUtil.getChannel();
        // An empty channel also skips the skin-package refresh. The match ignores case, so a
        // channel containing "Google" in any capitalisation skips it too.
        if (!StringUtil.isEmpty(channel) && !channel.toLowerCase().contains("google")) {
            IndexSkinManager.refreshSkinPackage();
        }
    }

    public void setMsgVisibility() {
        // When logged out the badge is removed from layout entirely, so counts set through
        // showMsgTip are only seen by a logged-in user.
        mMsgView.setVisibility(LoginManager.isLogin()?VISIBLE:GONE);
    }

    public void setSearchAlpha(float alpha){
        findViewById(R.id.index_top_rl_search).setAlpha(alpha);
    }

}
