/*
 * Callback that receives one verification result as a string.
 */
package com.telvatia.pelsavel.verify;

public interface HookVerifyData {
    public void successData(String data);
}
