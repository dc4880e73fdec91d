package com.telvatia.pelsavel.ui.activity.myAdvisory;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdvisoryApi;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.expert.activity.ExpertServiceDetailActivity;
import com.telvatia.pelsavel.ui.adapter.advisory.ConsultationAdapter;
import com.telvatia.pelsavel.ui.popWindow.MyConsultationPop;
import com.telvatia.pelsavel.ui.views.TextViewBtn;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 我的咨询
 */
public class MyConsultationActivity extends SwipeBackActivity implements View.OnClickListener {

    private PridalixRefreshView mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LoadingLayout mLoadingLayout;
    private View viewLine;
    private View viewShadow;
    private TextView tvUnreadMsgNum;
    private TextViewBtn btnChangeType;
    private TextViewBtn btnChangeStatus;
    private LinearLayout relChange;

    private ConsultationAdapter consultationAdapter;
    private MyConsultationPop mConsultationTypePop;
    private MyConsultationPop mConsultationStatusPop;

    private List<AdvisoryListBean.NotifyItemsBean> notifyItems;
    private int defaultPageSize = 10;

    private List<String> typeList;
    private List<String> statusList;
    private boolean isRequestingData = false;
    private int requestSeq = 0;
    private LinearLayout linEmpty;

    private String type = "";  // 选择咨询的类型，默认为全部
    private String status = "";//选择的状态，默认为全部

