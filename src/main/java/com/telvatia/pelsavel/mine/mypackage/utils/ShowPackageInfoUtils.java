/*
 * Fetches one package's details on a background thread and delivers a PackageInfo or an error
 * message through a four-method callback. Nothing starts at construction; the caller must call
 * startHttp. Message 1 calls onStart. Message 2 calls onFinish first, then parses the response and
 * calls either onSuccess with the object under List when Code is 10000 or onError with a message.
 * The threadRunning flag is shared: callers set it with setIsThreadRunning, and the handler sets
 * it back to false after message 2.
 */
package com.telvatia.pelsavel.mine.mypackage.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.mine.mypackage.bean.PackageInfo;

public class ShowPackageInfoUtils {

    boolean threadRunning;
    MyHandler handler;
    String packageNo;
    String userId;
    private PackageInfoCallback callback;

    public interface PackageInfoCallback {
        void onStart();

        void onSuccess(PackageInfo packageInfo);

        void onError(String msg);

        void onFinish();
    }

    /**
     * The handler is created here, so this constructor must run on a thread with a Looper, and the
     * callbacks then run on that thread.
     */
    public ShowPackageInfoUtils(String packageNo, String userId, PackageInfoCallback callback) {
        this.packageNo = packageNo;
        this.userId = userId;
        this.callback = callback;
        handler = new MyHandler(this);
        threadRunning = false;
    }

    public void setIsThreadRunning(boolean t) {
        threadRunning = t;
    }

    /**
     * Replaces the handler held by this object; the replacement's own owner receives the
     * callbacks, whichever object that is.
     */
    public void setmHandler(MyHandler handler) {
        this.handler = handler;
    }

    public void startHttp() {
        new PackageInfoThread(this).start();
    }

    public static class MyHandler extends Handler {

        private ShowPackageInfoUtils owner;

        public MyHandler(ShowPackageInfoUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            // 1: request started, 2: request finished with the response in msg.obj
            switch (msg.what) {
            case 1:
                owner.callback.onStart();
                break;
            case 2:
                // onFinish runs before onSuccess or onError, so callers can close progress UI
                // before they handle the result.
                owner.callback.onFinish();
                if (msg.obj != null) {
                    try {
                        LogUtils.i(msg.obj.toString());

                        JSONObject jb = JSON.parseObject(msg.obj.toString());
                        if (jb != null) {
                            if (jb.getIntValue("Code") == 10000) {
                                // If List is missing, jb becomes null, toJSONString throws, and
                                // the catch reports net_data_error.
                                jb = jb.getJSONObject("List");
                                PackageInfo packageInfo = JSON.parseObject(jb.toJSONString(),
                                        PackageInfo.class);
                                owner.callback.onSuccess(packageInfo);
                            } else {
                                // The message is derived from the full response text rather than
                                // from the Code value.
                                String info = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                owner.callback.onError(info);
                            }
                        } else {
                            owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } catch (Exception e) {
                        owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                } else {
                    owner.callback.onError(PriceUtils.getString(R.string.net_data_error));
                }
                // Runs after whichever result callback fired, unless onFinish or the error path
                // itself throws.
                owner.threadRunning = false;
                break;
            default:
                break;
            }
        }
    }

}
