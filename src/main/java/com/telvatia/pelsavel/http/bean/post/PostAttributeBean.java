package com.telvatia.pelsavel.http.bean.post;

import java.util.List;

public class PostAttributeBean {

    public String name;
    public List<Children> children;

    public static class Children {

        public String name;
        public String id;
    }
}
