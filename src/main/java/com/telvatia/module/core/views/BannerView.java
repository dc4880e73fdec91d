/*
 * Looping banner carousel whose content source is chosen by the banner_type XML attribute. On
 * construction it shows cached banners, or built-in asset banners for types 1 and 2, then starts a
 * network request. Types 0, 1, 2, 3 and 8 load banner items from HomeApi. Types 5 and 6 load
 * marketplace entries, and type 7 loads a single entry; these are converted into BannerItem. Every
 * result goes through setData, which rebuilds the pager adapter. Listeners set through the three
 * setters report whether type 5, 6 and 7 data arrived.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.api.SecondMarketApi;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.adapter.BannerAdapter;
import com.lzy.widget.CircleIndicator;
import com.lzy.widget.LoopViewPager;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * banner轮播图
 */
public class BannerView extends RelativeLayout {
    private LoadingLayout mLoadingLayout;
    private LoopViewPager mLoopViewPager;
    private CircleIndicator mCircleIndicator;

    private List<BannerItem> itemList;

    /**
     * Read once in the constructor and never changed, so the content source is fixed for the life
     * of the view.
     */
    private int mBannerType;
    private IsHasData mIsHasData;

    /**
     * Blocks overlapping requests. Set when a request starts and cleared in each callback's
     * onAfter.
     */
    private boolean isRequestingData = false;

