package com.landaria.echatsdk.utils.pub.datashare;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.Utils;

public class EChatDataSharedHelper {

    private static final String TAG = "EChat_DS";

    /**
     * Returns the boolean stored under the method name; a null reply gives false.
     */
    public static boolean call(String method, Bundle extras) {

        checkContext();

        Bundle bundle = getContext().getContentResolver().call(Uri.parse(DataSharedConstant.getContentUri()), method, null, extras);
        if (bundle != null) {
            return bundle.getBoolean(method);
        }
        return false;
    }

    /**
     * Checks EChatCore, but getContext uses Utils.getApp, so both must be initialized.
     */
    public static void checkContext() {
        if (EChatCore.getInstance().getApp() == null) {
            throw new IllegalStateException("context has not been initialed");
        }
    }

    public static int getAllUnreadCount(String visitorId) {

        checkContext();

        int unreadCount = 0;
        try {
            ContentResolver contentReolver = getContext().getContentResolver();
            Bundle extras = new Bundle();
            extras.putString(DataSharedConstant.BUNDLE_VISITORID, visitorId);
            Bundle bundle = contentReolver.call(Uri.parse(DataSharedConstant.getContentUri()), DataSharedConstant.METHOD_ALL_UNREAD_COUNT, null, extras);
            if (bundle != null) {
                unreadCount = bundle.getInt(DataSharedConstant.BUNDLE_ALL_UNREAD_COUNT);
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, "get data error", e);
        }
        return unreadCount;
    }

    public static int getUnreadCount(long companyId) {

        checkContext();

        int unreadCount = 0;
        try {
            ContentResolver contentResolver = getContext().getContentResolver();
            Bundle extras = new Bundle();
            extras.putLong(DataSharedConstant.BUNDLE_UNREAD_COMPANYID, companyId);
            Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), DataSharedConstant.METHOD_UNREAD_COUNT, null, extras);
            if (bundle != null) {
                unreadCount = bundle.getInt(DataSharedConstant.BUNDLE_UNREAD_COUNT);
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, "get data error", e);
        }
        return unreadCount;

    }

    public static ChatParamConfig getChatParamConfig() {

        checkContext();

        ChatParamConfig chatParamConfig = null;
        try {
            ContentResolver contentResolver = getContext().getContentResolver();
            Bundle extras = new Bundle();
            Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), DataSharedConstant.METHOD_CHAT_PARAM, null, extras);
            // The parcelable class loader must be set before getParcelable, or unmarshalling
            // ChatParamConfig can fail.
            bundle.setClassLoader(ChatParamConfig.class.getClassLoader());
            chatParamConfig = bundle.getParcelable(DataSharedConstant.BUNDLE_CHAT_PARAM);
        } catch (Exception e) {
            LogUtils.eTag(TAG, "get data error", e);
            // Any failure, including a null reply, gives a default config instead of null.
            chatParamConfig = new ChatParamConfig();
        }
        return chatParamConfig;

    }


    public static boolean closeConnection() {
        return call(DataSharedConstant.METHOD_CLOSE_CONNECTION_PARAM, null);
    }

    public static boolean refreshPushInfo(String token) {
        Bundle extras = new Bundle();
        extras.putString(DataSharedConstant.BUNDLE_PUSH_INFO, token);
        return call(DataSharedConstant.METHOD_REFRESH_PUSHINFO, extras);
    }

    public static boolean refreshVisitorId(String token) {
        Bundle extras = new Bundle();
        extras.putString(DataSharedConstant.BUNDLE_VISITORID, token);
        return call(DataSharedConstant.METHOD_REFRESH_VISITORID, extras);
    }

    public static boolean refreshEncryptVID(String token) {
        Bundle extras = new Bundle();
        extras.putString(DataSharedConstant.BUNDLE_ENCRYPTVID, token);
        return call(DataSharedConstant.METHOD_REFRESH_ENCRYPTVID, extras);
    }

    public static boolean setNonNotificationVibrate(boolean isVibrate) {
        Bundle extras = new Bundle();
        extras.putBoolean(DataSharedConstant.BUNDLE_IS_VIBRATE, isVibrate);
        return call(DataSharedConstant.METHOD_NON_NOTIFICATION_VIBRATE, extras);
    }

    public static int getOrientation() {

        checkContext();

        ContentResolver contentResolver = getContext().getContentResolver();
        Bundle extras = new Bundle();
        Bundle b = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), DataSharedConstant.METHOD_ORIENTATION, null, extras);

        if (b != null) {
            return b.getInt(DataSharedConstant.BUNDLE_ORIENTATION);
        }
        // Portrait is the fallback when the provider gives no reply.
        return Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean clearAll() {
        checkContext();
        return call(DataSharedConstant.METHOD_CLEAR_ALL, null);
    }

    public static Pair<Boolean, String> gotoOtherRoute(String echatTAg) {

        checkContext();

        ContentResolver contentResolver = getContext().getContentResolver();
        Bundle extras = new Bundle();
        extras.putString(DataSharedConstant.BUNDLE_ECHAT_TAG, echatTAg);
        Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), DataSharedConstant.METHOD_GOTO_OTHER_ROUTE, null, extras);
        // This dereferences the reply without a null check, so a null reply throws here.
        boolean isSuccess = bundle.getBoolean(DataSharedConstant.BUNDLE_RESULT);
        String msg = bundle.getString(DataSharedConstant.BUNDLE_MSG);
        return new Pair<>(isSuccess, msg);
    }

    public static Pair<Boolean, String> login(String uid, String metadata) {

        checkContext();

        ContentResolver contentResolver = getContext().getContentResolver();
        Bundle extras = new Bundle();
        extras.putString(DataSharedConstant.BUNDLE_UID, uid);
        extras.putString(DataSharedConstant.BUNDLE_META_DATA, metadata);
        Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), DataSharedConstant.METHOD_LOGIN, null, extras);
        // A missing BUNDLE_RESULT key reads as false.
        boolean isSuccess = bundle.getBoolean(DataSharedConstant.BUNDLE_RESULT);
        String msg = bundle.getString(DataSharedConstant.BUNDLE_MSG);
        return new Pair<>(isSuccess, msg);
    }

    public static boolean setLan(String lan) {
        Bundle extras = new Bundle();
        extras.putString(DataSharedConstant.BUNDLE_LAN, lan);
        return call(DataSharedConstant.METHOD_LAN, extras);
    }

    public static boolean isConnected() {
        return call(DataSharedConstant.METHOD_IS_CONNECTED_PARAM, null);
    }

    public static Context getContext() {
        return Utils.getApp().getApplicationContext();
    }
}
