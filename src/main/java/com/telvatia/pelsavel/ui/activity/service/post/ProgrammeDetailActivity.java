/*
 * Shows the details of one transport programme that the caller passes in the intent as a
 * serialized DataBean. initData puts that bean into the adapter at once and then starts two
 * separate requests. One looks the programme up by guid and replaces the adapter's summary with
 * the first item returned. The other loads route details by delivery_id, area_id and guid, and its
 * progress is shown through the loading layout. The place-order button opens OrderActivity for
 * transport when the user is logged in, and the login screen otherwise.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PostApi;
import com.telvatia.pelsavel.http.bean.post.ProgrammeDetailbean;
import com.telvatia.pelsavel.http.bean.post.ProgrammeItemBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.ui.adapter.post.ProgrammeDetailAdapter;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.LoadingLayout;

/**
 * 查看结果详情页
 */
public class ProgrammeDetailActivity extends PridaLixBaseActivity {
    /**
     * Intent extra key for the serialized ProgrammeItemBean.DataBean; if it is absent, the screen
     * shows a no-data toast and closes.
     */
    public static final String SEND_ITEM_BEAN_RESULT = "send_item_bean_result";
    private RecyclerView mRecyclerView;
    private ProgrammeDetailAdapter mAdapter;
    private LoadingLayout mLoadingLayout;
    /**
     * Set once in initData and read by both requests for its guid, delivery_id and area_id.
     */
    private ProgrammeItemBean.DataBean itemBean;

    @Override
    protected int setView() {
        return R.layout.activity_programme_detail;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getResources().getString(R.string.send_type_result));
        mRecyclerView = findViewById(R.id.ry_programme_detail);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
    }

    @Override
    protected void initEvent() {
        // A retry re-runs only the route-detail request; the summary from getDetail is not fetched
        // again.
        mLoadingLayout.setReloadingClick(view -> getRoutedetailDatas());
        findViewById(R.id.tv_programme_place).setOnClickListener(view -> {
            // Guards against a double tap opening two screens.
            if (!ClickUtils.isFastDoubleClick()) {
                if (LoginUtils.isLogin(ProgrammeDetailActivity.this)) {
                    Intent intent = new Intent(ProgrammeDetailActivity.this, OrderActivity.class);
                    intent.putExtra("which", "transport");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(ProgrammeDetailActivity.this, LoginNewActivity.class));
                }
            }

        });
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProgrammeDetailAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        itemBean = (ProgrammeItemBean.DataBean) getIntent().getSerializableExtra(SEND_ITEM_BEAN_RESULT);
        // Both requests dereference itemBean, so the method must finish and return before reaching
        // them.
        if (itemBean == null) {
            ToastUtil.show(getResources().getString(R.string.no_data));
            finish();
            return;
        }
        // Fills the summary straight from the intent so it is not empty while getDetail is still
        // loading.
        mAdapter.setOtherData(itemBean);
        getDetail();
        getRoutedetailDatas();
    }

    /**
     * Refreshes the summary by guid and uses only element 0 of the result; a null or empty result,
     * or an error, keeps the intent's data.
     */
    private void getDetail() {
        PostApi.queryProgrammeList(itemBean.guid,
                new HttpBaseResponseCallback<ProgrammeItemBean>() {
                    @Override
                    public void onSuccess(ProgrammeItemBean bean) {
                        if (bean != null && bean.data != null && !bean.data.isEmpty()) {
                            mAdapter.setOtherData(bean.data.get(0));
                        }
                    }

                    @Override
                    public void onError(String message, int code) {

                    }
                }, ProgrammeDetailActivity.class);
    }

    private void getRoutedetailDatas() {
        // The loading layout goes to success on a response or to net error on failure, and the
        // net-error state exposes the reload click set in initEvent.
        mLoadingLayout.showLoading();
        PostApi.getPorgrammeDetail(itemBean.delivery_id,
                itemBean.area_id, itemBean.guid,
                new HttpBaseResponseCallback<ProgrammeDetailbean>() {
                    @Override
                    public void onSuccess(ProgrammeDetailbean bean) {
                        mLoadingLayout.showSuccess();
                        mAdapter.setDetailDatas(bean);
                    }

                    @Override
                    public void onError(String message, int code) {
                        mLoadingLayout.showNetError();
                    }
                }, ProgrammeDetailActivity.class);
    }
}