    private RequestResult mRequestResult;
    /**
     * Raw marketplace entries from the latest type 5/6 response, or the single entry kept for type
     * 7.
     */
    private List<SecondRulesBean> mDatas;
    private ResultData mResutData;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        // Defaults to 0, the home index banner, when the attribute is absent.
        mBannerType = typedArray.getInt(R.styleable.BannerView_banner_type, 0);
        typedArray.recycle();
        initViews();
    }

    /**
     * 初始化banner的所有布局
     */
    private void initViews() {
        View view = View.inflate(getContext(), R.layout.layout_banner_view, this);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);
        mLoopViewPager = (LoopViewPager) view.findViewById(R.id.index_banner_viewpager);
        mCircleIndicator = (CircleIndicator) view.findViewById(R.id.index_banner_indicator);
        // Tapping the reload area on the error view repeats the network request.
        mLoadingLayout.setReloadingClick(view1 -> getBannerData());

        mCircleIndicator.setRadiusColor("#ccffffff", "#E6505F");
        // Binds an adapter before any data exists, so the pager and indicator are attached from
        // the start.
        setItem();

        getHistoryData();
        getBannerData();
    }

    public void setIsHasData(IsHasData isHasData) {
        this.mIsHasData = isHasData;
        // If type 6 data arrived before this listener was set, it is notified at once with the
        // first entry's name, so a late listener still gets the result.
        if (mBannerType == 6 && ArrayUtil.hasData(mDatas)) {
            mIsHasData.isHasData(true, mDatas.get(0).getName());
        }
    }

    public void setRequestResult(RequestResult requestResult) {
        mRequestResult = requestResult;
    }

    public void setResultData(ResultData datas) {
        mResutData = datas;
    }

    public interface IsHasData {
        void isHasData(boolean isHasData, String companyName);
    }

    public interface ResultData {
        void resultData(List<SecondRulesBean> datas);
    }

    public interface RequestResult {
        void resultCallback(boolean result);
    }

    private void setItem() {
        BannerAdapter adapter = new BannerAdapter(getContext(), itemList, mBannerType);
        // 设置Pager view
        mLoopViewPager.setAdapter(adapter);
        // 绑定指示器
        mCircleIndicator.setViewPager(mLoopViewPager);
        mCircleIndicator.invalidate();
        // The indicator is hidden only for type 6. It stays hidden after later setData calls,
        // because nothing makes it visible again.
        if (mBannerType == 6) {
            mCircleIndicator.setVisibility(GONE);
        }
    }

    /**
     * 给viewPage添加banner数据
     */
    public void setData(List<BannerItem> data) {
        // Replaces the list and builds a fresh adapter rather than updating the existing one.
        this.itemList = data;
        setItem();
    }

    /**
     * 向前切换viewPage
     */
    public void setPrevious() {
        // Wraps from the first page to the last: with 4 items, position 0 goes to 3.
        if (mLoopViewPager.getCurrentItem() == 0) {
            mLoopViewPager.setCurrentItem(itemList.size() - 1);
        } else {
            mLoopViewPager.setCurrentItem(mLoopViewPager.getCurrentItem() - 1);
        }
    }

    /**
     * 向后切换viewPage
     */
    public void setNext() {
        // Wraps from the last page to the first: with 4 items, position 3 goes to 0.
        if (mLoopViewPager.getCurrentItem() == itemList.size() - 1) {
            mLoopViewPager.setCurrentItem(0);
        } else {
            mLoopViewPager.setCurrentItem(mLoopViewPager.getCurrentItem() + 1);
        }
    }

    public void refresh() {
        getBannerData();
    }

    /**
     * Cache lookup comes first. The bundled asset defaults for types 1 and 2 are used only when
     * nothing is cached. When neither yields data, the view stays in its loading state for the
     * network request to fill.
     */
    public void getHistoryData() {
        List<BannerItem> banners = getBanner(mBannerType);
        // 没有缓存时，社区和发现页使用内置的默认数据
        if (!ArrayUtil.hasData(banners)) {
            switch (mBannerType) {
                case 1:
                    banners = getBBSBanner();
                    break;
                case 2:
                    banners = getFindBanner();
                    break;
            }
        }
        if (ArrayUtil.hasData(banners)) {
            mLoadingLayout.showSuccess();
            setData(banners);
        }
    }

    public void getBannerData() {
        // A request already in flight makes this call return without doing anything.
        if (isRequestingData) return;
        isRequestingData = true;
        // The loading view is shown only when nothing is displayed yet, so cached banners stay
        // visible while the refresh runs.
        if (!ArrayUtil.hasData(itemList)) {
            mLoadingLayout.showLoading();
        }
        String locat = "";
        switch (mBannerType) {
            case 0:
                locat = "index";
                break;
            case 1:
                locat = "newCommunityIndex";
                break;
            case 2:
                locat = "discovery-index";
                break;
            case 3:
                locat = "launchAds";
                break;
            case 5:
                getBannerData("app_flea_banner_main");
                // Types 5, 6 and 7 hand off to the marketplace requests, whose callbacks clear
                // isRequestingData.
                return;
            case 6:
                getBannerData("flea_resources");
                return;
            case 7:
                getMineBanner("app_me_banner1");
                return;
            case 8:
                locat = "used_market_in_search_product";
                break;
            default:
                return;
        }
        HomeApi.getBanner(locat,new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onAfter(int id) {
                isRequestingData = false;
            }

            @Override
            public void onSuccess(List<BannerItem> bannerBean) {
                mLoadingLayout.showSuccess();
                setData(bannerBean);
                // Only HomeApi results are cached. The marketplace types are always fetched fresh.
                saveBanner(bannerBean, mBannerType);
            }

            @Override
            public void onError(String message, int errorCode) {
                //已经请求到数据的时候，不提示接口错误
                if (!ArrayUtil.hasData(itemList)) {
                    mLoadingLayout.showNetError();
                }
            }
        }, getContext().getClass());
    }

    /**
     * Requests marketplace entries for pageId and converts them into banner items. The loading
     * layout shows success even when the list is empty. An empty or missing list tells mIsHasData
     * false and leaves the current banners as they are.
     */
    public void getBannerData(String pageId) {

        SecondMarketApi.getSecondActivesPlatformDatas("app", pageId, new HttpBaseResponseCallback<List<SecondRulesBean>>() {
            @Override
            public void onAfter(int id) {
                isRequestingData = false;
            }

            @Override
            public void onSuccess(List<SecondRulesBean> secondRulesBean) {
                mLoadingLayout.showSuccess();
                if (ArrayUtil.hasData(secondRulesBean)) {
                    mDatas = secondRulesBean;
                    if (mResutData != null) {
                        mResutData.resultData(secondRulesBean);
                    }
                    List<BannerItem> bannerList = new ArrayList<BannerItem>();

                    // Caps the number of banners at 3 for type 5 and 4 for type 6. For any other
                    // type, number stays 0.
                    int number = 0;
                    if (mBannerType == 5) {
                        number = 3;
                    }
                    if (mBannerType == 6) {
                        number = 4;
                    }
                    // With more entries than the cap, only the first number entries are used; for
                    // example, 6 entries for type 5 give 3 banners. Otherwise every entry is
                    // converted.
                    if (ArrayUtil.size(secondRulesBean) > number) {

                        if (mBannerType == 6 && mIsHasData != null) {
                            mIsHasData.isHasData(true, secondRulesBean.get(0).getName());
                        }
                        for (int i = 0; i < number; i++) {
                            SecondRulesBean mBanneritem = secondRulesBean.get(i);
                            BannerItem item = new BannerItem();
                            item.href = mBanneritem.getHref();
                            item.img = mBanneritem.getImg();
                            item.title = mBanneritem.getTitle();
                            try {
                                item.type = String.valueOf(mBanneritem.getJumpType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            bannerList.add(item);
                        }
                    } else {
                        if (mBannerType == 6 && ArrayUtil.size(secondRulesBean) < 1) {
                            setVisibility(View.GONE);
                            if (mIsHasData != null) {
                                mIsHasData.isHasData(false, null);
                            }
                            return;
                        }
                        if (mBannerType == 6 && mIsHasData != null) {
                            mIsHasData.isHasData(true, secondRulesBean.get(0).getName());
                        }
                        // This branch converts every entry and also fills jumpType. The capped
                        // branch above sets only type.
                        for (SecondRulesBean mBanneritem : secondRulesBean) {
                            BannerItem item = new BannerItem();
                            item.href = mBanneritem.getHref();
                            item.img = mBanneritem.getImg();
                            item.title = mBanneritem.getTitle();
                            try {
                                item.jumpType = mBanneritem.getJumpType() + "";
                                item.type = String.valueOf(mBanneritem.getJumpType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            bannerList.add(item);
                        }
                    }
                    setData(bannerList);
                } else if (mIsHasData != null) {
                    mIsHasData.isHasData(false, null);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                //已经请求到数据的时候，不提示接口错误
                if (!ArrayUtil.hasData(itemList)) {
                    mLoadingLayout.showNetError();
                }
            }
        }, getContext().getClass());
    }

    /**
     * Requests entries for pageId but shows only the first one. The listener set through
     * setRequestResult learns whether any entry came back.
     */
    public void getMineBanner(String pageId) {

        SecondMarketApi.getSecondActivesPlatformDatas("app", pageId, new HttpBaseResponseCallback<List<SecondRulesBean>>() {
            @Override
            public void onAfter(int id) {
                isRequestingData = false;
            }

            @Override
            public void onSuccess(List<SecondRulesBean> secondRulesBean) {
                mLoadingLayout.showSuccess();
                if (ArrayUtil.hasData(secondRulesBean)) {
                    if (mRequestResult != null) {
                        mRequestResult.resultCallback(true);
                    }
                    // Keeps a one-element copy so mDatas holds only the entry on screen.
                    List<SecondRulesBean> datas = new ArrayList<SecondRulesBean>();
                    datas.add(secondRulesBean.get(0));
                    mDatas = datas;
                    List<BannerItem> bannerList = new ArrayList<BannerItem>();
                    for (SecondRulesBean mBanneritem : datas) {
                        BannerItem item = new BannerItem();
                        item.href = mBanneritem.getHref();
                        item.img = mBanneritem.getImg();
                        item.title = mBanneritem.getTitle();
                        try {
                            item.type = String.valueOf(mBanneritem.getJumpType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bannerList.add(item);
                    }
                    setData(bannerList);
                } else {
                    if (mRequestResult != null) {
                        mRequestResult.resultCallback(false);
                    }
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                //已经请求到数据的时候，不提示接口错误
                if (!ArrayUtil.hasData(itemList)) {
                    mLoadingLayout.showNetError();
                }
            }
        }, getContext().getClass());
    }

    public void saveBanner(List<BannerItem> list, int bannerType) {
        // Empty results are not written, so a blank response never erases a good cache. The key is
        // per type, for example "banner_data_0" for the home index.
        if (ArrayUtil.hasData(list)) {
            CachePrefer.getInstance().setLargeString("banner_data_" + bannerType, JSON.toJSONString(list));
        }
    }

    /**
     * Returns null when nothing is cached or the stored JSON cannot be parsed. Callers check the
     * result with ArrayUtil.hasData.
     */
    public List<BannerItem> getBanner(int bannerType) {
        try {
            String banners = CachePrefer.getInstance().getLargeString("banner_data_" + bannerType, null);
            if (!StringUtil.isEmpty(banners)) {
                return JSON.parseArray(banners, BannerItem.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The asset file is chosen by the current language, with a separate English version.
     */
    public List<BannerItem> getBBSBanner() {
        return getAssertList(LanguageManager.isChinese() ? "community_banner.geojson"
                : "community_banner_en.geojson", BannerItem.class);
    }

    public static List<BannerItem> getFindBanner() {
        return getAssertList(LanguageManager.isChinese() ? "discovery_banner.geojson"
                : "discovery_banner_en.geojson", BannerItem.class);
    }

    private static List getAssertList(String fileName, Class cls) {
        try {
            // The asset is a JSON object whose "data" field holds the banner array. Any read or
            // parse failure is printed and gives null.
            String data = JSON.parseObject(FileUtil.getAssetsString("default_data/" + fileName)).getString("data");
            if (!StringUtil.isEmpty(data)) {
                return JSON.parseArray(data, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
