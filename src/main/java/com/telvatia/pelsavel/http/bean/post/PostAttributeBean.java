/*
 * Holds a named attribute with a list of child entries, each a name and id; both levels are
 * Serializable so the tree serializes together.
 */
package com.telvatia.pelsavel.http.bean.post;

import java.io.Serializable;
import java.util.List;

public class PostAttributeBean implements Serializable {

    public String name;
    public List<Children> children;

    public static class Children implements Serializable {

        public String name;
        public String id;
    }
}
