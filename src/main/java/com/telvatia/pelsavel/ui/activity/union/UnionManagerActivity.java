/*
 * Shows the promoter's registered details. Each getData call shows the loading state, then a
 * no-data view for a null answer, a network-error view with a reload tap, or the filled fields.
 * Names, phone, social account and withdrawal account are each built from two parts by join. The
 * group-only block is visible only when applyType is 2.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.LoadingLayout;

/**
 * 推广者管理：个人/团体类型、姓名、电话、社交账号、提现账户
 */
public class UnionManagerActivity extends DdbBaseActivity {

    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_manager);
        setFinishView(findViewById(R.id.rl_back));
        mLoadingLayout = findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        mLoadingLayout.showLoading();
        UnionApi.getUnionUserInfo(new HttpBaseResponseCallback<UnionUserInfo>() {
            @Override
            public void onSuccess(UnionUserInfo info) {
                if (info == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                setText(R.id.tv_type, info.applyTypeText);
                setText(R.id.tv_cn_name, join(info.cnFamilyName, info.cnName));
                setText(R.id.tv_en_name, join(info.enFamilyName, info.enName));
                setText(R.id.tv_tel, join(info.phoneCode, info.phoneNo));
                setText(R.id.tv_communication, join(info.socialTypeText, info.socialAccount));
                // applyType 2 marks a group promoter; any other value hides the group block,
                // though tv_group_name is still filled.
                boolean isGroup = info.applyType == 2;
                findViewById(R.id.ll_group_extra).setVisibility(isGroup ? View.VISIBLE : View.GONE);
                setText(R.id.tv_group_name, info.groupName);
                // groupProperty 1 shows the for-profit text and 2 the not-for-profit text; any
                // other value leaves the type field as it was.
                if (info.groupProperty == 1 || info.groupProperty == 2) {
                    setText(R.id.tv_group_type, getString(info.groupProperty == 1 ? R.string.union_for_profit : R.string.union_not_for_profit));
                }
                // Without withdrawal info, the account field keeps the text it already had.
                if (info.withdrawsInfo != null) {
                    setText(R.id.tv_withdraw_account, join(info.withdrawsInfo.bankName, info.withdrawsInfo.bankAccount));
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, UnionManagerActivity.class);
    }

    /**
     * A space is added only after a non-empty first part. Examples: ("86", "1234") gives "86
     * 1234", ("", "1234") gives "1234", ("86", "") gives "86 " and ("", "") gives "".
     */
    private String join(String first, String second) {
        return (StringUtil.isEmpty(first) ? "" : first + " ") + (StringUtil.isEmpty(second) ? "" : second);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
