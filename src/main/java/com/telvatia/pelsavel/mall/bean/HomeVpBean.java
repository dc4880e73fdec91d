/*
 * Carries one carousel entry: an image link, a related key, and an int type exposed as property
 * home_type.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class HomeVpBean extends BaseBean {

    private int homeType;

    private String img;//图片链接
    private String key;//相关id


    public HomeVpBean() {
    }


    /**
     * This constructor leaves homeType at 0.
     */
    public HomeVpBean(String img, String key) {
        this.img = img;
        this.key = key;
    }


    /**
     * Getter
     */

    public int getHome_type() {
        return homeType;
    }

    public String getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }



    /**
     * Setter
     */
    public void setHome_type(int homeType) {
        this.homeType = homeType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKey(String key) {
        this.key = key;
    }


}
