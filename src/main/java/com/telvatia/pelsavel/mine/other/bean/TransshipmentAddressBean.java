/*
 * Holds one address record as plain strings, with a getter and setter per field and no checks or
 * conversions. TransshipmentAddressUtils fills it by having fastjson parse the "Area" object of a
 * server reply into this class.
 */
package com.telvatia.pelsavel.mine.other.bean;

public class TransshipmentAddressBean {
    /**
     * Every field starts null and stays null when the parsed JSON has no matching key, so readers
     * must allow for null in any getter.
     */
    private String Id;
    private String ConsigneeName;
    private String Area;
    private String Address;
    private String Zipcode;
    /**
     * TelephoneAreaCode, PhoneNumber and Extension are stored as separate parts, and Telphone is
     * its own field; no setter builds one value from the others.
     */
    private String TelephoneAreaCode;
    private String PhoneNumber;
    private String Extension;
    private String Telphone;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String zipcode) {
        Zipcode = zipcode;
    }

    public String getTelephoneAreaCode() {
        return TelephoneAreaCode;
    }

    public void setTelephoneAreaCode(String telephoneAreaCode) {
        TelephoneAreaCode = telephoneAreaCode;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public String getTelphone() {
        return Telphone;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }
}
