/*
 * Asks the server to close all chats for the current visitor and reports the outcome through a
 * StatusCallback. doInBackground builds a form from the app credentials, the metadata and an
 * optional encrypted visitor id, then passes it to RequestUtils.requestAsyn. The server's answer
 * is handled only in the ReqCallBack, which parses it into a Result and reports success or failure
 * through core.runCallbackOnUi. doInBackground itself always returns null, so the task's onSuccess
 * carries no outcome.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.sdk.pro.SdkSession;
import com.landaria.echatsdk.utils.RequestUtils;

import java.util.HashMap;

public class CloseAllChatsTask extends ThreadUtils.Task<Object> {
    public final EChatCore core;
    public final String metaData;
    public final ICore.StatusCallback callback;

    public CloseAllChatsTask(EChatCore core, String metaData, ICore.StatusCallback callback) {
        this.core = core;
        this.metaData = metaData;
        this.callback = callback;
    }

    @Override
    public Object doInBackground() throws Throwable {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the metadata
        // held in the session store.
        final String use_meta_data = TextUtils.isEmpty(this.metaData) ? SdkSession.getInstance().getStore().getMetaData() : this.metaData;
        RequestUtils reqUtils = RequestUtils.getInstance(this.core.getApp().getApplicationContext());
        reqUtils.requestAsyn(this.core.getHostUrl() + "/chatapi/sdkcmsc", 2, new HashMap<String, String>() {
            {
                this.put("appId", EChatCore.getAppId(core));
                this.put("appSecret", core.getAppSecret());
                this.put("metaData", use_meta_data);
                // The encrypted visitor id and the from marker are added only when a visitor id
                // exists, while metaData is always put, even if the fallback also yields nothing.
                if (!TextUtils.isEmpty(core.getEncryptVisitorId())) {
                    this.put("encryptVId", core.getEncryptVisitorId());
                    this.put("from", "3");
                }
            }
        }, new RequestUtils.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (core.isHttpDebug()) {
                    LogUtils.iTag("EChat_Core", result);
                }

                try {
                    // Any exception here, whether from parsing or from calling isSuccessful on a
                    // null Result, is caught below and reported as "request error".
                    Result res = BaseModel.parseObject(result, Result.class);
                    if (res.isSuccessful()) {
                        core.runCallbackOnUi(callback, true, "close all chats succussful");
                    } else {
                        // The failure text carries the server's error code and message, so code 5
                        // with message "x" ends in "5, x".
                        core.runCallbackOnUi(callback, false, String.format("closs all chats failed, %d, %s", res.getErrorCode(), res.getErrorMsg()));
                    }
                } catch (Exception e) {
                    LogUtils.eTag("EChat_Core", e);
                    core.runCallbackOnUi(callback, false, "request error");
                }

            }

            @Override
            public void onReqFailed(String errorMsg) {
                // Transport-level failures are logged and their error text is passed to the
                // callback unchanged.
                LogUtils.eTag("EChat_Core", errorMsg);
                core.runCallbackOnUi(callback, false, errorMsg);
            }
        });
        return null;
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFail(Throwable t) {

    }

    @Override
    public void onCancel() {

    }
}
