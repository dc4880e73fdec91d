/*
 * Help-center screen: a list of common questions built from a string array, with header and footer
 * rows supplied by UserServiceAdapter. onCreate wires the views, installs the adapter and may show
 * a statement dialog. When the user asks for online service, the adapter calls back into
 * getEchatConfig. That method requests the echat config under a loading dialog and, on success,
 * hands off to the application's intercom entry.
 */
package com.telvatia.pelsavel.mine.help.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.EchatApi;
import com.telvatia.pelsavel.http.bean.echat.EchatBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.help.adapter.UserServiceAdapter;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.CounterfeitStatementDialog;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.MoveCloseKeyBordRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserServiceActivity extends SwipeBackActivity {


    private MoveCloseKeyBordRecyclerView mRecyclerView;
    
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service);
        initView();
        initData();
        initDialog();
    }

    private void initView() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserServiceActivity.this.finish();
            }
        });

        // The layout manager is set here, before initData attaches the adapter.
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        String[] helpQuestionArray = getResources().getStringArray(R.array.HelpCenterQuestion);
        List<String> helpQuestions = new ArrayList<>();
        Collections.addAll(helpQuestions, helpQuestionArray);
        // The lambda is the adapter's CallBack, so the header's online-service entry ends up in
        // getEchatConfig on this activity.
        UserServiceAdapter userServiceAdapter = new UserServiceAdapter(helpQuestions, this, () -> getEchatConfig());
        mRecyclerView.setAdapter(userServiceAdapter);
    }

    private void getEchatConfig() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        // Shown before the request is sent; onAfter dismisses it once the request completes,
        // whether onSuccess or onError ran.
        loadingDialog.show();
        EchatApi.getUrlData(new HttpBaseResponseCallback<EchatBean>() {
            @Override
            public void onAfter(int id) {
                //接口请求完成后移除loading
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(EchatBean bean) {
                BaseApplication.getInstance().goToIntercom();
            }

            @Override
            public void onError(String msg, int code) {
                //接口异常时，给出提示
                ToastUtil.show(msg);
            }
        }, UserServiceActivity.class);
    }

    private void initDialog() {
        // The dialog appears whenever the "user_service_counterfeit_statement" preference is false
        // or absent; this method only reads that key.
        boolean isShow = CommonPrefer.getInstance().getBoolean("user_service_counterfeit_statement", false);
        if (!isShow) {
            CounterfeitStatementDialog counterfeitStatementDialog = new CounterfeitStatementDialog(this);
            counterfeitStatementDialog.show();
        }
    }
    
    @Override
    public String getTCEventString() {
        // Label this screen reports as its event name to the base activity.
        return "帮助中心";
    }

    @Override
    public boolean isEnabledEchatStickyMsg() {
        // Answers false, opting this screen out of the echat sticky message.
        return false;
    }
}
