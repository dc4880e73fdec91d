/*
 * Shows the promoter's invite code, taken from distributionUser.trackId of the UnionUserInfo
 * passed as "unionUserInfo". The user can copy, edit, save or share it. Editing swaps the display
 * row for an input row. Saving sends the code through a raw OkHttp callback, parses the JSON reply
 * inside that callback and applies the result through runOnUiThread. A successful save replaces
 * mInviteCode, so later copies and share links use the new code, and it posts a
 * UnionBalanceChangeEventBean. Every other listed click opens the same share dialog.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.eventbean.UnionBalanceChangeEventBean;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClipBoardUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 关联用户推广：显示、复制、修改邀请码，分享注册链接或去选择推广商品
 * extra: unionUserInfo (UnionUserInfo)
 */
public class UnionRelateUserExtensionActivity extends DdbBaseActivity implements View.OnClickListener {

    private TextView mInviteCodeTV;
    private EditText mInviteCodeET;
    /**
     * Stays "" when the extra, its distributionUser or its trackId is missing.
     */
    private String mInviteCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_relate_user_extension);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        UnionUserInfo userInfo = (UnionUserInfo) getIntent().getSerializableExtra("unionUserInfo");
        if (userInfo != null && userInfo.distributionUser != null && userInfo.distributionUser.trackId != null) {
            mInviteCode = userInfo.distributionUser.trackId;
        }
        mInviteCodeTV = findViewById(R.id.tv_invite_code);
        mInviteCodeET = findViewById(R.id.et_invite_code);
        mInviteCodeTV.setText(mInviteCode);
        showEdit(false);
        int[] clickIds = new int[]{R.id.tv_copy_invite_code, R.id.tv_edit_invite_code, R.id.tv_save_invite_code, R.id.tv_choose_products,
                R.id.tv_choose_share, R.id.tv_goto_index, R.id.v_wechat, R.id.v_qq, R.id.v_sina, R.id.v_facebook, R.id.v_more};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * ll_invite_code is the editing row and rl_invite_code the display row; exactly one of them is
     * visible.
     */
    private void showEdit(boolean isEdit) {
        findViewById(R.id.ll_invite_code).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_invite_code).setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_copy_invite_code) {
            ClipBoardUtil.setClipBoardContent(mInviteCode);
            ToastUtil.show(R.string.copy_success);
        } else if (id == R.id.tv_edit_invite_code) {
            // Prefills the input with the current code, so editing starts from it.
            mInviteCodeET.setText(mInviteCode);
            showEdit(true);
        } else if (id == R.id.tv_save_invite_code) {
            saveInviteCode(mInviteCodeET.getText().toString().trim());
        } else if (id == R.id.tv_choose_products) {
            startActivity(new Intent(this, UnionCommodityPromotionActivity.class));
        } else if (id == R.id.tv_goto_index) {
            MainActivity.sGoIndex();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            String title = getString(R.string.union_share_register_title);
            new CommonShareDialog(this, title, title, getString(R.string.union_share_register_content_cn), getString(R.string.union_share_register_content_en),
                    UrlConfig.getShareRegisterUrl(true) + mInviteCode, UrlConfig.getShareRegisterUrl(false) + mInviteCode, null).show();
        }
    }

    private void saveInviteCode(final String code) {
        // An empty input is ignored with no message, and the edit row stays open.
        if (StringUtil.isEmpty(code)) {
            return;
        }
        showLoadingDialog();
        // OkHttp's Callback is used directly rather than HttpBaseResponseCallback. It may be
        // invoked off the main thread, so every view change is posted with runOnUiThread.
        UnionApi.changeUnionPromotionCode(code, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtil.show(R.string.net_error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // as on the union home, the answer's state "0" means the new code was accepted
                final String ret = response.isSuccessful() ? response.body().string() : "";
                // A reply that does not start with "{" becomes an empty JSONObject, whose state is
                // null, so the save counts as not accepted.
                final JSONObject answer = ret.startsWith("{") ? JSON.parseObject(ret) : new JSONObject();
                final boolean success = "0".equals(answer.getString("state"));
                // The response is closed after its body is read and parsed, before switching to
                // the UI thread.
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // On failure the edit row stays open with the typed code, so it can be
                        // changed and saved again.
                        if (success) {
                            mInviteCode = code;
                            mInviteCodeTV.setText(code);
                            showEdit(false);
                            // 联盟首页收到后重新取推广者信息，显示并分享新的邀请码
                            EventBus.getDefault().post(new UnionBalanceChangeEventBean());
                        } else if (!StringUtil.isEmpty(answer.getString("msg"))) {
                            ToastUtil.show(answer.getString("msg"));
                        } else {
                            ToastUtil.show(R.string.net_error);
                        }
                    }
                });
            }
        }, UnionRelateUserExtensionActivity.class);
    }
}
