/*
 * One task entry with an id, type, reward value, name, completion flag and an integral type code.
 */
package com.telvatia.pelsavel.http.bean.union;

public class UnionTaskItemBean {
    /**
     * id : 1
     * type : 5
     * value : 1000
     * name : 邀请好友
     */

    public int id;
    public String type;
    public int value;
    public String name;
    public boolean completed;
    public int integralType;
}
