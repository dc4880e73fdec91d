/*
 * Plain holder extending BaseBean that keeps every value as a String, isHot included: two titles
 * with their colors, an image, a background color and a key.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class CategoryBean extends BaseBean{

    private String isHot;
    private String mainTitle;
    private String mtColor;
    private String subTitle;
    private String stColor;
    private String img;
    private String bgColor;
    private String key;


    /**
     * Parameter order is is_hot, main_title, mt_color, sub_title, st_color, img, bg_color, key;
     * all are Strings, so two swapped arguments still compile.
     */
    public CategoryBean(String is_hot, String main_title, String mt_color, String sub_title, String st_color, String img, String bg_color, String key) {
        this.isHot = is_hot;
        this.mainTitle = main_title;
        this.mtColor = mt_color;
        this.subTitle = sub_title;
        this.stColor = st_color;
        this.img = img;
        this.bgColor = bg_color;
        this.key = key;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public CategoryBean() {
    }


    /**
     * Getter
     */
    public String getBg_color() {
        return bgColor;
    }

    public String getImg() {
        return img;
    }

    /**
     * Accessors put snake_case after get or set, so JavaBeans introspection sees properties such
     * as is_hot and bg_color even though the fields are camelCase; renaming an accessor changes
     * the property name.
     */
    public String getIs_hot() {
        return isHot;
    }

    public String getKey() {
        return key;
    }

    public String getMain_title() {
        return mainTitle;
    }

    public String getMt_color() {
        return mtColor;
    }

    public String getSt_color() {
        return stColor;
    }

    public String getSub_title() {
        return subTitle;
    }




    /**
     * Setter
     */
    public void setBg_color(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * isHot is a String here, unlike the boolean in RecommendBean, so any text is stored as-is.
     */
    public void setIs_hot(String isHot) {
        this.isHot = isHot;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMain_title(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMt_color(String mtColor) {
        this.mtColor = mtColor;
    }

    public void setSt_color(String stColor) {
        this.stColor = stColor;
    }

    public void setSub_title(String subTitle) {
        this.subTitle = subTitle;
    }


}
