/*
 * Lists phone country codes passed in as JSON text. initData parses the COUNTRY_KEY extra with
 * Gson into a list of PhoneCountryDataBean and gives it to a PhoneCountryAdapter on a vertical
 * RecyclerView. This relies on initView having already found the RecyclerView.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.PhoneCountryDataBean;
import com.telvatia.pelsavel.ui.adapter.setting.PhoneCountryAdapter;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 已选择的手机区号
 */

public class PhoneCountrySelectedActivity extends PridaLixBaseActivity {

    public static final String COUNTRY_KEY = "COUNTRY_DATA_KEY";
    public static final String SELECTED_COUNTRY_RESULT_KEY = "selected_country_result_key";
    RecyclerView mRecyclerView;

    private List<PhoneCountryDataBean> phoneCountryDataBeanList;

    @Override
    protected int setView() {
        return R.layout.activity_phone_country_selected;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getResources().getString(R.string.selected_phone_country));
        mRecyclerView = findViewById(R.id.ry_country);
    }

    @Override
    protected void initData() {
        String selectedCountry = getIntent().getStringExtra(COUNTRY_KEY);
        // The anonymous TypeToken keeps the generic List type for Gson; if the extra is missing,
        // Gson returns null and the adapter receives a null list.
        phoneCountryDataBeanList = new Gson().fromJson(selectedCountry, new TypeToken<List<PhoneCountryDataBean>>() {
        }.getType());

        //设置适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PhoneCountryAdapter mAdapter = new PhoneCountryAdapter(this, phoneCountryDataBeanList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {

    }
}
