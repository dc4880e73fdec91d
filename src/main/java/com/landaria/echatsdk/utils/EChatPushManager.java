package com.landaria.echatsdk.utils;

import android.content.Context;
import com.landaria.echatsdk.model.SDKMessage;

public class EChatPushManager {
    public static EChatPushManager getInstance() {
        return null;
    }

    public Object handleLocalPush(SDKMessage sdkMessage) {
        return null;
    }

    public Object clear() {
        return null;
    }

    public void notifyChange(Context context) {
    }

    public void updateLastMessage(SDKMessage message) {
    }
}
