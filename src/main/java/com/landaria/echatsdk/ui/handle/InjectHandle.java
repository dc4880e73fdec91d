package com.landaria.echatsdk.ui.handle;

import android.app.Activity;

import com.landaria.echatsdk.ui.common.OnActivityResultCallback;

public interface InjectHandle extends OnActivityResultCallback {

    Activity getActivity();
    /**
     * process js call
     */
    String handleCall(String json);

    /**
     * call js function
     */
    void callJsFunction(String functionName, Object value);

    /**
     * dispatch js function
     */
    void dispatchJs(String jsMethod, String json);

    /**
     * get handle type
     */
    int getHandleType();

}
