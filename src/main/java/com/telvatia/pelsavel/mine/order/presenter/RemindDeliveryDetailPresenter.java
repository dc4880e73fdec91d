/*
 * Requests the delivery reminder detail of one order and relays the HTTP callback's stages to a
 * DataCallBack, one stage per method. The URL is the detail base followed by userId, "/" and
 * orderId. Requests are tagged with this class, and cancel passes the same class.
 */
package com.telvatia.pelsavel.mine.order.presenter;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.bean.RemindDetailBean;

import okhttp3.Request;

/**
 * 取一个订单的催发货详情，进度通过 DataCallBack 回报：onStart，然后 onSuccess 或 onError，最后 onFinish
 */
public class RemindDeliveryDetailPresenter {
    private final String userId;
    private final String orderId;
    /**
     * Not final, so setDataCallBack can swap the listener. Each relay method dereferences it
     * without a check, so it has to be non-null whenever a stage fires.
     */
    private DataCallBack dataCallBack;

    public RemindDeliveryDetailPresenter(String userId, String orderId, DataCallBack dataCallBack) {
        this.userId = userId;
        this.orderId = orderId;
        this.dataCallBack = dataCallBack;
    }

    public void setDataCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public void startHttp() {
        // 催发货详情（URLRequest.URL_DAIGOU_REMIND_DELIVERY_DETAIL），与创建催发货同一组接口
        String url = URLRequest.URL_DAIGOU_REMIND_DELIVERY_DETAIL + userId + "/" + orderId;
        HttpUtil.getV1(url, null, new HttpBaseResponseCallback<RemindDetailBean>() {
            @Override
            public void onBefore(Request request, int id) {
                dataCallBack.onStart();
            }

            @Override
            public void onSuccess(RemindDetailBean response) {
                dataCallBack.onSuccess(response);
            }

            @Override
            public void onError(String message, int errCode) {
                // Only the message is passed on; the numeric error code is dropped, so listeners
                // cannot tell failures apart by code.
                dataCallBack.onError(message);
            }

            @Override
            public void onAfter(int id) {
                dataCallBack.onFinish();
            }
        }, RemindDeliveryDetailPresenter.class);
    }

    public void cancel() {
        // Uses the same class object that startHttp passed as the request tag.
        HttpUtil.cancel(RemindDeliveryDetailPresenter.class);
    }

    public interface DataCallBack {
        void onStart();

        void onSuccess(RemindDetailBean bean);

        void onError(String error);

        void onFinish();
    }
}
