/*
 * Shows the flash-sale strip of the discovery page: a horizontal product list plus an
 * hours/minutes/seconds countdown. The constructor styles the header, hides the countdown and
 * calls init, which first fills the list from the cache (or built-in defaults) and then tries a
 * network load. That load does nothing until setConfigId supplies the list id and remaining time;
 * setConfigId also restarts the countdown and triggers the first request only once, after which
 * refreshData drives later reloads. getCatchDatas and getDatas share one cache key, so each
 * successful response becomes the next start-up content.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.RebateConfigBean;
import com.telvatia.pelsavel.http.bean.find.RebateSuperHighBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.cache.HomeCacheUtil;
import com.telvatia.pelsavel.model.manager.cache.HomeDefaultDataManager;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryRebateSuperHighAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;

/**
 * Description: 发现-->品牌返利-->超高返利
 */

public class DiscoveryRebateSuperHighHolder extends DiscoveryBaseHolder {


    /**
     * Horizontal list of products; its layout manager and adapter are set once in init.
     */
    private RecyclerView mRecyclerView;
    private DiscoveryRebateSuperHighAdapter mAdapter;
    private Context mContext;
    /**
     * Id sent with each list request; while it is null or empty, getDatas sends nothing.
     */
    private String mConfigId;

    /**
     * Posts the countdown ticks; the same handler is used to cancel the previous runnable before a
     * new one starts.
     */
    private Handler handler = new Handler();
    private CountDownRunnable mCountDownRunnable;
    /**
     * Remaining time in seconds, since the runnable splits it by 3600 and 60 into hours, minutes
     * and seconds.
     */
    private long remainingTime;

    /**
     * Becomes true on the first setConfigId call, so only that call starts a request by itself.
     */
    private boolean isManyTime;


    private final TextView mTvHour;
    private final TextView tvMinute;
    private final TextView tvSecond;
    private final LinearLayout mLinCountDown;

    public DiscoveryRebateSuperHighHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_discovery_rebate_super_high, parent, false));
        mContext = context;

        mRecyclerView = itemView.findViewById(R.id.recycler_rebate_super_high);
        // The top divider is hidden and the bottom one shown for this section.
        itemView.findViewById(R.id.line_top).setVisibility(View.GONE);
        itemView.findViewById(R.id.line_bottom).setVisibility(View.VISIBLE);
        TextView tv = itemView.findViewById(R.id.tv_rebate_super_high_title);
        tv.setText(ResourceUtil.getString(R.string.flash_sale));
        tv.setTextColor(0xFFFF5305);
        itemView.findViewById(R.id.tv_rebate_super_high_expand).setVisibility(View.GONE);

        mLinCountDown = itemView.findViewById(R.id.lin_count_down);
        // The countdown stays hidden until setConfigId gives it a time to show.
        mLinCountDown.setVisibility(View.GONE);
        mTvHour = itemView.findViewById(R.id.tv_hour);
        tvMinute = itemView.findViewById(R.id.tv_minute);
        tvSecond = itemView.findViewById(R.id.tv_second);


        init();
    }

    private void init() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // At construction mAdapter is still null, so this branch always runs once per holder.
        if (mAdapter == null) {
            mAdapter = new DiscoveryRebateSuperHighAdapter(mContext,true);
            mRecyclerView.setAdapter(mAdapter);

            // The cache or default data fills the list right away. The getDatas call that follows
            // returns at once, because mConfigId has not been set yet.
            getCatchDatas();
            getDatas();
        }
    }

    @Override
    public void refreshData() {
        getDatas();
    }

    /**
     * Every call replaces the id and restarts the countdown, but only the first call starts a
     * fetch. Later data changes need refreshData.
     */
    public void setConfigId(RebateConfigBean rebateConfigBean) {
        this.mConfigId = rebateConfigBean.getHighRebateId();
        this.remainingTime = rebateConfigBean.remainingTime;
        setCountDown();

        if (!isManyTime){
            isManyTime = true;
            getDatas();
        }
    }

    /**
     * Removing the old runnable first keeps a single ticker alive. Otherwise two runnables would
     * each count their own seconds and write the same views in turn.
     */
    private void setCountDown(){
        if (mCountDownRunnable != null){
            handler.removeCallbacks(mCountDownRunnable);
        }

        mLinCountDown.setVisibility(View.VISIBLE);
        mCountDownRunnable = new CountDownRunnable(remainingTime);
        handler.post(mCountDownRunnable);
    }

    private void getDatas() {
        if (StringUtil.isEmpty(mConfigId)){
            return;
        }

        // Asks for page "1" with "20" items for the current config id. Errors are ignored, so the
        // list keeps whatever it showed before.
        FindApi.getDiscoverySuperHighList(mConfigId, "1", "20", new HttpBaseResponseCallback<RebateSuperHighBean>(){
            @Override
            public void onSuccess(RebateSuperHighBean rebateSuperHighBean) {
                if (rebateSuperHighBean != null){
                    // 保存缓存
                    HomeCacheUtil.saveData(rebateSuperHighBean,RebateSuperHighBean.class,"rebate_hot_super_hight");

                    // Only a non-empty list replaces the shown items, so an empty response leaves
                    // the cached or default products on screen.
                    if (ArrayUtil.hasData(rebateSuperHighBean.getProductList())) {
                        mAdapter.setDatas(rebateSuperHighBean.getProductList());
                    }
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        },mContext);
    }

    /**
     * Uses the cached bean if there is one, otherwise the default bean. A cached bean with an
     * empty product list is also swapped for the default, so the adapter always gets the default
     * list when nothing usable was cached.
     */
    public void getCatchDatas(){
        RebateSuperHighBean rebateSuperHighBean = HomeCacheUtil.getData(RebateSuperHighBean.class, "rebate_hot_super_hight");
        if (rebateSuperHighBean == null){
            rebateSuperHighBean = HomeDefaultDataManager.getRebateSuperHight();
        }
        if (ArrayUtil.size(rebateSuperHighBean.getProductList()) == 0){// 数据为空时使用默认数据
            rebateSuperHighBean = HomeDefaultDataManager.getRebateSuperHight();
        }
        mAdapter.setDatas(rebateSuperHighBean.getProductList());
    }

    /**
     * Shows remaining time as two-digit fields and reposts itself once per second while time is
     * left and its screen is not destroyed.
     */
    public class CountDownRunnable implements Runnable {

        private long seconds;

        public CountDownRunnable(long seconds) {
            // A negative remaining time is turned into its absolute value before counting.
            this.seconds = Math.abs(seconds);
        }


        @Override
        public void run() {
            // Also stops once the screen showing it is destroyed, so it lets go of the holder.
            if (seconds >= 0 && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
                // Example: 3725 seconds gives hour 1, minute (3725 − 3600) / 60 = 1 and second 5,
                // shown as "01", "01", "05". Hours above 99 show three or more digits.
                long hour = seconds / (60 * 60);

                long minute = (seconds - hour * 60 * 60) / 60;

                long second = seconds - hour * 60 * 60 - minute * 60;

                String h = hour < 10 ? "0" + hour : hour + "";
                String m = minute < 10 ? "0" + minute : minute + "";
                String s = second < 10 ? "0" + second : second + "";

                tvMinute.setText(m);
                // In Chinese the fields fill hour, minute, second in order. Otherwise the seconds
                // text goes into the hour view and the hours text into the second view, with
                // minutes unchanged in the middle.
                if (LanguageManager.isChinese()) {
                    mTvHour.setText(h);
                    tvSecond.setText(s);
                } else {
                    mTvHour.setText(s);
                    tvSecond.setText(h);
                }
                seconds -= 1;
                // Once seconds drops below 0 the runnable is not posted again, so the ticking stops.
                handler.postDelayed(this, 1000);
            }
        }
    }
}
