/*
 * Plain holder pairing a delivery number with a delivery name.
 */
package com.telvatia.pelsavel.model.bean;

public class AutoExpressBean {

    public String deliveryNo;

    public String deliveryName;

}
