/*
 * A Serializable pair of an int tag type and a name, which lets PostQueryItem.tagList serialize
 * with its item.
 */
package com.telvatia.pelsavel.http.bean.post;

import java.io.Serializable;

public class TagItem implements Serializable {

    public int tagType;
    public String tagName;
}
