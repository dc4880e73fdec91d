package com.landaria.echatsdk.core;

public interface ICore {
    public interface OnUserStatusChangedListener {
        void logout(String uid, String metaData, String msg);
    }

    public interface StatusCallback {
        void onStatus(Boolean result, Object p);

        void onStatus(boolean flag, String string);
    }
}
