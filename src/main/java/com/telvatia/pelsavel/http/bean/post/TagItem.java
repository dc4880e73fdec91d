package com.telvatia.pelsavel.http.bean.post;

public class TagItem {

    public int tagType;
    public String tagName;
}
