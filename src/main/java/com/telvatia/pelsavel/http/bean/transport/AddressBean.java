/*
 * A shipping address with names, phone, location parts, ids, email and flags. It is Serializable
 * so it can travel between Android components. equals and hashCode compare nine content fields:
 * country, state, street, zip, city, name, last name, phone and isDefault. AddressId,
 * AddressCountryCode, AddressCountryId, AddressStateId, email and isSelectState are left out of
 * that comparison. As a result, two records with different AddressIds but the same content count
 * as equal, for example when deduplicating or searching a list. isSomePropertyNotEmpty reports
 * whether any of those content fields appears filled in.
 */
package com.telvatia.pelsavel.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.util.StringUtil;

import java.io.Serializable;
import java.util.Arrays;

public class AddressBean implements Serializable {
    private String AddressId;
    private String AddressCountryCode;
    private String AddressCountry;
    private String AddressState;
    private String AddressCity;
    private String AddressStreet;
    private String AddressZip;
    private String AddressName;
    private String AddressPhone;
    private String isDefault;
    private String AddressCountryId;
    private String AddressStateId;
    private String AddressLastName;
    private String email;
    private String isSelectState;

    public AddressBean() {
    }

    /**
     * Sets fourteen fields. isSelectState is not a parameter and stays null until setIsSelectState
     * is called.
     */
    public AddressBean(String addressId, String addressCountryCode, String addressCountry, String addressState, String addressCity, String addressStreet, String addressZip, String addressName, String addressPhone, String isDefault, String addressCountryId, String addressStateId, String addressLastName, String email) {
        AddressId = addressId;
        AddressCountryCode = addressCountryCode;
        AddressCountry = addressCountry;
        AddressState = addressState;
        AddressCity = addressCity;
        AddressStreet = addressStreet;
        AddressZip = addressZip;
        AddressName = addressName;
        AddressPhone = addressPhone;
        this.isDefault = isDefault;
        AddressCountryId = addressCountryId;
        AddressStateId = addressStateId;
        AddressLastName = addressLastName;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public String getAddressCountryCode() {
        return AddressCountryCode;
    }

    public void setAddressCountryCode(String addressCountryCode) {
        AddressCountryCode = addressCountryCode;
    }

    public String getAddressCountry() {
        return AddressCountry;
    }

    public void setAddressCountry(String addressCountry) {
        AddressCountry = addressCountry;
    }

    public String getAddressState() {
        return AddressState;
    }

    public void setAddressState(String addressState) {
        AddressState = addressState;
    }

    public String getAddressCity() {
        return AddressCity;
    }

    public void setAddressCity(String addressCity) {
        AddressCity = addressCity;
    }

    public String getAddressStreet() {
        return AddressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        AddressStreet = addressStreet;
    }

    public String getAddressZip() {
        return AddressZip;
    }

    public void setAddressZip(String addressZip) {
        AddressZip = addressZip;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String addressName) {
        AddressName = addressName;
    }

    public String getAddressPhone() {
        return AddressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        AddressPhone = addressPhone;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddressCountryId() {
        return AddressCountryId;
    }

    public void setAddressCountryId(String addressCountryId) {
        AddressCountryId = addressCountryId;
    }

    public String getAddressStateId() {
        return AddressStateId;
    }

    public void setAddressStateId(String addressStateId) {
        AddressStateId = addressStateId;
    }

    public String getAddressLastName() {
        return AddressLastName;
    }

    public void setAddressLastName(String addressLastName) {
        AddressLastName = addressLastName;
    }

    public String getIsSelectState() {
        return isSelectState;
    }

    public void setIsSelectState(String isSelectState) {
        this.isSelectState = isSelectState;
    }

    /**
     * Returns false for null or any non-AddressBean, since instanceof fails on both. Otherwise it
     * returns true only when StringUtil.equals matches all nine content fields. Email, ids,
     * country code and isSelectState are ignored, so changing only those does not break equality.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        // Because instanceof is used, a subclass instance can compare equal to an AddressBean.
        if (obj instanceof AddressBean) {
            AddressBean addressBean = (AddressBean) obj;
            if (!StringUtil.equals(addressBean.getAddressCountry(), this.getAddressCountry())
                    || !StringUtil.equals(addressBean.getAddressState(), this.getAddressState())
                    || !StringUtil.equals(addressBean.getAddressStreet(), this.getAddressStreet())
                    || !StringUtil.equals(addressBean.getAddressZip(), this.getAddressZip())
                    || !StringUtil.equals(addressBean.getAddressCity(), this.getAddressCity())
                    || !StringUtil.equals(addressBean.getAddressName(), this.getAddressName())
                    || !StringUtil.equals(addressBean.getAddressLastName(), this.getAddressLastName())
                    || !StringUtil.equals(addressBean.getAddressPhone(), this.getAddressPhone())
                    || !StringUtil.equals(addressBean.getIsDefault(), this.getIsDefault())) {//不相等
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Built from the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode treats null elements as 0, so unset fields do not throw. Any field added
        // to or removed from equals must change here too, or equal objects could land in different
        // hash buckets.
        return Arrays.hashCode(new Object[]{getAddressCountry(), getAddressState(), getAddressStreet(),
                getAddressZip(), getAddressCity(), getAddressName(), getAddressLastName(),
                getAddressPhone(), getIsDefault()});
    }

    /**
     * Checks the same nine content fields as equals. The last test is true unless isDefault is
     * exactly "0". A new AddressBean() has a null isDefault, "0".equals(null) is false, and so the
     * method returns true even with every other field empty. It returns false only when all eight
     * text fields count as empty to StringUtil.isEmpty and isDefault is "0".
     */
    public boolean isSomePropertyNotEmpty() {
        if (!StringUtil.isEmpty(getAddressCountry()) || !StringUtil.isEmpty(getAddressState())
                || !StringUtil.isEmpty(getAddressStreet()) || !StringUtil.isEmpty(getAddressZip())
                || !StringUtil.isEmpty(getAddressCity()) || !StringUtil.isEmpty(getAddressName())
                || !StringUtil.isEmpty(getAddressLastName()) || !StringUtil.isEmpty(getAddressPhone())
                || !"0".equals(getIsDefault())) {
            return true;
        }
        return false;
    }


    @Override
    public String toString() {
        // fastjson walks the getters, so the output carries all fifteen fields, including those
        // that equals ignores.
        return JSON.toJSONString(this);
    }
}
