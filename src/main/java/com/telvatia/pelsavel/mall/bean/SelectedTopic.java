/*
 * Holds one topic entry: main and sub titles with their colors, an image, a background color and a
 * key, all as Strings.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class SelectedTopic extends BaseBean{


    private String mainTitle;//主标题
    private String mtColor;//主标题颜色
    private String subTitle;//副标题
    /**
     * Its accessors are getStr_color and setStr_color, so the property is str_color, not st_color
     * as in RecommendBean and CategoryBean.
     */
    private String strColor;//副标题颜色
    private String img;//图片链接
    private String bgColor;//背景色
    private String key;//相关id

    /**
     * Parameter order is main_title, mt_color, sub_title, str_color, img, bg_color, key; all are
     * Strings, so a swap compiles silently.
     */
    public SelectedTopic(String main_title, String mt_color, String sub_title, String str_color, String img, String bg_color, String key) {
        this.mainTitle = main_title;
        this.mtColor = mt_color;
        this.subTitle = sub_title;
        this.strColor = str_color;
        this.img = img;
        this.bgColor = bg_color;
        this.key = key;
    }

    /**
     * Leaves every field null.
     */
    public SelectedTopic() {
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



    public String getKey() {
        return key;
    }




    public String getMt_color() {
        return mtColor;
    }


    public String getStr_color() {
        return strColor;
    }


    public String getMain_title() {
        return mainTitle;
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


    public void setKey(String key) {
        this.key = key;
    }


    public void setMt_color(String mtColor) {
        this.mtColor = mtColor;
    }

    public void setStr_color(String strColor) {
        this.strColor = strColor;
    }




    public void setMain_title(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSub_title(String subTitle) {
        this.subTitle = subTitle;
    }

}
