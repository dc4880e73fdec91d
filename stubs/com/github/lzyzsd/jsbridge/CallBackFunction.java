/* Stand-in for lzyzsd's JsBridge (not served): the answer back to the page. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
