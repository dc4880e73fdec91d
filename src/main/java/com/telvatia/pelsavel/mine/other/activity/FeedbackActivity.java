/*
 * Collects feedback text, optional contact details and an optional uploaded picture, and submits
 * them as JSON through UserApi.feedback. The commit button is enabled only while the trimmed
 * content is at least 8 characters long; checkData enforces the same rule again on click, and then
 * commit runs. The picture comes from the upload fragment, and submission is blocked while that
 * fragment reports it is not ready.
 */
package com.telvatia.pelsavel.mine.other.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.other.bean.FeedbackBean;
import com.telvatia.pelsavel.ui.fragment.upload.FeedbackUploadFragment;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil3;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.List;

/**
 * 用户反馈界面
 *
 */
public class FeedbackActivity extends BaseSwipeBackActivity {
    private EditText editContent;
    private EditText editContact;
    private TextView btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
    }

    private void initView() {
        CommonActionBar simpleTitleView = (CommonActionBar) findViewById(R.id.common_action_bar);
        setFinishView(simpleTitleView.getBackView());

        editContent = (EditText) findViewById(R.id.feedback_edit_content);
        // Turning horizontal scrolling off lets long text wrap onto new lines instead of scrolling
        // sideways.
        editContent.setHorizontallyScrolling(false);
        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 完成时收起软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                // Returning true for every action id means this listener always consumes the
                // editor action, and the keyboard is hidden only for the Done action.
                return true;
            }
        });

        editContact = (EditText) findViewById(R.id.feedback_edit_contact);
        editContact.setHorizontallyScrolling(false);
        // Allows the contact field to grow to any number of wrapped lines.
        editContact.setMaxLines(Integer.MAX_VALUE);
        editContact.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 完成时收起软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                return true;
            }
        });

        btnCommit = (TextView) findViewById(R.id.feedback_btn_commit);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The commit button turns on at 8 trimmed characters, the same minimum that
                // checkData requires.
                if (editContent.getText().toString().trim().length() >= 8) {
                    btnCommit.setEnabled(true);
                } else {
                    btnCommit.setEnabled(false);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkData()) {
                    commit();
                }
            }
        });
    }

    /**
     * 检查数据
     */
    private boolean checkData() {
        // Checks the trimmed content: if it is empty and if it is shorter than 8 characters each
        // show their own toast, so "   abc " fails with the short-content message.
        String content = editContent.getText().toString().trim();
        if ("".equals(content)) {
            ToastUtils.showToast(FeedbackActivity.this, R.string.user_feedback_toast);
            return false;
        } else if (content.length() < 8) {
            ToastUtils.showToast(FeedbackActivity.this, R.string.user_feedback_toast_2);
            return false;
        }
        return true;
    }

    private void commit() {
        FeedbackBean bean = new FeedbackBean();
        // The upload fragment is optional. If it is missing, the feedback is sent with an empty
        // picture.
        FeedbackUploadFragment fragment = (FeedbackUploadFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_upload);
        if (fragment != null) {
            // Submission stops while the fragment is not ready, so the feedback cannot go out
            // before its image upload has finished.
            if (!fragment.isReady(0)) {
                ToastUtil.show(R.string.image_uploading);
                return;
            }
            List<UploadFileBean> list = fragment.getUploadFileList();
            // Only the first file that has a non-empty server URL is sent; any later uploaded
            // files are ignored.
            for (int i = 0; i < list.size(); i++) {
                UploadFileBean uploadFileBean = list.get(i);
                if (!StringUtil.isEmpty(uploadFileBean.netFileUrl)) {
                    bean.setPicture(uploadFileBean.netFileUrl);
                    break;
                }
            }
        }

        // Sends an empty string instead of null when no picture was found.
        if (bean.getPicture() == null) {
            bean.setPicture("");
        }
        bean.setContent(editContent.getText().toString().trim());
        bean.setContact(editContact.getText().toString().trim());

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The loading dialog closes in onAfter whether the request succeeds or fails, and the
        // screen closes only on success.
        UserApi.feedback(JSON.toJSONString(bean), new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil3.show(R.string.user_feedback_success);
                FeedbackActivity.this.finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil3.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }
        }, FeedbackActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getTCEventString() {
        return "用户反馈";
    }
}
