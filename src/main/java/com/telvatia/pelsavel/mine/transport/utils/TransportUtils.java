/*
 * Loads the transport orders for one key on a background thread started by the constructor,
 * together with the weight and volume-weight coefficients, and delivers them to a
 * TransportCallback. There is no dialog. Progress is reported through onStart on a what-1 message
 * and onFinish on what-2, with onFinish called before the outcome. The parsed reply decides
 * between onSuccess and a toast followed by onError.
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.mine.transport.bean.TransportArrayBean;

import java.util.ArrayList;
import java.util.List;

public class TransportUtils {
    String keyOne;
    private TransportCallback callback;
    private Context context;
    MyHandler handler;
    /**
     * Needs a Looper on the calling thread, because the handler uses the no-argument Handler
     * constructor. The handler is set before the thread starts.
     */
    public TransportUtils(Context context, String keyOne, TransportCallback callback) {
        this.context = context;
        this.keyOne = keyOne;
        this.callback = callback;
        handler = new MyHandler(this);
        loadOrders();
    }

    private void loadOrders() {
        new TransportThread(this).start();
    }

    static class MyHandler extends Handler {
        /**
         * A strong reference, so the owner stays reachable while the handler is.
         */
        private TransportUtils owner;

        public MyHandler(TransportUtils owner) {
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
                    owner.callback.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            resultObj = JSON.parseObject(msg.obj.toString());
                            // If parseObject yields null, this call throws and the catch shows
                            // net_data_error. A missing Code reads as 0 and so counts as success.
                            int status = resultObj.getIntValue("Code");
                            if (status == 0) {
                                JSONArray transportArr = resultObj.getJSONArray("Orders");
                                // The list given to onSuccess is never null; without an Orders
                                // array it is empty.
                                ArrayList<TransportArrayBean> transportList = new ArrayList<>();
                                // getFloat returns a Float that is unboxed here, so a missing
                                // coefficient throws and ends in onError even when Code is 0.
                                float wc = resultObj.getFloat("WeightCoefficient");
                                float vc = resultObj.getFloat("VolumeWeightCoefficient");
                                if (transportArr != null) {
                                    List<TransportArrayBean> transportArray = JSON.parseArray(transportArr.toJSONString(), TransportArrayBean.class);
                                    if (transportArray != null)
                                        transportList.addAll(transportArray);
                                }
                                owner.callback.onSuccess(transportList, wc, vc);
                            } else {
                                String toastString = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                ToastUtils.showToast(owner.context, toastString);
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

    public interface TransportCallback {
        void onStart();

        void onSuccess(ArrayList<TransportArrayBean> transportBeanList, float weightCoefficient, float volumeWeightCoefficient);

        void onFinish();

        void onError();
    }
}
