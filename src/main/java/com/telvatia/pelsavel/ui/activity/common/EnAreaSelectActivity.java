/*
 * Shows a window at the bottom of the screen where the user picks a country, then a province, then
 * a city, each in its own pane. The country list arrives as a JSON string keyed by "popular" and
 * the letters A–Z, and transfer flattens it into title rows and item rows. Picking a country
 * switches to province mode and loads level "3" areas for its areaId. Picking a province switches
 * to city mode and loads level "4" areas. mCurrentMode decides which pane and indicator are
 * visible and whether OK returns an AreaBean holding all three picks.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AreaApi;
import com.telvatia.pelsavel.http.bean.country.CountryContainer;
import com.telvatia.pelsavel.http.bean.country.CountryItemContainer;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.bean.AreaBean;
import com.telvatia.pelsavel.ui.adapter.union.UnionEnCountyAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.CommonSideBar;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The three panes share one adapter type. The province and city adapters exist from initViews
 * onward, but the country adapter is null until the first country load succeeds.
 */
public class EnAreaSelectActivity extends DdbBaseActivity implements View.OnClickListener {
    private CommonSideBar mCountrySideBar;
    private RelativeLayout mCountrySideTipRL;
    private TextView mCountrySideTipTV;
    private RelativeLayout mCountryRL;
    private RelativeLayout mProvinceRL;
    private View mProvinceView;
    private View mCountryView;
    private ListView mCountryListView;
    private ListView mProvinceListView;
    private UnionEnCountyAdapter mCountryAdapter;
    private UnionEnCountyAdapter mProvinceAdapter;
    /**
     * Each pane has its own LoadingLayout, and switchMode shows exactly one of them.
     */
    private LoadingLayout mCountryLoadingLayout;
    private LoadingLayout mProvinceLoadingLayout;
    //置顶
    private TextView mStickCountryTV;
    ////////////////城市//////////
    private LoadingLayout mCityLoadingLayout;
    /**
     * The city adapter's selected item is what OK reads as the final pick.
     */
    private UnionEnCountyAdapter mCityAdapter;
    private ListView mCityListView;
    private View mCityView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_area_select);
        // Sizes the window to the full width and four fifths of the screen height; for example, a
        // screen 2000 px high gives a window 1600 px high.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(this) * 4 / 5);
        getWindow().setGravity(Gravity.BOTTOM);
        //init views
        initViews();
        //get data
        getCountryData();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The country tab always returns to the country pane.
        if (id == R.id.rl_country) {
            //switch mode
            switchMode(MODE_COUNTRY);
        } else if (id == R.id.rl_province) {
            // The province tab acts only in city mode, stepping back one level; from country mode
            // it cannot jump forward before a country is picked.
            if (mCurrentMode == MODE_CITY) {
                switchMode(MODE_PROVINCE);
            }
        } else if (id == R.id.tv_ok) {
            // OK needs city mode and a selected city. City mode is reached only through the
            // country and province callbacks, so both of those adapters are set by then.
            if (mCurrentMode == MODE_CITY && mCityAdapter.getSelectItem() != null) {
                Intent intent = new Intent();
                AreaBean areaBean = new AreaBean();
                areaBean.setCountryData(mCountryAdapter.getSelectItem().countryBean);
                areaBean.setProvinceData(mProvinceAdapter.getSelectItem().countryBean);
                areaBean.setCityData(mCityAdapter.getSelectItem().countryBean);
                //set
                intent.putExtra("data", areaBean);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Any other state shows a prompt to select an address, and the window stays open.
                ToastUtil.show(R.string.please_select_address);
            }
        }
    }

    /**
     * Mode codes compared against mCurrentMode, which starts in country mode.
     */
    private final int MODE_COUNTRY = 0;
    private final int MODE_PROVINCE = 1;
    private final int MODE_CITY = 2;
    private int mCurrentMode = MODE_COUNTRY;

    private void initViews() {
        mCountryLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout_c);
        mProvinceLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout_p);
        mCountryListView = (ListView) findViewById(R.id.list_view_c);
        mStickCountryTV = (TextView) findViewById(R.id.tv_stick);
        mCountrySideTipRL = (RelativeLayout) findViewById(R.id.rl_tip_c);
        mCountrySideTipTV = (TextView) findViewById(R.id.tv_tip_c);
        mCountrySideBar = (CommonSideBar) findViewById(R.id.common_side_bar_c);
        mCountrySideBar.setTextView(mCountrySideTipTV);
        mCountrySideBar.setTextContainer(mCountrySideTipRL);
        mProvinceListView = (ListView) findViewById(R.id.list_view_p);
        mCountryRL = (RelativeLayout) findViewById(R.id.rl_country);
        mCountryView = findViewById(R.id.v_country_indicator);
        mProvinceRL = (RelativeLayout) findViewById(R.id.rl_province);
        mProvinceView = findViewById(R.id.v_province_indicator);
        mCountryRL.setOnClickListener(this);
        mProvinceRL.setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        mCityLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout_city);
        mCityListView = (ListView) findViewById(R.id.list_view_city);
        mCityView = findViewById(R.id.v_city_indicator);
        // Each reload button retries only its own level.
        mCountryLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCountryData();
            }
        });
        mProvinceLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The province retry uses the country currently selected in the country adapter,
                // and the city retry below uses the province selected in the province adapter.
                if (mCountryAdapter != null) {
                    getProvinceData(mCountryAdapter.getSelectItem());
                }
            }
        });
        mCityLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mProvinceAdapter != null) {
                    getCityData(mProvinceAdapter.getSelectItem());
                }
            }
        });
        // Jumps the country list to the first row of the touched letter; a negative position means
        // no match and is ignored.
        mCountrySideBar.setOnTouchingLetterChangedListener(new CommonSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                if (mCountryAdapter == null) {
                    return;
                }
                int position = mCountryAdapter.getPosition(letter);
                if (position >= 0) {
                    mCountryListView.setSelection(position);
                }

            }
        });
        // The scroll listener is installed before the country adapter exists and returns early
        // until it does.
        setCountryStick();
        // The province adapter starts with no data and is refilled by getProvinceData. Its
        // callback ignores the passed item and loads cities for mProvinceAdapter.getSelectItem().
        mProvinceAdapter = new UnionEnCountyAdapter(this, null, new UnionEnCountyAdapter.Callback() {
            @Override
            public void onCountrySelect(CountryItemContainer countryBean) {
                switchMode(MODE_CITY);
                getCityData(mProvinceAdapter.getSelectItem());
            }
        });
        mProvinceListView.setAdapter(mProvinceAdapter);
        // A null callback means picking a city triggers nothing here; the pick only takes effect
        // when OK reads getSelectItem.
        mCityAdapter = new UnionEnCountyAdapter(this, null, null);
        mCityListView.setAdapter(mCityAdapter);
    }

    private void switchMode(int mode) {
        // Returns early when the mode is unchanged, so repeated tab clicks do not redo the
        // visibility changes.
        if (mCurrentMode == mode) {
            return;
        }
        mCurrentMode = mode;
        switch (mode) {
            // Each case shows the loading layout and indicator of one level and hides the other
            // two.
            case MODE_COUNTRY:
                //loading
                mCountryLoadingLayout.setVisibility(View.VISIBLE);
                mProvinceLoadingLayout.setVisibility(View.GONE);
                mCityLoadingLayout.setVisibility(View.GONE);
                //view
                mCountryView.setVisibility(View.VISIBLE);
                mProvinceView.setVisibility(View.GONE);
                mCityView.setVisibility(View.GONE);
                break;
            case MODE_PROVINCE:
                //loading
                mCountryLoadingLayout.setVisibility(View.GONE);
                mProvinceLoadingLayout.setVisibility(View.VISIBLE);
                mCityLoadingLayout.setVisibility(View.GONE);
                //view
                mCountryView.setVisibility(View.GONE);
                mProvinceView.setVisibility(View.VISIBLE);
                mCityView.setVisibility(View.GONE);
                break;
            case MODE_CITY:
                //loading
                mCountryLoadingLayout.setVisibility(View.GONE);
                mProvinceLoadingLayout.setVisibility(View.GONE);
                mCityLoadingLayout.setVisibility(View.VISIBLE);
                //view
                mCountryView.setVisibility(View.GONE);
                mProvinceView.setVisibility(View.GONE);
                mCityView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setCountryStick() {
        mCountryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mCountryAdapter == null) {
                    return;
                }
                //真实显示数量
                int dataCount = mCountryAdapter.getCount();
                // When the first visible row is the last data row, there is no next row to
                // compare. For example, a count of 10 and a firstVisibleItem of 9 return here.
                if (dataCount == (firstVisibleItem + 1)) {
                    //已经到最后一个了
                    return;
                }
                String currTitle = mCountryAdapter.getTitle(firstVisibleItem);
                String nextTitle = mCountryAdapter.getTitle((firstVisibleItem + 1));
                mStickCountryTV.setText(currTitle);
                // Equal titles mean the top row is not the last of its section, so the header
                // stays pinned at margin 0.
                if (StringUtil.equals(nextTitle, currTitle)) {
                    //顶部
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mStickCountryTV.getLayoutParams();
                    layoutParams.topMargin = 0;
                    mStickCountryTV.setLayoutParams(layoutParams);

                } else {
                    //get view
                    View view2 = view.getChildAt(0);
                    if (view2 != null) {
                        // The header height comes from the dm68 dimension resource rather than
                        // from a measured view.
                        int stickyHeight = ResourceUtil.getDimen(R.dimen.dm68);
                        int bottom = view2.getBottom();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mStickCountryTV.getLayoutParams();
                        // A top row whose bottom is above that height pushes the header up by the
                        // difference. For example, a height of 68 and a bottom of 50 give a
                        // topMargin of -18.
                        if (bottom < stickyHeight) {
                            float offset = bottom - stickyHeight;
                            layoutParams.topMargin = (int) offset;
                            mStickCountryTV.setLayoutParams(layoutParams);

                        } else {
                            // Resets only when the margin is nonzero, which avoids a relayout on
                            // every scroll call.
                            if (layoutParams.topMargin != 0) {
                                layoutParams.topMargin = 0;
                                mStickCountryTV.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            }
        });


    }


    private void getCountryData() {
        mCountryLoadingLayout.showLoading();
        // A null parent id with level "2" requests the country list as a raw JSON string, which
        // transfer then parses.
        AreaApi.getAreaInfo(null, "2", new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Any non-null string counts as success, even if transfer yields no rows.
                if (data != null) {
                    mCountryLoadingLayout.showSuccess();
                    List<CountryItemContainer> countryList = transfer(data);
                    mCountryAdapter = new UnionEnCountyAdapter(EnAreaSelectActivity.this, countryList, new UnionEnCountyAdapter.Callback() {
                        @Override
                        public void onCountrySelect(CountryItemContainer countryBean) {
                            if (countryBean == null) {
                                return;
                            }
                            // Switches panes before loading, so the province pane's loading state
                            // is the one the user sees.
                            switchMode(MODE_PROVINCE);
                            getProvinceData(countryBean);
                        }
                    });
                    mCountryListView.setAdapter(mCountryAdapter);
                } else {
                    mCountryLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                ToastUtil.show(msg);
                mCountryLoadingLayout.showNetError();
            }
        }, EnAreaSelectActivity.class);
    }


    private void getProvinceData(CountryItemContainer countryItemContainer) {
        mProvinceLoadingLayout.showLoading();
        // The parent areaId is sent as a string, with level "3" for provinces.
        AreaApi.getAreaInfo("" + countryItemContainer.countryBean.areaId, "3", new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A null or empty result shows no data and clears the adapter, so provinces of an
                // earlier country do not remain.
                List<CountryItemContainer> countryList = data == null ? null : transfer(data);
                if (ArrayUtil.hasData(countryList)) {
                    mProvinceLoadingLayout.showSuccess();
                    mProvinceAdapter.setData(countryList);
                } else {
                    mProvinceLoadingLayout.showNoData();
                    mProvinceAdapter.setData(null);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                ToastUtil.show(msg);
                mProvinceLoadingLayout.showNetError();
            }
        }, EnAreaSelectActivity.class);
    }

    private void getCityData(CountryItemContainer countryItemContainer) {
        mCityLoadingLayout.showLoading();
        // getAreaInfo2 returns a typed list rather than a JSON string, so no transfer step is
        // needed.
        AreaApi.getAreaInfo2("" + countryItemContainer.countryBean.areaId, "4", new HttpBaseResponseCallback<List<CountryStateBean.CountryBean>>() {
            @Override
            public void onSuccess(List<CountryStateBean.CountryBean> stateBeans) {
                if (ArrayUtil.hasData(stateBeans)) {
                    mCityLoadingLayout.showSuccess();
                    List<CountryItemContainer> countryItemContainers = new ArrayList<>(32);
                    // Cities are wrapped as plain item rows with no title and no isLastOne flag,
                    // because this list has no sections.
                    for (CountryStateBean.CountryBean bean : stateBeans) {
                        CountryItemContainer container = new CountryItemContainer();
                        container.isTitle = false;
                        container.countryBean = bean;
                        countryItemContainers.add(container);
                    }
                    mCityAdapter.setData(countryItemContainers);
                } else {
                    mCityLoadingLayout.showNoData();
                    // Clearing the adapter also clears what OK could read for a previously loaded
                    // city.
                    mCityAdapter.setData(null);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                ToastUtil.show(msg);
                mCityLoadingLayout.showNetError();
            }
        }, EnAreaSelectActivity.class);
    }

    /**
     * 变换
     */
    private List<CountryItemContainer> transfer(String data) {
        // Groups come first: the "popular" list under the hot label, then each letter key in
        // alphabetical order. A key that is absent or holds an empty list adds no group.
        List<CountryContainer> countryContainers = new ArrayList<>(32);
        JSONObject jsonObj = JSON.parseObject(data);
        String hot = jsonObj.getString("popular");
        if (hot != null) {
            List<CountryStateBean.CountryBean> stateBeans = JSON.parseArray(hot, CountryStateBean.CountryBean.class);
            if (ArrayUtil.hasData(stateBeans)) {
                countryContainers.add(new CountryContainer(getString(R.string.hot), stateBeans));
            }
        }
        // one group per initial letter A-Z
        for (int i = 0; i < 26; i++) {
            // 'A' + i walks the keys "A" to "Z" in order.
            char p = (char) ('A' + i);
            String tt = jsonObj.getString(p + "");
            if (tt == null) {
                continue;
            }
            List<CountryStateBean.CountryBean> stateBeans2 = JSON.parseArray(tt, CountryStateBean.CountryBean.class);
            if (ArrayUtil.hasData(stateBeans2)) {
                countryContainers.add(new CountryContainer(p + "", stateBeans2));
            }
        }
        // Flattens each group into a title row followed by its item rows. Every row carries the
        // group's letter as its title, which lets getTitle drive the sticky header.
        List<CountryItemContainer> countryItemContainers = new ArrayList<>(32);
        for (int i = 0; i < countryContainers.size(); i++) {
            CountryContainer countryContainer = countryContainers.get(i);
            CountryItemContainer itemContainer = new CountryItemContainer();
            itemContainer.title = countryContainer.letter;
            itemContainer.isTitle = true;
            countryItemContainers.add(itemContainer);
            List<CountryStateBean.CountryBean> stateBeans = countryContainer.data;
            for (int j = 0; j < stateBeans.size(); j++) {
                // Entries whose areaEnName is "China" are dropped from every group, including the
                // popular one.
                if (StringUtil.equals(stateBeans.get(j).areaEnName, "China")) {
                    continue;
                }
                CountryItemContainer container = new CountryItemContainer();
                container.title = countryContainer.letter;
                container.isTitle = false;
                container.countryBean = stateBeans.get(j);
                // isLastOne is set by index in the source list. If the last source entry is
                // "China", it is skipped, and the last row added gets the flag after the loop.
                if (j == (stateBeans.size() - 1)) {
                    container.isLastOne = true;
                }
                countryItemContainers.add(container);
            }
            // The title row added above keeps this index valid. If every entry in the group was
            // dropped, the last row is the title itself and is left unflagged.
            CountryItemContainer lastContainer = countryItemContainers.get(countryItemContainers.size() - 1);
            if (!lastContainer.isTitle) {
                lastContainer.isLastOne = true;
            }
        }
        return countryItemContainers;
    }
}
