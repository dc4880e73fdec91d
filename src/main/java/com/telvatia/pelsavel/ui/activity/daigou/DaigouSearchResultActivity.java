/*
 * Runs a paged product search for mCurrentKeyWord against one of three backends picked by
 * mCurrentPlatform: ZyApi with sort codes and drawer filters, HomeApi with a price toggle, or
 * SecondMarketApi with its own sort. Clicks, the keyboard search action and intent extras all end
 * in getData, which works out the page and calls the matching fetch method. Each fetch sets
 * isLoading and isEnd, which the list's load-more callback reads, and adds results to mDataList or
 * allSecondDatas for one DaigouSearchAdapter. An empty or failed first page swaps the list for a
 * recommendation panel, and the first ZyApi response also builds the filter drawer.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.api.SecondMarketApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.daigou.DaigouSearchNoDataGoods;
import com.telvatia.pelsavel.http.bean.home.search.JdSearchResultBean;
import com.telvatia.pelsavel.http.bean.second.SecondSearchBean;
import com.telvatia.pelsavel.http.bean.transport.SearchResultBean;
import com.telvatia.pelsavel.http.beantransfer.IDaigouSearch;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.eventbean.DaigouSearchEventBean;
import com.telvatia.pelsavel.model.manager.BannerManager;
import com.telvatia.pelsavel.model.manager.DaigouSearchManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.shopping.GoodsTypePaser;
import com.telvatia.pelsavel.ui.adapter.daigou.DaigouSearchAdapter;
import com.telvatia.pelsavel.ui.dialog.HangZhouServiceDialog;
import com.telvatia.pelsavel.ui.dialog.RedEnvelopesDialog;
import com.telvatia.pelsavel.ui.popWindow.SearchDaigouResultPop;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.dotdotlibrary.utils.KeyboardUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.adapter.ScreenConditionsAdapter;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.SearchResultSortPop;
import com.telvatia.module.core.utils.SearchSecondResultSortPop;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that owns all search state in its fields, so every request reads the current keyword,
 * platform, sort and filter values at the moment it is sent rather than taking them as arguments.
 * The class registers itself as the click listener for the platform, sort, filter, drawer and
 * manual-lookup views wired up in initView.
 */
