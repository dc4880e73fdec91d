/*
 * Loads most of one goods item's data in a single request on a background thread and hands it back
 * as a GoodDetailBean. Message what 1 shows a loading dialog, and what 2 dismisses it and parses
 * the reply. With Code 0, GoodJsonParser splits the same JSON into item, property and comment-page
 * beans, which are combined with the raw params object. Any failure, including an exception while
 * parsing, shows a toast and calls getGoodInfo with null, so callers must treat a null bean as the
 * error signal.
 */
package com.telvatia.pelsavel.goodsdetail.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.goodsdetail.bean.GoodCommentPageBean;
import com.telvatia.pelsavel.goodsdetail.bean.GoodDetailBean;
import com.telvatia.pelsavel.goodsdetail.bean.GoodItemBean;
import com.telvatia.pelsavel.goodsdetail.bean.GoodPropBean;

/**
 * 用于获取商品的大部分信息
 */
public class GoodUtils {

    private Context context;
    private LoadingDialog loadingDialog;
    MyHandler handler;
    /**
     * shopId starts as "" but the constructor always overwrites it, so a null argument leaves it
     * null.
     */
    String goodId, shopId = "", sizeInfo;
    String extraParams;
    private GoodInfoCallback callback;

    /**
     * The Handler binds to the calling thread's Looper, so build this on a thread that has one.
     * Handler and dialog are both set before requestData starts the thread.
     */
    public GoodUtils(Context context, String goodId, String shopId, String extraParams, String sizeInfo, GoodInfoCallback callback) {
        this.context = context;
        this.goodId = goodId;
        this.shopId = shopId;
        this.extraParams = extraParams;
        this.sizeInfo = sizeInfo;
        this.callback = callback;
        handler = new MyHandler(this);
        loadingDialog = new LoadingDialog(context);
        requestData();
    }


    private void requestData() {
        GoodThread thread = new GoodThread(this);
        thread.start();
    }

    protected void showLoading() {
        loadingDialog.showDialog();
    }

    protected void hideLoading() {

        loadingDialog.dismissDialog();
    }

    static class MyHandler extends Handler {
        private GoodUtils owner;

        public MyHandler(GoodUtils owner) {
            this.owner = owner;
        }

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    owner.showLoading();
                    break;
                case 2:
                    owner.hideLoading();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            // If parseObject returns null this call throws, and the catch below
                            // turns that into the net_data_error toast and a null result.
                            // fastjson's getIntValue also reads a missing Code as 0.
                            if (jsonObject.getIntValue("Code") == 0) {
                                // Each of the three parsers receives the whole reply as a string,
                                // not a sub-object.
                                GoodItemBean itemBean = GoodJsonParser.jsonParseItem(jsonObject.toJSONString());
                                GoodPropBean propBean = GoodJsonParser.jsonParseProp(jsonObject.toJSONString());
                                GoodCommentPageBean pageBean = GoodJsonParser.jsonParseComment(jsonObject.toJSONString());
                                JSONObject result = jsonObject.getJSONObject("params");
                                String resultStr;
                                // params is optional: when it is absent the bean gets a null
                                // string, so {"Code":0} yields resultStr null.
                                if (result != null) {
                                    resultStr = result.toJSONString();
                                } else {
                                    resultStr = null;
                                }
                                GoodDetailBean detailBean = new GoodDetailBean(itemBean, propBean, pageBean, resultStr);
                                owner.callback.getGoodInfo(detailBean);
                            } else {
                                // The error text is derived from the raw body, not from the parsed
                                // Code.
                                String msgError = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                ToastUtils.showToast(owner.context, msgError);
                                owner.callback.getGoodInfo(null);
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(owner.context, R.string.net_data_error);
                            owner.callback.getGoodInfo(null);
                        }
                    } else {
                        ToastUtils.showToast(owner.context, R.string.net_data_error);
                        owner.callback.getGoodInfo(null);
                    }
                    break;
            }
        }
    }

    public interface GoodInfoCallback {
        public void getGoodInfo(GoodDetailBean bean);
    }

}
