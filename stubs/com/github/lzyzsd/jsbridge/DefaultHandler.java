/* Stand-in for lzyzsd's JsBridge (not served): the handler for calls no named handler takes; answers an empty
   string. */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
