/*
 * Shows a sorted, searchable list of destination areas and returns the chosen area's name and id
 * to the caller with result code 1000. onCreate wires the views and calls loadData, which either
 * starts a QueryCountryUtils request reporting to CountrySelectCallback or shows the network error
 * layout. getDataFmDB sorts areaList and binds it to the adapter, and filterList narrows it by
 * name or pinyin. The SectionIndexer methods map sort letters to list positions. While isFiltering
 * is set, clicks are read from filteredList instead of areaList.
 */
package com.telvatia.pelsavel.mine.express.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.express.AreaAdapter;
import com.telvatia.pelsavel.mine.express.AreaComparator;
import com.telvatia.pelsavel.mine.express.QueryCountryUtils;
import com.telvatia.pelsavel.mine.express.activity.bean.AreaInfo;
import com.telvatia.pelsavel.view.sortlistview.CharacterParser;
import com.telvatia.pelsavel.view.sortlistview.ClearEditText;
import com.telvatia.pelsavel.view.sortlistview.SideBar;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家选择界面
 */
public class ExpressCountryActivity extends BaseSwipeBackActivity implements AdapterView.OnItemClickListener, SectionIndexer {

    ListView listView;
    LinearLayout dataLayout;
    LinearLayout errorLayout;
    ImageView loadingImage;
    AreaAdapter adapter;
    private ClearEditText filterEdit;
    CharacterParser characterParser;
    int selectedIndex = -1;
    /**
     * Full area list; it must be set before getDataFmDB, filterList or the SectionIndexer methods
     * run.
     */
    List<AreaInfo> areaList;
    LinearLayout titleLayout;
    TextView catalogText;
    private TextView noMatchText;
    AreaComparator areaComparator;
    private SideBar sideBar;
    private TextView dialogText;
    private List<AreaInfo> filteredList;
    /**
     * Chooses which list onItemClick indexes into, so it has to match the list the adapter is
     * showing.
     */
    boolean isFiltering;

