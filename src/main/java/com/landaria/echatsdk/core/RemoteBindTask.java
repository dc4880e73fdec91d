/*
 * Binds push information for the current visitor on the server and keeps locally stored state in
 * step with the answer. doInBackground reads metadata from the session store and sends the
 * credentials, one identity field and pushInfo through RequestUtils. The ReqCallBack parses the
 * reply into a Result. On success the callback is told and pushInfo is committed to core's store;
 * on error code 114 the stored metadata is cleared before the failure is reported. onFail turns a
 * Throwable into a failure carrying its localized message.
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

public class RemoteBindTask extends ThreadUtils.Task<String> {
    public final EChatCore core;
    public final String pushInfo;
    public final ICore.StatusCallback callback;

    public RemoteBindTask(EChatCore core, String pushInfo, ICore.StatusCallback callback) {
        this.core = core;
        this.pushInfo = pushInfo;
        this.callback = callback;
    }

    @Override
    public String doInBackground() throws Throwable {
        // Metadata comes only from the session store here; this task has no metadata parameter.
        final String metaData = SdkSession.getInstance().getStore().getMetaData();
        RequestUtils reqUtils = RequestUtils.getInstance(this.core.getApp().getApplicationContext());
        reqUtils.requestAsyn(this.core.getHostUrl() + "/chatapi/sdkLogin/1.0", 2, new HashMap<String, String>() {
            {
                this.put("appId", EChatCore.getAppId(core));
                this.put("appSecret", core.getAppSecret());
                // Stored metadata takes precedence. The encrypted visitor id and from marker are
                // sent only when no metadata is stored, and neither identity is sent when both are
                // empty.
                if (!TextUtils.isEmpty(metaData)) {
                    this.put("metaData", metaData);
                } else if (!TextUtils.isEmpty(core.getEncryptVisitorId())) {
                    this.put("encryptVId", core.getEncryptVisitorId());
                    this.put("from", "3");
                }

                // A null or empty pushInfo is sent as "", so the pushInfo field is always present
                // in the form.
                if (TextUtils.isEmpty(pushInfo)) {
                    this.put("pushInfo", "");
                } else {
                    this.put("pushInfo", pushInfo);
                }

            }
        }, new RequestUtils.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                try {
                    Result res = BaseModel.parseObject(result, Result.class);
                    if (res.isSuccessful()) {
                        core.runCallbackOnUi(callback, true, "successful");
                        // pushInfo is persisted only after the server accepts it, so a failed bind
                        // leaves whatever value the store already held.
                        core.getStore().setPushInfo(pushInfo).commit();
                    } else {
                        // Only error code 114 clears the metadata in core's store. Every other
                        // error code leaves the store untouched.
                        if (res.getErrorCode() == 114) {
                            core.getStore().setMetaData((String)null).commit();
                        }

                        // Failures are reported as "code, message", for example code 114 with
                        // message "m" gives "114, m".
                        core.runCallbackOnUi(callback, false, String.format("%d, %s", res.getErrorCode(), res.getErrorMsg()));
                    }
                } catch (Exception e) {
                    LogUtils.eTag("EChat_Core", e);
                    // An unparsable reply, or a null Result, ends here instead of escaping the
                    // callback.
                    core.runCallbackOnUi(callback, false, "request error");
                }

            }

            @Override
            public void onReqFailed(String errorMsg) {
                LogUtils.eTag("EChat_Core", errorMsg);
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
        // Reports a Throwable from the task as a failure, using its localized message as the text.
        core.runCallbackOnUi(callback, false, t.getLocalizedMessage());
    }

    @Override
    public void onCancel() {

    }
}
