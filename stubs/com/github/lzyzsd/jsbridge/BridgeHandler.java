/* Stand-in for lzyzsd's JsBridge (not served): a native handler the page may call. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
