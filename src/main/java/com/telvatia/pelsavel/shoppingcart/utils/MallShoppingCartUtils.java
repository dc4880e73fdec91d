/*
 * Loads one user's mall cart on a MallShoppingThread started from the constructor, and hands the
 * result to MallShoppingListener on the thread that created the object. MyHandler maps message 1
 * to onStart, and message 2 to onFinish followed by the parsed outcome. With Code 0, the
 * MallCartItems array becomes a list of GoodBean passed to getData. Any other code, a null or
 * empty reply, or a JSON or number error goes to onError, with text from PriceUtils for server
 * codes and the net_data_error string otherwise.
 */
package com.telvatia.pelsavel.shoppingcart.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.shoppingcart.bean.GoodBean;

import java.util.ArrayList;

/**
 * @Description 请求mall购物车商品
 */
public class MallShoppingCartUtils {
    String userId;
    MyHandler handler;
    /**
     * Only used to load the net_data_error string for error callbacks.
     */
    private Context context;

    private MallShoppingListener listener;

    public MallShoppingCartUtils(Context context, String userId, MallShoppingListener listener) {
        this.context = context;
        this.userId = userId;
        this.listener = listener;
        // Assigned before startRequest, so it is in place before the thread starts.
        handler = new MyHandler(this);
        startRequest();
    }

    private void startRequest() {
        new MallShoppingThread(this).start();
    }

    static class MyHandler extends Handler {
        private MallShoppingCartUtils owner;

        public MyHandler(MallShoppingCartUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 请求开始
                    owner.listener.onStart();
                    break;
                case 2:// 请求完成
                    owner.listener.onFinish();
                    if (msg.obj != null) {
                        // A parse exception is reported through onError.
                        try {
                        LogUtils.i(msg.obj.toString());
                        JSONObject result = JSON.parseObject(msg.obj.toString());
                        if (result != null) {
                            // A missing Code reads as 0 through getIntValue and so takes the
                            // success branch.
                            int code = result.getIntValue("Code");
                            if (code == 0) {
                                JSONArray data = result.getJSONArray("MallCartItems");
                                ArrayList<GoodBean> goodsItems = new ArrayList<GoodBean>();
                                // A missing MallCartItems array leaves the list empty, so getData
                                // still gets a list when the server sends no items.
                                if (data != null) {
                                    // Serializing the array back to text lets fastjson bind each
                                    // element to a GoodBean by property name.
                                    goodsItems.addAll(JSON.parseArray(data.toJSONString(), GoodBean.class));
                                }
                                owner.listener.getData(goodsItems);
                            } else {
                                // The message is built from the full raw reply rather than the
                                // parsed object.
                                String error = PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                owner.listener.onError(error);
                            }
                        } else {
                            owner.listener.onError(owner.context.getString(R.string.net_data_error));
                        }
                        } catch (JSONException | NumberFormatException e) {
                            owner.listener.onError(owner.context.getString(R.string.net_data_error));
                        }
                    } else {
                        owner.listener.onError(owner.context.getString(R.string.net_data_error));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public interface MallShoppingListener {
        /** 开始请求 */
        void onStart();

        /** 请求完成 */
        void onFinish();

        /**
         * Called only for Code 0; the list may be empty.
         */
        void getData(ArrayList<GoodBean> goodsItems);

        /** 请求错误 */
        void onError(String msg);
    }
}
