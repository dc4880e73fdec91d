/*
 * Shows the payee account for an offline transfer. The way extra, read once in initView, chooses
 * both which ViewStub is inflated and which payee record PayApi is asked for. showPayee then fills
 * that inflated view through setCopyText, which also makes each field copyable. The fill-in button
 * passes the same way value to RemittanceFillInfoActivity.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.PayeeInfoBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClipBoardUtil;

/**
 * 线下汇款说明：显示收款账户（extra "offline_remittance_way"：0 境外汇款，1 国内银行转账），
 * 汇款后点“去填写”进入汇款信息填写页
 */
public class OfflineRemittanceActivity extends PridaLixBaseActivity {

    /**
     * 1 selects the mainland bank layout and request; any other value, including a missing extra,
     * takes the overseas path.
     */
    private int mWay;
    private View mPayeeView;

    @Override
    protected int setView() {
        return R.layout.activity_offline_remittance;
    }

    @Override
    protected void initView() {
        mWay = getIntent().getIntExtra("offline_remittance_way", 0);
        ViewStub stub = findViewById(mWay == 1 ? R.id.view_stub_chinese_banck_remittance : R.id.view_stub_overseas_remittance);
        // Only the chosen stub is inflated, and every later lookup goes through mPayeeView, so the
        // other layout's ids are never looked up.
        mPayeeView = stub.inflate();
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.btn_remittance_goto_fill).setOnClickListener(v -> {
            startActivity(new Intent(this, RemittanceFillInfoActivity.class).putExtra("offline_remittance_way", mWay));
            // This screen finishes after the form opens, so pressing back in the form skips the
            // payee details.
            finish();
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // The region string is chosen by the same mWay test as the layout, so the layout and the
        // data always match.
        PayApi.getPayeeInfo(mWay == 1 ? "mainland" : "overseas", new HttpBaseResponseCallback<PayeeInfoBean>() {
            @Override
            public void onSuccess(PayeeInfoBean response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // A null payee leaves the inflated layout unfilled, with no toast.
                if (response != null) {
                    showPayee(response);
                }
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(error);
            }
        }, this);
    }

    private void showPayee(PayeeInfoBean bean) {
        if (mWay == 1) {
            setCopyText(R.id.tv_account_name, R.id.tv_copy_user_name, bean.accountName);
            setCopyText(R.id.tv_account_num, R.id.tv_copy_bank_count, bean.accountNum);
            setCopyText(R.id.tv_bank_name, R.id.tv_copy_bank_name, bean.bankName);
        } else {
            // The overseas layout has no separate value views, so passing textId 0 puts each value
            // on its copy button.
            setCopyText(0, R.id.tv_copy_name, bean.accountName);
            setCopyText(0, R.id.tv_copy_count, bean.accountNum);
            setCopyText(0, R.id.tv_copy_bank_name, bean.bankName);
            setCopyText(0, R.id.tv_copy_bank, bean.bankAddress);
            setCopyText(0, R.id.tv_copy_swift, bean.swiftCode);
            setCopyText(0, R.id.tv_copy_address, bean.address);
        }
    }

    /**
     * textId 为 0 时值直接显示在复制按钮上；点复制按钮把值放进剪贴板
     */
    private void setCopyText(int textId, int copyId, String value) {
        if (textId != 0) {
            ((TextView) mPayeeView.findViewById(textId)).setText(value);
        } else {
            ((TextView) mPayeeView.findViewById(copyId)).setText(value);
        }
        // The lambda captures value, so the clipboard gets this field's text even if the view's
        // text changes later.
        mPayeeView.findViewById(copyId).setOnClickListener(v -> {
            ClipBoardUtil.setClipBoardContent(value);
            ToastUtil.show(R.string.copy_success);
        });
    }
}
