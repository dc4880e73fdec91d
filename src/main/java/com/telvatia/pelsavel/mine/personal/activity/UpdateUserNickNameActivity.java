/*
 * Lets the user edit their nickname and save it. The confirm button is enabled only while the
 * trimmed text is non-empty. Tapping it sends the trimmed name through UpdateUserDataUtils. On
 * success, the cached user in the local database is rewritten with the new name, a
 * user-info-change broadcast is sent, and the screen finishes with RESULT_OK.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.UpdateUserReqBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.mine.personal.utils.UpdateUserDataUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.ClearEditText;

public class UpdateUserNickNameActivity extends SwipeBackActivity {

    private ClearEditText editNickName;
    private TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_nickname);
        initView();
    }

    private void initView() {
        CommonActionBar mCommonActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        editNickName = (ClearEditText) findViewById(R.id.edit_nick_name);

        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateUserInfo();
            }
        });

        editNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String enterDiscribe = s.toString().trim();
                // Confirm is enabled only while the trimmed text is non-empty, so plain spaces
                // do not enable it.
                tvConfirm.setEnabled(!StringUtil.isEmpty(enterDiscribe));
            }
        });
    }

    /**
     * Only nickName is set on the request bean; its other fields keep their defaults.
     */
    private void UpdateUserInfo() {
        UpdateUserReqBean bean = new UpdateUserReqBean();
        bean.nickName = editNickName.getText().toString().trim();
        UpdateUserDataUtils.updateUserData(this, bean, new UpdateUserDataUtils.CallBack() {
            @Override
            public void OnSuccess() {
                ToastUtil.show(R.string.update_success);
                UserDataBean.UserInfoBean bean = DBManager.queryUser();
                // The name is read from the field again when the callback runs, not taken from the
                // request bean.
                bean.User_Name = editNickName.getText().toString().trim();
                // The old record is deleted before the edited copy is added.
                DBManager.deleteOldUser();
                DBManager.addUser(bean);
                // Sent after the database write, so anything that rereads the cached user on
                // receipt sees the new name.
                IntentFactory.sendUserInfoChangeBroadCast(UpdateUserNickNameActivity.this);
                // Gives a caller that started this screen for a result the signal that the name
                // changed.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
