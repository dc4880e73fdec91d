/*
 * Holds three public Strings, deliveryName, pridalixName and code, all starting null.
 */
package com.telvatia.pelsavel.http.bean.express;

public class ExpressCompanyItem {

    public String deliveryName;
    public String pridalixName;
    public String code;
}
