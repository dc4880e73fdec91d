/*
 * Fetches the area list off the UI thread and reports the outcome to a QueryCallback through a
 * Handler. Constructing the object starts the query at once by handing this instance to a
 * CountryQueryThread. MyHandler turns message 1 into onStart. It turns message 2 into onFinish,
 * followed by either onSuccess or onError after parsing msg.obj as a JSON array of AreaInfo.
 */
package com.telvatia.pelsavel.mine.express;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.mine.express.activity.bean.AreaInfo;

import java.util.List;

/**
 * 地区信息查询工具类
 */
public class QueryCountryUtils {

    /**
     * 查询结果回调接口
     */
    public interface QueryCallback {
        void onStart();

        void onSuccess(List<AreaInfo> list);

        void onError();

        void onFinish();
    }

    private Context context;

    MyHandler handler;

    private QueryCallback callback;

    public QueryCountryUtils(Context context, QueryCallback callback) {
        this.context = context;
        this.callback = callback;
        // The handler has to exist before startQuery runs, because the started thread receives
        // this instance and results come back through handler.
        handler = new MyHandler(this);
        startQuery();
    }

    /**
     * 开启查询
     */
    private void startQuery() {
        CountryQueryThread thread = new CountryQueryThread(this);
        thread.start();
    }

    /**
     * Static nested class with an explicit owner reference, which it uses to reach the owner's
     * callback and context.
     */
    static class MyHandler extends Handler {

        private QueryCountryUtils owner;

        public MyHandler(QueryCountryUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 开始查询
                    owner.callback.onStart();
                    break;
                case 2:
                    // 查询结束
                    owner.callback.onFinish();
                    // onFinish has already been called at this point, so callers see onFinish
                    // before onSuccess or onError, not after them.
                    if (msg.obj != null) {
                        try {
                            LogUtils.i(msg.obj.toString());
                            List<AreaInfo> list = JSON.parseArray(msg.obj.toString(), AreaInfo.class);
                            // A null or empty array counts as a failure, like a missing payload or
                            // a parse exception. Each of these shows the net_data_error toast and
                            // calls onError.
                            if (null != list && list.size() > 0) {
                                owner.callback.onSuccess(list);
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
                default:
                    break;
            }
        }

    }

}
