/*
 * Plain holder pairing a warning name with its content text.
 */
package com.telvatia.pelsavel.home.bean;

public class RiskWarningBean {
    public String name;
    public String content;
}