public class DaigouSearchResultActivity extends BaseSwipeBackActivity implements View.OnClickListener{
    /**
     * ARGB colours for the highlighted and the plain state of the sort labels, the price toggle
     * and the filter button; each switch method paints one label with the first and its sibling
     * with the second.
     */
    private final int COLOR_SELECT = 0xff1268BB;
    private final int COLOR_UN_SELECT = 0xff666666;
    /**
     * Intent extra read in initData; a keyword passed under this key goes through search(), so it
     * is saved to history and resets sort and filters before the first request.
     */
    public static final String KEY_WORDS = "key_words";
    /**
     * These values double as the row index returned by SearchDaigouResultPop, so the pop's rows
     * and these constants must stay in the same order.
     */
    private final int PLATFORM_TAO = 0;
    private final int PLATFORM_JD = 1;
    private final int PLATFORM_SENCOND = 2;
    private EditText mSearchET;
    private StickyRestUserView mStickyRestView;
    private View mViewPopWindowShow;
    private TextView mPlatformTV;
    private TextView mSecondPriceSort;
    private TextView mDefaultSortTV;
    private TextView mAmountSortTV;
    private TextView mJdAllTV;
    private TextView mJdPriceTV;
    private ImageView mDefaultSortIconIV;
    /**
     * Used three ways: as the page size sent to every backend, to detect the last page (a reply
     * with fewer items sets isEnd), and to derive the next page number from the adapter's item
     * count in getData.
     */
    private final int PAGE_SIZE = 30;
    private RefreshRecyclerView mRefreshRecyclerView;
    /**
     * Shared result list for the PLATFORM_TAO and PLATFORM_JD paths; page 1 clears it and later
     * pages append to it, and the adapter is given this same list.
     */
    private List<IDaigouSearch> mDataList = new ArrayList<>();
    private ScreenConditionsAdapter mFilterAdapter;
    private RecyclerView mFilterRecyclerView;
    private View mTaoMenuView;
    private View mJdMenuView;
    private View mSecondMenuView;
    /**
     * Set true in each request's onBefore and false in onAfter; the RefreshRecyclerView callback
     * returns it so that a second load-more is not started while one is in flight.
     */
    private boolean isLoading;
    /**
     * Reset to false when a request starts and set true when a page comes back shorter than
     * PAGE_SIZE, empty, or with an error after page 1; canLoadMore returns its negation.
     */
    private boolean isEnd;
    private DaigouSearchAdapter mAdapter;
    private int mCurrentPlatform = PLATFORM_TAO;
    /**
     * Holds one of 0, 2, 3, 4 or 9 for the ZyApi path; getData sends 0 and 2 in one request
     * parameter and 3, 4 and 9 in another, and any other value sends no request.
     */
    private int mCurrentSort = 0;//商品搜索排序筛选
    private int mSecondCurrentSort = 0;//二手商城排序筛选
    /**
     * Passed straight to HomeApi.getJdSearchResult; false pairs with the highlighted mJdAllTV
     * label and true with mJdPriceTV.
     */
    private boolean isJdPrice= false;
    /**
     * Stays null until a ZyApi response arrives, and the filter button refuses to open the drawer
     * while it or mFilterAdapter is null.
     */
    private SearchResultBean.DatasBean mCurrentDataBean;//淘宝返回的搜索过滤条件数据
    private String mCurrentKeyWord;
    private ImageView mFilterIV;
    private TextView mFilterTV;
    private LoadingLayout mLoadingLayout;
    private RelativeLayout mRlScreenbar;
    private ScrollView mNodataGoods;
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mFilterRL;
    private String typeValue;
    private TextView mTvSorryTip;
    private RelativeLayout mHotType1;
    private RelativeLayout mHotType2;
    private RelativeLayout mHotType3;
    private RelativeLayout mHotType4;
    private RelativeLayout mHotType5;
    private TextView mHotTitle1;
    private TextView mHotTitle2;
    private TextView mHotTitle3;
    private TextView mHotTitle4;
    private TextView mHotTitle5;
    private TextView mHotDesc1;
    private TextView mHotDesc2;
    private TextView mHotDesc3;
    private TextView mHotDesc4;
    private TextView mHotDesc5;
    private ImageView mHotImg1;
    private ImageView mHotImg2;
    private ImageView mHotImg3;
    private ImageView mHotImg4;
    private ImageView mHotImg5;
    private ImageView mHotAvertisment;
    /**
     * Result list for the PLATFORM_SENCOND path, kept apart from mDataList; page 1 replaces the
     * reference with the response list and later pages append to it.
     */
    private List<SecondSearchBean.DatasBean> allSecondDatas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // initView must run first, since initData writes into mSearchET and may start a request
        // whose callbacks touch the views it looks up.
        initView();
        initData();

    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
        return mStickyRestView;
    }

    private void initData() {
        // A keyword under the "data" extra goes straight to getData(true), without saving history
        // or resetting sort and filters as search() does.
        mCurrentKeyWord = getIntent().getStringExtra("data");
        typeValue =  getIntent().getStringExtra("type_key");
        if (!StringUtil.isEmpty(typeValue)){
            if (typeValue.equals("second_search")){
            }
        }

        if (!StringUtil.isEmpty(mCurrentKeyWord)) {
            mSearchET.setText(mCurrentKeyWord);
            try {
                // setSelection is wrapped so that any exception from placing the cursor is
                // swallowed and loading still goes ahead.
                mSearchET.setSelection(mCurrentKeyWord.length());
            }catch (Exception exception){
            }
            getData(true);
        }
        KeyBoardUtil.closeKeybord(this);

        // When both extras are present, both blocks run; the KEY_WORDS one comes second, so its
        // keyword replaces the first and search() starts a second page-1 request.
        String key_words = getIntent().getStringExtra(KEY_WORDS);
        if (!StringUtil.isEmpty(key_words)) {
            mSearchET.setText(key_words);
            search(key_words);
            try {
                mSearchET.setSelection(key_words.length());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        new RedEnvelopesDialog(this);
    }

    @Override
    public String getTCEventString() {
        return "代购商品列表";
    }

    @Override
    public void onClick(View v) {

        // Drops a click that ClickUtils judges too close to the previous one, so a double tap
        // cannot open two pops or send two requests.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        final int id = v.getId();
        if (id == R.id.ll_platform) {
            // The pop is told the current platform and shows below mViewPopWindowShow; the chosen
            // row switches which of the three sort bars is visible and updates the platform label.
            new SearchDaigouResultPop(this, mCurrentPlatform, new SearchDaigouResultPop.Callback() {
                @Override
                public void onItemClick(int index) {
                    if (index == 0) {
                        mCurrentPlatform = PLATFORM_TAO;
                        mTaoMenuView.setVisibility(View.VISIBLE);
                        mJdMenuView.setVisibility(View.GONE);
                        mSecondMenuView.setVisibility(View.GONE);
                        mPlatformTV.setText(ResourceUtil.getString(R.string.tao_and_tmal));
                    } else if (index == 1) {
                        mCurrentPlatform = PLATFORM_JD;
                        mTaoMenuView.setVisibility(View.GONE);
                        mJdMenuView.setVisibility(View.VISIBLE);
                        mSecondMenuView.setVisibility(View.GONE);
                        mPlatformTV.setText(ResourceUtil.getString(R.string.jingdong));
                    }else if (index == 2) {

                        mCurrentPlatform = PLATFORM_SENCOND;
                        mTaoMenuView.setVisibility(View.GONE);
                        mJdMenuView.setVisibility(View.GONE);
                        mSecondMenuView.setVisibility(View.VISIBLE);
                        mPlatformTV.setText(ResourceUtil.getString(R.string.second_hand_title));
                    }
                    // Runs for any index, even one matching none of the branches, so the sorts are
                    // reset and page 1 is reloaded for the unchanged platform.
                    refreshPlatform();

                }
            }).showAsDropDown(mViewPopWindowShow);
        }else if(id == R.id.ll_sort_all){
            showSelectPop();
        }else if(id == R.id.ll_sort_second){
            showSecondSelectPop();
        }else if(id == R.id.ll_sort_amount){
            // Sort code 9 is the only one set from this button; it highlights mAmountSortTV and
            // dims the default sort label.
            switchTaobaoSort(9);
        }else if(id == R.id.ll_filter){
            KeyboardUtils.close(this);
            // The drawer has nothing to show until a ZyApi response has called setFilterData, so
            // the click is ignored before then.
            if (mCurrentDataBean == null || mFilterAdapter == null) {
                return;
            }
            mDrawerLayout.openDrawer(mFilterRL);
        }else if(id == R.id.tv_right_drawer_reset){
            // Reset clears the filter fields and nulls mCurrentDataBean, so the refetch below
            // reaches setFilterData in getTaoData's success path and rebuilds the drawer with
            // nothing ticked.
            setFilterSelect(false);
            resetSearchCondition();
            getData(true);
            mDrawerLayout.closeDrawer(mFilterRL);

        }else if(id == R.id.tv_right_drawer_confirm){
            // Marks the filter button as active before the ticked choices are read out and page 1
            // is requested with them.
            setFilterSelect(true);
            confirmSearchConditionAndReq();
        }else if(id == R.id.tv_jd_price){
            switchJdSort(true);
        }else if(id == R.id.tv_jd_all){
            switchJdSort(false);
        }else if(id == R.id.tv_daigou_search_transport){
            showGetGoodsDetailDialog();
        }
    }

    /**
     * Shorthand that changes the sort and reloads page 1 at once.
     */
    private void switchTaobaoSort(int sort){
        switchTaobaoSort(sort, true);
    }

    /**
     * Returns at once when the code is unchanged, so no request or repaint happens; otherwise it
     * stores the code, repaints the sort bar for that code and, if asked, reloads page 1. A code
     * not matched below is still stored but leaves the bar as it was.
     */
    private void switchTaobaoSort(int sort, boolean needRefresh) {
        if (mCurrentSort == sort) {
            return;
        }
        mCurrentSort = sort;
        switch (mCurrentSort){
            // Only code 0 puts back the fixed label text; for 2, 3 and 4 the label keeps the text
            // the sort pop wrote just before this call.
            case 0:
                mDefaultSortTV.setTextColor(COLOR_SELECT);
                mAmountSortTV.setTextColor(COLOR_UN_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal);
                mDefaultSortTV.setText(R.string.sort_comprehensive);
                break;
            case 2:
                mDefaultSortTV.setTextColor(COLOR_SELECT);
                mAmountSortTV.setTextColor(COLOR_UN_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal);
                break;
            case 3:
                mDefaultSortTV.setTextColor(COLOR_SELECT);
                mAmountSortTV.setTextColor(COLOR_UN_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal);
                break;
            case 4:
                mDefaultSortTV.setTextColor(COLOR_SELECT);
                mAmountSortTV.setTextColor(COLOR_UN_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal);
                break;
            // Code 9 flips the highlight to the amount label and swaps the arrow icon, which the
            // other codes set back.
            case 9:
                mDefaultSortTV.setTextColor(COLOR_UN_SELECT);
                mAmountSortTV.setTextColor(COLOR_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.icon_arrow_down_gray_3);
                break;
        }
        // Callers pass false when they will issue one request themselves after changing several
        // settings, as refreshPlatform does.
        if (needRefresh){
            getData(true);
        }
    }

    /**
     * Only repaints the filter button; it does not touch the filter fields or the drawer.
     */
    private void setFilterSelect(boolean select) {
        mFilterTV.setTextColor(select?COLOR_SELECT:COLOR_UN_SELECT);
        mFilterIV.setImageResource(select?R.drawable.icon_order_filter_selected:R.drawable.transport_icon_filter_normal);
    }

    private void switchJdSort(boolean jdPrice){
        switchJdSort(jdPrice, true);
    }
    /**
     * Same early return as the other sort switch: choosing the already active option neither
     * repaints nor reloads. Exactly one of the two labels is highlighted after a change.
     */
    private void switchJdSort(boolean jdPrice, boolean needRefresh){
        if (jdPrice==isJdPrice) {
            return;
        }
        isJdPrice = jdPrice;
        mJdPriceTV.setTextColor(isJdPrice?COLOR_SELECT:COLOR_UN_SELECT);
        mJdAllTV.setTextColor(isJdPrice?COLOR_UN_SELECT:COLOR_SELECT);
        if (needRefresh) {
            getData(true);
        }
    }

    /**
     * Both sorts are put back without reloading so that a platform change sends one page-1
     * request, not up to three; mSecondCurrentSort and the filter fields are left as they were.
     */
    private void refreshPlatform() {
        switchTaobaoSort(0, false);
        switchJdSort(false, false);
        getData(true);
    }

    private void showSelectPop() {
        KeyBoardUtil.closeKeybord(this);
        // The pop is opened with the current code so it can mark the active row, and anchors to
        // the default sort label.
        new SearchResultSortPop(this, new SearchResultSortPop.Callback() {
            @Override
            public void setSort(int sort, String btnTxt, SearchResultSortPop searchResultSortPop) {
                // Picking the active row returns before dismissing, so the pop stays open; only a
                // real change closes it.
                if (sort==mCurrentSort) {
                    return;
                }
                // The label is written before the switch, so for code 0 the switch then overwrites
                // it with its fixed text while codes 2 to 4 keep the pop's text.
                mDefaultSortTV.setText(btnTxt);
                switchTaobaoSort(sort);
                searchResultSortPop.dismiss();
            }
        }, mCurrentSort).showPopupWindow(mDefaultSortTV);
    }

    private void showSecondSelectPop() {
        KeyBoardUtil.closeKeybord(this);
        // Unlike the other sort pop there is no same-value check, so choosing the current row
        // still reloads page 1.
        new SearchSecondResultSortPop(this, new SearchSecondResultSortPop.Callback() {
            @Override
            public void setSort(int sort, String  name) {

                mSecondPriceSort.setText(name);
                mSecondCurrentSort = sort;
                // Goes to getSecondData directly, so page 1 is fetched with the new sort and
                // mSecondCurrentSort is already stored when the request is built.
                getSecondData(1);


            }
        }, mSecondCurrentSort).showPopupWindow(mSecondPriceSort);
    }

    private void initView() {
        setFinishView(findViewById(R.id.iv_back));
        mStickyRestView = findViewById(R.id.sticky_rest_view);
        mSearchET = findViewById(R.id.et_search);
        mPlatformTV = findViewById(R.id.tv_platform);
        mDefaultSortTV = findViewById(R.id.tv_sort_default);
        mAmountSortTV = findViewById(R.id.tv_sort_amount);
        mViewPopWindowShow = findViewById(R.id.view_pop_window_show);
        mJdAllTV = findViewById(R.id.tv_jd_all);
        mJdPriceTV = findViewById(R.id.tv_jd_price);
        mFilterIV = findViewById(R.id.iv_filter);
        mFilterTV = findViewById(R.id.tv_filter);
        mDefaultSortIconIV = findViewById(R.id.iv_default_icon);
        mTaoMenuView = findViewById(R.id.rl_taobao);
        mJdMenuView = findViewById(R.id.ll_jd);
        mSecondMenuView = findViewById(R.id.ll_second);
        mSecondPriceSort = findViewById(R.id.tv_sort_second);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRlScreenbar = findViewById(R.id.rl_search_screen_bar);
        mNodataGoods = findViewById(R.id.sc_comprehensive_nodata_error);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mFilterRL = findViewById(R.id.rel_right_drawer);
        mRefreshRecyclerView = findViewById(R.id.refresh_recycler_view);
        // Pull-down refresh is disabled; onTopRefresh below is therefore empty and reloads happen
        // through the sort, filter and retry paths.
        mRefreshRecyclerView.enableTopRefresh(false);
        View goTopView = findViewById(R.id.v_go_top);
        // The go-to-top button is shown once the first visible row is past position 0, checked
        // each time the scroll state changes; the cast needs the list to use a
        // LinearLayoutManager.
        mRefreshRecyclerView.addRecyclerViewScrolListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView,int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 0){
                    goTopView.setVisibility(View.VISIBLE);
                }else{
                    goTopView.setVisibility(View.GONE);
                }
            }
        });
        goTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefreshRecyclerView.smoothScrollToPosition(0);
            }
        });
        findViewById(R.id.tv_daigou_search_transport).setOnClickListener(this);
        findViewById(R.id.ll_platform).setOnClickListener(this);
        findViewById(R.id.ll_sort_all).setOnClickListener(this);
        findViewById(R.id.ll_sort_second).setOnClickListener(this);
        findViewById(R.id.ll_sort_amount).setOnClickListener(this);
        findViewById(R.id.ll_filter).setOnClickListener(this);
        findViewById(R.id.tv_right_drawer_reset).setOnClickListener(this);
        findViewById(R.id.tv_right_drawer_confirm).setOnClickListener(this);
        mJdAllTV.setOnClickListener(this);
        mJdPriceTV.setOnClickListener(this);

        mFilterRecyclerView = findViewById(R.id.right_recyclerView);
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more goes through getData(false), which computes the next page from the adapter's
        // count; canLoadMore and isLoading hand the paging state fields to the list.
        mRefreshRecyclerView.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onTopRefresh() {
            }
            @Override
            public void onLoadMore() {
                getData(false);
            }

            @Override
            public boolean canLoadMore() {
                return !isEnd;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers a search, and only with non-blank trimmed text; the
                // key is consumed in both cases so the keyboard does not act on it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String v_language = mSearchET.getText().toString().trim();
                    if (!StringUtil.isEmpty(v_language)) {
                        search(v_language);
                    }
                    return true;
                }
                return false;
            }
        });
        
        // The retry button on the error state reloads page 1 for the current platform and keyword.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }
        });
        mDrawerLayout.setDrawerShadow(R.color.transparent2, GravityCompat.START);
        // The drawer starts locked shut so a swipe cannot open it before filter data exists; it is
        // unlocked while open so it can be swiped closed, then locked again.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide( View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Full new search: saves the text to history, stores it as the keyword, posts a
     * DaigouSearchEventBean on the default EventBus, hides the keyboard and reloads with sort and
     * filters reset.
     */
    private void search(String text) {
        DaigouSearchManager.saveToHistory(text);
        mCurrentKeyWord = text;
        EventBus.getDefault().post(new DaigouSearchEventBean());
        KeyBoardUtil.closeKeybord(this);
        reGetData();
    }



    /**
     * Used for all three platforms; isSecond tells the adapter whether to draw allSecondDatas or
     * mDataList. The adapter is created once and then updated in place, unless the list holds a
     * different adapter.
     */
    private void showTaobaoData(boolean isSecond) {
        if (mRefreshRecyclerView.getAdapter()==null || mRefreshRecyclerView.getAdapter()!=mAdapter) {
            mAdapter = new DaigouSearchAdapter(this, mDataList,allSecondDatas,isSecond);
            mRefreshRecyclerView.setAdapter(mAdapter);
        }else{
            mAdapter.setIsSecond(isSecond);
            mAdapter.setDatas(mDataList,allSecondDatas);
            mRefreshRecyclerView.notifyDataSetChanged();
        }
    }

    /**
     * The keyword is nulled around switchTaobaoSort(0) so that its reload hits getData's
     * empty-keyword check and returns; without this, a non-zero sort would send one request with
     * the old filters and a second one below. The keyword is then put back, filters are reset and
     * a single page-1 request goes out.
     */
    private void reGetData() {
        String trueKeyWord = mCurrentKeyWord;
        mCurrentKeyWord = null;
        switchTaobaoSort(0);
        mCurrentKeyWord = trueKeyWord;
        resetSearchCondition();
        getData(true);
    }

    /**
     * Nulling mCurrentDataBean and mFilterAdapter makes the next ZyApi success rebuild the filter
     * drawer from the new response.
     */
    private void resetSearchCondition() {
        mCurrentDataBean = null;
        mFilterAdapter = null;
        clearFilters();
    }

    /**
     * Leaves every filter request field null, which is what getTaoData sends when no filter is
     * ticked.
     */
    private void clearFilters() {
        catIds = null;
        pidvid = null;
        freeShipment = null;
        b2c = null;
        xfzbz = null;
        qtth = null;
        jhs = null;
        jpmj = null;
        dpyhq = null;
        minPrice = null;
        maxPrice = null;
    }



    /**
     * Plain loads never ask for the filter conditions to be fetched again.
     */
    private void getData(boolean isRefresh) {
        getData(isRefresh, false);
    }
    private void getData(boolean isRefresh, boolean isReGetCondition) {
        // With no keyword nothing is sent, which reGetData relies on.
        if (StringUtil.isEmpty(mCurrentKeyWord)) {
            return;
        }
        // Load-more derives the page from what is shown: with 60 items and PAGE_SIZE 30, 60 / 30 +
        // 1 = 3, so page 3 is requested.
        int page;
        if (!isRefresh) {
            int size = mAdapter.getItemCount();
            page = size / PAGE_SIZE + 1;
        } else {
            page = 1;
        }
        // The sort code goes into one of two ZyApi parameters: codes 0 and 2 as mDefaultSort,
        // codes 3, 4 and 9 as mprice, with the other left null. For example code 4 sends null,
        // page, null, "4".
        if (mCurrentPlatform==PLATFORM_TAO) {
            switch (mCurrentSort) {
                case 0:
                case 2:
                    // The last argument is true only for a refresh that also asked to fetch the
                    // conditions again.
                    getTaoData(null, page, mCurrentSort + "", null, isReGetCondition && isRefresh);
                    break;
                case 3:
                case 4:
                case 9:
                    getTaoData(null, page, null, mCurrentSort + "", isReGetCondition && isRefresh);
                    break;
            }
        }else if(mCurrentPlatform==PLATFORM_JD){
            getJdData(page);
        }else if(mCurrentPlatform==PLATFORM_SENCOND){
            getSecondData(page);

        }
    }

    /**
     * Stores the response's data bean and puts a new filter adapter on the drawer list; after this
     * mFilterAdapter is non-null whether or not the response had filter conditions.
     */
    private void setFilterData(SearchResultBean.DatasBean dataBean) {
        mCurrentDataBean = dataBean;
        List<SearchResultBean.DatasBean.AlimamaNavigatorBean> navigatorList = dataBean.getAlimamaNavigator();
        if (ArrayUtil.hasData(navigatorList)) {
            // With conditions present, a single-choice tap applies the filters at once through the
            // same path as the confirm button, closing the drawer and reloading page 1.
            mFilterAdapter = new ScreenConditionsAdapter(this, navigatorList, true, new ScreenConditionsAdapter.CallBack() {
                @Override
                public void singleChoiceClick() {
                    setFilterSelect(true);
                    confirmSearchConditionAndReq();
                }
            });
            mFilterRecyclerView.setAdapter(mFilterAdapter);
        }else{
            // With no conditions the bean gets an empty list and the adapter a do-nothing
            // callback, so the drawer can still open but shows no choices.
            dataBean.setAlimamaNavigator(new ArrayList<SearchResultBean.DatasBean.AlimamaNavigatorBean>());
            mFilterAdapter = new ScreenConditionsAdapter(this, dataBean.getAlimamaNavigator(), true, new ScreenConditionsAdapter.CallBack() {
                @Override
                public void singleChoiceClick() {
                }
            });
            mFilterRecyclerView.setAdapter(mFilterAdapter);
        }
    }

    /**
     * Request fields for the ZyApi filters, each null when not chosen;
     * confirmSearchConditionAndReq fills them and clearFilters empties them.
     */
    private String catIds;
    private String pidvid;
    private String freeShipment;
    private String b2c;
    private String xfzbz;
    private String qtth;
    private String jhs;
    private String jpmj;
    private String dpyhq;
    private String minPrice;
    private String maxPrice;

    /**
     * Rebuilds every filter field from the ticked state of the drawer adapter, closes the drawer
     * and requests page 1 with the current sort. It does nothing if no adapter or navigator list
     * exists yet.
     */
    private void confirmSearchConditionAndReq() {
        KeyBoardUtil.closeKeybord(this);
        if (mFilterAdapter == null) {
            return;
        }
        List<SearchResultBean.DatasBean.AlimamaNavigatorBean> navigatorList = mFilterAdapter.getAlimamaNavigatorBeanList();
        if (navigatorList == null) {
            return;
        }

        // Every filter is cleared before rebuilding, so only what is ticked now is sent.
        clearFilters();
        StringBuilder pidvidBuilder = new StringBuilder();
        // The loop starts at index 1, so the first entry of the navigator list never adds to any
        // filter field.
        for (int navIndex = 1; navIndex < navigatorList.size(); navIndex++) {
            SearchResultBean.DatasBean.AlimamaNavigatorBean navBean = navigatorList.get(navIndex);
            // For a choice-1 entry only one id is kept: if several sub items are ticked, the last
            // ticked one wins as catIds.
            if (navBean.getChoice()==1) {
                List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subList = navBean.getSubIds();
                for (int i = 0; i < subList.size(); i++) {
                    SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean subIdsBean = subList.get(i);
                    if (subIdsBean.isChecked()) {
                        catIds = subIdsBean.getId();
                    }
                }
            }else if (navBean.getChoice()==2) {
                // For a choice-2 entry the entry's own id is the key and the ids of its ticked sub
                // items are the values.
                String pid = navigatorList.get(navIndex).getId();
                if (!navBean.isMyAdd()) {//淘宝给的筛选条件
                    List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> navSubBeanList = navBean.getSubIds();
                    StringBuilder builder = new StringBuilder();
                    for (int subIndex = 0; subIndex <navSubBeanList.size() ; subIndex++) {
                        if (navSubBeanList.get(subIndex).isChecked()) {
                            String vid = navSubBeanList.get(subIndex).getId();
                            String compare = "";
                            // A comma is put before every id except the first, so ticked ids x, y
                            // and z give "x,y,z".
                            if (!compare.equals(builder.toString())) {
                                builder.append("," + vid);
                            } else {
                                builder.append(vid);
                            }
                        }
                    }
                    if (!StringUtil.isEmpty(builder.toString())) {
                        // Each entry with at least one ticked value adds "key:values;". Entries A
                        // with x and y and B with z give "A:x,y;B:z;".
                        pidvidBuilder.append(pid).append(":").append(builder).append(";");
                    }
                }else{//自己定义的筛选条件
                    List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> navSubBeanList = navBean.getSubIds();
                    // Entries the app adds itself map each sub item's level to its own request
                    // field, using the level codes listed below; a ticked item stores its id
                    // there, and levels outside 1 to 7 are ignored.
                    for (int i = 0; i < navSubBeanList.size(); i++) {
                        //子标签
                        /**
                         * 1:包邮
                         * 2:天猫
                         * 3:消费者保障
                         * 4:7天无理由退货
                         * 5:聚划算
                         * 6:金牌卖家
                         * 7:有优惠券、
                         */
                        switch (navSubBeanList.get(i).getLevel()) {
                            case 1:
                                if (navSubBeanList.get(i).isChecked()) {
                                    freeShipment = navSubBeanList.get(i).getId();
                                }
                                break;
                            case 2:
                                if (navSubBeanList.get(i).isChecked()) {
                                    b2c = navSubBeanList.get(i).getId();
                                }
                                break;
                            case 3:
                                if (navSubBeanList.get(i).isChecked()) {
                                    xfzbz = navSubBeanList.get(i).getId();
                                }
                                break;
                            case 4:
                                if (navSubBeanList.get(i).isChecked()) {
                                    qtth = navSubBeanList.get(i).getId();
                                }
                                break;
                            case 5:
                                if (navSubBeanList.get(i).isChecked()) {
                                    jhs = navSubBeanList.get(i).getId();
                                }
                                break;
                            case 6:
                                if (navSubBeanList.get(i).isChecked()) {
                                    jpmj = navSubBeanList.get(i).getId();
                                }
                                break;
                            case 7:
                                if (navSubBeanList.get(i).isChecked()) {
                                    dpyhq = navSubBeanList.get(i).getId();
                                }
                                break;
                            default:

                                break;
                        }
                    }
                }
            }
        }
        if (pidvidBuilder.length() != 0) {
            // Drops the trailing ";" from the last pair, so "A:x,y;B:z;" is sent as "A:x,y;B:z".
            pidvid = "" + pidvidBuilder.substring(0, pidvidBuilder.toString().length() - 1);
        }
        // A price of 0 or less counts as no bound, and the field stays unset.
        if (mFilterAdapter.getMinPrice() > 0) {
            // The adapter's number is turned into a string by concatenation before it is sent.
            minPrice = "" + mFilterAdapter.getMinPrice();
        }
        if (mFilterAdapter.getMaxPrice() > 0) {
            maxPrice = "" + mFilterAdapter.getMaxPrice();
        }
        // When both bounds are set but reversed they are swapped: min 50 and max 20 are sent as
        // minPrice "20" and maxPrice "50". If only one bound is set it is sent as given.
        if (mFilterAdapter.getMinPrice() > 0 && mFilterAdapter.getMaxPrice() > 0) {
            if (mFilterAdapter.getMinPrice() > mFilterAdapter.getMaxPrice()) {
                String temp = minPrice;
                minPrice = maxPrice;
                maxPrice = temp;
            }
        }
        mDrawerLayout.closeDrawer(mFilterRL);
        // Filters apply only to the ZyApi request; the sort code in mCurrentSort is kept.
        getData(true, false);
    }

    /**
     * Called when page 1 is empty or fails; fetches recommendation data and, if any came back,
     * hides the sort bar and shows the recommendation panel. errCode is the failed request's code,
     * or 0 when the page was merely empty.
     */
    private void getNoDataGoodsData(final int errCode) {

        DaigouApi.getSearchNoDataGoods(new HttpBaseResponseCallback<DaigouSearchNoDataGoods>() {
            @Override
            public void onSuccess(final DaigouSearchNoDataGoods response) {
                if (response != null){
                    DaigouSearchResultActivity.this.mNodataGoods.setVisibility(View.VISIBLE);
                    DaigouSearchResultActivity.this.mRlScreenbar.setVisibility(View.GONE);
                    DaigouSearchResultActivity.this.detailNoDataGoodsUI(response);
                }else{
                    DaigouSearchResultActivity.this.mNodataGoods.setVisibility(View.GONE);
                    mLoadingLayout.showNoData();
                }
                // Error code 70006 opens a HangZhouServiceDialog whose back handler does nothing;
                // any other code opens the goods lookup when the keyword is a web address.
                if (errCode == 70006){
                    new HangZhouServiceDialog(DaigouSearchResultActivity.this, new HangZhouServiceDialog.BackClick() {
                        @Override
                        public void backOnClick() {}
                    }).show();
                }else{
                    if (GoodsTypePaser.isHttpUrl(DaigouSearchResultActivity.this.mCurrentKeyWord)){
                        showGetGoodsDetailDialog();
                    }
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                // If even the recommendations fail, the panel is hidden and the network-error
                // state with its retry button is shown.
                DaigouSearchResultActivity.this.mNodataGoods.setVisibility(View.GONE);
                mLoadingLayout.showNetError();
            }
        }, DaigouSearchResultActivity.class);
    }

    /**
     * Passes the current keyword as a goods address to JumpManager along with a fixed source tag.
     */
    private void showGetGoodsDetailDialog() {
        JumpManager.goGoodsPropertyByGoodsUrl(this, mCurrentKeyWord, "daigou_search_no_result");
    }

    /** A failed first page shows the no-results view; a failed later page only ends paging, keeping the shown results. */
    private void showPageError(int page, int errCode) {
        if (page == 1) {
            // The error code is passed on so getNoDataGoodsData can pick the 70006 dialog.
            getNoDataGoodsData(errCode);
        }else{
            isEnd = true;
            mRefreshRecyclerView.notifyDataSetChanged();
        }
    }

    /**
     * Fetches one page of second-market results with the keyword, PAGE_SIZE, the sort from
     * mSecondCurrentSort and the UI language.
     */
    private void getSecondData(final int page) {

        String keyword_url = mCurrentKeyWord;
        String sort_field = "";
        String desc = "";
        // Code 0 sends empty sort field and order, 3 sends "price" with desc "false", and 4 sends
        // "price" with desc "true"; any other code also sends the empty strings.
        switch (mSecondCurrentSort) {
            case 0:
                sort_field = "";
                desc = "";
                break;
            case 3:
                sort_field = "price";
                desc = "false";
                break;
            case 4:
                sort_field = "price";
                desc = "true";
                break;
        }

        // Language code 2 is sent when LanguageManager reports English and 1 otherwise.
        boolean isEnglish = LanguageManager.isEnglish();
        int lang;
        if (isEnglish) {
            lang = 2;
        } else {
            lang = 1;
        }
        SecondMarketApi.search(keyword_url, page, PAGE_SIZE, desc, sort_field, lang, new HttpBaseResponseCallback<SecondSearchBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // Same start-of-request step as the other two fetches: block load-more, allow
                // further pages, and show the sort bar; only page 1 covers the list with the
                // loading view.
                isLoading = true;
                isEnd = false;
                mRlScreenbar.setVisibility(View.VISIBLE);
                mNodataGoods.setVisibility(View.GONE);
                if (page == 1) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
            }

            @Override
            public void onSuccess(SecondSearchBean result) {
                mLoadingLayout.showSuccess();
                if (result!=null&&ArrayUtil.hasData(result.getDatas())) {
                    // Page 1 replaces the whole list with the response list; a first page shorter
                    // than PAGE_SIZE, say 12 items, is also the last.
                    if(page==1) {
                        allSecondDatas = result.getDatas();
                        if (ArrayUtil.size(result.getDatas())<PAGE_SIZE) {
                            isEnd = true;
                        }
                    }else {
                        // A short later page ends paging; the list is refreshed here and again
                        // through showTaobaoData once the items are appended.
                        if (ArrayUtil.size(result.getDatas())<PAGE_SIZE) {
                            isEnd = true;
                            mRefreshRecyclerView.notifyDataSetChanged();
                        }

                        allSecondDatas.addAll(result.getDatas());
                    }

                    mNodataGoods.setVisibility(View.GONE);
                    mRlScreenbar.setVisibility(View.VISIBLE);

                    mLoadingLayout.showSuccess();
                    showTaobaoData(true);
                } else {
                    // No items on page 1 leads to the recommendation panel; on a later page it
                    // only stops load-more.
                    if (page==1) {
                        getNoDataGoodsData(0);
                    }else{
                        isEnd = true;
                    }
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                showPageError(page, errCode);
            }
        }, DaigouSearchResultActivity.class);
    }

    /**
     * Fetches one ZyApi page with the keyword, PAGE_SIZE, page, every filter field and the two
     * sort parameters chosen by getData. isReGet decides, together with the stored filter data,
     * whether setFilterData runs on success.
     */
    private void getTaoData(String mAmountSort, int page, String mDefaultSort, String mprice, final boolean isReGet) {
        ZyApi.search(mCurrentKeyWord, mAmountSort, "" + PAGE_SIZE, "" + page, catIds, pidvid, freeShipment,
                b2c, xfzbz, qtth, jhs, jpmj, dpyhq, mDefaultSort, mprice, minPrice, maxPrice, null, true, new HttpBaseResponseCallback<SearchResultBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        isLoading = true;
                        isEnd = false;
                        mRlScreenbar.setVisibility(View.VISIBLE);
                        mNodataGoods.setVisibility(View.GONE);
                        if (page == 1) {
                            mLoadingLayout.showLoading();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        isLoading = false;
                    }

                    @Override
                    public void onSuccess(SearchResultBean result) {
                        // A page counts as having results only when the reply, its data list and
                        // the first data entry's result list are all non-empty; anything else
                        // falls to the no-data branch.
                        if (result!=null&&ArrayUtil.hasData(result.getDatas())&&ArrayUtil.hasData(result.getDatas().get(0).getIntResults())) {
                            mNodataGoods.setVisibility(View.GONE);
                            mRlScreenbar.setVisibility(View.VISIBLE);

                            mLoadingLayout.showSuccess();
                            if (page == 1) {
                                mDataList.clear();
                            }
                            mLoadingLayout.showSuccess();
                            mDataList.addAll(result.getDatas().get(0).getIntResults());
                            // A full page of 30 keeps paging open; a page of 12 marks the end, so
                            // canLoadMore turns false.
                            isEnd = result.getDatas().get(0).getIntResults().size() >= PAGE_SIZE ? false : true;
                            DaigouSearchResultActivity.this.showTaobaoData(false);
                            // Once filter data with choices exists, later pages and filter
                            // requests keep the drawer and its ticks, and the stored bean gets the
                            // adapter's list if it has none. Otherwise, on a first search, after a
                            // reset or when the last reply had no conditions, the drawer is
                            // rebuilt from this reply.
                            if (!isReGet && mCurrentDataBean != null && mFilterAdapter != null && ArrayUtil.hasData(mFilterAdapter.getAlimamaNavigatorBeanList())) {
                                if (mCurrentDataBean.getAlimamaNavigator()==null&&mFilterAdapter!=null) {
                                    mCurrentDataBean.setAlimamaNavigator(mFilterAdapter.getAlimamaNavigatorBeanList());
                                }
                            } else {
                                DaigouSearchResultActivity.this.setFilterData(result.getDatas().get(0));
                            }
                        } else {
                            if (page==1) {
                                getNoDataGoodsData(0);
                            }else{
                                isEnd = true;
                                mRefreshRecyclerView.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        showPageError(page, errCode);
                    }
                }, DaigouSearchResultActivity.class);
    }

    /**
     * Fetches one page from HomeApi with the keyword, page and PAGE_SIZE as strings and the
     * isJdPrice toggle; it builds no filter data.
     */
    private void getJdData(final int page) {
        HomeApi.getJdSearchResult(mCurrentKeyWord, page + "", "" + PAGE_SIZE, isJdPrice, new HttpBaseResponseCallback<JdSearchResultBean>() {
            @Override
            public void onBefore(Request request, int id) {
                isLoading = true;
                isEnd = false;
                mNodataGoods.setVisibility(View.GONE);
                mRlScreenbar.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
            }

            @Override
            public void onSuccess(JdSearchResultBean result) {
                // Unlike the ZyApi reply, the items sit directly in getDatas.
                if (result!=null&&ArrayUtil.hasData(result.getDatas())) {
                    mNodataGoods.setVisibility(View.GONE);
                    mRlScreenbar.setVisibility(View.VISIBLE);

                    mLoadingLayout.showSuccess();
                    if (page == 1) {
                        mDataList.clear();
                    }
                    mLoadingLayout.showSuccess();
                    mDataList.addAll(result.getDatas());
                    isEnd = result.getDatas().size() >= PAGE_SIZE ? false : true;
                    showTaobaoData(false);
                } else {
                    if (page==1) {
                        getNoDataGoodsData(0);
                    }else{
                        isEnd = true;
                        DaigouSearchResultActivity.this.mRefreshRecyclerView.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                showPageError(page, errCode);
            }
        }, DaigouSearchResultActivity.class);
    }



    /**
     * Fills the recommendation panel: a sorry line with the typed text, up to five category slots
     * and one banner image, each slot and the banner opening its own target when tapped.
     */
    private void detailNoDataGoodsUI(final DaigouSearchNoDataGoods response){

        // Views are looked up only on the first call. Click listeners are attached on every call,
        // so they use the latest response.
        if(mHotType1 == null){
            mTvSorryTip = findViewById(R.id.tv_search_nodata_sorry);
            mHotType1 = findViewById(R.id.rl_search_goods);
            mHotType2 = findViewById(R.id.rl_search_goods2);
            mHotType3 = findViewById(R.id.rl_search_goods3);
            mHotType4 = findViewById(R.id.rl_search_goods4);
            mHotType5 = findViewById(R.id.rl_search_goods5);
            mHotTitle1 = findViewById(R.id.tv_search_goods_title);
            mHotTitle2 = findViewById(R.id.tv_search_goods_title2);
            mHotTitle3 = findViewById(R.id.tv_search_goods_title3);
            mHotTitle4 = findViewById(R.id.tv_search_goods_title4);
            mHotTitle5 = findViewById(R.id.tv_search_goods_title5);
            mHotDesc1 = findViewById(R.id.tv_search_goods_des);
            mHotDesc2 = findViewById(R.id.tv_search_goods_des2);
            mHotDesc3 = findViewById(R.id.tv_search_goods_des3);
            mHotDesc4 = findViewById(R.id.tv_search_goods_des4);
            mHotDesc5 = findViewById(R.id.tv_search_goods_des5);
            mHotImg1 = findViewById(R.id.iv_search_goods_img);
            mHotImg2 = findViewById(R.id.iv_search_goods_img2);
            mHotImg3 = findViewById(R.id.iv_search_goods_img3);
            mHotImg4 = findViewById(R.id.iv_search_goods_img4);
            mHotImg5 = findViewById(R.id.iv_search_goods_img5);
            mHotAvertisment = findViewById(R.id.iv_search_goods_advertisment);
        }

            // Each slot reads its category by fixed index from the response when tapped; the size
            // checks further down hide slots beyond the list length, so only a visible slot can be
            // tapped.
            mHotType1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // A jump type of "1" opens the category's bag screen; any other value searches
                    // the category's keyword in place.
                    if ("1".equals(response.getCategoryList().get(0).getJumpType())){
                        gotoGoodsPackgeActivity(response.getCategoryList().get(0));
                    }else{
                        // This in-place search changes the keyword and reloads page 1 directly, so
                        // it is not saved to history and keeps the current platform, sort and
                        // filters.
                        mCurrentKeyWord = response.getCategoryList().get(0).getKeyword();
                        mSearchET.setText(mCurrentKeyWord);
                        try {
                            mSearchET.setSelection(mCurrentKeyWord.length());
                        }catch (Exception exception){}
                        getData(true);
                    }
                }
            });
            mHotType2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if ("1".equals(response.getCategoryList().get(1).getJumpType())){
                        gotoGoodsPackgeActivity(response.getCategoryList().get(1));
                    }else{
                        mCurrentKeyWord = response.getCategoryList().get(1).getKeyword();
                        mSearchET.setText(mCurrentKeyWord);
                        try {
                            mSearchET.setSelection(mCurrentKeyWord.length());
                        }catch (Exception exception){}
                        getData(true);
                    }
                }
            });
            mHotType3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if ("1".equals(response.getCategoryList().get(2).getJumpType())){
                        gotoGoodsPackgeActivity(response.getCategoryList().get(2));
                    }else{
                        mCurrentKeyWord = response.getCategoryList().get(2).getKeyword();
                        mSearchET.setText(mCurrentKeyWord);
                        try {
                            mSearchET.setSelection(mCurrentKeyWord.length());
                        }catch (Exception exception){}
                        getData(true);
                    }
                }
            });
            mHotType4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if ("1".equals(response.getCategoryList().get(3).getJumpType())){
                        gotoGoodsPackgeActivity(response.getCategoryList().get(3));
                    }else{
                        mCurrentKeyWord = response.getCategoryList().get(3).getKeyword();
                        mSearchET.setText(mCurrentKeyWord);
                        try {
                            mSearchET.setSelection(mCurrentKeyWord.length());
                        }catch (Exception exception){}
                        getData(true);
                    }
                }
            });
            mHotType5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if ("1".equals(response.getCategoryList().get(4).getJumpType())){
                        gotoGoodsPackgeActivity(response.getCategoryList().get(4));
                    }else{
                        mCurrentKeyWord = response.getCategoryList().get(4).getKeyword();
                        mSearchET.setText(mCurrentKeyWord);
                        try {
                            mSearchET.setSelection(mCurrentKeyWord.length());
                        }catch (Exception exception){}
                        getData(true);
                    }
                }
            });
            // Only the first banner entry is used; its jump type string is parsed as an integer,
            // and if that or the jump throws, the tap does nothing.
            mHotAvertisment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (ArrayUtil.hasData(response.getBannerDataSource())){
                        try {
                            DaigouSearchNoDataGoods.BannerDataSourceBean bannerDataSourceBean = response.getBannerDataSource().get(0);
                            BannerManager.advertisementJump(DaigouSearchResultActivity.this,
                                    Integer.valueOf(bannerDataSourceBean.getJumpType()),
                                    bannerDataSourceBean.getTitle(),
                                    bannerDataSourceBean.getJumpTypeInfo(),
                                    bannerDataSourceBean.getHref());
                        }catch (Exception exception){}
                    }
                }
            });

        // The tip takes the text now in the search box, which can differ from mCurrentKeyWord if
        // the user edited it without searching.
        mTvSorryTip.setText(String.format(ResourceUtil.getString(R.string.daigou_search_nodata_tip), mSearchET.getText().toString()));

        mHotType1.setVisibility(View.VISIBLE);
        mHotType2.setVisibility(View.VISIBLE);
        mHotType3.setVisibility(View.VISIBLE);
        mHotType4.setVisibility(View.VISIBLE);
        mHotType5.setVisibility(View.VISIBLE);

        // Category descriptions are shown only when LanguageManager reports Chinese and hidden in
        // any other language.
        if(LanguageManager.isChinese()){
            mHotDesc1.setVisibility(View.VISIBLE);
            mHotDesc2.setVisibility(View.VISIBLE);
            mHotDesc3.setVisibility(View.VISIBLE);
            mHotDesc4.setVisibility(View.VISIBLE);
            mHotDesc5.setVisibility(View.VISIBLE);
        }else {
            mHotDesc1.setVisibility(View.GONE);
            mHotDesc2.setVisibility(View.GONE);
            mHotDesc3.setVisibility(View.GONE);
            mHotDesc4.setVisibility(View.GONE);
            mHotDesc5.setVisibility(View.GONE);

        }

        // All five slots are first made visible, then the trailing ones hidden: four categories
        // hide slot 5, one category hides slots 2 to 5, and more than five show only the first
        // five.
        List<DaigouSearchNoDataGoods.CategoryListBean> categoryList = response.getCategoryList();
        if (ArrayUtil.size(categoryList)>=5){
            mHotTitle1.setText(categoryList.get(0).getCategoryName());
            mHotTitle2.setText(categoryList.get(1).getCategoryName());
            mHotTitle3.setText(categoryList.get(2).getCategoryName());
            mHotTitle4.setText(categoryList.get(3).getCategoryName());
            mHotTitle5.setText(categoryList.get(4).getCategoryName());

            mHotDesc1.setText(categoryList.get(0).getDesc());
            mHotDesc2.setText(categoryList.get(1).getDesc());
            mHotDesc3.setText(categoryList.get(2).getDesc());
            mHotDesc4.setText(categoryList.get(3).getDesc());
            mHotDesc5.setText(categoryList.get(4).getDesc());
            // The first three icons are loaded at 210 by 210 and slots 4 and 5 at 177 by 114, with
            // the same placeholder.
            DdtImageLoader.loadImage(mHotImg1,categoryList.get(0).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg2,categoryList.get(1).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg3,categoryList.get(2).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg4,categoryList.get(3).getIcon(),177,114,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg5,categoryList.get(4).getIcon(),177,114,R.drawable.bg_pridalix_272);
        }else if(ArrayUtil.size(categoryList)==4){
            mHotType5.setVisibility(View.GONE);
            mHotTitle1.setText(categoryList.get(0).getCategoryName());
            mHotTitle2.setText(categoryList.get(1).getCategoryName());
            mHotTitle3.setText(categoryList.get(2).getCategoryName());
            mHotTitle4.setText(categoryList.get(3).getCategoryName());

            mHotDesc1.setText(categoryList.get(0).getDesc());
            mHotDesc2.setText(categoryList.get(1).getDesc());
            mHotDesc3.setText(categoryList.get(2).getDesc());
            mHotDesc4.setText(categoryList.get(3).getDesc());
            DdtImageLoader.loadImage(mHotImg1,categoryList.get(0).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg2,categoryList.get(1).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg3,categoryList.get(2).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg4,categoryList.get(3).getIcon(),177,114,R.drawable.bg_pridalix_272);
        }else if(ArrayUtil.size(categoryList)==3){
            mHotType4.setVisibility(View.GONE);
            mHotType5.setVisibility(View.GONE);
            mHotTitle1.setText(categoryList.get(0).getCategoryName());
            mHotTitle2.setText(categoryList.get(1).getCategoryName());
            mHotTitle3.setText(categoryList.get(2).getCategoryName());
            mHotDesc1.setText(categoryList.get(0).getDesc());
            mHotDesc2.setText(categoryList.get(1).getDesc());
            mHotDesc3.setText(categoryList.get(2).getDesc());
            DdtImageLoader.loadImage(mHotImg1,categoryList.get(0).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg2,categoryList.get(1).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg3,categoryList.get(2).getIcon(),210,210,R.drawable.bg_pridalix_272);
        }else if(ArrayUtil.size(categoryList)==2){
            mHotType3.setVisibility(View.GONE);
            mHotType4.setVisibility(View.GONE);
            mHotType5.setVisibility(View.GONE);
            mHotTitle1.setText(categoryList.get(0).getCategoryName());
            mHotTitle2.setText(categoryList.get(1).getCategoryName());
            mHotDesc1.setText(categoryList.get(0).getDesc());
            mHotDesc2.setText(categoryList.get(1).getDesc());
            DdtImageLoader.loadImage(mHotImg1,categoryList.get(0).getIcon(),210,210,R.drawable.bg_pridalix_272);
            DdtImageLoader.loadImage(mHotImg2,categoryList.get(1).getIcon(),210,210,R.drawable.bg_pridalix_272);
        }else if(ArrayUtil.size(categoryList)==1){
            mHotType2.setVisibility(View.GONE);
            mHotType3.setVisibility(View.GONE);
            mHotType4.setVisibility(View.GONE);
            mHotType5.setVisibility(View.GONE);
            mHotTitle1.setText(categoryList.get(0).getCategoryName());
            mHotDesc1.setText(categoryList.get(0).getDesc());
            DdtImageLoader.loadImage(mHotImg1,categoryList.get(0).getIcon(),210,210,R.drawable.bg_pridalix_272);
        }else{
            // A null or empty category list hides every slot, leaving only the tip and the banner.
            mHotType1.setVisibility(View.GONE);
            mHotType2.setVisibility(View.GONE);
            mHotType3.setVisibility(View.GONE);
            mHotType4.setVisibility(View.GONE);
            mHotType5.setVisibility(View.GONE);

        }


        // The banner image loads only when banner data exists.
        if (ArrayUtil.hasData(response.getBannerDataSource())){
            DdtImageLoader.loadImage(mHotAvertisment,response.getBannerDataSource().get(0).getImg(),710,360,R.drawable.bg_pridalix_272);
        }
    }

    /**
     * Opens ShopBagActivity with the category's pack id, keyword and name as extras.
     */
    private void gotoGoodsPackgeActivity(DaigouSearchNoDataGoods.CategoryListBean bean) {
        Intent intent = new Intent(DaigouSearchResultActivity.this,ShopBagActivity.class);
        intent.putExtra("shopBagId",bean.getPackId());
        intent.putExtra("keyword",bean.getKeyword());
        intent.putExtra("name",bean.getCategoryName());
        startActivity(intent);

    }


}
