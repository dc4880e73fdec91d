/*
 * Loads the warehouse list from the server, shows it as radio buttons and returns the one the user
 * picks. onCreate wires the views, then getDataFromServer drives the LoadingLayout states and
 * hands a non-empty list to bindData. bindData inflates one button per WareHouseListBean, tags it
 * with that bean, and pre-checks the button whose id matches the WAREHOUSE_BEAN extra. Checking
 * any other button returns its tagged bean under WAREHOUSE_BEAN with RESULT_OK and finishes, which
 * plays the slide-down close animation.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.MyRadioButton;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.http.bean.order.WarehouseBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;

import java.io.Serializable;

public class WareHouseListActivity extends SwipeBackActivity{

    public static final String WAREHOUSE_ID = "wareHouseId";
    public static final String WAREHOUSE_BEAN = "wareHouseBean";
    /**
     * Boolean extra; when false or absent, showTip always hides the tip bar.
     */
    public static final String IS_SHOW_TOP_TIP = "is_show_top_tip";

    private RadioGroup mWareHouseRg;
    private LoadingLayout mLoadingLayout;
    /**
     * View id of the pre-checked button; it stays -1 when no button matches the passed warehouse.
     */
    private int defaultItemId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_list);
        initView();
        getDataFromServer();
    }

    private void initView() {
        mWareHouseRg = (RadioGroup) findViewById(R.id.rg_warehouse);
        CommonActionBar actionBar = (CommonActionBar) findViewById(R.id.action_bar);

        actionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This extra only changes the title.
        boolean fromCompleteExpress = getIntent().getBooleanExtra("from_post_query", false);
        if(fromCompleteExpress){ // 从物流补全过来
            actionBar.setTitle(R.string.daigou_tv_complete_express_2);
        }

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mWareHouseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // On a fast repeat tap the group has already changed its check, but no result is
                // returned and the screen stays open.
                if(ClickUtils.isFastDoubleClick()){ // 防止快速点击
                    return;
                }

                // setChecked(true) in bindData fires this listener while loading; this skip keeps
                // the screen from closing at once with the preselected warehouse.
                if(checkedId == defaultItemId){ // 如果是默认选中，不去关闭
                    return;
                }

                WareHouseListBean selectWarehouse = getSelectWareHouse();
                Intent intent = new Intent();
                intent.putExtra(WAREHOUSE_BEAN, selectWarehouse);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
    }

    /**
     * 展示顶部Tip
     */
    private void showTip(WarehouseBean data){
        // Tips are joined with newlines and the trailing one is dropped: ["a","b"] gives "a\nb\n"
        // and then "a\nb". An empty or all-blank result hides the bar.
        LinearLayout lin_top_tip = (LinearLayout) findViewById(R.id.lin_top_tip);
        TextView tv_tip = (TextView) findViewById(R.id.tv_tip);

        boolean isShowTopTip = getIntent().getBooleanExtra(IS_SHOW_TOP_TIP, false);
        if(isShowTopTip){
            StringBuilder sb = new StringBuilder();
            if(ArrayUtil.hasData(data.tips)) {
                for (String tip : data.tips) {
                    sb.append(tip).append("\n");
                }
            }
            String tipText = sb.length() > 0 ? sb.substring(0, sb.length() - 1).trim() : "";//去掉最后一个换行符
            if(!StringUtil.isEmpty(tipText)){
                lin_top_tip.setVisibility(View.VISIBLE);
                tv_tip.setText(tipText);
            }else {
                lin_top_tip.setVisibility(View.GONE);
            }
        }else {
            lin_top_tip.setVisibility(View.GONE);
        }
    }

    /**
     * 返回被选中的仓库对象
     * @return 选中项的Tag，如果为null，则是没有设置Tag
     */
    private WareHouseListBean getSelectWareHouse(){
        // Each button from bindData is tagged with its bean, so the tag is null only for a button
        // without one.
        View selectItem = findViewById(mWareHouseRg.getCheckedRadioButtonId());
        Object tag = selectItem.getTag();
        return tag == null? null : (WareHouseListBean)tag;
    }

    private void bindData(WarehouseBean data){
        showTip(data);

        // Read once before the loop; a value that is not a WareHouseListBean means nothing is
        // pre-checked.
        Serializable selectWareHouse = getIntent().getSerializableExtra(WAREHOUSE_BEAN);
        for (WareHouseListBean wareHouseListBean:data.warehouseList){
            // Inflated with attachToRoot false so that the item gets the group's layout params;
            // addView then attaches it.
            MyRadioButton rgItem = (MyRadioButton) LayoutInflater.from(this)
                    .inflate(R.layout.item_setting_select_currency, mWareHouseRg, false); // 这里可以复用货币的布局
            rgItem.setText(wareHouseListBean.getName(), ""); // 设置label
            rgItem.setTag(wareHouseListBean);

            mWareHouseRg.addView(rgItem);
            // Items are matched by warehouse id. The matching button's view id, assigned by the
            // group on addView, is kept in defaultItemId for the checkedId == defaultItemId test.
            if(selectWareHouse != null && (selectWareHouse instanceof WareHouseListBean)){
                int selectId = ((WareHouseListBean) selectWareHouse).getId();
                if(selectId == wareHouseListBean.getId()){
                    defaultItemId = rgItem.getId();
                    rgItem.setChecked(true); // 设置默认选中
                }
            }
        }
    }

    private void getDataFromServer(){
        // A null body shows the network error, and an empty list shows no data. Only a non-empty
        // list reaches bindData; the reload button repeats this call.
        mLoadingLayout.showLoading();
        OrderParcelApi.getWarehouseList(new HttpBaseResponseCallback<WarehouseBean>(){
            @Override
            public void onSuccess(WarehouseBean data) {
                if (data != null){
                    mLoadingLayout.showSuccess();
                    if (ArrayUtil.hasData(data.warehouseList)){
                        bindData(data);
                    } else {
                        mLoadingLayout.showNoData();
                    }
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                mLoadingLayout.showNetError();
                ToastUtil.show(message);
            }
        }, WareHouseListActivity.class);
    }

    @Override
    public void finish() {
        // Overridden so that every exit, whether by back or by a selection, uses the same close
        // animation.
        super.finish();
        overridePendingTransition(0, R.anim.activity_close_to_bottom);
    }
}
