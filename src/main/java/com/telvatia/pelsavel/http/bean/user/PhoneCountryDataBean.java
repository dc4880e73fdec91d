/*
 * Serializable country entry: code, name, flag image and country code strings.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.io.Serializable;

public class PhoneCountryDataBean implements Serializable {
    public String code;
    public String name;
    public String flagImage;
    public String countryCode;
}
