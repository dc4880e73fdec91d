/*
 * Plain holder for one activity entry's name and content text, which the tag adapter displays.
 */
package com.telvatia.pelsavel.home.bean;

public class AtyBean {
    public String atyName;
    public String atyContent;
}
