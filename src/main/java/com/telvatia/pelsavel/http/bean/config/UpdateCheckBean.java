/*
 * Plain holder of an int named update and an info string.
 */
package com.telvatia.pelsavel.http.bean.config;

public class UpdateCheckBean {
    public int update;
    public String info;
}
