/*
 * Picker for a country or a state. getData loads the list for the chosen level and sorts it by
 * English name into mAllList. showList turns that list, filtered by the search box, into rows
 * grouped under letter titles for CountryListAdapter. The side bar jumps to a letter's position in
 * that adapter. Picking a row returns the item as JSON with result code 1000 and closes the
 * screen. Typing reruns showList on the cached list, and the reload button reruns getData.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AreaApi;
import com.telvatia.pelsavel.http.bean.country.CountryItemContainer;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.eventbean.CountryAreaSelectBean;
import com.telvatia.pelsavel.ui.adapter.common.CountryListAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.CommonSideBar;
import com.pridalix.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择国家/地区或州/省：按英文首字母分组，可搜索、侧边字母快速定位
 * extra: from ("country" 或 "state"，默认 country), areaId (选州/省时的国家 id), countryBean (已选项，可无)
 * 选中后以 JSON 字符串放在 "countryBean" 里返回 result code 1000；选国家时同时发送 CountryAreaSelectBean 事件
 */
public class CountryAreaActivity extends DdbBaseActivity implements CountryListAdapter.Callback {

    /**
     * Result code sent with the selection; it is not RESULT_OK, so callers must check for this
     * value.
     */
    public static final int RESULT_CODE_SELECT = 1000;

