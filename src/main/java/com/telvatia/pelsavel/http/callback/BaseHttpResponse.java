/*
 * Generic response envelope: success means a state of zero, and state stays -1 until it is set.
 */
package com.telvatia.pelsavel.http.callback;

public class BaseHttpResponse<T> {

    public int state = -1;

    public String serverTime;

    public String msg;

    public T data;

    public boolean isSuccess() {
        return state == 0;
    }

}
