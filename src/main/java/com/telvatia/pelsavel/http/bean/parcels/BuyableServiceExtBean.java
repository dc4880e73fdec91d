/*
 * Serializable service entry (number, name, tag, icon); TransportBean and
 * TransportSaleAfterBean.ItemsEntity hold lists of it.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import java.io.Serializable;

public class BuyableServiceExtBean implements Serializable {

    public int serviceNo;
    public String serviceName;
    public String serviceTag;
    public String buyIcon;
}
