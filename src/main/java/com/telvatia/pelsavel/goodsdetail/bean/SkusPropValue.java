/*
 * Record for one SKU variant: barcode, ean, price, product id, properties name in two forms,
 * quantity, sku id, total sale number, tb property fields and weight. Every field, numbers
 * included, is a String with no parsing, so price or quantity must be converted before comparing.
 * Accessors use underscored names such as getSku_id and getTb_sku_id, and those names set the
 * bean-style property names.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class SkusPropValue extends BaseBean {
    private String barcode;
    private String ean;
    private String price;
    private String productId;
    /**
     * propertiesName and propertiesNameCn are independent fields, so setting one leaves the other
     * unchanged.
     */
    private String propertiesName;
    private String propertiesNameCn;
    /**
     * Text here, whereas ResultBean and the quantityMap in GoodPropBean hold quantity as an
     * Integer.
     */
    private String quantity;
    private String skuId;
    private String skuTotalSaleNum;
    private String tbPropertiesCn;
    private String tbPropertiesId;
    /**
     * Separate from skuId, with its own accessor pair.
     */
    private String tbSkuId;
    /**
     * Kept as unparsed text with no unit attached.
     */
    private String weight;

    public String getBarcode() {
        return barcode;
    }

    public String getEan() {
        return ean;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return productId;
    }

    public String getProperties_name() {
        return propertiesName;
    }

    public String getProperties_name_cn() {
        return propertiesNameCn;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSku_id() {
        return skuId;
    }

    public String getSku_total_sale_num() {
        return skuTotalSaleNum;
    }

    public String getTb_properties_cn() {
        return tbPropertiesCn;
    }

    public String getTb_properties_id() {
        return tbPropertiesId;
    }

    public String getTb_sku_id() {
        return tbSkuId;
    }

    public String getWeight() {
        return weight;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String productId) {
        this.productId = productId;
    }

    public void setProperties_name(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public void setProperties_name_cn(String propertiesNameCn) {
        this.propertiesNameCn = propertiesNameCn;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSku_id(String skuId) {
        this.skuId = skuId;
    }

    public void setSku_total_sale_num(String skuTotalSaleNum) {
        this.skuTotalSaleNum = skuTotalSaleNum;
    }

    public void setTb_properties_cn(String tbPropertiesCn) {
        this.tbPropertiesCn = tbPropertiesCn;
    }

    public void setTb_properties_id(String tbPropertiesId) {
        this.tbPropertiesId = tbPropertiesId;
    }

    public void setTb_sku_id(String tbSkuId) {
        this.tbSkuId = tbSkuId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