    public static final String TYPE = "type";
    public static final String EXPERT_ADVISORY_FIRST_NOTIFY_ID = "expert_advisory_first_notify_id";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consultation);

        if(!StringUtil.isEmpty(getIntent().getStringExtra(TYPE))) {
            type = getIntent().getStringExtra(TYPE);
        }

        initView();
        initCondition();
        initPopWindow();
        getDataFromServer("1");
    }

    private void initView() {
        CommonActionBar commonActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        commonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        tvUnreadMsgNum = (TextView) findViewById(R.id.tv_msg_num);
        tvUnreadMsgNum.setOnClickListener(this);

        relChange = (LinearLayout) findViewById(R.id.rel_change_type_status);

        btnChangeType = (TextViewBtn) findViewById(R.id.btn_check_type);
        btnChangeType.setOnClickListener(this);
        btnChangeStatus = (TextViewBtn) findViewById(R.id.btn_check_status);
        btnChangeStatus.setOnClickListener(this);
        viewLine = findViewById(R.id.view_line);
        viewShadow = findViewById(R.id.view_shadow);

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRequestingData) {
                    getDataFromServer("1");
                }
            }
        });

        mRefreshLayout = (PridalixRefreshView) findViewById(R.id.swipe_refresh_layout);
        mRefreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                if (!isRequestingData) {
                    getDataFromServer("1");
                }
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                if (!isRequestingData && !consultationAdapter.isShowFooter() && (totalItemCount == lastVisibleItem + 1) &&
                        (newState == RecyclerView.SCROLL_STATE_IDLE)) {
                    int currPage = notifyItems.size() / defaultPageSize;
                     if (notifyItems.size() % defaultPageSize > 0) {
                        // 最后一页不满，已无更多数据
                        consultationAdapter.setIsShowFooter(true);
                        consultationAdapter.notifyDataSetChanged();
                    } else {
                        currPage += 1;
                        getDataFromServer(String.valueOf(currPage));
                    }
                }
            }
        });


        linEmpty = (LinearLayout) findViewById(R.id.lin_empty_by_condition);
    }

    private void getDataFromServer(final String currPage) {
        final int seq = ++requestSeq;
        //获取网络回调
        AdvisoryApi.getAdvisoryList(currPage, defaultPageSize + "", type, "", status, "desc", new HttpBaseResponseCallback<AdvisoryListBean>() {

            @Override
            public void onBefore(Request request, int id) {
                isRequestingData = true;
                if (currPage.equals("1") && !mRefreshLayout.isRefresing()) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                if (seq != requestSeq) {
                    return;
                }
                isRequestingData = false;
                if (currPage.equals("1")) {
                    mRefreshLayout.completeRefresh();
                }
            }

            @Override
            public void onSuccess(AdvisoryListBean result) {
                if (seq != requestSeq) {
                    return;
                }
                if(result != null && result.unreadCount>0){
                    tvUnreadMsgNum.setVisibility(View.VISIBLE);
                    tvUnreadMsgNum.setText(String.format(getString(R.string.my_consultation_num_unread_msg),result.unreadCount+""));
                }else{
                    tvUnreadMsgNum.setVisibility(View.GONE);
                }
                if (currPage.equals("1")) {
				   if (result != null && result.totalCount > 0 && ArrayUtil.hasData(result.notifyItems)) {
					   linEmpty.setVisibility(View.GONE);
					   mLoadingLayout.showSuccess();
                        notifyItems = result.notifyItems;
                        initData();
                    } else {
					   if (type.equals("") && status.equals("")) {
                            mLoadingLayout.showNoData();
                        } else {
                            mLoadingLayout.showSuccess();
                            tvUnreadMsgNum.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                        // 没有数据
                    }
                } else {
                    // 加载更多
                    if (result != null && result.notifyItems !=null && result.notifyItems.size() > 0) {
                        notifyItems.addAll(result.notifyItems);
                    } else {
                        consultationAdapter.setIsShowFooter(true);
                    }
                    consultationAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (seq != requestSeq) {
                    return;
                }
                if (currPage.equals("1")) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(errorMessage);
            }
        }, MyConsultationActivity.class);

    }

    private void initCondition() {
        typeList = new ArrayList<>();
        typeList.add(getString(R.string.my_consultation_all_type_consult)); //全部的常量
        typeList.add(getString(R.string.order_consult_service));
        typeList.add(getString(R.string.my_consultation_expert_buy_consult));
        typeList.add(getString(R.string.pkg_consult_service));
        typeList.add(getString(R.string.my_consultation_pkg_after_sales));
        typeList.add(getString(R.string.my_consultation_law_consult));
        typeList.add(getString(R.string.my_consultation_goods_freight_consult));
        typeList.add(getString(R.string.my_consultation_other_consult));
        typeList.add(getString(R.string.order_return_goods));

        statusList = new ArrayList<>();
        statusList.add(getString(R.string.my_consultation_all_status)); //全部状态
        statusList.add(getString(R.string.my_consultation_status_Untreated));//未处理
        statusList.add(getString(R.string.my_consultation_status_treating));//处理中
        statusList.add(getString(R.string.my_consultation_status_treated));//已处理
        statusList.add(getString(R.string.my_consultation_status_closed));//已拒绝
        statusList.add(getString(R.string.my_consultation_status_user_cancel));//已取消
    }

    private void initPopWindow() {
        mConsultationTypePop = new MyConsultationPop(this, typeList, new MyConsultationPop.CallBack() {
            @Override
            public void onTypeClick(int position) {
                btnChangeType.setmText(typeList.get(position));
                btnChangeType.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtil.getDimen(R.dimen.dm28));
                if (position == 0) { //全部
                    type = "";
                } else if (position == 1) { //order
                    type = "order";
                }else if (position == 2) { //专家代购
                    type = "expert";
                    btnChangeType.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ResourceUtil.getDimen(R.dimen.dm22));
                } else if (position == 3) { // 打包
                    type = "package";
                } else if (position == 4) { // 打包售后
                    type = "package-after-sale";
                }else if (position == 5) { // 法律咨询
                    type = "law-service";
                } else if (position == 6) { // 集运费用咨询
                    type = "freight-consultation";
                } else if (position == 7) { // 其他咨询
                    type = "other";
                }else if (position == 8) { // 退货
                    type = "order-after-sale";
                    btnChangeType.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ResourceUtil.getDimen(R.dimen.dm22));
                }
                getDataFromServer("1");
            }
        });
        if (type.equals("")) {
            btnChangeType.setmText(typeList.get(0));
            mConsultationTypePop.setSelectIndex(0);
        } else if(type.equals("order")){
            btnChangeType.setmText(typeList.get(1)); // 订单咨询
            mConsultationTypePop.setSelectIndex(1);
        } else if (type.equals("expert")) {
            btnChangeType.setmText(typeList.get(2)); // 专家代购
            mConsultationTypePop.setSelectIndex(2);
        } else if (type.equals("package")) {
            btnChangeType.setmText(typeList.get(3)); // 称重打包服务
            mConsultationTypePop.setSelectIndex(3);
        } else if (type.equals("package-after-sale")) {
            btnChangeType.setmText(typeList.get(4)); // 称重打包售后
            mConsultationTypePop.setSelectIndex(4);
        }  else if (type.equals("law-service")) {
            btnChangeType.setmText(typeList.get(5)); // 法律咨询
            mConsultationTypePop.setSelectIndex(5);
        } else if (type.equals("freight-consultation")) {
            btnChangeType.setmText(typeList.get(6)); // 集运费用咨询
            mConsultationTypePop.setSelectIndex(6);
        } else if (type.equals("other")) {
            btnChangeType.setmText(typeList.get(7)); // 其他咨询
            mConsultationTypePop.setSelectIndex(7);
        } else if (type.equals("order-after-sale")) {
            btnChangeType.setmText(typeList.get(8)); // 退货
            mConsultationTypePop.setSelectIndex(8);
        }

        mConsultationTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewShadow.setVisibility(View.GONE);
                btnChangeType.setmTextColor(R.color.txt_black_2);
                btnChangeType.setRightImgId(R.drawable.icon_arrow_down_gray_5);

            }
        });

        mConsultationStatusPop = new MyConsultationPop(this, statusList, new MyConsultationPop.CallBack() {
            @Override
            public void onTypeClick(int position) {
                btnChangeStatus.setmText(statusList.get(position));
                if (position == 0) {//全部状态
                    status = "";
                } else if (position == 1) {//未处理
                    status = "untreated";
                } else if (position == 2) { //处理中
                    status = "processing";
                } else if (position == 3) { //已处理
                    status = "done";
                } else if (position == 4) { //已拒绝
                    status = "rejection";
                }else if (position == 5) { //已取消
                    status ="cancelbyuser";
                }
                getDataFromServer("1");
            }
        });
        mConsultationStatusPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewShadow.setVisibility(View.GONE);
                btnChangeStatus.setmTextColor(R.color.txt_black_2);
                btnChangeStatus.setRightImgId(R.drawable.icon_arrow_down_gray_5);
            }
        });
    }

    private void initData() {
        mRecyclerView.setVisibility(View.VISIBLE);
        if (consultationAdapter == null) {
            consultationAdapter = new ConsultationAdapter(this, notifyItems);
            mRecyclerView.setAdapter(consultationAdapter);
        }
        if (notifyItems.size() % defaultPageSize > 0) {
            consultationAdapter.setIsShowFooter(true);
        } else {
            consultationAdapter.setIsShowFooter(false);
        }
        consultationAdapter.setNotifyItems(notifyItems);
        consultationAdapter.notifyDataSetChanged();
        int expert_advisory_first_notify_id = getIntent().getIntExtra(EXPERT_ADVISORY_FIRST_NOTIFY_ID,-1);
        if(expert_advisory_first_notify_id!=-1){
            getIntent().removeExtra(EXPERT_ADVISORY_FIRST_NOTIFY_ID);
            Intent intent = new Intent(this, ExpertServiceDetailActivity.class);
            intent.putExtra("data",""+expert_advisory_first_notify_id);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_check_type) {
            viewShadow.setVisibility(View.VISIBLE);
            mConsultationTypePop.showPopupWindow(viewLine);
            btnChangeType.setmTextColor(R.color.txt_blue);
            btnChangeType.setRightImgId(R.drawable.icon_arrow_up_blue_1);
        } else if (id == R.id.btn_check_status) {
            viewShadow.setVisibility(View.VISIBLE);
            mConsultationStatusPop.showPopupWindow(viewLine);
            btnChangeStatus.setmTextColor(R.color.txt_blue);
            btnChangeStatus.setRightImgId(R.drawable.icon_arrow_up_blue_1);
        } else if (id == R.id.tv_msg_num) {
           startActivity(new Intent(this, MyAdvisoryUnreadActivity.class));
        }

    }
}
