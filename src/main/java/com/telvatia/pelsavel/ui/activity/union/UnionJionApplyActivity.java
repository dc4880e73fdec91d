/*
 * Lets a logged-in user apply to join the affiliate program as a person or a group. Loading runs
 * in a fixed order: the login type is fetched first, and only its success starts the open-status
 * check. That check shows the join buttons, or shows an error block with both buttons disabled, or
 * falls back to a network error page. Joining hands the chosen open type and the incoming order
 * number to UnionAgreementActivity and closes this screen. An open-success event on the bus also
 * closes it.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.LoginTypeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.telvatia.pelsavel.model.eventbean.UnionOpenSuccessEventBean;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnionJionApplyActivity extends DdbBaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the order number forwarded to the agreement screen; it holds the same
     * string as UnionHomeActivity.ORDERNO.
     */
    public static String ORDERNO = "orderNo_jion";
    private LoadingLayout mLoadingLayout;
    private LinearLayout mCheckErrorLL;
    private Button mPersonalOpenBtn;
    private Button mGroupOpenBtn;
    /**
     * Null until getLoginTypeInfo succeeds; the join and bind actions do nothing while it is null.
     */
    private LoginTypeBean mLoginTypeBean;
    private String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_join_apply);
        // Registered here and unregistered in onDestroy, so onOpenSuccess receives events only
        // while this activity exists.
        EventBus.getDefault().register(this);
        initViews();
        getLoginTypeInfo();
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_union_personal_join) {
            if (mLoginTypeBean != null) {
                // open type 1: personal
                UnionAgreementActivity.startActivity(this, 1, orderNo);
                // Finishing right after the start takes this screen off the back stack, so back
                // from the agreement screen does not return here.
                finish();
            }
        } else if (id == R.id.btn_union_group_join) {
            if (mLoginTypeBean != null) {
                // open type 2: group
                UnionAgreementActivity.startActivity(this, 2, orderNo);
                finish();
            }
        } else if (id == R.id.rl_agreement) {
            UnionManager.goUnionDetail(this);
        } else if (id == R.id.btn_go_bind) {
            goBindingEmail();
        }
    }

    private void initViews() {
        setFinishView(findViewById(R.id.rl_back));

        mLoadingLayout = findViewById(R.id.loading_layout);
        mCheckErrorLL = findViewById(R.id.ll_check_error);
        mPersonalOpenBtn = findViewById(R.id.btn_union_personal_join);
        mGroupOpenBtn = findViewById(R.id.btn_union_group_join);
        orderNo = getIntent().getStringExtra(ORDERNO);
        mPersonalOpenBtn.setOnClickListener(this);
        findViewById(R.id.btn_union_group_join).setOnClickListener(this);
        findViewById(R.id.rl_agreement).setOnClickListener(this);
        findViewById(R.id.btn_go_bind).setOnClickListener(this);

        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the login type if it has not loaded yet, which then runs the
                // status check; otherwise it repeats only the status check.
                if (mLoginTypeBean == null) {
                    getLoginTypeInfo();
                } else {
                    checkStatus();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Success hides the error block and shows the content. On failure, a positive errorCode keeps
     * the content visible but shows the error block and disables both join buttons. Zero or a
     * negative code shows the network error page, whose retry runs this check again.
     */
    private void checkStatus() {
        UnionApi.checkUnionOpenStatus(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                mLoadingLayout.showSuccess();
                mCheckErrorLL.setVisibility(View.GONE);
            }

            @Override
            public void onError(String toastMsg, int errorCode) {
                ToastUtil.show(toastMsg);
                if (errorCode > 0) {
                    mLoadingLayout.showSuccess();
                    mCheckErrorLL.setVisibility(View.VISIBLE);
                    mPersonalOpenBtn.setEnabled(false);
                    mGroupOpenBtn.setEnabled(false);
                } else {
                    mLoadingLayout.showNetError();
                }
            }
        }, UnionJionApplyActivity.class);
    }

    /**
     * Shows the loading state and starts the status check only after the login type arrives; a
     * null body is treated like a network error.
     */
    private void getLoginTypeInfo() {
        mLoadingLayout.showLoading();
        UserApi.getLoginType(new HttpBaseResponseCallback<LoginTypeBean>() {
            @Override
            public void onSuccess(LoginTypeBean bean) {
                if (bean == null) {
                    mLoadingLayout.showNetError();
                    return;
                }
                mLoginTypeBean = bean;
                checkStatus();
            }

            @Override
            public void onError(String toastMsg, int errorCode) {
                ToastUtil.show(toastMsg);
                mLoadingLayout.showNetError();
            }
        }, UnionJionApplyActivity.class);
    }

    /**
     * Opens the login management screen and closes this one; it does nothing until the login type
     * has loaded.
     */
    private void goBindingEmail() {
        if (mLoginTypeBean == null)
            return;
        Intent intent = new Intent(this, LoginManageAty.class);
        startActivity(intent);
        finish();
    }

    /**
     * Closes this screen when the bus posts an open-success event, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSuccess(UnionOpenSuccessEventBean eventBean) {
        finish();
    }


}
