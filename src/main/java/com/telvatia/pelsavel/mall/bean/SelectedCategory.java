/*
 * Stores a selected category's title, title color, image, background color and key as plain
 * strings, exposed through snake_case accessors such as getTitle_color.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class SelectedCategory extends BaseBean{

    private String title;
    private String titleColor;
    private String img;
    private String bgColor;
    private String key;


    /**
     * All five parameters are Strings, in the order title, title_color, img, bg_color, key, so
     * swapped arguments compile.
     */
    public SelectedCategory(String title, String title_color, String img, String bg_color, String key) {
        this.title = title;
        this.titleColor = title_color;
        this.img = img;
        this.bgColor = bg_color;
        this.key = key;
    }

    /**
     * Leaves all fields null.
     */
    public SelectedCategory() {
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



    public String getTitle_color() {
        return titleColor;
    }

    public String getTitle() {
        return title;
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




    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_color(String titleColor) {
        this.titleColor = titleColor;
    }
}
