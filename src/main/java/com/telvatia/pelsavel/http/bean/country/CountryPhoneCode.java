/*
 * Serializable holder of a phone code with Chinese and English names.
 */
package com.telvatia.pelsavel.http.bean.country;

import java.io.Serializable;

public class CountryPhoneCode implements Serializable {
    public String cnName;
    public String phoneCode;
    public String enName;

}
