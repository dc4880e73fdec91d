/*
 * Loads the category list from the server once on creation and shows it in a top-level
 * SelectFragment inside select_container. When that fragment reports a pick through callBack, a
 * SelectChildFragment with the picked item's children replaces it on the back stack, and the title
 * changes to the picked name. Both the title-bar back button and the hardware back key clear the
 * whole back stack and restore the default title. They leave the activity only when the stack is
 * already empty. Request callbacks toggle the loading image and the error layout, and tapping the
 * error layout retries the request.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.transport.SelectBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.fragment.transport.SelectChildFragment;
import com.telvatia.pelsavel.ui.fragment.transport.SelectFragment;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;

import okhttp3.Request;

public class SelectActivity extends BaseSwipeBackActivity implements SelectFragment.callBack {

    private ImageView imgLoading;
    private LinearLayout linError;
    private TextView textTitle;
    private LinearLayout linCategoryNotice;
    private TextView tvCategoryNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        initView();
        getDataFromServer();
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                int count = fm.getBackStackEntryCount();
                if (count > 0) {
                    // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry at
                    // once, so any depth returns to the top-level list. The title is reset by hand
                    // because nothing else restores it on pop.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    textTitle.setText(R.string.declare_category);
                } else {
                    // With no child level open, this is the only path that closes the screen from
                    // this button.
                    scrollToFinishActivity();
                }
            }
        });
        textTitle = (TextView) findViewById(R.id.text_title);
        textTitle.setText(R.string.declare_category);

        linCategoryNotice = (LinearLayout) findViewById(R.id.lin_categoryNotice);
        tvCategoryNotice = (TextView) findViewById(R.id.tv_categoryNotice);

        linError = (LinearLayout) findViewById(R.id.layout_net_error);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);
        // A retry is only reachable after a failure or an empty response. In those cases no
        // SelectFragment was added, so retrying does not stack a second list.
        linError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
    }

    private void getDataFromServer() {
        ZyApi.getZyCatogary(new HttpBaseResponseCallback<SelectBean>() {

            @Override
            public void onBefore(Request request, int id) {
                // onBefore hides the error layout and shows the spinner, and onAfter hides the
                // spinner. A failed request therefore ends with only the error layout visible.
                linError.setVisibility(View.GONE);
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAfter(int id) {
                imgLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(SelectBean data) {
                // Stops if the activity is closing, so no fragment transaction runs on a finishing
                // activity.
                if (isFinishing()) {
                    return;
                }

                if (data == null) {
                    linError.setVisibility(View.VISIBLE);
                    return;
                }

                Bundle bundle = new Bundle();
                // Appends the check entries to the genera list, so the fragment receives one
                // combined list inside the same bean under "data". This changes the response bean
                // itself.
                data.genera.addAll(data.check);
                bundle.putSerializable("data", data);
                SelectFragment fragment = SelectFragment.newInstance(bundle);
                fragment.setCallBack(SelectActivity.this);
                // Uses add rather than replace and keeps this off the back stack, so the top-level
                // list is the base level that popping returns to.
                getSupportFragmentManager().beginTransaction().add(R.id.select_container, fragment).commitAllowingStateLoss();

                // The notice bar appears only when a notice object exists and its description is
                // non-empty. Otherwise it is hidden explicitly.
                if (data.categoryNotice != null && !StringUtil.isEmpty(data.categoryNotice.noticeDesc)) {
                    linCategoryNotice.setVisibility(View.VISIBLE);
                    tvCategoryNotice.setText(data.categoryNotice.noticeDesc);
                    linCategoryNotice.setOnClickListener(v -> SimpleJumpManager.goQueryPost(SelectActivity.this));
                } else {
                    linCategoryNotice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                linError.setVisibility(View.VISIBLE);
            }
        }, SelectActivity.class);
    }

    @Override
    public void callBack(String title, ArrayList<SelectBean.GeneralBean.Child> item) {
        textTitle.setText(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        SelectChildFragment fragment = SelectChildFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.select_container, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //退出当前界面
        if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)) {
            FragmentManager fm = getSupportFragmentManager();
            int count = fm.getBackStackEntryCount();
            // Consumes the key only when a child level is open. Otherwise it falls through to the
            // default handling, which leaves the screen.
            if (count > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                textTitle.setText(R.string.declare_category);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
