/*
 * Collects a destination country and an optional goods name, then opens ProgrammeListActivity with
 * the country's areaId as a string, its name in the current language and the trimmed goods name.
 * Three sources can write the selection in mCountryBean: an id and name prefilled from the intent,
 * a tap on a hot-country item, or a CountryAreaSelectBean event delivered to onCountrySelect. The
 * hot-country row is shown and wired only when the intent carries a non-empty list. Submitting is
 * refused until a country has been selected.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.country.HotCountryBean;
import com.telvatia.pelsavel.model.eventbean.CountryAreaSelectBean;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.adapter.post.HotCountryPostAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按国家和商品名查询运输方案
 */
public class QueryProgrammeActivity extends PridaLixBaseActivity implements View.OnClickListener {
    /**
     * Extra holding a serialized ArrayList of HotCountryBean.Popular.
     */
    public static final String HOT_COUNTRY_LIST = "hot_country_list";
    /**
     * Optional goods name used to prefill the input field.
     */
    public static final String KEY_WORD_KEY = "key_word_key";
    /**
     * Optional country id; it must be numeric, because it is parsed with Integer.parseInt.
     */
    public static final String COUNTRY_AREA_ID_KEY = "country_area_id_key";
    public static final String COUNTRY_AREA_NAME_KEY = "country_area_name_key";
    private TextView mCountryTV;
    private EditText mEtGoodName;
    private RecyclerView ryHotCountry;
    private ArrayList<HotCountryBean.Popular> hotList;
    private HotCountryPostAdapter hotCountryPostAdapter;
    /**
     * The current selection; it is null until one of the three sources sets it.
     */
    private CountryStateBean.CountryBean mCountryBean;

    @Override
    protected int setView() {
        return R.layout.activity_post_query_programmme;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getResources().getString(R.string.post_query_programme_tile));

        ryHotCountry = findViewById(R.id.ry_hot_country_list);
        mCountryTV = findViewById(R.id.tv_country);
        mEtGoodName = findViewById(R.id.et_good_name);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.rl_choose_country).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Hot countries scroll horizontally in a single row.
        ryHotCountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hotList = (ArrayList<HotCountryBean.Popular>) getIntent().getSerializableExtra(HOT_COUNTRY_LIST);
        // Without a list, hotCountryPostAdapter stays null, which is why onCountrySelect checks it
        // before use.
        if (ArrayUtil.hasData(hotList)) {
            hotCountryPostAdapter = new HotCountryPostAdapter(this, new HotCountryPostAdapter.ItemClickLisener() {
                @Override
                public void itemClick(HotCountryBean.Popular bean) {
                    // Copies the item's fields into a new CountryBean, so every selection source
                    // produces the same type for the picker and for submit.
                    CountryStateBean.CountryBean selectCountry = new CountryStateBean.CountryBean();
                    selectCountry.areaCnName = bean.areaCnName;
                    selectCountry.areaEnName = bean.areaEnName;
                    selectCountry.areaId = bean.areaId;
                    selectCountry.countryCode = bean.countryCode;
                    selectCountry.isSelectState = bean.isSelectState;
                    mCountryBean = selectCountry;
                    // A Chinese UI shows areaCnName and any other language shows areaEnName;
                    // onCountrySelect and the submit extra follow the same rule.
                    if (LanguageManager.isChinese()) {
                        mCountryTV.setText(mCountryBean.areaCnName);
                    } else {
                        mCountryTV.setText(mCountryBean.areaEnName);
                    }
                    // The label's text colour changes once a country has been chosen.
                    mCountryTV.setTextColor(ResourceUtil.getColor(R.color.t333));
                    // Marks the tapped item as selected in the hot row.
                    hotCountryPostAdapter.setSelectItem(mCountryBean);
                }
            });
            ryHotCountry.setAdapter(hotCountryPostAdapter);
            hotCountryPostAdapter.setItemList(hotList);
            ryHotCountry.setVisibility(View.VISIBLE);
        } else {
            ryHotCountry.setVisibility(View.GONE);
        }
        String goodName = getIntent().getStringExtra(KEY_WORD_KEY);
        if (!StringUtil.isEmpty(goodName)) {
            mEtGoodName.setText(goodName);
        }
        String countryId = getIntent().getStringExtra(COUNTRY_AREA_ID_KEY);
        String countryName = getIntent().getStringExtra(COUNTRY_AREA_NAME_KEY);
        // Only areaId and the names are filled in here, and the single given name is stored in
        // both fields, so either language shows it unchanged.
        if (!StringUtil.isEmpty(countryId)) {
            mCountryBean = new CountryStateBean.CountryBean();
            mCountryBean.areaId = Integer.parseInt(countryId);
            mCountryBean.areaCnName = countryName;
            mCountryBean.areaEnName = countryName;
            mCountryTV.setText(countryName);
            mCountryTV.setTextColor(ResourceUtil.getColor(R.color.t333));
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_choose_country) {
            //选择国家
            Intent intent = new Intent(this, CountryAreaActivity.class);
            // Hands the current selection to the picker when there is one.
            if (mCountryBean != null){
                intent.putExtra("countryBean", mCountryBean);
            }
            startActivity(intent);
        } else if (id == R.id.tv_ok) {
            // The country is required, while the goods name may be empty.
            if (mCountryBean == null) {
                ToastUtil.show(R.string.deliver_country_select);
                return;
            }
            String goodName = mEtGoodName.getText().toString().trim();
            Intent intent = new Intent(this, ProgrammeListActivity.class);
            // Converted to a string because the list screen reads this extra with getStringExtra.
            intent.putExtra(ProgrammeListActivity.PROGRAMME_COUNTRY_KEY, "" + mCountryBean.areaId);
            intent.putExtra(ProgrammeListActivity.PROGRAMME_COUNTRY_NAME,
                    LanguageManager.isChinese() ? mCountryBean.areaCnName : mCountryBean.areaEnName);
            // goodName comes from trim and is never null, so an empty field is sent as an empty
            // string.
            intent.putExtra(ProgrammeListActivity.PROGRAMME_GOOD_NAME_KEY, "" + goodName);
            startActivity(intent);
        }

    }


    /**
     * Runs on the main thread because it updates views; it replaces any earlier choice and moves
     * the hot-row highlight when that row exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountrySelect(CountryAreaSelectBean bean) {
        mCountryBean = bean.countryBean;
        if (LanguageManager.isChinese()) {
            mCountryTV.setText(mCountryBean.areaCnName);
        } else {
            mCountryTV.setText(mCountryBean.areaEnName);
        }
        mCountryTV.setTextColor(ResourceUtil.getColor(R.color.t333));
        if (hotCountryPostAdapter != null) {
            hotCountryPostAdapter.setSelectItem(mCountryBean);
        }
    }

    @Override
    public boolean openEventBus() {
        // Returning true opts this screen into the base activity's event handling, which
        // onCountrySelect relies on to receive the picker's result.
        return true;
    }


}
