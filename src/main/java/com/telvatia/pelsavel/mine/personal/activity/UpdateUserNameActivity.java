/*
 * Edits the username. The field is prefilled from the intent, and the confirm button is enabled
 * only while the trimmed text is non-empty. Confirming closes without a request when the name is
 * unchanged; otherwise it sends an update through UpdateUserDataUtils and, on success, toasts,
 * sets RESULT_OK and closes.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.UpdateUserReqBean;
import com.telvatia.pelsavel.mine.personal.utils.UpdateUserDataUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.ClearEditText;

/**
 * 修改用户名（只能修改一次，是否可改由资料页判断）：extra "old_username" 是当前用户名，成功后返回 RESULT_OK
 */
public class UpdateUserNameActivity extends BaseSwipeBackActivity {

    private ClearEditText editUserName;
    private TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_name);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        editUserName = findViewById(R.id.edit_user_name);
        tvConfirm = findViewById(R.id.tv_confirm);
        editUserName.setText(getIntent().getStringExtra("old_username"));
        // The initial enabled state is set before the watcher is attached, because the setText
        // above runs before any listener exists and would not update the button otherwise.
        tvConfirm.setEnabled(!StringUtil.isEmpty(editUserName.getText().toString()));
        editUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a name made only of spaces disables confirm.
                tvConfirm.setEnabled(!StringUtil.isEmpty(s.toString().trim()));
            }
        });
        tvConfirm.setOnClickListener(v -> updateUserName());
    }

    private void updateUserName() {
        String userName = editUserName.getText().toString().trim();
        // An unchanged name closes without calling setResult, so the caller gets the default
        // RESULT_CANCELED and knows nothing changed.
        if (userName.equals(getIntent().getStringExtra("old_username"))) {
            finish();
            return;
        }
        UpdateUserReqBean bean = new UpdateUserReqBean();
        // Only username is set on the request bean; every other field keeps its default.
        bean.username = userName;
        UpdateUserDataUtils.updateUserData(this, bean, () -> {
            ToastUtil.show(R.string.update_success);
            // RESULT_OK is set only inside this success callback, so the caller sees a change only
            // after the server accepted it.
            setResult(RESULT_OK);
            finish();
        });
    }
}
