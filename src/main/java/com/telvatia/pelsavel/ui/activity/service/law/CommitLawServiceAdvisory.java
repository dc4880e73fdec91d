/*
 * Collects a legal consultation request: a service type from a fixed list, an email and a
 * description. The picker stores its choice in mServiceType as a one-based number, and that number
 * is also sent as the type. Zero means no type is chosen; commit then shows an inline reminder
 * instead of sending. On success the screen returns RESULT_OK and finishes. On failure it stays
 * open with a toast.
 */
package com.telvatia.pelsavel.ui.activity.service.law;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdvisoryApi;
import com.telvatia.pelsavel.http.bean.Advisory.LawServiceReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.dialog.CommonListPickerDialog;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交法务咨询：服务类型、邮箱、咨询内容；提交成功返回 RESULT_OK
 */
public class CommitLawServiceAdvisory extends DdbBaseActivity {

    private EditText mEmailET;
    private EditText mContentET;
    private TextView mServiceTypeTV;
    /**
     * 服务类型，从 1 开始，按列表顺序
     */
    private int mServiceType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_law_advisory);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        mEmailET = findViewById(R.id.edit_email);
        mContentET = findViewById(R.id.edit_content);
        mServiceTypeTV = findViewById(R.id.tv_service_type);
        // Counts every character of the content as typed, including spaces that commit trims.
        final TextView wordsTV = findViewById(R.id.tv_num_of_words);
        mContentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wordsTV.setText(String.valueOf(s.length()));
            }
        });
        findViewById(R.id.rel_service_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt from string resources on each tap. Its order defines the
                // numbers sent as type, so reordering it changes what is submitted.
                final List<String> types = getServiceTypes();
                new CommonListPickerDialog(CommitLawServiceAdvisory.this, getString(R.string.law_service_select_type), types,
                        Math.max(mServiceType - 1, 0), new CommonListPickerDialog.Callback() {
                    @Override
                    public void onSelect(int position) {
                        // Position 0 becomes 1, keeping 0 free to mean unselected.
                        mServiceType = position + 1;
                        mServiceTypeTV.setText(types.get(position));
                        // Hides the reminder that commit shows when submitting without a type.
                        findViewById(R.id.tv_service_type_remind).setVisibility(View.GONE);
                    }
                }).show();
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private List<String> getServiceTypes() {
        List<String> types = new ArrayList<>();
        types.add(getString(R.string.law_service_china_legal_service_concerning_foreign_affairs));
        types.add(getString(R.string.law_service_Overseas_business_and_legal_services));
        types.add(getString(R.string.law_service_International_Intellectual_Property_Services));
        return types;
    }

    private void commit() {
        String email = mEmailET.getText().toString().trim();
        String content = mContentET.getText().toString().trim();
        // The type is checked before the text fields, so with everything empty only the inline
        // reminder appears and no toast.
        if (mServiceType == 0) {
            findViewById(R.id.tv_service_type_remind).setVisibility(View.VISIBLE);
            return;
        }
        // Both fields are trimmed first, so whitespace-only input counts as empty. The email
        // format is not checked here.
        if (StringUtil.isEmpty(email) || StringUtil.isEmpty(content)) {
            ToastUtil.show(R.string.law_service_fill_all);
            return;
        }
        LawServiceReqBean bean = new LawServiceReqBean();
        bean.type = String.valueOf(mServiceType);
        bean.email = email;
        bean.desc = content;
        // Pictures are sent as an empty list.
        bean.pics = new ArrayList<>();
        showLoadingDialog();
        AdvisoryApi.createLawService(bean, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                dismissLoadingDialog();
                ToastUtil.show(R.string.commit_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, CommitLawServiceAdvisory.class);
    }
}
