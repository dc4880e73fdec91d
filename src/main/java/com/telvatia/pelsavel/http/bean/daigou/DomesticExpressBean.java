/*
 * Response pairing an int Code, carrier and waybill text with a PridalixExpressItem list as Data.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.telvatia.pelsavel.http.bean.express.PridalixExpressItem;

import java.util.List;

public class DomesticExpressBean {

    public int Code;
    public String DeliveryCompany;
    public String WaybillNum;
    public List<PridalixExpressItem> Data;
}
