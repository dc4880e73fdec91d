/*
 * Lets the user search goods on one of two platforms, page through the results, tick items and
 * hand the ticked goods back to the caller. The search box's IME search action or a platform tab
 * click stores a keyword in mCurrentKeyWord. Sort and filter controls then change shared fields
 * (mCurrentSort, isJdPrice and the filter strings) and call getData, which routes to getTaoData or
 * getJdData by mCurrentPlatform. Both request callbacks fill the shared mDataList and pass it to
 * showTaobaoData, while isLoading and isEnd gate load-more paging. The filter drawer is only
 * filled from PLATFORM_TAO responses, and confirming it rewrites the filter fields before a fresh
 * first-page request. The add bar returns the checked goods either through EventBus or as an
 * activity result, chosen by an intent extra.
 */
package com.tormetec.bbs.activities.post;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateGoods;
import com.telvatia.pelsavel.http.bean.home.search.JdSearchResultBean;
import com.telvatia.pelsavel.http.bean.transport.SearchResultBean;
import com.telvatia.pelsavel.http.beantransfer.IDaigouSearch;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.utils.KeyboardUtils;
import com.telvatia.module.core.adapter.ScreenConditionsAdapter;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.SearchResultSortPop;
import com.tormetec.bbs.adapter.BbsSearchPlatformAdapter;
import com.tormetec.bbs.bean.PostSelectGoodsbean;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布购买选择具体的商品页面
 */
public class BbsSearchPlatformActivity extends PridaLixBaseActivity implements View.OnClickListener {

    /**
     * Clear button for the search box; the text watcher in initEvent keeps it visible only while
     * the box holds text.
     */
    private ImageView mIvClearEditext;
    /**
     * Intent extra holding the goods list the caller already has; initData reads it and
     * showTaobaoData hands it to the adapter.
     */
    public static final String KEY_SELCTED_PLATFORM = "bbs_search_platform";
    //社区入口
    public static final String KEY_PAKAGE_INTO = "key_pakage_into";
    /**
     * When the KEY_PAKAGE_INTO extra equals this value, the add bar posts the checked goods on
     * EventBus; for any other value, or none, it returns them with setResult.
     */
    public static final String VALUE_PAKAGE_INTO = "value_pakage_into";
    //请求数据 实体对象(页面数据的集合)
    private ArrayList<BbsAssociateGoods> selectedGoods;
    /**
     * Read once in initData and null when the extra is absent, which sends the add bar down the
     * setResult path.
     */
    private String pakageInto;
    private EditText mSearchET;

    //颜色值
    private final int COLOR_SELECT = 0xff1268bb;
    /**
     * COLOR_SELECT above and this value are opaque ARGB ints passed directly to setTextColor for
     * highlighted and plain sort, filter and price labels.
     */
    private final int COLOR_UN_SELECT = 0xff666666;

    /**
     * Sent as the page size of both requests, used to derive the next page number in getData, and
     * used to detect the last page: a response with fewer rows than this sets isEnd.
     */
    private final int PAGE_SIZE = 30;//默认请求的一页数据大小
    /**
     * mCurrentPlatform takes PLATFORM_TAO or PLATFORM_JD; getData treats any value other than
     * PLATFORM_TAO as the Jd branch.
     */
    private final int PLATFORM_TAO = 0;//选定是淘宝
    private final int PLATFORM_JD = 1;//选定是 京东
    private TextView mTvTaobaoPlatform;// 淘宝页面显示
    private TextView mTvJingdongPlatform;// 京东页面显示
    private TextView mLineTaobaoPlatform;//选中平台状态线条 (淘宝页面)
    private TextView mLineJingdongPlatform;//选中平台状态线条 (京东页面)
    private LinearLayout mLlSearchPlatfor;
    private RelativeLayout mLlPlatforAttribute;
    private RefreshRecyclerView mRefreshRecyclerView;

    /*********************************************toolbar*************************************************/
    private TextView mDefaultSortTV;
    private TextView mAmountSortTV;
    private TextView mJdAllTV;
    private TextView mJdPriceTV;
    private View mTaoMenuView;
    private View mJdMenuView;
    private ImageView mDefaultSortIconIV;
    private TextView mFilterTV;
    private ImageView mFilterIV;

    private BbsSearchPlatformAdapter mAdapter;//显示数据的适配器

