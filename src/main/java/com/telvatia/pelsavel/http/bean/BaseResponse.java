/*
 * Generic response envelope in which a state code, a message and the server time wrap a payload of
 * type T.
 */
package com.telvatia.pelsavel.http.bean;

public class BaseResponse<T> {


    /**
     * data : {}
     * state : 200
     * msg : success
     * serverTime : 1534994758
     */

    public T data;
    public int state;
    public String msg;
    public long serverTime;

    /**
     * The arguments run state, serverTime, msg, data, which is not the order the fields are
     * declared in.
     */
    public BaseResponse(int state,long serverTime, String msg, T data) {
        this.state=state;
        this.serverTime=serverTime;
        this.msg=msg;
        this.data=data;
    }

}
