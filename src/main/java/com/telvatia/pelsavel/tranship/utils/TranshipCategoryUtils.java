/*
 * Fetches transshipment categories as soon as it is constructed by starting a
 * TranshipCategoryThread, and reports through a CategoryCallback on the thread owning MyHandler.
 * Message 1 calls onStart; message 2 calls onFinish, then parses the response text in obj. When
 * Code is 10000, the "general" and "people_check" arrays are parsed into TranshipCategory objects
 * and passed to getData as one list. Any other outcome calls onError and shows a toast, either the
 * message from PriceUtils.getErrorMsgByCode or the net_data_error string.
 */
package com.telvatia.pelsavel.tranship.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.tranship.bean.TranshipCategory;

import java.util.ArrayList;

public class TranshipCategoryUtils {

    private Context context;
    MyHandler handler;
    private TranshipCategoryUtils.CategoryCallback callback;

    /**
     * Each instance performs one request, started from the constructor; there is no separate start
     * call.
     */
    public TranshipCategoryUtils(Context context, TranshipCategoryUtils.CategoryCallback callback) {
        this.context = context;
        this.callback = callback;
        // handler is assigned before startRequest, so it exists before the thread starts; it binds
        // to the constructor thread's Looper, so build this on a thread that has one.
        handler = new MyHandler(this);
        startRequest();
    }

    private void startRequest() {
        TranshipCategoryThread reqFinanceInfoThread = new TranshipCategoryThread(this);
        reqFinanceInfoThread.start();
    }

    static class MyHandler extends Handler {

        private TranshipCategoryUtils owner;

        public MyHandler(TranshipCategoryUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //开始请求
                case 1:
                    owner.callback.onStart();
                    break;
                case 2:
                    owner.callback.onFinish();
                    // onFinish always runs before any result or error callback for message 2.
                    if (msg.obj!=null){
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json!=null){
                                // A missing Code reads as 0 and is treated as an error.
                                int code = json.getIntValue("Code");
                                if (code==10000){
                                    // The list holds all "general" items first, then all
                                    // "people_check" items; if either key is missing, getJSONArray
                                    // returns null and toJSONString throws, which the catch turns
                                    // into a toast and onError.
                                    JSONArray jsonArray1 = json.getJSONArray("general");
                                    JSONArray jsonArray2 = json.getJSONArray("people_check");
                                    ArrayList<TranshipCategory> categories = new ArrayList<>();
                                    categories.addAll(JSON.parseArray(jsonArray1.toJSONString(), TranshipCategory.class));
                                    categories.addAll(JSON.parseArray(jsonArray2.toJSONString(), TranshipCategory.class));

                                    // getData is the success callback; onError is not called on
                                    // this path unless getData throws.
                                    owner.callback.getData(categories);
                                }else {
                                    // Here onError runs before the toast; in the other failure
                                    // branches the toast is shown first.
                                    owner.callback.onError();
                                    String errorMsg = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    ToastUtils.showToast(owner.context,errorMsg);
                                    return;
                                }
                            }else {
                                ToastUtils.showToast(owner.context,R.string.net_data_error);
                                owner.callback.onError();
                                return;
                            }
                        }catch (Exception e){
                            ToastUtils.showToast(owner.context,R.string.net_data_error);
                            owner.callback.onError();
                            return;
                        }
                    }else {
                        ToastUtils.showToast(owner.context,R.string.net_data_error);
                        owner.callback.onError();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface CategoryCallback {

        public void onStart();

        public void onFinish();

        public void onError();

        public void getData(ArrayList<TranshipCategory> data);

    }
}
