/*
 * Groups two callbacks: a logout notice carrying uid, metaData and a message, and a status result
 * made of a boolean and a message.
 */
package com.landaria.echatsdk.core;

public interface ICore {
    public interface OnUserStatusChangedListener {
        void logout(String uid, String metaData, String msg);
    }

    public interface StatusCallback {
        void onStatus(boolean result, String msg);
    }
}
