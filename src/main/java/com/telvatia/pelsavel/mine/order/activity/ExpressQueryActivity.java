/*
 * Shows domestic logistics for one order as tabs, one page per delivery entry returned by
 * OrderParcelApi. onCreate binds the views and registers the page listener, then loads the entries
 * if the "data" extra is non-empty. On success it builds one ExpressFragment per entry and
 * attaches the pager and tabs. Each fragment receives its entry as JSON plus an "isLoad" flag,
 * which is true only for the page chosen to show first; other pages start loading when selected
 * through onPageSelected.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.daigou.DomesticExpressCompanyBean;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.mine.order.fragment.ExpressFragment;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ExpressQueryActivity extends BaseSwipeBackActivity {

    //订单号
    public static String ORDER_NO="data";
    /**
     * Intent key for an optional waybill number that selects which tab opens first.
     */
    public static String WAYBILLNUM ="WaybillNum";

    private String orderNo;
    /**
     * Index of the tab to open; initFragment sets it and never leaves it negative.
     */
    private int currentShowPosition;
    private LoadingLayout mLoadingLayout;
    private SlidingTabLayout mTabLayout;//滑块控件
    private ViewPager mViewPager;
    private List<DomesticExpressCompanyBean.DataBean> dataBeanList;
    /**
     * Pages built for the current entries, in the same order as dataBeanList; the adapter and the
     * page listener both index into it.
     */
    private ArrayList<ExpressFragment> arrFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_express_query);

        initView();

        initViewPager();

        orderNo=getIntent().getStringExtra(ORDER_NO);
        if (StringUtil.isEmpty(orderNo)) {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        } else {
            getDataFromServer();
        }
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToFinishActivity();
            }
        });

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // The reload action of the loading layout repeats the whole request.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataFromServer();
            }
        });
        mTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.express_query_viewpager);
    }


    private void initViewPager(){
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the selected page to load, which covers pages created with isLoad false.
                // arrFragment is filled before the adapter is set, so no page can be selected
                // earlier.
                arrFragment.get(position).loadingData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * 从服务端获取数据
     */
    private void getDataFromServer() {
        OrderParcelApi.getDomesticExpressGoodsData(orderNo, new HttpCallback<DomesticExpressCompanyBean>(){
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(DomesticExpressCompanyBean bean) {
                // Code 10000 with entries shows the content, and 10000 with an empty list shows
                // the no-data state. Any other code shows the server message as a toast and
                // switches to the error state with its reload action.
                if(bean.Code==10000){
                    if(ArrayUtil.hasData(bean.Data)){
                        mLoadingLayout.showSuccess();
                        dataBeanList = bean.Data;
                        initData();
                    }else {
                        mLoadingLayout.showNoData();
                    }
                }else{
                    ToastUtil.show(bean.Message);
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(int errorCode) {
                mLoadingLayout.showNetError();
            }

        },ExpressQueryActivity.class);
    }

    private void initData() {

        // With more than two entries, the offscreen limit is raised to keep every page alive; for
        // example, 4 entries give a limit of 3. With two or fewer, the pager's default limit of
        // one neighbour already keeps all pages.
        if(ArrayUtil.size(dataBeanList)>2){
            mViewPager.setOffscreenPageLimit(dataBeanList.size()-1);
        }
        initFragment();
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // Selects the tab the caller asked for; if no waybill matches, the first tab is used.
        mTabLayout.setCurrentTab(currentShowPosition);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Optional waybill number from the intent, compared against each entry's WaybillNum.
        String waybillNum = getIntent().getStringExtra(WAYBILLNUM);

        arrFragment=new ArrayList<>();
        currentShowPosition=-1;
        for(int i=0;i<dataBeanList.size();i++){
            ExpressFragment expressFragment = new ExpressFragment();
            DomesticExpressCompanyBean.DataBean dataBean=dataBeanList.get(i);
            Bundle bundle = new Bundle();
            // With a waybill number, every matching entry gets isLoad true and currentShowPosition
            // ends on the last match. Without one, only the first entry is marked.
            if(!StringUtil.isEmpty(waybillNum)){
                if(StringUtil.equals(waybillNum,dataBean.WaybillNum)){
                    bundle.putBoolean("isLoad",true);
                    currentShowPosition=i;
                }else {
                    bundle.putBoolean("isLoad",false);
                }
            }else {
                if(i==0){
                    bundle.putBoolean("isLoad",true);
                    currentShowPosition=i;
                }else {
                    bundle.putBoolean("isLoad",false);
                }
            }
            bundle.putString("data", JSON.toJSONString(dataBean));
            expressFragment.setArguments(bundle);
            arrFragment.add(expressFragment);
        }
        // A given waybill number that matched nothing leaves every flag false, so the first page's
        // arguments bundle is changed in place after setArguments to mark it for loading. This
        // needs at least one entry, which holds because initData runs only when the list has data.
        if(currentShowPosition<0){
            currentShowPosition=0;
            arrFragment.get(0).getArguments().putBoolean("isLoad",true);
        }
    }


    @Override
    public String getTCEventString() {
        return "国内物流查询";
    }


    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from each entry's DeliveryCompanyName, in list order.
            return dataBeanList.get(position).DeliveryCompanyName;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no page state for the pager to restore.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            return arrFragment.get(position);
        }

        @Override
        public int getCount() {
            return ArrayUtil.size(arrFragment);
        }
    }

}
