/*
 * Carries one product-search request's parameters and turns its response into SearchCallback
 * calls. Callers set keyword, direction, pageNo and needSort, then startHttp launches a new
 * SearchRequestThread holding this instance. MyHandler, bound to the thread that built the object,
 * maps message what 1 to onStart. It maps what 2 to onFinish followed by a parsed result or an
 * error. One instance can serve several pages with different callbacks, as long as the right
 * callback is set before the reply is handled.
 */
package com.telvatia.pelsavel.home;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.model.SearchProduct;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;

import java.util.List;

public class SearchHttpUtils{

    private SearchCallback callback;
    /**
     * Reset to false after every what-2 message, whatever its outcome.
     */
    boolean threadRunning;
    MyHandler handler;
    String keyword;
    String direction;
    /**
     * Kept as text: SearchResultActivity passes "1" for the first page and later page numbers as
     * strings.
     */
    String pageNo;
    boolean needSort;

    public SearchHttpUtils(SearchCallback callback){
        this.callback=callback;
        handler=new MyHandler(this);
        threadRunning =false;
    }

    public MyHandler getmHandler() {
        return handler;
    }

    public void setDataCallBack(SearchCallback callBack) {
        this.callback = callBack;
    }
    public void setDirection(String direction){
        this.direction=direction;
    }
    public void setIsThreadRunning(boolean isThreadRunning){
        this.threadRunning =isThreadRunning;
    }
    public void setKeyword(String keyword){
        this.keyword=keyword;
    }
    public void setNeedsort(boolean  needsort){
        this.needSort=needsort;
    }
    public void setPageNo(String pageNo){
        this.pageNo=pageNo;
    }
    public void setmHandler(MyHandler handler){
        this.handler=handler;
    }

    public void startHttp(){
        new SearchRequestThread(this).start();
    }
    static class MyHandler extends Handler {
        private SearchHttpUtils utils;
        public MyHandler(SearchHttpUtils utils) {
            this.utils=utils;
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    utils.callback.onStart();
                    break;
                case 2:
                    utils.callback.onFinish();
                    if (msg.obj != null) {
                        try{
                            LogUtils.i(msg.obj.toString());
                            JSONObject json = JSON.parseObject(msg.obj.toString());
                            if (json != null) {
                                // Success is "state" 0, and getIntValue also yields 0 when the key
                                // is absent.
                                int code=json.getIntValue("state");
                                if (code == 0) {//获取数据成功
                                    List<SearchProduct> goods;
                                    // Expected payload: data.totalPage and data.datas, e.g.
                                    // {"state":0,"data":{"totalPage":3,"datas":[...]}} gives
                                    // onSuccess(list, 3).
                                    if (json.get("data") instanceof JSONObject) {
                                        json = json.getJSONObject("data");
                                        int page = json.getIntValue("totalPage");
                                        // If datas is missing, getJSONArray returns null and the
                                        // call throws, which the catch below reports as a data
                                        // error.
                                        goods = JSON.parseArray(json.getJSONArray("datas").toJSONString(), SearchProduct.class);
                                        utils.callback.onSuccess(goods, page);
                                    } else {
                                        // A data value that is not an object, or no data at all,
                                        // counts as an empty result: a null list and one page.
                                        utils.callback.onSuccess(null, 1);
                                    }
                                } else {
                                    String errString=PriceUtils.getErrorMsgByCode(msg.obj.toString());
                                    utils.callback.onError(errString);
                                }
                            } else {
                                utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                            }
                        }catch (Exception e){
                            utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                        }
                    } else{
                        utils.callback.onError(PriceUtils.getString(R.string.net_data_error));
                    }
                    utils.threadRunning =false;
                    break;
            }
        }
    }

    public interface SearchCallback {
        void onStart();
        void onFinish();
        void onError(String err);
        void onSuccess(List<SearchProduct> goods,int totalPage);
    }
}
