/*
 * Pushes a visitor event to the server as JSON and reports the result to a StatusCallback. The
 * identity, credential and signing fields are built as in the text-message task and passed as a
 * map. The VisEvt is serialized with GsonUtils and handed separately to requestPostJsonByAsyn. The
 * ReqCallBack parses the reply into a Result and, through core.runCallbackOnUi, reports one of
 * three outcomes: success, a "code, message" failure, or an unparsable body together with its raw
 * text.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.sdk.pro.SdkSession;
import com.landaria.echatsdk.utils.RequestUtils;

import java.net.URLEncoder;
import java.util.HashMap;

public class SendVisEvtTask extends ThreadUtils.Task<String> {
    public final EChatCore core;
    public final Long companyId;
    public final VisEvt visEvt;
    public final ICore.StatusCallback callback;

    public SendVisEvtTask(EChatCore core, Long companyId, VisEvt visEvt, ICore.StatusCallback callback) {
        this.core = core;
        this.companyId = companyId;
        this.visEvt = visEvt;
        this.callback = callback;
    }

    @Override
    public String doInBackground() throws Throwable {
        final String metaData = SdkSession.getInstance().getStore().getMetaData();
        RequestUtils reqUtils = RequestUtils.getInstance(this.core.getApp().getApplicationContext());
        reqUtils.requestPostJsonByAsyn(this.core.getHostUrl() + "/pushVisitorEvent/1.1", new HashMap<String, String>() {
            {
                // An explicit companyId is signed with getSHA1 over the server token, the server
                // app id and the id string; a null companyId falls back to the core's company id
                // field with no signature.
                if (companyId != null) {
                    this.put("companyId", companyId.toString());
                    this.put("platformSign", EChatCoreUtils.getSHA1(EChatCore.getServerToken(core), EChatCore.getServerAppId(core), companyId.toString()));
                } else {
                    this.put("companyId", EChatCore.getCompanyIdField(core).toString());
                }

                this.put("appId", core.getAppId());
                this.put("appSecret", core.getAppSecret());
                // Stored metadata is sent URL-encoded when present; otherwise the URL-encoded
                // encrypted visitor id and from "3" identify the visitor.
                if (!TextUtils.isEmpty(metaData)) {
                    this.put("metaData", URLEncoder.encode(metaData));
                } else {
                    this.put("encryptVId", URLEncoder.encode(core.getEncryptVisitorId()));
                    this.put("from", "3");
                }

            }
        }, GsonUtils.toJson(this.visEvt), new RequestUtils.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (core.isHttpDebug()) {
                    LogUtils.iTag("EChat_Core", result);
                }

                // Parsing is guarded, like the login task, so an unparsable response still
                // notifies the callback.
                Result res;
                try {
                    res = BaseModel.parseObject(result, Result.class);
                } catch (Exception e) {
                    LogUtils.eTag("EChat_Core", e);
                    res = null;
                }
                if (res == null) {
                    // The raw body is appended to the message, so a body "oops" yields "Unparsable
                    // response: oops". The return skips the success and failure branches below.
                    core.runCallbackOnUi(callback, false, "Unparsable response: " + result);
                    return;
                }
                if (res.isSuccessful()) {
                    // On success the callback receives true together with the server's message
                    // text as returned by getErrorMsg.
                    core.runCallbackOnUi(callback, res.isSuccessful(), res.getErrorMsg());
                } else {
                    core.runCallbackOnUi(callback, false, String.format("%d, %s", res.getErrorCode(), res.getErrorMsg()));
                }

            }

            @Override
            public void onReqFailed(String errorMsg) {
                LogUtils.eTag("EChat_Core", errorMsg);
                // Transport failures are logged and forwarded with their original text.
                core.runCallbackOnUi(callback, false, errorMsg);
            }
        });
        return null;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFail(Throwable t) {
        // Reports a Throwable from the task as a failure, using its localized message.
        core.runCallbackOnUi(callback, false, t.getLocalizedMessage());
    }

    @Override
    public void onCancel() {

    }
}
