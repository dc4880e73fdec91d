/*
 * Holds one item the user ships in themselves: name, price, type, count, remark, express company
 * code, tracking number, links, warehouse and service flags. Most fields are private behind
 * getters and setters, while `needCheck`, `takeOutInvoice` and `openPackaging` are public with no
 * accessors.
 */
package com.telvatia.pelsavel.http.bean.zy;

public class SelfTransshipmentBean {

    private String name;
    private String price;
    private String types;
    /**
     * `num` is an int here, unlike the string quantities of the other item beans, and starts at 0.
     */
    private int num;
    private String remark;
    private int expressCom;
    private String expressNo;
    private String url;
    private String thumb;
    /**
     * Declared as `Integer` rather than `int`, so an unset warehouse stays null instead of reading
     * as 0.
     */
    private Integer warehouseId;
    /**
     * Public with no getter or setter, so read and assign these directly.
     */
    public String needCheck;
    public String takeOutInvoice;
    public int openPackaging;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getExpressCom() {
        return expressCom;
    }

    public void setExpressCom(int expressCom) {
        this.expressCom = expressCom;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

}
