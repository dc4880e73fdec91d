/*
 * Receives WeChat payment replies from the launching or a later intent. Only type 5 replies are
 * handled, each ending in a payResult value and finish, while other types leave the activity open.
 */
package com.telvatia.pelsavel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "PAY_WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: 微信支付回调
        if (resp.getType() == 5) {
            // For code 0, payResult is set before BaseApplication is told, so anything reacting to
            // wxPaySuccess already sees 0.
            if (resp.errCode == 0) {
                WXEntryActivity.payResult = 0;
                BaseApplication.getInstance().wxPaySuccess();
                finish();
            } else if (resp.errCode == -1) {
                WXEntryActivity.payResult = -1;
                ToastUtil.show(R.string.module_share_pay_error);
                finish();
            } else if (resp.errCode == -2) {
                WXEntryActivity.payResult = -2;
                finish();
            } else {
                // Any other code, such as -5, becomes -3, so after a type 5 reply payResult holds
                // only 0, -1, -2 or -3.
                WXEntryActivity.payResult = -3;
                ToastUtil.show(R.string.module_share_pay_error);
                finish();
            }
        }
    }

}
