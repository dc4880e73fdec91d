/*
 * Shows which delivery routes are usable and which are unusable for the chosen country, warehouse
 * and goods. initData reads the three extras set by the check screen and closes the screen with a
 * data-error toast if any of them is missing. It shows every passed entry as a keyword tag, then
 * strips the trailing warehouse and country entries and sends the remaining good ids as a
 * comma-separated string to the restrictions request. setRouterData splits the returned routes by
 * their valid flag into two tag lists, and each list is replaced by its empty-state text when it
 * has no entries. initEvent turns one keyword inside the reminder text into a link to a
 * customization web page.
 */
package com.telvatia.pelsavel.ui.activity.service;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.http.bean.daigou.RestrictionBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.adapter.service.KeywordAdapter;
import com.telvatia.pelsavel.ui.adapter.service.RouterAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class DeliveryLimitSearchResultActivity extends PridaLixBaseActivity {
    /**
     * Intent extra keys shared with the check screen, which fills them before starting this
     * activity.
     */
    public static final String COUNTRY_ID = "countryId";
    public static final String RESTRICTED_GOODS_LIST = "restricted_goods_list";
    public static final String RESTRICTED_WAREHOUSE = "restrictedWarehouse";

    private TagFlowLayout mTagUsableRouter;
    private TagFlowLayout mTagUnUsableRouter;
    private TagFlowLayout mTagKeyword;
    private PridalixTextView mTvUsableRouterEmpty;
    private PridalixTextView mTvUnusableRouterEmpty;
    private LoadingLayout mLoadingLayout;
    private PridalixTextView mTvRemind;

    @Override
    protected int setView() {
        return R.layout.activity_delivery_limit_search_result;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.delivery_limit_search_result));
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mTagKeyword = (TagFlowLayout) findViewById(R.id.tag_search_key_word);
        mTagUsableRouter = (TagFlowLayout) findViewById(R.id.tag_usable_router);
        mTagUnUsableRouter = (TagFlowLayout) findViewById(R.id.tag_un_usable_router);
        mTvUsableRouterEmpty = (PridalixTextView) findViewById(R.id.tv_usable_router_empty);
        mTvUnusableRouterEmpty = (PridalixTextView) findViewById(R.id.tv_unusable_router_empty);
        mTvRemind = (PridalixTextView) findViewById(R.id.tv_remind);
    }

    @Override
    protected void initEvent() {
        // Reload repeats the restrictions request with the same intent extras.
        mLoadingLayout.setReloadingClick(v -> initData());
        List<String> keywordList = new ArrayList<>();
        keywordList.add(ResourceUtil.getString(R.string.delivery_limit_search_remind_keyword));
        List<ClickableSpan> spanList = new ArrayList<>();
        spanList.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(DeliveryLimitSearchResultActivity.this, UrlConfig.getCustomizationUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses an ARGB colour with full alpha for the link and removes the default
                // underline from the clickable keyword.
                ds.setColor(0xff1268bb);
                ds.setUnderlineText(false);
            }
        });
        // The keyword list and the span list are built in matching order, with one span for the
        // single keyword.
        SpanUtil.setClickSpan(mTvRemind, ResourceUtil.getString(R.string.delivery_limit_search_pridalix_remind_content), keywordList, spanList);
    }

    @Override
    protected void initData() {
        String countryId = getIntent().getStringExtra(COUNTRY_ID);
        String warehouseId = getIntent().getStringExtra(RESTRICTED_WAREHOUSE);
        ArrayList<RestricedGoodBean> goodList = (ArrayList<RestricedGoodBean>) getIntent().getSerializableExtra(RESTRICTED_GOODS_LIST);
        // A missing country id, a missing warehouse id, or a null or empty goods list ends the
        // screen before any request is made.
        if (StringUtil.isEmpty(countryId) || StringUtil.isEmpty(warehouseId) || !ArrayUtil.hasData(goodList)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // The keyword tags get the full list, so the warehouse and the country also appear as
        // tags.
        KeywordAdapter keywordAdapter = new KeywordAdapter(DeliveryLimitSearchResultActivity.this, goodList);
        mTagKeyword.setAdapter(keywordAdapter);
        // The last two entries are the warehouse and the country, not restricted goods
        goodList = new ArrayList<>(goodList);
        // These calls remove by index through the int overload. With goods A and B plus the
        // warehouse and the country (size 4), they remove index 3 and then index 2, which leaves A
        // and B.
        goodList.remove(ArrayUtil.size(goodList) - 1);
        goodList.remove(ArrayUtil.size(goodList) - 1);
        // Appends each id followed by a comma, for example "12,15,". The substring below drops the
        // trailing comma to give "12,15".
        StringBuilder stringBuilder = new StringBuilder();
        for (RestricedGoodBean goodBean : goodList) {
            stringBuilder.append(goodBean.id).append(",");
        }
        DaigouApi.getRestrictions(countryId,
                stringBuilder.substring(0, stringBuilder.length() - 1),
                warehouseId,
                new HttpBaseResponseCallback<List<RestrictionBean>>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // Showing the loading state in onBefore means that each reload also shows
                        // it before its request goes out.
                        mLoadingLayout.showLoading();
                    }

                    @Override
                    public void onSuccess(List<RestrictionBean> response) {
                        // The content is shown even for an empty response, and setRouterData then
                        // shows both empty-state texts.
                        mLoadingLayout.showSuccess();
                        setRouterData(response);
                    }

                    @Override
                    public void onError(String message, int errorCode) {
                        mLoadingLayout.showNetError();
                        ToastUtil.show(message);
                    }
                }, DeliveryLimitSearchResultActivity.class);
    }

    /**
     * Routes with valid equal to 1 count as usable, and any other value counts as unusable. For
     * example, valid values 1, 0 and 2 give one usable route and two unusable ones. Each section
     * shows either its tags or its empty-state text, never both.
     */
    private void setRouterData(List<RestrictionBean> restrictionList) {
        if (ArrayUtil.hasData(restrictionList)) {
            List<RestrictionBean> usableRouterList = new ArrayList<>();
            List<RestrictionBean> unUsableRouterList = new ArrayList<>();
            for (RestrictionBean bean : restrictionList) {
                if (bean.valid == 1) {
                    usableRouterList.add(bean);
                } else {
                    unUsableRouterList.add(bean);
                }
            }
            if (ArrayUtil.hasData(usableRouterList)) {
                mTagUsableRouter.setVisibility(View.VISIBLE);
                mTvUsableRouterEmpty.setVisibility(View.GONE);
                RouterAdapter routerAdapter = new RouterAdapter(DeliveryLimitSearchResultActivity.this, usableRouterList);
                mTagUsableRouter.setAdapter(routerAdapter);
            } else {
                mTagUsableRouter.setVisibility(View.GONE);
                mTvUsableRouterEmpty.setVisibility(View.VISIBLE);
            }
            if (ArrayUtil.hasData(unUsableRouterList)) {
                mTagUnUsableRouter.setVisibility(View.VISIBLE);
                mTvUnusableRouterEmpty.setVisibility(View.GONE);
                RouterAdapter routerAdapter = new RouterAdapter(DeliveryLimitSearchResultActivity.this, unUsableRouterList);
                mTagUnUsableRouter.setAdapter(routerAdapter);
            } else {
                mTagUnUsableRouter.setVisibility(View.GONE);
                mTvUnusableRouterEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty response hides both tag lists and shows both empty-state texts.
            mTvUnusableRouterEmpty.setVisibility(View.VISIBLE);
            mTvUsableRouterEmpty.setVisibility(View.VISIBLE);
            mTagUsableRouter.setVisibility(View.GONE);
            mTagUnUsableRouter.setVisibility(View.GONE);
        }
    }
}
