/*
 * Holds the request fields for a delivery list call: user id, access token, an address or area id
 * and a list of item ids. toString renders the object as JSON through fastjson.
 */
package com.telvatia.pelsavel.mine.order.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class DeliveryListPostBean {

    private String userId;
    private String accessToken;
    private String AddressId;
    private String AreaId;
    /**
     * Kept by reference, so toString serializes the caller's list as it is at that moment.
     */
    private List<String> ItemIds;

    public DeliveryListPostBean(String userId, String accessToken, String AreaId, String AddressId, List<String> ItemIds) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.AddressId = AddressId;
        this.ItemIds = ItemIds;
    }

    /**
     * Area form: stores AreaId and leaves AddressId null.
     */
    public DeliveryListPostBean(String userId, String accessToken, String AreaId, List<String> ItemIds) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.AreaId = AreaId;
        this.ItemIds = ItemIds;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String AddressId) {
        this.AddressId = AddressId;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public List<String> getItemIds() {
        return ItemIds;
    }

    public void setItemIds(List<String> ItemIds) {
        this.ItemIds = ItemIds;
    }

    @Override
    public String toString() {
        // fastjson leaves null fields out by default, so the JSON holds only the ids that are set.
        return JSON.toJSONString(this);
    }
}
