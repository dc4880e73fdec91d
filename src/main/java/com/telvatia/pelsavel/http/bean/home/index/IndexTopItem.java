/*
 * Holds one top home item with an image, link, title and description, and both a price and a
 * discountPrice as doubles with a currency symbol.
 */
package com.telvatia.pelsavel.http.bean.home.index;

public class IndexTopItem {
    public int id;
    public int languageId;
    public String alt;
    public String img;
    public String href;
    public String title;
    public String desc;
    public double price;
    public String currencySymbol;
    public double discountPrice;
}