    /**
     * Starts on PLATFORM_TAO. Only the two tab clicks in onClick change it.
     */
    private int mCurrentPlatform = PLATFORM_TAO;
    /**
     * Sort code for the Tao search. getData sends 0 and 2 as sortType and sends 3, 4 and 9 as
     * isDesc. It starts at 0 to match the default label, so switchTaobaoSort(0) is a no-op until
     * another sort has been chosen.
     */
    private int mCurrentSort = 0;
    /**
     * Price-sort flag sent unchanged to getJdData. It changes only through switchJdSort, which
     * ignores a request to set the value it already holds.
     */
    private boolean isJdPrice = false;
    /**
     * Set in onSuccess when a page returns fewer than PAGE_SIZE rows or a later page returns
     * nothing, and cleared in each onBefore. canLoadMore returns its inverse.
     */
    private boolean isEnd;
    /**
     * True from onBefore to onAfter of either request, so the list does not start another
     * load-more while one is running.
     */
    private boolean isLoading;
    /**
     * getData returns at once while this is null or empty; reGetData relies on that to suppress a
     * request.
     */
    private String mCurrentKeyWord;//当前输入框里面的关键字
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mFilterRL;
    private RecyclerView mFilterRecyclerView;
    /**
     * First result block of the latest Tao response used to build the drawer. It is null before
     * any such response and after resetSearchCondition, and the ll_filter click refuses to open
     * the drawer while it is null.
     */
    private SearchResultBean.DatasBean mCurrentDataBean;
    /**
     * Holds the user's filter choices and price bounds; confirmSearchConditionAndReq reads them to
     * rebuild the request fields.
     */
    private ScreenConditionsAdapter mFilterAdapter;
    private LoadingLayout mLoadingLayout;
    /**
     * Add bar, toggled by the adapter's check callback in showTaobaoData.
     */
    private RelativeLayout mRlAddGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base setup, enables edge tracking on the swipe-back layout with the value 1
        // and sets the light-status-bar system UI flag.
        super.onCreate(savedInstanceState);
        //设置侧滑返回
        getSwipeBackLayout().setEdgeTrackingEnabled(1);
        //设置字体为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected int setView() {
        // This layout must contain every id looked up in initView and initEvent, because each
        // lookup result is used without a null check.
        return R.layout.module_bbs_activity_search_platform_result;
    }

    @Override
    protected void initView() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mFilterRL = findViewById(R.id.rel_right_drawer);
        mRlAddGoods = findViewById(R.id.bbs_rl_search_platform_add);

        //定义控件
        mSearchET = findViewById(R.id.et_search_platform_title);
        mTvTaobaoPlatform = findViewById(R.id.bbs_tv_search_platform_taobao);
        mTvJingdongPlatform = findViewById(R.id.bbs_tv_search_platform_jingdong);

        mLineTaobaoPlatform = findViewById(R.id.bbs_line_search_platform_taobao);
        mLineJingdongPlatform = findViewById(R.id.bbs_line_search_platform_jingdong);

        mDefaultSortTV = findViewById(R.id.tv_sort_default);
        mAmountSortTV = findViewById(R.id.tv_sort_amount);
        mJdAllTV = findViewById(R.id.tv_jd_all);
        mJdPriceTV = findViewById(R.id.tv_jd_price);

        mTaoMenuView = findViewById(R.id.rl_taobao);
        mJdMenuView = findViewById(R.id.ll_jd);

        mDefaultSortIconIV = findViewById(R.id.iv_default_icon);
        mFilterTV = findViewById(R.id.tv_filter);
        mFilterIV = findViewById(R.id.iv_filter);
        mIvClearEditext = findViewById(R.id.bbs_iv_platform_clear);

        mLlSearchPlatfor = findViewById(R.id.bbs_ll_search_platform_selected);
        mLlPlatforAttribute = findViewById(R.id.bbs_Rl_search_platform_attribute);

        mFilterRecyclerView = findViewById(R.id.right_recyclerView);
        // The filter list needs its layout manager before setFilterData attaches a
        // ScreenConditionsAdapter.
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshRecyclerView = findViewById(R.id.refresh_recycler_view);
        // Pull-to-refresh is off, so onTopRefresh below stays empty. New data comes only from
        // load-more at the bottom, the LoadingLayout reload click, or the search and sort actions.
        mRefreshRecyclerView.enableTopRefresh(false);
    }

    @Override
    protected void initEvent() {
        //取消按钮点击事件
        findViewById(R.id.bbs_tv_search_platform_cancel).setOnClickListener(this);
        // The platform tabs, sort, filter, drawer and add controls all go to the shared onClick,
        // which drops fast double clicks.
        findViewById(R.id.bbs_Rl_search_platform_taobao).setOnClickListener(this);
        findViewById(R.id.bbs_Rl_search_platform_jingdong).setOnClickListener(this);

        findViewById(R.id.ll_sort_all).setOnClickListener(this);
        findViewById(R.id.ll_sort_all).setOnClickListener(this);
        findViewById(R.id.ll_sort_amount).setOnClickListener(this);
        findViewById(R.id.ll_filter).setOnClickListener(this);
        findViewById(R.id.tv_right_drawer_reset).setOnClickListener(this);
        findViewById(R.id.tv_right_drawer_confirm).setOnClickListener(this);
        mJdAllTV.setOnClickListener(this);
        mJdPriceTV.setOnClickListener(this);
        mRlAddGoods.setOnClickListener(this);

        /*************************************************点击事件************************************************/
        mIvClearEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that arrives too soon after the previous one.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Setting empty text fires onTextChanged, which then hides this button.
                mSearchET.setText("");
            }
        });
        mSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the programmatic setText from the clear button, so
                // the button's visibility always follows the box content.
                if (StringUtil.isEmpty(mSearchET.getText())) {
                    mIvClearEditext.setVisibility(View.GONE);
                } else {
                    mIvClearEditext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search, and text that trims to empty is
                // ignored. The listener returns true for every action, so the editor event is
                // always consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索键执行搜索操作
                    String keyword = mSearchET.getText().toString().trim();
                    if (!StringUtil.isEmpty(keyword)) {
                        search(keyword);
                    }
                }
                return true;
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a page-1 failure, reload requests page 1 again with the current keyword,
                // sort and filter fields.
                getData(true);
            }
        });

        // Declared final so the scroll listener and click listener below can capture it.
        final View mGoTopView = findViewById(R.id.v_go_top);

        mRefreshRecyclerView.addRecyclerViewScrolListener(new RecyclerView.OnScrollListener() {// 监听 滚动组件 滚动距离
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast assumes the refresh view uses a LinearLayoutManager. Visibility is
                // updated when the scroll state changes, not on every scrolled pixel.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int forstShowPosition = layoutManager.findFirstVisibleItemPosition();// 第一个可见的项目
                // With the first visible position at 0 the go-top view is hidden; at position 5 it
                // is shown.
                mGoTopView.setVisibility(forstShowPosition > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mGoTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefreshRecyclerView.smoothScrollToPosition(0);
            }
        });

        // The refresh view calls onLoadMore only while canLoadMore is true and isLoading is false,
        // so paging stops once isEnd is set.
        mRefreshRecyclerView.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onLoadMore() {
                // A non-refresh fetch; getData derives the next page number from the adapter's
                // item count.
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

            @Override
            public void onTopRefresh() {

            }

        });

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View arg0) {
                // The drawer is unlocked while open so it can be dragged shut.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View arg0) {
                // Relocked closed, so an edge swipe cannot open it; only the ll_filter click opens
                // it, and only when filter data exists.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerSlide(View arg0, float arg1) {
            }

            @Override
            public void onDrawerStateChanged(int arg0) {
            }
        });
        /*************************************************点击事件************************************************/

    }

    @Override
    protected void initData() {
        //发布购买平台搜索页面
        selectedGoods = (ArrayList<BbsAssociateGoods>) getIntent().getSerializableExtra(KEY_SELCTED_PLATFORM);
        pakageInto = getIntent().getStringExtra(KEY_PAKAGE_INTO);
        mDrawerLayout.setDrawerShadow(R.color.transparent2, Gravity.START);
        // Locked closed from the start, matching the drawer listener's relock on close.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    /**
     * Shared by both platforms. A page-1 response clears it and later pages append, so switching
     * platform replaces the rows once the first page arrives.
     */
    private List<IDaigouSearch> mDataList = new ArrayList<>();//所有数据

    /**
     * 显示淘宝数据
     */
    private void showTaobaoData() {
        // Creates the adapter once and keeps reusing it for both platforms. The comparison also
        // covers the first call, when the view has no adapter yet.
        if (mRefreshRecyclerView.getAdapter() == null || mRefreshRecyclerView.getAdapter() != mAdapter) {
            mAdapter = new BbsSearchPlatformAdapter(this, selectedGoods);
            mRefreshRecyclerView.setAdapter(mAdapter);
            //设置接口回调
            mAdapter.setSelectCallback(new BbsSearchPlatformAdapter.Callback() {
                @Override
                public void onCheckChange(boolean isChecked) {
                    //复选框点击回调 显示或隐藏底部添加按钮
                    if (isChecked && ArrayUtil.hasData(mDataList)) {
                        mRlAddGoods.setVisibility(View.VISIBLE);
                    } else {
                        mRlAddGoods.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The same list reference is handed over on every call, and the notify below redraws it.
        mAdapter.setDatas(mDataList);
        mRefreshRecyclerView.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        // Every click routed here is dropped when it comes too soon after the previous one.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.bbs_tv_search_platform_cancel) {//取消
            finish();
        } else if (id == R.id.bbs_Rl_search_platform_taobao) {//淘宝
            // Takes the current box text even if search was never pressed; refreshPlatform then
            // fetches only if that text is not empty.
            mCurrentKeyWord = mSearchET.getText().toString().trim();
            mTvTaobaoPlatform.setTextColor(ResourceUtil.getColor(R.color.t333));
            mTvJingdongPlatform.setTextColor(ResourceUtil.getColor(R.color.t999));
            mLineTaobaoPlatform.setVisibility(View.VISIBLE);
            mLineJingdongPlatform.setVisibility(View.GONE);
            mCurrentPlatform = PLATFORM_TAO;

            mTaoMenuView.setVisibility(View.VISIBLE);
            mJdMenuView.setVisibility(View.GONE);
            // Resets the sort controls and requests page 1 for the newly selected platform.
            refreshPlatform();
        } else if (id == R.id.bbs_Rl_search_platform_jingdong) {//京东
            mCurrentKeyWord = mSearchET.getText().toString().trim();
            mTvTaobaoPlatform.setTextColor(ResourceUtil.getColor(R.color.t999));
            mTvJingdongPlatform.setTextColor(ResourceUtil.getColor(R.color.t333));
            mLineTaobaoPlatform.setVisibility(View.GONE);
            mLineJingdongPlatform.setVisibility(View.VISIBLE);
            mCurrentPlatform = PLATFORM_JD;

            mTaoMenuView.setVisibility(View.GONE);
            mJdMenuView.setVisibility(View.VISIBLE);
            refreshPlatform();
        } else if (id == R.id.ll_sort_all) {//综合排序
            showSelectPop();
        } else if (id == R.id.ll_sort_amount) {//销量从高到低
            switchTaobaoSort(9);
        } else if (id == R.id.ll_filter) {//旁滑筛选
            // The keyboard is closed before the checks below, so a refused open still closes it.
            KeyboardUtils.close(this);
            // No drawer content exists before the first successful Tao response or after
            // resetSearchCondition, so the click is ignored then.
            if (mCurrentDataBean == null || mFilterAdapter == null) {
                return;
            }
            mDrawerLayout.openDrawer(mFilterRL);
        } else if (id == R.id.tv_right_drawer_reset) {//重置
            // Reset clears the highlight, the drawer data and the filter fields, then refetches
            // page 1. Because mFilterAdapter is now null, that response rebuilds the drawer from
            // scratch.
            setFilterSelect(false);
            resetSearchCondition();
            getData(true);
            mDrawerLayout.closeDrawer(mFilterRL);
        } else if (id == R.id.tv_right_drawer_confirm) {//确定
            // Highlights the filter label and applies the drawer's current choices.
            setFilterSelect(true);
            confirmSearchConditionAndReq();
        } else if (id == R.id.tv_jd_price) {
            switchJdSort(true);
        } else if (id == R.id.tv_jd_all) {
            switchJdSort(false);
        } else if (id == R.id.bbs_rl_search_platform_add) {

            //获取所有勾选的商品
            ArrayList<BbsAssociateGoods> checkGoods = mAdapter.getCheckedAllGoods();


            //判断入口
            if (!StringUtil.isEmpty(pakageInto) && VALUE_PAKAGE_INTO.equals(pakageInto)) {
                //数据传递到发布购买页面
                PostSelectGoodsbean selectGoodsbean = new PostSelectGoodsbean(checkGoods);
                // Posted on the default bus. The activity finishes whether or not anything is
                // subscribed for PostSelectGoodsbean.
                EventBus.getDefault().post(selectGoodsbean);
                finish();

            } else {
                //通过结果返回数据
                Intent intent = new Intent();
                // The list goes under the key data as a Serializable extra, which the calling
                // activity reads in its result handler.
                intent.putExtra("data", checkGoods);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * 刷新
     */
    private void refreshPlatform() {
        // Both sorts go back to their defaults without a request each, so only getData(true) below
        // fires, with one page-1 request for the new platform.
        switchTaobaoSort(0, false);
        switchJdSort(false, false);
        getData(true);
    }

    /**
     * 设置筛选数据
     */
    private void setFilterData(SearchResultBean.DatasBean data) {
        // Stored even when the navigator list is empty, so the ll_filter click can still open the
        // drawer afterwards.
        this.mCurrentDataBean = data;
        List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigatorArray = data.getAlimamaNavigator();
        if (ArrayUtil.hasData(alimamaNavigatorArray)) {
            // Picking a single-choice option applies the filter immediately, as if confirm had
            // been tapped.
            mFilterAdapter = new ScreenConditionsAdapter(this, alimamaNavigatorArray, true, new ScreenConditionsAdapter.CallBack() {
                @Override
                public void singleChoiceClick() {
                    setFilterSelect(true);
                    confirmSearchConditionAndReq();
                }
            });
            mFilterRecyclerView.setAdapter(mFilterAdapter);
        } else {
            //alimamaNavigator[]是null 本地添加必备数据
            data.setAlimamaNavigator(new ArrayList<SearchResultBean.DatasBean.AlimamaNavigatorBean>());
            List<SearchResultBean.DatasBean.AlimamaNavigatorBean> compulsoryBeanArray = data.getAlimamaNavigator();
            mFilterAdapter = new ScreenConditionsAdapter(this, compulsoryBeanArray, true, new ScreenConditionsAdapter.CallBack() {
                @Override
                public void singleChoiceClick() {
                }
            });
            mFilterRecyclerView.setAdapter(mFilterAdapter);
        }
    }


    /**
     * 进行页面的搜索
     */
    private void search(String keyword) {
        // The new keyword is stored before reGetData so its request uses it.
        mCurrentKeyWord = keyword;
        //隐藏键盘
        KeyBoardUtil.closeKeybord(this);
        // reGetData returns to the default sort and clears all filters before fetching, so each
        // new search starts unfiltered.
        reGetData();
    }


    /**
     * 设置筛选条件选中
     *
     * @param isSelect 是否选择 筛选条件
     */
    private void setFilterSelect(boolean isSelect) {
        // True highlights the filter label and icon; false restores the plain ones.
        mFilterTV.setTextColor(isSelect ? COLOR_SELECT : COLOR_UN_SELECT);
        mFilterIV.setImageResource(isSelect ? R.drawable.icon_order_filter_selected : R.drawable.transport_icon_filter_normal);
    }


    /**
     * Filter request fields passed to ZyApi.search in getTaoData. Null means the condition is
     * unset; clearFilters nulls all of them together.
     */
    private String catIds = null;
    private String pidvid = null;
    private String freeShipment = null;
    private String b2cService = null;
    private String packingService = null;
    private String otherService = null;
    private String groupBuy = null;
    private String fullReduction = null;
    private String storeCoupon = null;
    private String minPrice = null;
    private String maxPrice = null;

    /**
     * 确定筛选条件
     * <p>
     * 拿到筛选条件，然后重新请求数据
     */
    private void confirmSearchConditionAndReq() {
        // Closes the keyboard first, since the price fields in the drawer may still have focus.
        KeyBoardUtil.closeKeybord(this);
        if (mFilterAdapter == null) {
            return;
        }
        // The adapter's list reflects each option's checked state at the moment confirm is tapped.
        List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigator = mFilterAdapter.getAlimamaNavigatorBeanList();
        if (alimamaNavigator == null) {
            return;
        }
        // Clearing first means only what is checked now survives, with no leftovers from an
        // earlier confirm.
        clearFilters();

        StringBuilder pidvidStringBuilder = new StringBuilder();
        for (int i = 1; i < alimamaNavigator.size(); i++) {//从1开始，跳过第0项
            SearchResultBean.DatasBean.AlimamaNavigatorBean bean = alimamaNavigator.get(i);

            // Choice 1 is the category group. Every checked sub-item overwrites catIds, so the
            // last checked one wins.
            if (bean.getChoice() == 1) {
                List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds = bean.getSubIds();
                for (SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean subIdsBean : subIds) {
                    if (subIdsBean.isChecked()) {
                        catIds = subIdsBean.getId();
                    }
                }
            } else if (bean.getChoice() == 2) {
                // Property id that prefixes this group's checked values in pidvid.
                String propertyId = alimamaNavigator.get(i).getId();

                // Locally added service entries map each sub-item's level, 1 to 7, onto its own
                // request field. Like catIds and pidvid, these fields are cleared at the start of
                // this method, so an unchecked item sends no value.
                if (bean.isMyAdd()) {//本地添加的服务筛选项
                    List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds = bean.getSubIds();
                    for (int j = 0; j < subIds.size(); j++) {
                        if (subIds.get(j).getLevel() == 1) {
                            if (subIds.get(j).isChecked()) {
                                freeShipment = subIds.get(j).getId();
                            }
                        } else if (subIds.get(j).getLevel() == 2) {
                            if (subIds.get(j).isChecked()) {
                                b2cService = subIds.get(j).getId();
                            }
                        } else if (subIds.get(j).getLevel() == 3) {
                            if (subIds.get(j).isChecked()) {
                                packingService = subIds.get(j).getId();
                            }
                        } else if (subIds.get(j).getLevel() == 4) {
                            if (subIds.get(j).isChecked()) {
                                otherService = subIds.get(j).getId();
                            }
                        } else if (subIds.get(j).getLevel() == 5) {
                            if (subIds.get(j).isChecked()) {
                                groupBuy = subIds.get(j).getId();
                            }
                        } else if (subIds.get(j).getLevel() == 6) {
                            if (subIds.get(j).isChecked()) {
                                fullReduction = subIds.get(j).getId();
                            }
                        } else if (subIds.get(j).getLevel() == 7) {
                            if (subIds.get(j).isChecked()) {
                                storeCoupon = subIds.get(j).getId();
                            }
                        }
                    }
                } else {
                    List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds = bean.getSubIds();
                    // Joins the checked sub-ids with commas; for example, checked ids a and c give
                    // a,c.
                    StringBuilder subIdsStringBuilder = new StringBuilder();
                    for (int j = 0; j < subIds.size(); j++) {//获取规格子id
                        if (subIds.get(j).isChecked()) {
                            String subId = subIds.get(j).getId();
                            if (!"".equals(subIdsStringBuilder.toString())) {
                                subIdsStringBuilder.append("," + subId);
                            } else {
                                subIdsStringBuilder.append(subId);
                            }
                        }
                    }
                    // A group with nothing checked adds nothing; otherwise it adds propertyId:ids;
                    // to pidvid.
                    if (!StringUtil.isEmpty(subIdsStringBuilder.toString())) {
                        pidvidStringBuilder.append(propertyId).append(":").append(subIdsStringBuilder).append(";");
                    }
                }
            }
        }

        // Drops the trailing semicolon, so 10:a,b;11:c; becomes 10:a,b;11:c. When no group is
        // checked, pidvid stays null.
        if (pidvidStringBuilder.length() != 0) {
            pidvid = pidvidStringBuilder.substring(0, pidvidStringBuilder.toString().length() - 1);
        }
        // A price of zero or less counts as unset. As with the service fields, minPrice or
        // maxPrice stays cleared when the new value is not positive.
        if (mFilterAdapter.getMinPrice() > 0) {
            minPrice = "" + mFilterAdapter.getMinPrice();
        }
        if (mFilterAdapter.getMaxPrice() > 0) {
            maxPrice = "" + mFilterAdapter.getMaxPrice();
        }

        // Swaps bounds entered in reverse. For example, min 50 and max 20 leave minPrice as 20 and
        // maxPrice as 50.
        if (mFilterAdapter.getMinPrice() > 0 && mFilterAdapter.getMaxPrice() > 0) {
            if (mFilterAdapter.getMinPrice() > mFilterAdapter.getMaxPrice()) {
                String temp = minPrice;
                minPrice = maxPrice;
                maxPrice = temp;
            }
        }
        mDrawerLayout.closeDrawer(mFilterRL);
        // Fetches a fresh page 1 with the new fields. The second argument is false, so the drawer
        // keeps the user's choices.
        getData(true, false);
    }


    /**
     * 获取搜索数据
     *
     * @param isRefresh 是否是刷新页面操作
     */
    private void getData(final boolean isRefresh) {
        // A plain fetch never asks for the filter conditions to be rebuilt.
        getData(isRefresh, false);
    }

    /**
     * 获取搜索数据
     *
     * @param isRefresh          是否是刷新页面操作
     * @param isClearFilterCondition 是否需要重置筛选条件
     */
    private void getData(final boolean isRefresh, boolean isClearFilterCondition) {
        // With no keyword there is nothing to search; no request is made and no loading state
        // changes.
        if (StringUtil.isEmpty(mCurrentKeyWord)) {
            return;
        }

        // Page 1 on refresh; otherwise the next page after the rows shown. For example, 60 items
        // with PAGE_SIZE 30 gives page 3.
        final int currentPage = isRefresh ? 1 : mAdapter.getItemCount() / PAGE_SIZE + 1;

        if (mCurrentPlatform == PLATFORM_TAO) {
            // Codes 0 and 2 go as sortType, while 3, 4 and 9 go as isDesc with sortType null.
            switch (mCurrentSort) {
                case 0:
                case 2:
                    getTaoData(null, currentPage, "" + mCurrentSort, null, isRefresh && isClearFilterCondition);
                    break;
                case 3:
                case 4:
                case 9://销量从高到低
                    getTaoData(null, currentPage, null, "" + mCurrentSort, isRefresh && isClearFilterCondition);
                    break;
                // Any other sort code sends no request.
                default:
                    break;
            }
        } else {
            // The Jd request takes only the keyword, the page and isJdPrice; the Tao filter fields
            // are not sent.
            getJdData(currentPage);
        }
    }

    /**
     * 获取数据
     *
     * @param categoryId 商品的目录ID
     * @param page       页数
     * @param sortType   不同的分类
     * @param isClearFilterCondition 是否需要重置筛选条件
     */
    private void getTaoData(String categoryId, final int page, String sortType, String isDesc, final boolean isClearFilterCondition) {
        // Passes the keyword, page size, page and every filter field, with the sort placed in
        // sortType or isDesc by the caller. The category id and the argument after maxPrice are
        // null here.
        ZyApi.search(mCurrentKeyWord, categoryId, "" + PAGE_SIZE, "" + page, catIds, pidvid, freeShipment, b2cService, packingService,
                otherService, groupBuy, fullReduction, storeCoupon, sortType, isDesc, minPrice, maxPrice, null, true,
                new HttpBaseResponseCallback<SearchResultBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // isEnd is cleared so paging can resume after a new query, and the
                        // full-screen spinner appears only for page 1.
                        isLoading = true;
                        isEnd = false;
                        if (page == 1) {
                            mLoadingLayout.showLoading();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // Runs after the request ends, which lets load-more fire again.
                        isLoading = false;
                    }

                    @Override
                    public void onSuccess(SearchResultBean response) {
                        // Counts as data only when the response has result blocks and the first
                        // block has rows; anything else falls to the no-data branch.
                        if (response != null && ArrayUtil.hasData(response.getDatas())
                                && ArrayUtil.hasData(response.getDatas().get(0).getIntResults())) {
                            mLoadingLayout.showSuccess();
                            if (page == 1) {
                                mDataList.clear();
                            }
                            mLoadingLayout.showSuccess();
                            // The platform tab row is made visible here, after a successful Tao
                            // response.
                            mLlSearchPlatfor.setVisibility(View.VISIBLE);
                            mLlPlatforAttribute.setVisibility(View.VISIBLE);
                            mDataList.addAll(response.getDatas().get(0).getIntResults());
                            // A full page of 30 rows leaves isEnd false; a page of 12 rows sets
                            // it, stopping load-more.
                            isEnd = response.getDatas().get(0).getIntResults().size() < PAGE_SIZE;
                            showTaobaoData();

                            // Rebuilds the drawer when asked to or when no usable filter data
                            // exists yet. Otherwise the existing choices are kept.
                            if (isClearFilterCondition || mCurrentDataBean == null || mFilterAdapter == null ||
                                    !ArrayUtil.hasData(mFilterAdapter.getAlimamaNavigatorBeanList())) {//如果 没有LIST
                                setFilterData(response.getDatas().get(0));
                            } else {//已有筛选数据时保持不变，避免搜索刷新冲掉已选好的条件
                                // Gives a bean that lost its navigator list the adapter's list, so
                                // the two stay in step.
                                if (mCurrentDataBean.getAlimamaNavigator() == null && mFilterAdapter != null) {
                                    mCurrentDataBean.setAlimamaNavigator(mFilterAdapter.getAlimamaNavigatorBeanList());
                                }
                            }

                        } else {
                            // An empty page 1 shows the no-data view. An empty later page just
                            // ends paging and redraws the list.
                            if (page == 1) {
                                mLoadingLayout.showNoData();
                            } else {
                                isEnd = true;
                                mRefreshRecyclerView.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg, int id) {
                        // A page-1 failure shows the full net-error view with reload; a later
                        // failure shows the list's inline error. Either way the message is
                        // toasted.
                        if (page == 1) {
                            mLoadingLayout.showNetError();
                        } else {
                            mRefreshRecyclerView.showError();
                        }
                        ToastUtil.show(errorMsg);
                    }
                }, BbsSearchPlatformActivity.class);

    }


    /**
     * Jd search for one page using the keyword and isJdPrice. The callback mirrors getTaoData's
     * loading, paging and error handling but never touches the filter drawer.
     */
    private void getJdData(final int currPage) {
        HomeApi.getJdSearchResult(mCurrentKeyWord, "" + currPage, "" + PAGE_SIZE, isJdPrice,
                new HttpBaseResponseCallback<JdSearchResultBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        isLoading = true;
                        isEnd = false;
                        if (currPage == 1) {
                            mLoadingLayout.showLoading();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        isLoading = false;
                    }

                    @Override
                    public void onSuccess(JdSearchResultBean response) {
                        // Here any non-empty data list counts as a result.
                        if (response != null && ArrayUtil.hasData(response.getDatas())) {
                            mLoadingLayout.showSuccess();
                            if (currPage == 1) {
                                mDataList.clear();
                            }
                            mLoadingLayout.showSuccess();
                            mLlPlatforAttribute.setVisibility(View.VISIBLE);
                            // Forces the Jd sort menu to show and the Tao menu to hide whenever Jd
                            // data arrives.
                            mTaoMenuView.setVisibility(View.GONE);
                            mJdMenuView.setVisibility(View.VISIBLE);
                            mDataList.addAll(response.getDatas());
                            // Fewer than PAGE_SIZE rows marks the last page, as in getTaoData.
                            isEnd = response.getDatas().size() < PAGE_SIZE;
                            showTaobaoData();
                        } else {
                            if (currPage == 1) {
                                mLoadingLayout.showNoData();
                            } else {
                                isEnd = true;
                                mRefreshRecyclerView.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg, int id) {
                        if (currPage == 1) {
                            mLoadingLayout.showNetError();
                        } else {
                            mRefreshRecyclerView.showError();
                        }
                        ToastUtil.show(errorMsg);
                    }
                }, BbsSearchPlatformActivity.class);
    }


    /**
     * 重新 获取数据
     */
    private void reGetData() {
        // Blanks the keyword so that, if switchTaobaoSort(0) does change the sort, its
        // getData(true) returns early. The keyword is then restored and the filters reset, leaving
        // a single request below.
        String mCopyKeyWord = mCurrentKeyWord;
        mCurrentKeyWord = null;
        switchTaobaoSort(0);
        mCurrentKeyWord = mCopyKeyWord;
        // Drops the drawer data so the coming response rebuilds it for the new keyword.
        resetSearchCondition();
        getData(true);
    }

    /**
     * 切换排序方式
     *
     * @param sort 排序标示
     */
    private void switchTaobaoSort(int sort) {
        switchTaobaoSort(sort, true);
    }

    /**
     * 切换排序方式，刷新需要
     *
     * @param sort          排序标示
     * @param isNeedRefresh 是否需要重新请求
     */
    private void switchTaobaoSort(int sort, boolean isNeedRefresh) {
        // Choosing the current sort again neither refreshes labels nor refetches.
        if (mCurrentSort == sort) {
            return;
        }
        mCurrentSort = sort;
        // Only case 0 resets the label text. For 2, 3 and 4 the text set by the sort popup stays,
        // and 9 highlights the sales label instead.
        switch (mCurrentSort) {
            case 0://综合排序
                mDefaultSortTV.setTextColor(COLOR_SELECT);
                mAmountSortTV.setTextColor(COLOR_UN_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal_light);
                mDefaultSortTV.setText(R.string.sort_comprehensive);
                break;
            case 9://销量（从高到低）
                mDefaultSortTV.setTextColor(COLOR_UN_SELECT);
                mAmountSortTV.setTextColor(COLOR_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.icon_arrow_down_gray_3);
                break;
            case 2:
            case 3:
            case 4:
                mDefaultSortTV.setTextColor(COLOR_SELECT);
                mAmountSortTV.setTextColor(COLOR_UN_SELECT);
                mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal_light);
                break;
            default:
                break;
        }
        // Callers pass false to change only the UI state, leaving the request to themselves.
        if (isNeedRefresh) {
            getData(true);
        }
    }

    /**
     * 切换京东排序
     *
     * @param isJdPrice 是否是按价格降序
     */
    private void switchJdSort(boolean isJdPrice) {
        switchJdSort(isJdPrice, true);
    }

    /**
     * 切换京东排序
     *
     * @param isJdPrice     是否是按价格降序
     * @param isNeedRefresh 是否需要重新请求
     */
    private void switchJdSort(boolean isJdPrice, boolean isNeedRefresh) {
        // Does nothing when the flag already matches, so repeated taps on the same option send no
        // request.
        if (isJdPrice == this.isJdPrice) {
            return;
        }
        this.isJdPrice = isJdPrice;
        mJdPriceTV.setTextColor(this.isJdPrice ? COLOR_SELECT : COLOR_UN_SELECT);
        mJdAllTV.setTextColor(this.isJdPrice ? COLOR_UN_SELECT : COLOR_SELECT);
        if (isNeedRefresh) {
            getData(true);
        }
    }


    /**
     * 重置所有的筛选条件
     */
    private void resetSearchCondition() {
        // With both nulled, the next Tao success rebuilds the drawer, and the ll_filter click
        // stays inert until then.
        mCurrentDataBean = null;
        mFilterAdapter = null;

        clearFilters();
    }

    /**
     * Clears only the request fields; the drawer adapter and its choices are kept, which lets
     * confirmSearchConditionAndReq rebuild the fields from them.
     */
    private void clearFilters() {
        catIds = null;
        pidvid = null;
        freeShipment = null;
        b2cService = null;
        packingService = null;
        otherService = null;
        groupBuy = null;
        fullReduction = null;
        storeCoupon = null;
        minPrice = null;
        maxPrice = null;
    }

    /**
     * 展示选择Pop
     */
    private void showSelectPop() {
        // The arrow icon points up while the popup is open; the dismiss listener below restores
        // it.
        KeyBoardUtil.closeKeybord(this);
        mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal_light_up);
        SearchResultSortPop sortPop = new SearchResultSortPop(this, new SearchResultSortPop.Callback() {
            @Override
            public void setSort(int sort, String sur, SearchResultSortPop pop) {
                // Picking the current sort leaves the popup open and changes nothing.
                if (sort == mCurrentSort) {
                    return;
                }
                mDefaultSortTV.setText(sur);
                switchTaobaoSort(sort);
                pop.dismiss();
            }
        }, mCurrentSort);
        // The popup is anchored under the default sort label, starting with mCurrentSort marked.
        sortPop.showPopupWindow(mDefaultSortTV);
        sortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDefaultSortIconIV.setImageResource(R.drawable.transport_icon_unfolded_normal_light);
            }
        });
    }

    @Override
    public int statusBarColor() {
        // Color resource the base activity uses for the status bar.
        return R.color.tfcfc;
    }


}
