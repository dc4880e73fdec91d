/*
 * Sends a visitor's text message to the server and reports the outcome to a StatusCallback. The
 * request form carries a company id, the app credentials, one identity field and the content. When
 * a company id is given explicitly, a platformSign computed over the server token, the server app
 * id and that id is added. The ReqCallBack parses the reply and maps it to a true or false call
 * through core.runCallbackOnUi. onFail covers a Throwable raised by the task itself.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.sdk.pro.SdkSession;
import com.landaria.echatsdk.utils.RequestUtils;

import java.net.URLEncoder;
import java.util.HashMap;

public class SendTextMessageTask extends ThreadUtils.Task<String> {
    public final EChatCore core;
    public final Long companyId;
    public final String content;
    public final ICore.StatusCallback callback;

    public SendTextMessageTask(EChatCore core, Long companyId, String content, ICore.StatusCallback callback) {
        this.core = core;
        this.companyId = companyId;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public String doInBackground() throws Throwable {
        final String metaData = SdkSession.getInstance().getStore().getMetaData();
        RequestUtils reqUitls = RequestUtils.getInstance(this.core.getApp().getApplicationContext());
        reqUitls.requestAsyn(this.core.getHostUrl() + "/stm/1.1", 0, new HashMap<String, String>() {
            {
                // An explicit companyId is sent together with a signature from getSHA1; with null,
                // the core's own company id field is sent unsigned. For example, companyId 42
                // sends "42" plus getSHA1(serverToken, serverAppId, "42").
                if (companyId != null) {
                    this.put("companyId", companyId.toString());
                    this.put("platformSign", EChatCoreUtils.getSHA1(EChatCore.getServerToken(core), EChatCore.getServerAppId(core), companyId.toString()));
                } else {
                    this.put("companyId", EChatCore.getCompanyIdField(core).toString());
                }

                this.put("appId", core.getAppId());
                this.put("appSecret", core.getAppSecret());
                // Exactly one identity is sent. Stored metadata wins; otherwise the encrypted
                // visitor id is URL-encoded and from is set to "3".
                if (!TextUtils.isEmpty(metaData)) {
                    this.put("metaData", URLEncoder.encode(metaData));
                } else {
                    this.put("encryptVId", URLEncoder.encode(core.getEncryptVisitorId()));
                    this.put("from", "3");
                }

                // The content is put as given, without the URL encoding applied to the metadata
                // and visitor id above.
                this.put("content", content);
            }
        }, new RequestUtils.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (core.isHttpDebug()) {
                    LogUtils.iTag("EChat_Core", result);
                }

                // A malformed or empty response is reported to the callback as a failure.
                Result res = null;
                try {
                    res = BaseModel.parseObject(result, Result.class);
                } catch (Exception e) {
                    LogUtils.eTag("EChat_Core", e);
                }
                if (res == null) {
                    core.runCallbackOnUi(callback, false, "Invalid response");
                } else if (res.isSuccessful()) {
                    // On success the callback's message is whatever getErrorMsg returns for the
                    // successful reply.
                    core.runCallbackOnUi(callback, res.isSuccessful(), res.getErrorMsg());
                } else {
                    // The failure text has the form "code, message", for example "7, bad request".
                    core.runCallbackOnUi(callback, false, String.format("%d, %s", res.getErrorCode(), res.getErrorMsg()));
                }

            }

            @Override
            public void onReqFailed(String errorMsg) {
                LogUtils.eTag("EChat_Core", errorMsg);
                // Transport failures are logged and passed to the callback with their original
                // text.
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