    /**
     * Copies each area with a sort letter taken from the first character of its pinyin: the
     * upper-cased letter, or # when that is not A–Z. It then appends ten fixed areas with sort
     * letter *. A 5-item input gives 15 entries, with indices 5 to 14 being the fixed ones.
     * characterParser must be set, and each pinyin must be non-empty for substring(0, 1).
     */
    private List<AreaInfo> buildDisplayList(List<AreaInfo> list) {
        List<AreaInfo> displayList = new ArrayList<AreaInfo>();
        for (int i = 0; i < list.size() + 10; i++) {
            AreaInfo area = new AreaInfo();
            if (i < list.size()) {
                area.setArea_cn_name(list.get(i).getArea_cn_name());
                area.setArea_id(list.get(i).getArea_id());
                String pinyin = characterParser.getSelling(list.get(i).getArea_cn_name());
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母为英文字母
                if (sortString.matches("[A-Z]")) {
                    area.setSortLetters(sortString.toUpperCase());
                } else {
                    area.setSortLetters("#");
                }
            } else {
                if (i == list.size()) {
                    area.setArea_cn_name("美国");
                    area.setArea_id("3");
                } else if (i == list.size() + 1) {
                    area.setArea_cn_name("澳大利亚");
                    area.setArea_id("9");
                } else if (i == list.size() + 2) {
                    area.setArea_cn_name("加拿大");
                    area.setArea_id("24999");
                } else if (i == list.size() + 3) {
                    area.setArea_cn_name("英国");
                    area.setArea_id("21");
                } else if (i == list.size() + 4) {
                    area.setArea_cn_name("新加坡");
                    area.setArea_id("49");
                } else if (i == list.size() + 5) {
                    area.setArea_cn_name("马来西亚");
                    area.setArea_id("16");
                } else if (i == list.size() + 6) {
                    area.setArea_cn_name("新西兰");
                    area.setArea_id("10");
                } else if (i == list.size() + 7) {
                    area.setArea_cn_name("日本");
                    area.setArea_id("12");
                } else if (i == list.size() + 8) {
                    area.setArea_cn_name("法国");
                    area.setArea_id("22");
                } else if (i == list.size() + 9) {
                    area.setArea_cn_name("西班牙");
                    area.setArea_id("25");
                }
                area.setSortLetters("*");
            }
            displayList.add(area);
        }
        return displayList;
    }

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new CountryBackListener(this));
        dataLayout = (LinearLayout) findViewById(R.id.express_country_lin_data);
        errorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        catalogText = (TextView) findViewById(R.id.title_layout_catalog);
        noMatchText = (TextView) findViewById(R.id.title_layout_no_matching);
        filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
        listView = (ListView) findViewById(R.id.express_country_list);
        listView.setOnItemClickListener(this);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBarListener(this));
        errorLayout.setOnClickListener(new NetErrorRetryListener(this));
        listView.setOnScrollListener(new CountryScrollListener(this));
        filterEdit.addTextChangedListener(new CountryFilterWatcher(this));
    }

    /**
     * Depends on characterParser, areaComparator and adapter, which getDataFmDB sets up.
     */
    private void filterList(String keyword) {
        filteredList = new ArrayList<AreaInfo>();
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword reuses areaList itself, so the sort below reorders areaList in
            // place.
            filteredList = areaList;
            noMatchText.setVisibility(View.GONE);
        } else {
            filteredList.clear();
            for (AreaInfo area : areaList) {
                String name = area.getArea_cn_name();
                // A name matches when it contains the keyword in upper or lower case, or when its
                // pinyin starts with either form of the keyword.
                if (name.indexOf(keyword.toUpperCase()) != -1 || name.indexOf(keyword.toLowerCase()) != -1
                        || characterParser.getSelling(name).startsWith(keyword.toUpperCase())
                        || characterParser.getSelling(name).startsWith(keyword.toLowerCase())) {
                    filteredList.add(area);
                }
            }
        }
        Collections.sort(filteredList, areaComparator);
        adapter.updateListView(filteredList);
        // Also runs after the empty-keyword branch, so an empty areaList still shows the no-match
        // text.
        if (filteredList.size() == 0) {
            noMatchText.setVisibility(View.VISIBLE);
        } else {
            noMatchText.setVisibility(View.GONE);
        }
    }

    /**
     * 从网络获取数据
     */
    final void loadData() {
        // The QueryCountryUtils constructor starts the query itself, so creating it is enough. Its
        // outcome is reported to CountrySelectCallback.
        if (NetworkUtils.isNetworkAvailable(this)) {
            new QueryCountryUtils(ExpressCountryActivity.this, new CountrySelectCallback(this));
        } else {
            dataLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * Sorts areaList in place with areaComparator. It creates the adapter on the first call and
     * afterwards only notifies it, since the adapter was given this same list object.
     */
    public void getDataFmDB() {
        characterParser = CharacterParser.getInstance();
        areaComparator = new AreaComparator();
        Collections.sort(areaList, areaComparator);
        if (adapter == null) {
            adapter = new AreaAdapter(this, areaList);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Compares the section index with the first sort-letter character as a char code; e.g. section
     * 65 matches the first area whose letter is A. Returns -1 when nothing matches, and searches
     * areaList, not filteredList.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < areaList.size(); i++) {
            String sortStr = areaList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the sort letter, e.g. 35 for # and 42 for *, a value
        // getPositionForSection accepts back.
        return areaList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_country);
        initViews();
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Position indexes whichever list the adapter shows. When filtering, the filteredList
        // values replace the areaList ones read here.
        String name = areaList.get(position).getArea_cn_name();
        String strID = areaList.get(position).getArea_id();
        if (isFiltering) {
            name = filteredList.get(position).getArea_cn_name();
            strID = filteredList.get(position).getArea_id();
        }
        intent.putExtra("name", name);
        intent.putExtra("id", strID);
        // ExpressComputeActivity.onActivityResult takes only result code 1000, reading these name
        // and id extras.
        setResult(1000, intent);
        scrollToFinishActivity();
    }

    /**
     * The page-end and page-start analytics calls are paired in onPause and onResume under the
     * same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "国家选择");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "国家选择");
    }

}
