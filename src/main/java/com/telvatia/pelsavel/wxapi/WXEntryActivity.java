/*
 * Receives WeChat login and share results: handleIntent passes the launching intent, or a later
 * one, back as onReq or onResp. onResp hands share replies to ShareIml, stores a successful
 * login's code in WeiXinPresenter's static fields, shows any error text and always closes.
 */
package com.telvatia.pelsavel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.share.ShareIml;
import com.telvatia.module.core.share.presenter.WeiXinPresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录、分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Starts at 5, and WXPayEntryActivity overwrites it with 0, -1, -2 or -3 when a payment reply
     * arrives.
     */
    public static int payResult = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_weixin);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent this instance now handles.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            ShareIml.onShareSuccessResult();
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast is reached only for auth replies with ERR_OK, so a failed or cancelled
            // login leaves WX_code as it was.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            WeiXinPresenter.WX_isWeixinCallBack = true;
            WeiXinPresenter.WX_code = authResp.code;
        }
        if (resp.errStr != null && !resp.errStr.equals("")) {
            ToastUtil.show(resp.errStr);
        }
        finish();
    }


}
