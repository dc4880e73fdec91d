/*
 * Fetches parcel tracking data on the app's network thread pool and reports it through
 * DataCallBack on the thread whose Looper MyHandler was bound to when the constructor ran.
 * startHttp posts message 1 (onStart), calls the mall or the plain tracking API depending on from,
 * then posts message 2 carrying the raw reply text. MyHandler parses that text and picks onSuccess
 * with one of two bean types, or onError. The worker and the handler share pendingCount and
 * isThreadRunning: each run adds one, and the count drops again either when the worker suppresses
 * its reply or after the handler has dealt with it.
 */
package com.telvatia.pelsavel.mine.mypackage.utils;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.api.APIPackage;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.mypackage.bean.ExpressBean;
import com.telvatia.pelsavel.mine.mypackage.bean.MallInternationalExpressBean;
import com.telvatia.module.core.utils.DataUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 获取快递详情信息
 */
@Deprecated
public class ExpressUtils {
    private MyHandler mHandler;
    private String expressNo;//包裹编号
    private DataCallBack dataCallBack;

    private String from;//来自什么页面

    private String deliveryId;
    private String companyId;
    private String areaId;

    /**
     * Set by the worker, cleared by the handler after the last pending result is delivered; setting it to false
     * before the request returns stops the result message from being sent.
     */
    private boolean isThreadRunning ;//线程是否在工作
    /**
     * Touched from pool threads and from the handler thread, hence atomic. Example: two
     * overlapping startHttp runs raise it to 2; the first handled reply brings it to 1 and leaves
     * isThreadRunning true, and the second brings it to 0 and clears it.
     */
    private final AtomicInteger pendingCount = new AtomicInteger();
    public ExpressUtils(String expressNo, String from, String deliveryId, String companyId, String areaId, DataCallBack dataCallBack) {
        this.expressNo = expressNo;
        this.from = from;
        this.deliveryId = deliveryId;
        this.companyId = companyId;
        this.areaId = areaId;
        this.dataCallBack = dataCallBack;
        // Handler() with no Looper argument binds to the constructing thread's Looper, so the
        // object must be built on a thread that has one; every callback runs there.
        this.mHandler = new MyHandler(this);
        isThreadRunning = false;
    }

    public void startHttp() {
        BaseApplication.getInstance().getThreadPoolProvider().getNetThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                pendingCount.incrementAndGet();
                // Set on every run, so an earlier setIsThreadRunning(false) only suppresses runs
                // that have already passed this line.
                isThreadRunning =true ;
                LogUtils.i(expressNo);
                mHandler.sendEmptyMessage(1);//开始线程
                String data = "";

                // Only the exact string "mall" selects the mall API, which also takes the
                // delivery, company and area ids; any other value, including null, queries by
                // parcel number alone.
                if("mall".equals(from)) {
                    data = APIPackage.queryMallExpress(expressNo,deliveryId,companyId,areaId);
                } else {
                    data = APIPackage.queryExpress(expressNo);
                }
                //如果线程没有停止，则 让主线程执行结果
                if(isThreadRunning&&mHandler!=null) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 2;//结束线程
                    msg.obj = data;
                    mHandler.sendMessage(msg);
                } else {
                    // The result is dropped, so this run's count is released here, because the
                    // handler will never see a message 2 for it.
                    pendingCount.decrementAndGet();
                }
            }
        });
    }

    public static class MyHandler extends Handler {
        private ExpressUtils expressUtils;
        public MyHandler(ExpressUtils expressUtils) {
            this.expressUtils = expressUtils;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    expressUtils.dataCallBack.onStart();
                    break;
                case 2:
                    // onFinish fires before the reply is parsed, ahead of the onSuccess or onError
                    // call.
                    expressUtils.dataCallBack.onFinish();
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());

                            JSONObject jsonObject = JSON.parseObject(msg.obj.toString());
                            if(jsonObject!=null) {
                                // containsKey is needed because fastjson's getIntValue returns 0
                                // for a missing key, which would otherwise pass as success. "code"
                                // is tested first, so a mall reply carrying both code 0 and state
                                // 0 becomes an ExpressBean.
                                if(jsonObject.containsKey("code")&&jsonObject.getIntValue("code")==0) {
                                    ExpressBean orderStatusBean = JSON.parseObject(msg.obj.toString(), ExpressBean.class);
                                    expressUtils.dataCallBack.onSuccess(orderStatusBean);
                                } else if("mall".equals(expressUtils.from)&&jsonObject.containsKey("state")&&jsonObject.getIntValue("state")==0) {
                                        MallInternationalExpressBean mallInternationalExpressBean = JSON.parseObject(msg.obj.toString(),MallInternationalExpressBean.class);
                                        expressUtils.dataCallBack.onSuccess(mallInternationalExpressBean);

                                } else {
                                    // A reply without a "msg" field yields null, which is passed
                                    // to onError unchanged.
                                    String msgTmp = jsonObject.getString("msg");
                                    expressUtils.dataCallBack.onError(msgTmp);
                                }

                            }  else {
                                //请求失败
                                expressUtils.dataCallBack.onError(DataUtils.getString(com.telvatia.pelsavel.R.string.express_get_error));
                            }
                        } catch (Exception e) {
                            //请求失败
                            expressUtils.dataCallBack.onError(DataUtils.getString(com.telvatia.pelsavel.R.string.express_get_error));
                        }
                    } else {
                        //请求失败
                        expressUtils.dataCallBack.onError(DataUtils.getString(com.telvatia.pelsavel.R.string.express_get_error));
                    }
                    // Cleared only after the last pending reply is handled, including the error branches.
                    if (expressUtils.pendingCount.decrementAndGet() == 0) {
                        expressUtils.isThreadRunning = false;
                    }
                    break;
            }
        }
    }


    /**
     * Later worker runs read this field when they send, so a run already in flight may post its
     * result to the replacement handler.
     */
    public void setmHandler(MyHandler mHandler) {
        this.mHandler = mHandler;
    }

    public void setIsThreadRunning(boolean isThreadRunning) {
        this.isThreadRunning = isThreadRunning;
    }

    public interface DataCallBack {
        void onError(String msg);

        void onStart();

        void onFinish();

        void onSuccess(ExpressBean bean);

        void onSuccess(MallInternationalExpressBean bean);
    }

}
