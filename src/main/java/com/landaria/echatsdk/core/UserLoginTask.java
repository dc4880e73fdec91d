/*
 * Logs a user in locally and then, if push information is known, binds it again on the server.
 * While EChatDataSharedHelper reports a live connection, the login is refused with a failure.
 * Otherwise the uid and metadata are saved to the session, the visitor id is updated with null,
 * and remoteBind is called with core.pushInfo. The callback from that call is then translated into
 * this task's callback.
 */
package com.landaria.echatsdk.core;

import android.util.Log;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.sdk.pro.SdkSession;
import com.landaria.echatsdk.utils.pub.datashare.EChatDataSharedHelper;

public class UserLoginTask extends ThreadUtils.Task<Object> {
    public final EChatCore core;
    public final ICore.StatusCallback callback;
    public final String uid;
    public final String metaData;

    public UserLoginTask(EChatCore core, ICore.StatusCallback callback, String uid, String metaData) {
        this.core = core;
        this.callback = callback;
        this.uid = uid;
        this.metaData = metaData;
    }

    @Override
    public Object doInBackground() throws Throwable {
        // Login is refused while a connection is open, and the session is left as it was.
        if (EChatDataSharedHelper.isConnected()) {
            this.core.runCallbackOnUi(this.callback, false, "Please close connection");
        } else {
            // The login is stored before the visitor id is updated and before remoteBind runs.
            SdkSession.getInstance().saveLogin(this.uid, this.metaData);
            this.core.updateVisitorId((String)null);
            String pushInfo = this.core.pushInfo;
            if (pushInfo != null) {
                // The inner callback refers to the outer task explicitly to reach its core and
                // callback.
                this.core.remoteBind(pushInfo, new ICore.StatusCallback() {
                    @Override
                    public void onStatus(boolean flag, String msg) {
                        LogUtils.iTag("EChat_Core", "userLogin: remote bind metaData - pushInfo: " + flag + ", " + msg);
                        if (flag) {
                            UserLoginTask.this.core.runCallbackOnUi(UserLoginTask.this.callback, true, "remote bind successfully");
                        } else {
                            // A failed bind still reports true, and only the message shows the
                            // bind result, since the local login has already been saved.
                            UserLoginTask.this.core.runCallbackOnUi(UserLoginTask.this.callback, true, msg);
                        }

                    }
                });
            } else {
                // Without pushInfo there is nothing to bind, so the saved login alone is reported
                // as success.
                this.core.runCallbackOnUi(this.callback, true, "no pushinfo");
            }
        }

        return null;
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFail(Throwable t) {
        // Logs the Throwable with its stack trace, then reports it as a failure carrying its
        // localized message.
        Log.e("EChat_Core", "onFail: ", t);
        this.core.runCallbackOnUi(this.callback, false, t.getLocalizedMessage());
    }

    @Override
    public void onCancel() {

    }
}
