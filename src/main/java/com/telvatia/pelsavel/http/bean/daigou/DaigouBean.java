/*
 * Holds one display entry: a name, a position, a media path, titles in two languages, a logo path
 * and two flag-like values. Every field is private and is read or written through a plain getter
 * and setter with no logic.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class DaigouBean {

    /**
     * Name : how_daigou_order
     * Cart : false
     * Pos : 1
     * Url : video/how_daigou_order.mp4
     * Title : 需要提供什么信息？
     * Title_en : What information should I provide?
     * Logo : image/logo/DaigouLogo-3.png
     * Search : false
     */

    private String Name;
    /**
     * Cart and Search are Strings even though the sample shows false, so a getter returns text
     * such as "false", not a boolean.
     */
    private String Cart;
    /**
     * A primitive int, so an entry without a position reads as 0.
     */
    private int Pos;
    private String Url;
    private String Title;
    private String Title_en;
    private String Logo;
    private String Search;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCart() {
        return Cart;
    }

    public void setCart(String Cart) {
        this.Cart = Cart;
    }

    public int getPos() {
        return Pos;
    }

    public void setPos(int Pos) {
        this.Pos = Pos;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle_en() {
        return Title_en;
    }

    public void setTitle_en(String Title_en) {
        this.Title_en = Title_en;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public String getSearch() {
        return Search;
    }

    public void setSearch(String Search) {
        this.Search = Search;
    }
}
