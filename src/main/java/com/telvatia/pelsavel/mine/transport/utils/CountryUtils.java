/*
 * Loads the country list and the commonly used countries on a background thread started by the
 * constructor, and delivers both to a CountryCallback. Each instance has its own loading dialog,
 * shown on a what-1 message and hidden on what-2. Every failure path shows a toast and reports
 * through the same callback with two null lists. Callers therefore tell success apart only by a
 * non-null first argument.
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

public class CountryUtils {
    private CountryCallback callback;
    private Context context;
    private LoadingDialog dialog;
    MyHandler handler;
    /**
     * Must run on a thread with a Looper, since the handler binds to the calling thread's Looper.
     * The handler and dialog are created before the thread starts.
     */
    public CountryUtils(Context context, CountryCallback callback) {
        this.context = context;
        this.callback = callback;
        handler = new MyHandler(this);
        dialog = new LoadingDialog(context);
        loadCountries();
    }

    private void loadCountries() {
        new CountryThread(this).start();
    }

    protected void showLoading() {
        dialog.showDialog();
    }

    protected void hideLoading() {
        dialog.dismissDialog();
    }

    static class MyHandler extends Handler {
        private WeakReference<CountryUtils> utilsRef;

        public MyHandler(CountryUtils utils) {
            utilsRef = new WeakReference<>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak owner may be cleared by now, in which case the message is dropped.
            CountryUtils utils = utilsRef.get();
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
                            // If parseObject yields null, this call throws and the catch below
                            // handles it, giving the same net_slow toast and null lists as a bad
                            // Code.
                            int status = resultObj.getIntValue("Code");
                            JSONArray countryArr = resultObj.getJSONArray("CountryArray");
                            JSONArray hotCountries = resultObj.getJSONArray("Commonly");
                            // All three must hold. For example, a reply with Code 0 and
                            // CountryArray but no Commonly array still counts as a failure.
                            if (status == 0 && countryArr != null && hotCountries != null) {
                                List<CountryBean> countryBeanList = JSON.parseArray(countryArr.toJSONString(), CountryBean.class);
                                // Unlike the full list, this one is passed on as parseArray
                                // returns it rather than copied into an ArrayList.
                                List<CountryBean> commonCountries = JSON.parseArray(hotCountries.toJSONString(), CountryBean.class);

                                // The full list is always a non-null ArrayList here, even when
                                // parseArray yields null.
                                ArrayList<CountryBean> countryBeanArr = new ArrayList<>();
                                if (countryBeanList != null)
                                    countryBeanArr.addAll(countryBeanList);
                                utils.callback.getCountryData(countryBeanArr, commonCountries);
                            } else {
                                // A non-zero Code and a missing array share the net_slow message,
                                // while a null payload gets net_data_error.
                                ToastUtils.showToast(utils.context, R.string.net_slow);
                                utils.callback.getCountryData(null, null);
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(utils.context, R.string.net_slow);
                            utils.callback.getCountryData(null, null);
                        }
                    } else {
                        ToastUtils.showToast(utils.context, R.string.net_data_error);
                        utils.callback.getCountryData(null, null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface CountryCallback {
        void getCountryData(ArrayList<CountryBean> countryArr, List<CountryBean> hotCountries);
    }
}
