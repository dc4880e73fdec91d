/*
 * Shows a keyword search result list for transport goods, with sorting, a side filter drawer,
 * endless paging and a badge counting goods already added to the transport list. onCreate reads
 * the keyword and channel key, wires the views, then requests the goods count and the first page.
 * Every first-page request goes through getSearchResultByConditions, which rebuilds the list
 * adapter and, when asked, the filter drawer. Paging goes through loadingMoreData and a reusable
 * callback that appends to the same result list. The sort code, page number and eleven filter
 * fields are shared state that each request sends again, so sorting, filtering, reloading and
 * paging all combine the current values.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.transport.SearchResultBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.search.TransportSearchManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.adapter.transport.SearchResultAdapter;
import com.telvatia.pelsavel.ui.dialog.ShopTransportInstructionDialog;
import com.telvatia.pelsavel.ui.dialog.WareHouseDialog;
import com.telvatia.pelsavel.ui.popWindow.SearchResultMorePop;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.utils.KeyboardUtils;
import com.telvatia.module.core.adapter.ScreenConditionsAdapter;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.utils.SearchResultSortPop;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Clicks registered with this in initView all arrive in one onClick that branches on the view id.
 */
public class SearchResultActivity extends SwipeBackActivity implements View.OnClickListener{

    /**
     * Intent extra holding the initial search keyword; it is read once in onCreate and also
     * prefilled into the search box.
     */
    public static final String KEYWORD="keyword";
    /**
     * Intent extra holding the channel key, which is sent unchanged with every search and paging
     * request.
     */
    public static final String KEY="key";

    private LoadingLayout mLoadingLayout;
    private RecyclerView rvList;
    private SearchResultAdapter searchResultAdapter;
    private String keyword;
    private SearchResultBean.DatasBean datasBean;
    private TextView searchNoDataTranshport;
    private RelativeLayout relSearchSort;
    private TextView tvSort,tvSortSales,tvScreen,tvGoodsNum;
    private SearchResultSortPop sortPopWindow;
    private DrawerLayout mDrawerLayout;
    private RelativeLayout relRightLayout;
    private RecyclerView rightRecyclerView;
    private ScreenConditionsAdapter screenConditionsAdapter;
    private ScreenConditionsAdapter nullScreenConditionsAdapter;
    private EditText editSearch;
    private ImageView imgMore;
    private SearchResultMorePop searchResultMorePop;
    private View viewTransparent;
    /**
     * Set while a search request is in flight, so the scroll listener does not start another page
     * on top of it.
     */
    private boolean isLoading;
    /**
     * True once the last page is known; it blocks further paging until a new first-page request
     * clears it in onBefore.
     */
    private boolean isEnd = false;
    private List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigatorList;
    /**
     * Results of the current search; paging appends to this same list instead of replacing it.
     */
    private List<SearchResultBean.DatasBean.IntResultsBean> intResults;
    /**
     * The current paging callback. A first-page request sets it to null, and any older paging
     * callback that no longer matches this field ignores its response.
     */
    private MyHttpBaseResponseCallback mLoadingMoreCallBack;
    private LinearLayout linEmpty;
    private String channelKey;

    private RelativeLayout relShadowTip,relCouponTip;
    private StickyRestUserView mStickyRestView;

    /**
     * The 1-based page last requested. loadingMoreData increments it before sending, and a paging
     * error decrements it back.
     */
    private int currentPage = 1;

    /**
     * Sort code: 0 and 2 are sent as the sort argument, and 3, 4 and 9 as the sort type argument.
     * Any other value sends no request from the shared branches.
     */
    private int currentSort = 0;

