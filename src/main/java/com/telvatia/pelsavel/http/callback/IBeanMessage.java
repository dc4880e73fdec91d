/*
 * Contract for beans that expose a message field through getMsg.
 */
package com.telvatia.pelsavel.http.callback;

/**
 * 为所有带msg字段的bean实现的接口类
 */
public interface IBeanMessage {
    String getMsg();
}
