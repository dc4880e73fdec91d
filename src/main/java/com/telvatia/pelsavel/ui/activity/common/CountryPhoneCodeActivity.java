/*
 * Shows a list of country phone codes, lets the user pick one and hands it back to the calling
 * screen. initData first tries a JSON list cached in CommonPrefer under "country_phone_code_data".
 * If that parses to a non-empty list, the list is shown and no request is made. Otherwise
 * CountryApi fetches the list, caches it when it is non-empty, and handleData binds it. After
 * binding, scrolling drives a sticky section header and the side bar jumps to a letter. A pick
 * from the adapter is returned as the "data" extra with RESULT_OK.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.HttpErrorCode;
import com.telvatia.pelsavel.http.api.CountryApi;
import com.telvatia.pelsavel.http.bean.country.CountryPhoneCode;
import com.telvatia.pelsavel.http.bean.country.CountryPhoneItem;
import com.telvatia.pelsavel.http.bean.country.CountryPhotoCodeBean;
import com.telvatia.pelsavel.http.callback.BaseHttpResponse;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.adapter.common.CountryPhoneCodeAdapter;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.CommonSideBar;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

/**
 * The activity is its own scroll listener, side-bar listener and adapter callback. mAdapter stays
 * null until data is bound, so each listener returns early before that.
 */
public class CountryPhoneCodeActivity extends DdbBaseActivity implements AbsListView.OnScrollListener, CommonSideBar.OnTouchingLetterChangedListener, CountryPhoneCodeAdapter.Callback {

    private CommonSideBar mCommonSideBar;
    private ListView mListView;
    private CountryPhoneCodeAdapter mAdapter;

    /**
     * Switches among the loading, success and network-error states, and its reload click reruns
     * initData.
     */
    private LoadingLayout mLoadingLayout;
    //置顶
    private RelativeLayout mStickyRelativeLayout;
    /**
     * The label of a header that floats over the list; onScroll rewrites it and moves the header's
     * top margin.
     */
    private TextView mStickyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_phone_code_select);
        // initViews must run first, because initData and handleData use mLoadingLayout, mListView
        // and mStickyRelativeLayout.
        initViews();
        initData();
    }

    @Override
    public int statusBarColor(){
        return R.color.common_union_green;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化UI
     */
    private void initViews() {
        mCommonSideBar = (CommonSideBar) findViewById(R.id.common_side_bar);
        TextView ivSideTipView = (TextView) findViewById(R.id.tv_dialog);
        mCommonSideBar.setTextView(ivSideTipView);
        mCommonSideBar.setOnTouchingLetterChangedListener(this);

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        setFinishView(findViewById(R.id.rl_back));

        mListView = (ListView) findViewById(R.id.listview);
        mStickyRelativeLayout = (RelativeLayout) findViewById(R.id.rl_tel_title_stiky);
        mStickyTextView = (TextView) findViewById(R.id.tv_tel_title_stiky);
        mListView.setOnScrollListener(this);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }


    /**
     * 获取数据
     */
    private void initData() {
        //LOAD IT
        mLoadingLayout.showLoading();
        // A null, empty or unparsable cache falls through to the network request; a parse
        // exception is only printed.
        try {
            //获取本地数据
            String phoneCodeData = CommonPrefer.getInstance().getString("country_phone_code_data", null);
            if (!TextUtils.isEmpty(phoneCodeData)) {
                List<CountryPhoneItem> countryPhoneItems = JSON.parseArray(phoneCodeData, CountryPhoneItem.class);
                if (countryPhoneItems != null && countryPhoneItems.size() > 0) {
                    //显示结果
                    mLoadingLayout.showSuccess();
                    handleData(countryPhoneItems);
                    // Returning here skips the request, so while the cache holds a non-empty list
                    // this method never asks the server again.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CountryApi.getCountryPhoneCode(new HttpCallback<BaseHttpResponse<CountryPhotoCodeBean>>() {
            @Override
            public void onSuccess(BaseHttpResponse<CountryPhotoCodeBean> response) {
                if (response.isSuccess() && response.data != null) {
                    mLoadingLayout.showSuccess();
                    List<CountryPhoneItem> countryPhoneItems = response.data.transfer();
                    // An empty result is not cached but is still bound below, so the next initData
                    // fetches again.
                    if (countryPhoneItems != null && countryPhoneItems.size() > 0) {
                        //存库
                        CommonPrefer.getInstance().setString("country_phone_code_data", JSON.toJSONString(countryPhoneItems));
                    }
                    handleData(countryPhoneItems);
                } else {
                    mLoadingLayout.showNetError();
                    ToastUtil.show(response.msg);
                }
            }

            @Override
            public void onError(int errorCode) {
                // Once the activity is finishing, returns without touching any views.
                if (isFinishing()) {
                    return;
                }
                mLoadingLayout.showNetError();
                ToastUtil.show(HttpErrorCode.getErrorMsg(errorCode));
            }
        }, CountryPhoneCodeActivity.class);
    }


    private void handleData(List<CountryPhoneItem> countryPhoneItems) {
        // The sticky header becomes visible only once there is data to title.
        mStickyRelativeLayout.setVisibility(View.VISIBLE);
        mAdapter = new CountryPhoneCodeAdapter(this, countryPhoneItems, this);
        mListView.setAdapter(mAdapter);
    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (mAdapter == null) {
            return;
        }

        // The header shows the section title of the top visible row; the next row's title tells
        // whether a section boundary is in view.
        String currTitle = mAdapter.getTitle(firstVisibleItem);
        String nextTitle = mAdapter.getTitle((firstVisibleItem + 1));
        mStickyTextView.setText(currTitle);
        // With equal titles, the top row is not the last of its section, so the header sits at
        // margin 0.
        if (StringUtil.equals(nextTitle, currTitle)) {
            //顶部
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mStickyRelativeLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            mStickyRelativeLayout.setLayoutParams(layoutParams);

        } else {
            //get view
            View view2 = view.getChildAt(0);
            if (view2 != null) {
                int stickyHeight = mStickyRelativeLayout.getHeight();
                int bottom = view2.getBottom();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mStickyRelativeLayout.getLayoutParams();
                // When the top row's bottom rises above the header's height, the margin goes
                // negative so the next section pushes the header up. For example, a height of 60
                // and a bottom of 40 give a topMargin of -20.
                if (bottom < stickyHeight) {
                    float offset = bottom - stickyHeight;
                    layoutParams.topMargin = (int) offset;
                    mStickyRelativeLayout.setLayoutParams(layoutParams);

                } else {
                    // Resets only when the margin is nonzero, so normal scrolling does not request
                    // a layout on every call.
                    if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        mStickyRelativeLayout.setLayoutParams(layoutParams);
                    }
                }
            }
        }

    }

    @Override
    public void onTouchingLetterChanged(String letter) {

        if (mAdapter == null) {
            return;
        }
        int position = mAdapter.getPosition(letter);
        // A negative position from getPosition is ignored, so letters with no section do not move
        // the list.
        if (position >= 0) {
            mListView.setSelection(position);
        }

    }


    @Override
    public void onCountryPhoneCodeSelect(CountryPhoneCode countryPhoneCode) {
        //转回
        Intent intent = new Intent();
        // The caller reads the chosen code from the "data" extra.
        intent.putExtra("data", countryPhoneCode);
        setResult(RESULT_OK, intent);
        finish();
    }
}
