package com.landaria.echatsdk.utils.pub.datashare;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.EChatDatabase;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.LanguageConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Cross-process bridge: other processes of the app reach the chat state through
 * ContentResolver.call to this provider.
 */
public class DataSharedProvider extends ContentProvider {

    private static final String TAG = "EChat_DS";

    public DataSharedProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        try {
            // A failure is only logged; returning true still keeps the provider available.
            Utils.init((Application) getContext().getApplicationContext());
        } catch (Exception e) {
            Log.e(TAG, "onCreate init Utils error", e);
        }
        return true;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /**
     * Always returns a non-null bundle. An unknown method returns an empty bundle, which the
     * helper reads as false or 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle bundle = new Bundle();

        if (DebugConfig.isDebug()) {
            Log.i(TAG, String.format("method:%s, arg:%s, extras:%s", method, arg, extras != null ? extras.toString() : null));
        }
        if (DataSharedConstant.METHOD_CHAT_PARAM.equals(method)) {
            bundle.putParcelable(DataSharedConstant.BUNDLE_CHAT_PARAM, EChatCore.getInstance().getChatParam());
        } else if (DataSharedConstant.METHOD_CLOSE_CONNECTION_PARAM.equals(method)) {
            if (ConnectionManager.ConnectionHolder.getInstance().isConnected()) {
                ConnectionManager.ConnectionHolder.getInstance().getConnectionManager().close();
            }
            bundle.putBoolean(method, true);
        } else if (DataSharedConstant.METHOD_CLEAR_ALL.equals(method)) {
            EChatCore.getInstance().clearAll();
            bundle.putBoolean(method, true);
        } else if (DataSharedConstant.METHOD_ORIENTATION.equals(method)) {
            EChatCore.getInstance().getOrientation();
            bundle.putInt(DataSharedConstant.BUNDLE_ORIENTATION, EChatCore.getInstance().getOrientation());
        } else if (DataSharedConstant.METHOD_REFRESH_VISITORID.equals(method)) {
            // When extras are present, nothing is put in the bundle, so EChatDataSharedHelper.call
            // reports false even though the visitor id was saved.
            if (extras != null) {
                String visitorId = extras.getString(DataSharedConstant.BUNDLE_VISITORID, null);
                EChatCore.getInstance().setVisitorIdAndSave(visitorId, false);
            } else {
                bundle.putBoolean(method, false);
            }
        } else if (DataSharedConstant.METHOD_REFRESH_ENCRYPTVID.equals(method)) {
            if (extras != null) {
                String encryptVid = extras.getString(DataSharedConstant.BUNDLE_ENCRYPTVID, null);
                EChatCore.getInstance().setEncryptVidAndSave(encryptVid, false);
            } else {
                bundle.putBoolean(method, false);
            }
        } else if (DataSharedConstant.METHOD_ALL_UNREAD_COUNT.equals(method)) {
            EChatDatabase eChatDatabase = EChatDatabase.getInstance(getContext());
            String visitorId = null;
            int unreadCount = 0;
            if (extras != null) {
                visitorId = extras.getString(DataSharedConstant.BUNDLE_VISITORID, null);
                // A null visitor id is passed on to the DAO as it is; without extras the count is
                // 0.
                unreadCount = eChatDatabase.getMessageDao().countUnreadByVisitorId(visitorId);
            }
            bundle.putInt(DataSharedConstant.BUNDLE_ALL_UNREAD_COUNT, unreadCount);
        } else if (DataSharedConstant.METHOD_UNREAD_COUNT.equals(method)) {
            if (extras != null) {
                // A missing company id defaults to 0.
                long companyId = extras.getLong(DataSharedConstant.BUNDLE_UNREAD_COMPANYID, 0);
                bundle.putInt(DataSharedConstant.BUNDLE_UNREAD_COUNT, EChatCore.getInstance().getUnreadCount(companyId));
            } else {
                bundle.putInt(DataSharedConstant.BUNDLE_UNREAD_COUNT, 0);
            }
        } else if (DataSharedConstant.METHOD_NON_NOTIFICATION_VIBRATE.equals(method)) {
            if (extras != null) {
                boolean isVibrator = extras.getBoolean(DataSharedConstant.BUNDLE_IS_VIBRATE);
                EChatCore.getInstance().setNonNotificationVibrate(isVibrator);
                bundle.putBoolean(method, true);
            } else {
                bundle.putBoolean(method, false);
            }
        } else if (DataSharedConstant.METHOD_GOTO_OTHER_ROUTE.equals(method)) {
            if (extras != null) {
                String echatTAg = extras.getString(DataSharedConstant.BUNDLE_ECHAT_TAG);

                // Blocks this binder thread for at most 1 second waiting for the async callback.
                final CountDownLatch latch = new CountDownLatch(1);
                final Object[] objs = new Object[2];
                EChatCore.getInstance().sendChatRouteMessage(echatTAg, new ICore.StatusCallback() {
                    @Override
                    public void onStatus(boolean isSuccess, String msg) {
                        objs[0] = isSuccess;
                        objs[1] = msg;
                        latch.countDown();
                    }
                });

                try {
                    // The return value of await is ignored; a timeout is detected only by objs[0]
                    // still being null.
                    latch.await(1, TimeUnit.SECONDS);
                    // If the callback fires after the timeout, it writes into the array after the
                    // reply has already been built.
                    if (objs[0] != null){
                        bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, (Boolean) objs[0]);
                        bundle.putString(DataSharedConstant.BUNDLE_MSG, (String) objs[1]);
                    }else {
                        bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, false);
                        bundle.putString(DataSharedConstant.BUNDLE_MSG, "get status error");
                    }
                } catch (InterruptedException e) {
                    bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, false);
                    bundle.putString(DataSharedConstant.BUNDLE_MSG, "get status delay error");
                }
            }else {
                bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, false);
                bundle.putString(DataSharedConstant.BUNDLE_MSG, "Provider error");
            }
        } else if (DataSharedConstant.METHOD_LOGIN.equals(method)) {
            if (extras != null) {
                String uid = extras.getString(DataSharedConstant.BUNDLE_UID);
                String metadata = extras.getString(DataSharedConstant.BUNDLE_META_DATA);

                final CountDownLatch latch = new CountDownLatch(1);
                final Object[] objs = new Object[2];
                EChatCore.getInstance().userLogin(uid, metadata, new ICore.StatusCallback() {
                    @Override
                    public void onStatus(boolean isSuccess, String msg) {
                        objs[0] = isSuccess;
                        objs[1] = msg;
                        latch.countDown();
                    }
                });
                try {
                    // Login is given up to 5 seconds, longer than the route call.
                    latch.await(5, TimeUnit.SECONDS);
                    if (objs[0] != null){
                        bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, (Boolean) objs[0]);
                        bundle.putString(DataSharedConstant.BUNDLE_MSG, (String) objs[1]);
                    }else {
                        bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, false);
                        bundle.putString(DataSharedConstant.BUNDLE_MSG, "login error");
                    }
                } catch (InterruptedException e) {
                    bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, false);
                    bundle.putString(DataSharedConstant.BUNDLE_MSG, "login delay error");
                }
            }else {
                bundle.putBoolean(DataSharedConstant.BUNDLE_RESULT, false);
                bundle.putString(DataSharedConstant.BUNDLE_MSG, "Provider error");
            }
        } else if (DataSharedConstant.METHOD_LAN.equals(method)) {
            if (extras != null) {
                String lan = extras.getString(DataSharedConstant.BUNDLE_LAN, null);
                // An empty or missing language is rejected without changing the setting.
                if (TextUtils.isEmpty(lan)){
                    bundle.putBoolean(method, false);
                }else {
                    LanguageConfig.getInstance().setLanguage(lan);
                    bundle.putBoolean(method, true);
                }
            } else {
                bundle.putBoolean(method, false);
            }
        } else if (DataSharedConstant.METHOD_REFRESH_PUSHINFO.equals(method)) {
            if (extras != null) {
                String pushInfo = extras.getString(DataSharedConstant.BUNDLE_PUSH_INFO, null);
                try {
                    EChatCore.getInstance().setPushInfo(pushInfo);
                    bundle.putBoolean(method, true);
                } catch (Exception e) {
                    Log.e(TAG, "call: ", e);
                    bundle.putBoolean(method, false);
                }
            } else {
                bundle.putBoolean(method, false);
            }
        } else if (DataSharedConstant.METHOD_IS_CONNECTED_PARAM.equals(method)) {
            bundle.putBoolean(method, ConnectionManager.ConnectionHolder.getInstance().isConnected());
        }
        return bundle;
    }
}
