/*
 * Plain holder for a response code and message string.
 */
package com.telvatia.pelsavel.model.bean;

public class AutoExpressRootBean {
    public String code;
    public String message;

}
