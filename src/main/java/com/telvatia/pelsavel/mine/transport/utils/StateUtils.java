/*
 * Loads the states for one key on a background thread started by the constructor and delivers them
 * to a StateCallback as CountryBean items. Each instance owns its loading dialog, shown on a
 * what-1 message and hidden on what-2. Success gives a non-null list, possibly empty. Every
 * failure gives a toast and getStateData(null).
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.mine.transport.bean.CountryBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StateUtils {
     String keyOne;
     private StateCallback callback;
     private Context context;
     private LoadingDialog dialog;
     MyHandler handler;
    /**
     * Call on a thread with a Looper, since the handler binds to the calling thread's Looper. The
     * handler and dialog are ready before the thread starts.
     */
    public StateUtils(Context context, String keyOne, StateCallback callback) {
        this.context = context;
        this.keyOne = keyOne;
        this.callback = callback;
        handler = new MyHandler(this);
        dialog = new LoadingDialog(context);
        loadStates();
    }

    private void loadStates() {
        new StateThread(this).start();
    }

    protected void showLoading() {
        dialog.showDialog();
    }

    protected void hideLoading() {
        dialog.dismissDialog();
    }

    static class MyHandler extends Handler {
        /**
         * Weak, so the handler does not keep the owner reachable; once the reference is cleared,
         * messages are dropped at the check below.
         */
        private WeakReference<StateUtils> utilsRef;

        public MyHandler(StateUtils utils) {
            utilsRef = new WeakReference<>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            StateUtils utils = utilsRef.get();
            if (utils == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    utils.showLoading();
                    break;
                case 2:
                    utils.hideLoading();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject resultObj = JSON.parseObject(msg.obj.toString());
                            // A null parse result makes this call throw, and the catch then gives
                            // the same net_slow toast and null list as a failed Code.
                            int status = resultObj.getIntValue("Code");
                            JSONArray stateArr = resultObj.getJSONArray("StateArray");
                            // Both must hold; for example, Code 0 with no StateArray still fails.
                            // A missing Code reads as 0 through getIntValue, so on its own it
                            // passes the Code test.
                            if (status == 0 && stateArr != null) {
                                List<CountryBean> stateList = JSON.parseArray(stateArr.toJSONString(), CountryBean.class);
                                ArrayList<CountryBean> stateBeanArr = new ArrayList<>();
                                if (stateList != null)
                                    stateBeanArr.addAll(stateList);
                                utils.callback.getStateData(stateBeanArr);
                            } else {
                                ToastUtils.showToast(utils.context, R.string.net_slow);
                                utils.callback.getStateData(null);
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(utils.context, R.string.net_slow);
                            utils.callback.getStateData(null);
                        }
                    } else {
                        // Only a null payload uses net_data_error; parse and code failures above
                        // use net_slow.
                        ToastUtils.showToast(utils.context, R.string.net_data_error);
                        utils.callback.getStateData(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface StateCallback {
        void getStateData(ArrayList<CountryBean> stateArr);
    }
}
