/*
 * Holds one recommended item's titles, their colors, an image, a background color and a key, with
 * isHot kept as a boolean.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class RecommendBean extends BaseBean {

    private boolean isHot;//是否显示为热销 true显示 false不显示
    private String mainTitle;//主标题
    private String mtColor;//主标题颜色
    private String subTitle;//副标题
    private String stColor;//副标题颜色
    private String img;//图片链接
    private String bgColor;//背景色
    private String key;//相关id


    /**
     * Argument order is is_hot, main_title, mt_color, sub_title, st_color, img, bg_color, key; the
     * seven Strings can be swapped without a compile error.
     */
    public RecommendBean(boolean is_hot, String main_title, String mt_color, String sub_title, String st_color, String img, String bg_color, String key) {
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
     * The Strings stay null, and isHot false, until set.
     */
    public RecommendBean() {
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
     * Named getIs_hot rather than isIs_hot, so the boolean's bean property is is_hot.
     */
    public boolean getIs_hot() {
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

    public void setIs_hot(boolean isHot) {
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
