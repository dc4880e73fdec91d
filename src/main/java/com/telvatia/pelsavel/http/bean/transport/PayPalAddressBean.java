/*
 * Plain record of a saved PayPal payer address, held in DeliveryListResBean.payAddressList; it has
 * no logic, and its lists stay null until set.
 */
package com.telvatia.pelsavel.http.bean.transport;

import java.io.Serializable;
import java.util.ArrayList;

public class PayPalAddressBean implements Serializable {
    public String orderNo;
    public ArrayList<String> itemNoList;
    public String addressKey;
    public ArrayList<String> orderNoList;
    public String payAddress;
    public String payCountry;
    public String protectionEligibility;
    public String payerStatus;
    public String payState;
    public String payCity;
    public String zipCode;
}
