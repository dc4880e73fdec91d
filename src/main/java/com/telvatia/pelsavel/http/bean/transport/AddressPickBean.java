/*
 * Has the same address fields as AddressBean, exposed as public lowerCamel fields with no
 * constructor logic or custom equality. It is Serializable for passing between components, and
 * toString gives fastjson JSON.
 */
package com.telvatia.pelsavel.http.bean.transport;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class AddressPickBean implements Serializable {
    public String addressCity;
    public String addressCountryCode;
    public String addressCountry;
    public String addressCountryId;
    public String addressId;
    public String addressLastName;
    public String addressName;
    public String addressPhone;
    public String addressState;
    public String addressStateId;
    public String addressStreet;
    public String addressZip;
    public String email;
    public String isDefault;
    public String isSelectState;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
