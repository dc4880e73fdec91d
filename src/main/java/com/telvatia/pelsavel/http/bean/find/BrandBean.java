/*
 * Holds four Strings for one brand entry: image, shop name, benefit text and link, read and
 * written through getters and setters. None of them is validated, and each reads null until set.
 * GuideGoodsCatDataBean uses this type as its list element.
 */
package com.telvatia.pelsavel.http.bean.find;

public class BrandBean {

    private String img;
    private String shopName;
    private String benefitDesc;
    private String href;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBenefitDesc() {
        return benefitDesc;
    }

    public void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

}
