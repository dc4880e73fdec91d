/*
 * Updates the visitor's metadata on the server and, only once the server accepts it, stores the
 * new value in SdkSession. The request form carries the core's company id, the app credentials and
 * the URL-encoded metadata. The ReqCallBack parses the reply, tells the callback, and on success
 * commits metaData to the session. A rejected or unparsable reply leaves the stored metadata
 * unchanged.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.sdk.pro.SdkSession;
import com.landaria.echatsdk.utils.RequestUtils;

import java.net.URLEncoder;
import java.util.HashMap;

public class UpdateMetaDataTask extends ThreadUtils.Task<String> {
    public final EChatCore core;
    public final String metaData;
    public final ICore.StatusCallback callback;

    public UpdateMetaDataTask(EChatCore core, String metaData, ICore.StatusCallback callback) {
        this.core = core;
        this.metaData = metaData;
        this.callback = callback;
    }

    @Override
    public String doInBackground() throws Throwable {
        RequestUtils reqUtils = RequestUtils.getInstance(this.core.getApp().getApplicationContext());
        reqUtils.requestAsyn(this.core.getHostUrl() + "/chatapi/upvmd", 0, new HashMap<String, String>() {
            {
                // String.valueOf turns a null company id field into the text "null" rather than
                // throwing.
                this.put("companyId", String.valueOf(EChatCore.getCompanyIdField(core)));
                this.put("appId", EChatCore.getAppId(core));
                this.put("appSecret", core.getAppSecret());
                // A null metaData makes URLEncoder.encode throw while the form is being built, so
                // doInBackground ends with that exception before any request is made.
                this.put("metaData", URLEncoder.encode(metaData));
            }
        }, new RequestUtils.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (core.isHttpDebug()) {
                    LogUtils.iTag("EChat_Core", "updateMetaData request result ", result);
                }

                try {
                    Result res = BaseModel.parseObject(result, Result.class);
                    if (res.isSuccessful()) {
                        core.runCallbackOnUi(callback, true, "update metadata succussful");
                        // The new metadata is committed to the session only on this success path.
                        SdkSession.getInstance().setMetaData(metaData).commit();
                    } else {
                        // The failure text puts the server's code and message after a fixed
                        // prefix, for example "…, 3, msg".
                        core.runCallbackOnUi(callback, false, String.format("更新失败, %d, %s", res.getErrorCode(), res.getErrorMsg()));
                    }
                } catch (Exception e) {
                    LogUtils.eTag("EChat_Core", e);
                    // Parse errors and a null Result are reported as "request error".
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
        // Reports a Throwable from the task as a failure, using its localized message.
        core.runCallbackOnUi(callback, false, t.getLocalizedMessage());
    }

    @Override
    public void onCancel() {

    }
}
