package com.landaria.echatsdk.utils;

import android.content.Context;
import com.landaria.echatsdk.model.SDKMessage;

public class EChatPushManager {
    private static EChatPushManager instance;

    public static synchronized EChatPushManager getInstance() {
        if (instance == null) {
            instance = new EChatPushManager();
        }
        return instance;
    }

    public EChatPushManager handleLocalPush(SDKMessage sdkMessage) {
        return this;
    }

    public EChatPushManager clear() {
        return this;
    }

    public void notifyChange(Context context) {
    }

    public void updateLastMessage(SDKMessage message) {
    }

    public EChatPushManager setLocalCount(int change) {
        return null;
    }

    public EChatPushManager setMsgLastTimestamp(long time) {
        return null;
    }
}
