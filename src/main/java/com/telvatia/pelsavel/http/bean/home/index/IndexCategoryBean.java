/*
 * Describes a home category entry with a shopBagId, name, image and search keyword.
 */
package com.telvatia.pelsavel.http.bean.home.index;

public class IndexCategoryBean {

    public String shopBagId;
    public String name;
    public String img;
    public String keyword;
}
