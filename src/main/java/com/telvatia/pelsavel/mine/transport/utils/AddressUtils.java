/*
 * Fetches the list of shipping addresses on a background thread started by the constructor and
 * hands the result to an AddressCallback on the handler's thread. Progress is reported through
 * onStart and onFinish rather than through the dialog. On a what-2 message the JSON in msg.obj is
 * parsed. A Code of 0 yields a list of AddressBean built from ShippingAddressArray, and any other
 * outcome shows a toast and calls onError.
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
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.mine.transport.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressUtils {
    String key;
    private AddressCallback callback;
    MyHandler handler;
    private Context context;
    private static LoadingDialog dialog;
    /**
     * Call on a thread with a Looper, since the handler uses the no-argument Handler constructor.
     * The handler and dialog are set before the request thread starts, so they exist before the
     * first message.
     */
    public AddressUtils(Context context, String key, AddressCallback callback) {
        this.context = context;
        this.key = key;
        this.callback = callback;
        handler = new MyHandler(this);
        dialog = new LoadingDialog(context);
        loadAddresses();
    }

    private void loadAddresses() {
        new AddressThread(this).start();
    }

    static class MyHandler extends Handler {
        /**
         * A strong reference, so the owner stays reachable as long as the handler does.
         */
        AddressUtils owner;

        public MyHandler(AddressUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            JSONObject resultObj;
            switch (msg.what) {
                case 1:
                  owner.callback.onStart();
                    break;
                case 2:
                    // onFinish comes before the outcome callback, so a caller sees onFinish first
                    // and then onSuccess or onError.
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            resultObj = JSON.parseObject(msg.obj.toString());
                            if (resultObj != null) {
                                int status = resultObj.getIntValue("Code");
                                // getIntValue returns 0 when Code is missing, so a reply without
                                // Code also takes this success branch.
                                if (status == 0) {
                                    JSONArray addressArr = resultObj.getJSONArray("ShippingAddressArray");
                                    // The list handed to onSuccess is never null: with no
                                    // ShippingAddressArray, or a parse that yields null, it is
                                    // simply empty.
                                    ArrayList<AddressBean> addressBeans = new ArrayList<>();
                                    if (addressArr != null) {
                                        List<AddressBean> addressArray = JSON.parseArray(addressArr.toJSONString(), AddressBean.class);
                                        if (addressArray != null)
                                            addressBeans.addAll(addressArray);
                                    }
                                    owner.callback.onSuccess(addressBeans);
                                } else {
                                    String toastString = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context, toastString);
                                    owner.callback.onError();
                                }
                            } else {
                                ToastUtils.showToast(owner.context, R.string.net_data_error);
                                owner.callback.onError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(owner.context, R.string.net_data_error);
                            owner.callback.onError();
                        }
                    } else {
                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                        owner.callback.onError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface AddressCallback {
        void onStart();
        void onSuccess(ArrayList<AddressBean> addressBeans);
        void onFinish();
        void onError();
    }
}