    /**
     * Active filter values sent with every request, where null means the filter is not applied.
     * Only confirmSearchConditionAndReq sets them, and resetCondition clears them.
     */
    private String catIds = null,pidvid = null,freeShipment = null,b2c = null,xfzbz = null,qtth = null,
            jhs = null,jpmj = null,dpyhq = null,minPrice = null,maxPrice = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_search_result);

        // Either extra may be null; with no keyword the search box simply stays empty.
        keyword=getIntent().getStringExtra(KEYWORD);
        channelKey=getIntent().getStringExtra(KEY);

        // The views must exist before the two requests below, because their callbacks update
        // tvGoodsNum, the list and the filter drawer.
        initView();
        getAddedZyDatas();
        getDataFromServer();
    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
        return mStickyRestView;
    }

    private void initView() {

        findViewById(R.id.search_result_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mStickyRestView = (StickyRestUserView) findViewById(R.id.sticky_rest_view);

        relShadowTip = (RelativeLayout) findViewById(R.id.rel_shadow_tip);
        relCouponTip = (RelativeLayout) findViewById(R.id.rel_coupon_tip);

        editSearch= (EditText) findViewById(R.id.edit_search);
        if(!StringUtil.isEmpty(keyword)){
            editSearch.setText(keyword);
            // Places the cursor after the prefilled keyword.
            editSearch.setSelection(keyword.length());
        }
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. A blank or whitespace-only entry is ignored,
                // but the method still returns true so the action is swallowed.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    String str=editSearch.getText().toString().trim();
                    if(!"".equals(str)){
                        saveToHistory(str);
                        // The new keyword replaces the field before getDataFromServer runs, and
                        // that call also drops the filters and the sort.
                        keyword=str;
                        KeyBoardUtil.closeKeybord(SearchResultActivity.this);
                        getDataFromServer();
                    }
                    return true;
                }
                return false;
            }
        });
        imgMore= (ImageView) findViewById(R.id.img_more);
        imgMore.setOnClickListener(this);

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current page with the current filters and sort. It passes true, so
                // the filter button switches to the unfiltered style and the drawer is rebuilt
                // from the response.
                if (currentSort == 0 || currentSort == 2) {
                    getSearchResultByConditions(true,null,null,currentPage+"",
                            catIds,pidvid,freeShipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,currentSort+"",null,minPrice,maxPrice);
                } else if (currentSort == 3 || currentSort == 4
                        || currentSort == 9)
                    getSearchResultByConditions(true,null,null,currentPage+"",
                            catIds,pidvid,freeShipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,null,currentSort+"",minPrice,maxPrice);
            }
        });

        linEmpty = (LinearLayout) findViewById(R.id.lin_empty_result);

        searchNoDataTranshport = (TextView) findViewById(R.id.tv_zhuanyun_search_transport);
        searchNoDataTranshport.setVisibility(View.VISIBLE);

        relSearchSort = (RelativeLayout) findViewById(R.id.rel_search_sort);
        tvSort = (TextView) findViewById(R.id.search_result_sort_default);
        tvSort.setOnClickListener(this);
        searchNoDataTranshport.setOnClickListener(this);

        tvSortSales = (TextView) findViewById(R.id.tv_sort_sales);
        tvSortSales.setOnClickListener(this);
        viewTransparent = findViewById(R.id.view_transparent_layer);

        tvScreen = (TextView) findViewById(R.id.search_result_tv_screen);
        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收起键盘
                KeyboardUtils.close(SearchResultActivity.this);
                //侧边弹出
                mDrawerLayout.openDrawer(relRightLayout);
            }
        });

        final View mGoTopView = findViewById(R.id.v_go_top);
        mGoTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the first result; the button itself is shown or hidden by the
                // scroll listener below.
                rvList.smoothScrollToPosition(0);
            }
        });

        rvList= (RecyclerView) findViewById(R.id.rv_search_result_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Asks for the next page when the last adapter item is visible, nothing is
                // loading, scrolling has stopped and the end is not reached. For example, with 20
                // items and last visible position 19, 19 + 1 == 20 triggers it.
                int lastVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                if(!isLoading && totalItemCount==lastVisibleItem+1){
                    if(newState== RecyclerView.SCROLL_STATE_IDLE &&!isEnd){
                        loadingMoreData();
                    }
                }

                int firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Shows the back-to-top button once the first item has scrolled off screen, and
                // hides it again at the top.
                mGoTopView.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
            }



        });




        //侧边筛选布局
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The shadow drawn behind the drawer uses a transparent colour resource.
        mDrawerLayout.setDrawerShadow(R.color.transparent2, Gravity.START);
        //禁止DrawerLayout向左滑动和右滑动，只能点击筛选打开
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The drawer is unlocked while open so it can be swiped shut, then locked closed
                // again so only the filter button can open it.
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

        relRightLayout = (RelativeLayout) findViewById(R.id.rel_right_drawer);
        rightRecyclerView = (RecyclerView) findViewById(R.id.right_recyclerView);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_right_drawer_reset).setOnClickListener(this);
        findViewById(R.id.tv_right_drawer_confirm).setOnClickListener(this);

        tvGoodsNum = (TextView) findViewById(R.id.tv_transport_list_goods_num);
        // Together with tvGoodsNum this forms the entry to the transport list, whose count is
        // refreshed when that screen returns.
        findViewById(R.id.tv_to_transport_list).setOnClickListener(this);

    }



    /**
     * Stores the keyword in the search history and sets result code 1000, so the calling screen
     * can tell that a search was made here.
     */
    private void saveToHistory(String str) {
        TransportSearchManager.saveSearchKey(str);
        setResult(1000);
    }

    /**
     * A new keyword drops all filters and goes back to sort 0 and page 1.
     */
    private void getDataFromServer() {
        // Passes true, so the drawer is rebuilt from the navigator data that comes back for the
        // new keyword.
        resetCondition();
        currentSort = 0;
        currentPage = 1;
        getSearchResultByConditions(true,null,null,currentPage+"",
                null,null,null,null,null,null,null,null,null,currentSort+"",null,null,null);
    }

    private void resetCondition() {
        catIds = null;pidvid = null;freeShipment = null;b2c = null;xfzbz = null;qtth = null;
        jhs = null;jpmj = null;dpyhq = null;minPrice = null;maxPrice = null;
    }

    /**
     * One callback is reused for consecutive pages. A first-page request sets the field to null,
     * so the first page after it gets a fresh instance.
     */
    private void loadingMoreData(){
        if(mLoadingMoreCallBack==null){
            mLoadingMoreCallBack=new MyHttpBaseResponseCallback();
        }
        if (currentSort == 0 || currentSort == 2) {
            // The pre-increment changes currentPage before the request is sent. When currentSort
            // matches none of the listed codes, no request goes out and the page stays unchanged.
            ZyApi.search(keyword,null,null,
                    ++currentPage+"",catIds,pidvid,freeShipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,
                    currentSort+"",null,minPrice,maxPrice,channelKey,mLoadingMoreCallBack,SearchResultActivity.class);
        } else if (currentSort == 3 || currentSort == 4
                || currentSort == 9)
            ZyApi.search(keyword,null,null,
                    ++currentPage+"",catIds,pidvid,freeShipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,
                    null,currentSort+"",minPrice,maxPrice,channelKey,mLoadingMoreCallBack,SearchResultActivity.class);
    }

    /**
     * Sends a page request whose success replaces the whole list. A value of true for
     * isReSetScreen shows the filter button as unfiltered and rebuilds the drawer from the
     * response. A value of false marks the button as filtered and keeps the drawer's current
     * selections.
     */
    private void getSearchResultByConditions(final boolean isReSetScreen, String orderBy, String from, String toPage, String catIds,
                                             String pidvid, String freeshipment, String b2c, String xfzbz,
                                             String qtth, String jhs, String jpmj, String dpyhq,
                                             String sort, String sortType,String minPrice,String maxPrice){
        // Clearing the paging callback makes any paging response still in flight drop itself, so
        // it cannot append stale items to the new list.
        mLoadingMoreCallBack = null;
        if (isReSetScreen){
            searchWithNullCondition();
        }else{
            searchWithCondition();
        }
        ZyApi.search(keyword,orderBy,from,toPage,catIds,pidvid,freeshipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,sort,sortType,minPrice,maxPrice,
                channelKey,new HttpBaseResponseCallback<SearchResultBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // isEnd is cleared here, so a new search can page again even if the previous one
                // had reached its end.
                isLoading = true;
                isEnd=false;

                mLoadingLayout.showLoading();
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
            }

            @Override
            public void onSuccess(SearchResultBean response) {

                mLoadingLayout.showSuccess();

                // Success needs a non-empty datas list whose first entry has results. Anything
                // else, including a null response, hides the list and sort bar and shows the empty
                // layout.
                if (response!=null && ArrayUtil.hasData(response.getDatas())
                        && ArrayUtil.hasData(response.getDatas().get(0).getIntResults())){
                    relSearchSort.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // With one page in total and currentPage 1, isEnd becomes true before initData
                    // runs, so the new adapter is built already knowing there is nothing more to
                    // load.
                    if (response.getDatas().get(0).getPaginator()!=null && currentPage==response.getDatas().get(0).getPaginator().getPages()){
                        isEnd=true;
                    }

                    initData(response,isReSetScreen);

                    //第一次进入展示优惠券提示
                    showFirstTipView();
                }else{//无数据
                    relSearchSort.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                // Only the sort bar is hidden here; the list and the empty layout keep their
                // previous visibility.
                mLoadingLayout.showNetError();
                relSearchSort.setVisibility(View.GONE);

                ToastUtil.show(msg);
            }
        },SearchResultActivity.this);
    }

    private void showFirstTipView() {
        // The preference is written as false on the first display, so the shadow tip appears only
        // once. Tapping the shadow tip swaps in the coupon tip, and tapping the coupon tip hides
        // it.
        boolean isFirstEnter = CommonPrefer.getInstance().getBoolean("zy_search_result_first_enter",true);
        if (isFirstEnter){
            CommonPrefer.getInstance().setBoolean("zy_search_result_first_enter",false);
            relShadowTip.setVisibility(View.VISIBLE);
            //点击弹出优惠券
            relShadowTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relShadowTip.setVisibility(View.GONE);
                    relCouponTip.setVisibility(View.VISIBLE);
                }
            });
            relCouponTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relCouponTip.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Uses only the first datas entry. The list adapter is recreated on every first-page success
     * around the intResults list that paging later appends to.
     */
    private void initData(SearchResultBean response,boolean isReSetScreen) {
        //取第一个DataBean
        datasBean = response.getDatas().get(0);
        if (datasBean!=null){
            intResults = datasBean.getIntResults();

            searchResultAdapter = new SearchResultAdapter(SearchResultActivity.this,intResults,isEnd);
            rvList.setAdapter(searchResultAdapter);

            // Code 9 highlights the sales tab. The other codes set the label of the default tab,
            // and a code outside 0, 2, 3 and 4 keeps the previous label while still highlighting
            // that tab.
            if (currentSort == 9){
                tvSort.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                tvSortSales.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            }else{
                if (currentSort == 0){
                    tvSort.setText(R.string.transhipment_sort_comprehensive);
                }else if (currentSort == 3){
                    tvSort.setText(R.string.transhipment_sort_price_high_to_low);
                }else if (currentSort == 4){
                    tvSort.setText(R.string.transhipment_sort_price_low_to_high);
                }else if (currentSort == 2){
                    tvSort.setText(R.string.transhipment_sort_popularity);
                }
                tvSort.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
                tvSortSales.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
            }

            // The drawer is rebuilt only for resetting requests, so selections made in it survive
            // filtered and sorted requests.
            if (isReSetScreen){
                alimamaNavigatorList = datasBean.getAlimamaNavigator();
                if (ArrayUtil.hasData(alimamaNavigatorList)){
                    screenConditionsAdapter = new ScreenConditionsAdapter(this, alimamaNavigatorList,
                            new ScreenConditionsAdapter.CallBack() {
                                @Override
                                public void singleChoiceClick() {
                                    // A single-choice tap applies the filters at once, without
                                    // waiting for the confirm button.
                                    confirmSearchConditionAndReq();
                                }
                            });
                    rightRecyclerView.setAdapter(screenConditionsAdapter);
                }else{
                    // With no navigator data, an empty adapter with a no-op callback is shown.
                    // alimamaNavigatorList keeps the response's empty or null value, so reset and
                    // confirm both return early.
                    datasBean.setAlimamaNavigator(new ArrayList<SearchResultBean.DatasBean.AlimamaNavigatorBean>());
                    List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimama = datasBean.getAlimamaNavigator();
                    nullScreenConditionsAdapter = new ScreenConditionsAdapter(this, alimama, new ScreenConditionsAdapter.CallBack() {
                        @Override
                        public void singleChoiceClick() {
                            //对于空布局不执行点击
                        }
                    });
                    rightRecyclerView.setAdapter(nullScreenConditionsAdapter);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.img_more){
            // The popup is created once and then reused. Its warehouse option needs a logged-in
            // user; otherwise it opens the login screen instead.
            if(searchResultMorePop==null){
                searchResultMorePop = new SearchResultMorePop(SearchResultActivity.this, new SearchResultMorePop.CallBack() {
                    @Override
                    public void showTransportTip() {
                        new ShopTransportInstructionDialog(SearchResultActivity.this).show();
                        searchResultMorePop.dismiss();
                    }

                    @Override
                    public void showWarehouseAddress() {
                        if (LoginUtils.isLogin(SearchResultActivity.this)) {
                            new WareHouseDialog().show(SearchResultActivity.this);
                        }else{
                            startActivity(new Intent(SearchResultActivity.this, LoginNewActivity.class));
                        }
                        searchResultMorePop.dismiss();
                    }
                });
            }
            searchResultMorePop.showPopupWindow(imgMore);
        }else if(id==R.id.search_result_sort_default){
            KeyBoardUtil.closeKeybord(this);
            // The popup is built once, taking its initial sort from the constructor;
            // setCurrentSort below refreshes that sort on every later show.
            if (sortPopWindow == null){
                sortPopWindow = new SearchResultSortPop(SearchResultActivity.this, new SearchResultSortPop.Callback() {
                    @Override
                    public void setSort(int sort, String sortName,SearchResultSortPop pop) {
                        //综合，价格升序降序，人气，销量排序，分别是0,4,3,2,9
                        tvSort.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
                        tvSortSales.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));

                        // Choosing the sort that is already active sends nothing, and this
                        // callback leaves the popup open. A new choice restarts at page 1 and
                        // keeps the applied filters, but only 0, 2, 3 and 4 send a request here.
                        if (sort != currentSort){
                            currentSort = sort;
                            sortPopWindow.dismiss();
                            tvSort.setText(sortName);

                            currentPage = 1;
                            if (sort == 0 || sort == 2) {
                                getSearchResultByConditions(false, null, null, currentPage+"",
                                        catIds, pidvid, freeShipment, b2c, xfzbz, qtth, jhs, jpmj, dpyhq, sort + "", null, minPrice, maxPrice);
                            } else if (sort == 3 || sort == 4) {
                                getSearchResultByConditions(false, null, null, currentPage+"",
                                        catIds, pidvid, freeShipment, b2c, xfzbz, qtth, jhs, jpmj, dpyhq, null, sort + "", minPrice, maxPrice);
                            }
                        }
                    }
                },currentSort);

                sortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Hides the dimming overlay that is shown together with the popup.
                        viewTransparent.setVisibility(View.GONE);
                    }
                });
            }
            sortPopWindow.setCurrentSort(currentSort);
            sortPopWindow.showPopupWindow(relSearchSort);
            viewTransparent.setVisibility(View.VISIBLE);
        }else if (id == R.id.tv_sort_sales){
            // Sales order is code 9, sent as the sort type. The filters stay applied and paging
            // restarts at page 1.
            currentSort = 9;
            tvSortSales.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            tvSort.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
            currentPage = 1;
            getSearchResultByConditions(false,null,null,currentPage+"",
                    catIds,pidvid,freeShipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,null,currentSort+"",minPrice,maxPrice);
        }else if (id == R.id.tv_right_drawer_reset) {
            // Only clears what the drawer shows: checks are removed and both prices set to 0. The
            // applied filter fields and the results stay as they are until confirm is pressed.
            if (datasBean == null || !ArrayUtil.hasData(alimamaNavigatorList))
                return;

            for (int i = 0; i < alimamaNavigatorList.size(); i++) {
                SearchResultBean.DatasBean.AlimamaNavigatorBean parentBean = alimamaNavigatorList.get(i);
                // Unchecks every sub item of every group, so nothing stays selected in the drawer.
                for (int j = 0; j < parentBean.getSubIds().size(); j++) {
                    if (parentBean.getSubIds().get(j).isChecked()) {
                        parentBean.getSubIds().get(j).setChecked(false);
                    }
                }
            }

            RecyclerView.Adapter adapter = rightRecyclerView.getAdapter();
            // The instanceof check also covers the case where no adapter has been set yet.
            if (adapter instanceof ScreenConditionsAdapter) {
                ScreenConditionsAdapter screenConditionsAdapter = (ScreenConditionsAdapter) adapter;
                screenConditionsAdapter.setMinPrice(0);
                screenConditionsAdapter.setMaxPrice(0);
                screenConditionsAdapter.setAlimamaNavigatorBeanList(alimamaNavigatorList);
                adapter.notifyDataSetChanged();
            }
        }else if(id==R.id.tv_right_drawer_confirm){
            confirmSearchConditionAndReq();
        }else if(id==R.id.tv_zhuanyun_search_transport){
            startActivity(new Intent(this,SelfTransshipmentActivity.class));
        }else if (id == R.id.tv_to_transport_list){
            if (LoginUtils.isLogin(this)){
                // Opened with request code 100, so onActivityResult refreshes the goods count on
                // return. Without a login, the login screen opens instead.
                startActivityForResult(new Intent(this,TransportListingActivity.class),100);
            }else{
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        }

    }

    /**
     * Shows the total number of goods across all returned groups; for example, groups of 3 and 2
     * goods show 5. An empty list shows 0, and a null list changes nothing.
     */
    private void getAddedZyDatas(){
        ZyApi.getZyList(new HttpBaseResponseCallback<List<ZyListBean>>() {
            @Override
            public void onSuccess(List<ZyListBean> zyListBeans) {
                if (zyListBeans != null){
                    if (ArrayUtil.hasData(zyListBeans)){
                        tvGoodsNum.setVisibility(View.VISIBLE);
                        int goodsNum = 0;
                        for (int i = 0; i < zyListBeans.size(); i++){
                            goodsNum += zyListBeans.get(i).getGoods().size();
                        }
                        tvGoodsNum.setText(goodsNum+"");
                    }else{
                        tvGoodsNum.setVisibility(View.VISIBLE);
                        tvGoodsNum.setText("0");
                    }
                }

            }

            @Override
            public void onError(String msg, int errorCode) {
                ToastUtil.show(msg);
            }
        },SearchResultActivity.class);
    }


    //筛选按钮恢复未筛选样式
    private void searchWithNullCondition() {
        tvScreen.setTextColor(getResources().getColor(R.color.txt_gray_2));
        Drawable left = getResources().getDrawable(R.drawable.transport_icon_filter_normal);
        tvScreen.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
    }

    /**
     * Marks the filter button as active, with blue text and the selected icon.
     */
    private void searchWithCondition() {
        tvScreen.setTextColor(getResources().getColor(R.color.txt_blue));
        Drawable left = getResources().getDrawable(R.drawable.icon_order_filter_selected);
        tvScreen.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
    }

    /**
     * Rebuilds every filter field from the drawer's current selections and requests page 1 with
     * the current sort. It returns early when there is no response data, no drawer adapter or no
     * navigator list.
     */
    private void confirmSearchConditionAndReq() {
        KeyBoardUtil.closeKeybord(SearchResultActivity.this);
        //对于没有后台返回数据筛选列表时，不进行请求
        if (datasBean == null)
            return;
        if (rightRecyclerView.getAdapter() == null)
            return;

        if (!ArrayUtil.hasData(alimamaNavigatorList))
            return;

        // All fields are cleared first, so any filter that is no longer checked is dropped from
        // the request.
        resetCondition();

        StringBuilder temp = new StringBuilder();

        for (int i = 0; i < alimamaNavigatorList.size(); i++) {
            SearchResultBean.DatasBean.AlimamaNavigatorBean parentBean = alimamaNavigatorList.get(i);
            if (parentBean.getChoice() == 1) {
                //1是单选，拼接catIds而来

                List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subBeanList = parentBean.getSubIds();
                // If several items are checked, the last one in list order becomes catIds.
                for (SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean subIdsBean:subBeanList){
                    if (subIdsBean.isChecked()){
                        catIds = subIdsBean.getId();
                    }
                }
            } else if (parentBean.getChoice() == 2) {
                //2是多选，拼接实际pidvid而来，先拼接每个大类多选的id，注意逗号分隔，最后用冒号分隔大类和小类
                String navid = alimamaNavigatorList.get(i).getId();
                if (parentBean.isMyAdd()){
                    //特殊自带类别，分开取
                    List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subBeanList = parentBean.getSubIds();
                    for (int j=0;j<subBeanList.size();j++){
                        // Levels 1 to 7 each map to their own field; any other level is ignored.
                        int level = subBeanList.get(j).getLevel();
                        switch (level){
                            case 1:
                                if (subBeanList.get(j).isChecked()){
                                    freeShipment = subBeanList.get(j).getId();
                                }
                                break;
                            case 2:
                                if (subBeanList.get(j).isChecked()){
                                    b2c = subBeanList.get(j).getId();
                                }
                                break;
                            case 3:
                                if (subBeanList.get(j).isChecked()){
                                    xfzbz = subBeanList.get(j).getId();
                                }
                                break;
                            case 4:
                                if (subBeanList.get(j).isChecked()){
                                    qtth = subBeanList.get(j).getId();
                                }
                                break;
                            case 5:
                                if (subBeanList.get(j).isChecked()){
                                    jhs = subBeanList.get(j).getId();
                                }
                                break;
                            case 6:
                                if (subBeanList.get(j).isChecked()){
                                    jpmj = subBeanList.get(j).getId();
                                }
                                break;
                            case 7:
                                if (subBeanList.get(j).isChecked()){
                                    dpyhq = subBeanList.get(j).getId();
                                }
                                break;
                        }
                    }
                }else{
                    List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subBeanList = parentBean.getSubIds();
                    // Builds a comma-separated list of the checked ids of this group; a group with
                    // nothing checked adds nothing to temp.
                    StringBuilder tempStr = new StringBuilder();
                    for (int j = 0; j < subBeanList.size(); j++) {
                        if (subBeanList.get(j).isChecked()) {
                            String subId = subBeanList.get(j).getId();
                            if (!"".equals(tempStr.toString())) {
                                tempStr.append("," + subId);
                            }else{
                                tempStr.append(subId);
                            }
                        }
                    }
                    if (!"".equals(tempStr.toString())) {
                        // Each group adds navid:ids; to temp. For example, group A with 1 and 2
                        // checked and group B with 3 checked give A:1,2;B:3; before the last
                        // semicolon is cut below.
                        temp.append(navid).append(":").append(tempStr).append(";");
                    }
                }
            }
        }

        if(temp.length()!=0){
            // Drops the final semicolon. When no multi-choice item is checked, pidvid stays null.
            pidvid=temp.substring(0,temp.toString().length()-1);
        }else{
            pidvid=null;
        }

        //取得最低价和最高价
        ScreenConditionsAdapter adapter = (ScreenConditionsAdapter) rightRecyclerView.getAdapter();
        if (adapter != null ){
            // A price of 0 or less means no bound and leaves the field null.
            if (adapter.getMinPrice() > 0){
                minPrice = adapter.getMinPrice()+"";
            }
            if (adapter.getMaxPrice() > 0){
                maxPrice = adapter.getMaxPrice()+"";
            }

            // A reversed range is swapped, so min 50 and max 20 are sent as minPrice 20 and
            // maxPrice 50.
            if (adapter.getMinPrice() > 0 && adapter.getMaxPrice() > 0
                    && adapter.getMinPrice() > adapter.getMaxPrice()){
                String MIN = minPrice;
                minPrice = maxPrice;
                maxPrice = MIN;
            }
        }

        //关闭筛选条件界面
        mDrawerLayout.closeDrawer(relRightLayout);

        // Filtering restarts paging. Passing false below keeps the drawer as set and shows the
        // filter button as active.
        currentPage = 1;

        if (currentSort == 0 || currentSort == 2) {
            getSearchResultByConditions(false,null,null,currentPage+"",
                    catIds,pidvid,freeShipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,currentSort+"",null,minPrice,maxPrice);
        } else if (currentSort == 3 || currentSort == 4 || currentSort == 9) {
            getSearchResultByConditions(false,null,null,currentPage+"",
                    catIds,pidvid,freeShipment,b2c,xfzbz,qtth,jhs,jpmj,dpyhq,null,currentSort+"",minPrice,maxPrice);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the transport list, and the count is refreshed whatever the result
        // code.
        if (requestCode == 100)
            getAddedZyDatas();
    }

    /**
     * Callback for paging requests; it is reused until a new first-page search replaces it, and
     * unlike the first-page callback it does not touch the loading layout or reset isEnd.
     */
    private class MyHttpBaseResponseCallback extends HttpBaseResponseCallback<SearchResultBean>{

        @Override
        public void onBefore(Request request, int id) {
            isLoading=true;
        }

        @Override
        public void onAfter(int id) {
            // A callback replaced by a newer search skips its effects, so the newer request's
            // loading and page state are left untouched.
            if (this != mLoadingMoreCallBack) return;
            isLoading = false;
        }

        @Override
        public void onSuccess(SearchResultBean response) {
            if (this != mLoadingMoreCallBack) return;
            List<SearchResultBean.DatasBean> dataBeen=response.getDatas();
            if (ArrayUtil.hasData(dataBeen)){
                SearchResultBean.DatasBean result=dataBeen.get(0);
                //放回当前页数
                currentPage = response.getToPage();
                if (result.getPaginator()!=null && currentPage==result.getPaginator().getPages()){
                    isEnd=true;
                }
                if (result.getIntResults()!=null){
                    // Appends to the list the current adapter was built with, then tells the
                    // adapter whether the end has been reached.
                    intResults.addAll(result.getIntResults());
                }
                searchResultAdapter.setEnd(isEnd);
                searchResultAdapter.notifyDataSetChanged();
            }else{
                // A page with no data is treated as the end of the results.
                isEnd=true;
                searchResultAdapter.setEnd(isEnd);
                searchResultAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onError(String msg, int errorCode) {
            if (this != mLoadingMoreCallBack) return;
            // Reverts the increment made in loadingMoreData, so the same page is requested again
            // on the next scroll.
            currentPage--;
            ToastUtil.show(msg);
        }
    }

    @Override
    public String getTCEventString() {
        // A fixed Chinese label for this screen.
        return "转运搜索结果页";
    }

}