    /**
     * True only when the from extra is exactly "state"; a missing or different value opens the
     * country list.
     */
    private boolean mIsState;
    private String mAreaId;
    private CountryStateBean.CountryBean mSelectedBean;
    /**
     * Full sorted list from the last successful load. showList reads it on every filter change; it
     * is final, so it is cleared and refilled rather than replaced.
     */
    private final List<CountryStateBean.CountryBean> mAllList = new ArrayList<>();
    private CountryListAdapter mAdapter;
    private ListView mListView;
    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_new);
        mIsState = "state".equals(getIntent().getStringExtra("from"));
        mAreaId = getIntent().getStringExtra("areaId");
        mSelectedBean = (CountryStateBean.CountryBean) getIntent().getSerializableExtra("countryBean");
        setFinishView(findViewById(R.id.img_back));
        setFinishView(findViewById(R.id.tv_cancel));
        ((TextView) findViewById(R.id.text_title)).setText(mIsState ? R.string.select_state : R.string.select_country);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mListView = findViewById(R.id.country_lvcountry);
        // Starts with no rows, which showList fills after the request returns; the preselected
        // bean is handed to the adapter.
        mAdapter = new CountryListAdapter(null, mSelectedBean, this, this);
        mListView.setAdapter(mAdapter);
        CommonSideBar sideBar = findViewById(R.id.sidrbar);
        sideBar.setTextView((TextView) findViewById(R.id.dialog));
        sideBar.setOnTouchingLetterChangedListener(new CommonSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // A negative position means no group starts with that letter, so the list stays
                // where it is.
                int position = mAdapter.getPosition(letter);
                if (position >= 0) {
                    mListView.setSelection(position);
                }
            }
        });
        EditText filterET = findViewById(R.id.filter_edit);
        filterET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds the groups from mAllList; before the first load succeeds this
                // gives an empty list.
                showList(s.toString().trim());
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        mLoadingLayout.showLoading();
        // The area id is sent only for states, and the second argument is "2" for states and "1"
        // for countries.
        AreaApi.getAreaInfo2(mIsState ? mAreaId : null, mIsState ? "2" : "1", new HttpBaseResponseCallback<List<CountryStateBean.CountryBean>>() {
            @Override
            public void onSuccess(List<CountryStateBean.CountryBean> data) {
                // Cleared first so that a reload never appends to old data; a null or empty
                // response leaves the list empty.
                mAllList.clear();
                if (ArrayUtil.hasData(data)) {
                    mAllList.addAll(data);
                }
                Collections.sort(mAllList, new Comparator<CountryStateBean.CountryBean>() {
                    @Override
                    public int compare(CountryStateBean.CountryBean o1, CountryStateBean.CountryBean o2) {
                        // Case is ignored, so "albania" and "Algeria" sort by their letters alone;
                        // null names sort as empty strings, ahead of all others.
                        return getSortName(o1).compareToIgnoreCase(getSortName(o2));
                    }
                });
                if (mAllList.isEmpty()) {
                    mLoadingLayout.showNoData();
                } else {
                    mLoadingLayout.showSuccess();
                }
                // Called even when the list is empty, so the adapter drops rows from an earlier
                // load; any text in the search box is not reapplied here.
                showList(null);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // On failure, mAllList keeps whatever the previous load put there.
                mLoadingLayout.showNetError();
            }
        }, CountryAreaActivity.class);
    }

    private String getSortName(CountryStateBean.CountryBean bean) {
        // Null English names become "", so sorting and grouping need no null checks.
        return bean.areaEnName == null ? "" : bean.areaEnName;
    }

    public static String getShowName(CountryStateBean.CountryBean bean) {
        // Returns the Chinese name under a Chinese language setting and the English name
        // otherwise.
        return LanguageManager.isChinese() ? bean.areaCnName : bean.areaEnName;
    }

    /**
     * 按首字母分组；有关键字时只保留名称包含关键字的项
     */
    private void showList(String keyWords) {
        List<CountryItemContainer> containers = new ArrayList<>();
        String lastTitle = null;
        for (CountryStateBean.CountryBean bean : mAllList) {
            if (!StringUtil.isEmpty(keyWords)) {
                // Matching uses both the shown name and the English name, lowercased, so "chi"
                // finds the entry whose English name is "China" in either language.
                String name = getShowName(bean) + " " + getSortName(bean);
                if (!name.toLowerCase().contains(keyWords.toLowerCase())) {
                    continue;
                }
            }
            String sortName = getSortName(bean);
            // Empty English names go under "#"; all others use their first letter in upper case.
            String title = sortName.length() > 0 ? sortName.substring(0, 1).toUpperCase() : "#";
            // Because mAllList is sorted, entries with the same first letter sit next to each
            // other, so a new title is needed only when the letter changes.
            if (!title.equals(lastTitle)) {
                if (!containers.isEmpty()) {
                    // The previous group ends here, so its last row is flagged. For sorted
                    // "Albania", "Algeria" and "Belgium" the rows are A, Albania, Algeria (last),
                    // B, Belgium (last).
                    containers.get(containers.size() - 1).isLastOne = true;
                }
                CountryItemContainer titleItem = new CountryItemContainer();
                titleItem.title = title;
                titleItem.isTitle = true;
                containers.add(titleItem);
                lastTitle = title;
            }
            CountryItemContainer item = new CountryItemContainer();
            item.title = title;
            item.countryBean = bean;
            containers.add(item);
        }
        if (!containers.isEmpty()) {
            // Flags the last row of the final group, which the loop does not reach.
            containers.get(containers.size() - 1).isLastOne = true;
        }
        // The no-result text shows only when data was loaded but the keyword matched nothing.
        findViewById(R.id.tv_country_no_country).setVisibility(containers.isEmpty() && !mAllList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.updateListView(containers, keyWords);
    }

    @Override
    public void onItemSelect(CountryStateBean.CountryBean countryBean) {
        // Only country picks are posted on the EventBus; state picks go back through the result
        // alone.
        if (!mIsState) {
            CountryAreaSelectBean event = new CountryAreaSelectBean();
            event.countryBean = countryBean;
            EventBus.getDefault().post(event);
        }
        // The bean is sent back as a fastjson string, while the incoming countryBean extra is read
        // as a Serializable.
        setResult(RESULT_CODE_SELECT, new Intent().putExtra("countryBean", JSON.toJSONString(countryBean)));
        finish();
    }
}
