/*
 * One operation offered on an order: a numeric Code, a display Name and a public Level that starts
 * at 0. getOpOrder maps Code to a fixed rank, giving a stable order for a list of operations. The
 * class is Serializable, so it can travel with an order through Java serialization.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.io.Serializable;

public class OpBean implements Serializable {
    private int Code;
    private String Name;

    /**
     * Level has no accessors and keeps 0 unless something assigns it directly.
     */
    public int Level = 0;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    // 按操作码返回排序值，未知操作码为0
    public int getOpOrder() {
        // Twenty-two codes each get a distinct rank from 1 to 22. For example, Code 500 gives 1,
        // 213 gives 4 and 401 gives 22. Any other code gives 0, so in an ascending sort on this
        // value unknown codes all come before every listed code.
        switch (Code) {
            case 500:
                return 1;
            case 300:
                return 2;
            case 505:
                return 3;
            case 213:
                return 4;
            case 507:
                return 5;
            case 402:
                return 6;
            case 501:
                return 7;
            case 403:
                return 8;
            case 504:
                return 9;
            case 302:
                return 10;
            case 203:
                return 11;
            case 102:
                return 12;
            case 206:
                return 13;
            case 205:
                return 14;
            case 106:
                return 15;
            case 110:
                return 16;
            case 104:
                return 17;
            case 231:
                return 18;
            case 202:
                return 19;
            case 503:
                return 20;
            case 207:
                return 21;
            case 401:
                return 22;
            default:
                return 0;
        }
    }
}
