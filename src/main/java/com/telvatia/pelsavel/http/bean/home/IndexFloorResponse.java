/*
 * Top-level floor payload: a status flag, a name, a description and the IndexFloorItem list.
 */
package com.telvatia.pelsavel.http.bean.home;

import java.util.List;

public class IndexFloorResponse {

    public int status; //0无效 1有效
    public String name;
    public String description;
    public List<IndexFloorItem> moduleList;
}
