/*
 * Collects a title and body for a post about a package, then hands them with the package's share
 * link to CommonShareDialog. At start and on retry, it loads the package share info; a successful
 * load fills in the title only if the user has left it empty. commit checks the fields, optionally
 * appends the package text, and opens the dialog.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.ShareInfoBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

/**
 * 晒单：填写标题和内容（可附上包裹信息），用包裹的分享链接分享出去
 * extra: PackageId (String), data (String) 包裹商品信息
 */
public class PostOrderActivity extends DdbBaseActivity {

    private String mPackageId;
    /**
     * Package text from the data extra. It is shown in the info box and may be appended to the
     * content.
     */
    private String mPackageInfo;
    /**
     * Null until share info loads successfully, and also null when the server returns no data.
     */
    private ShareInfoBean mShareInfo;
    private LoadingLayout mLoadingLayout;
    private EditText mTitleET;
    private EditText mContentET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_order);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mPackageId = getIntent().getStringExtra("PackageId");
        mPackageInfo = getIntent().getStringExtra("data");
        mLoadingLayout = findViewById(R.id.loading_layout);
        mTitleET = findViewById(R.id.et_title);
        mContentET = findViewById(R.id.et_content);
        ((TextView) findViewById(R.id.tv_order_info)).setText(mPackageInfo);
        // The info section is hidden when there is no package text.
        findViewById(R.id.ll_package_info).setVisibility(StringUtil.isEmpty(mPackageInfo) ? View.GONE : View.VISIBLE);
        final TextView lengthTV = findViewById(R.id.tv_content_length);
        mContentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count after each edit; typing "hi" shows 2.
                lengthTV.setText(String.valueOf(s.length()));
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfo();
            }
        });
        // The first load runs after all views and listeners are set up, so retry and title filling
        // work from the start.
        getShareInfo();
    }

    private void getShareInfo() {
        mLoadingLayout.showLoading();
        PackageApi.getPackageShareInfo(mPackageId, new HttpBaseResponseCallback<ShareInfoBean>() {
            @Override
            public void onSuccess(ShareInfoBean data) {
                // The result is stored even when it is null, and the content view is shown in
                // either case.
                mShareInfo = data;
                mLoadingLayout.showSuccess();
                // The title is filled only while the field is empty, so a retry or a late response
                // does not overwrite what the user typed.
                if (data != null && StringUtil.isEmpty(mTitleET.getText().toString())) {
                    mTitleET.setText(data.title);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, PostOrderActivity.class);
    }

    private void commit() {
        String title = mTitleET.getText().toString().trim();
        String content = mContentET.getText().toString().trim();
        // Both trimmed fields must be non-empty; input made only of spaces counts as empty.
        if (StringUtil.isEmpty(title) || StringUtil.isEmpty(content)) {
            ToastUtil.show(R.string.post_order_fill_title_content);
            return;
        }
        if (((CheckBox) findViewById(R.id.cb_package_info)).isChecked() && !StringUtil.isEmpty(mPackageInfo)) {
            // The package text is appended on a new line only when the box is checked and the text
            // exists. For example, "Nice" with "Shoes x1" becomes "Nice\nShoes x1".
            content = content + "\n" + mPackageInfo;
        }
        // If the share info has not loaded, a null url is passed to the dialog.
        String url = mShareInfo == null ? null : mShareInfo.shareUrlApp;
        new CommonShareDialog(this, title, content, url, null).show();
    }
}
