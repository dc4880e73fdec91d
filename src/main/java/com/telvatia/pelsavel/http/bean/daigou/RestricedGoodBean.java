/*
 * A Serializable entry with id, name and enName, plus an isChecked flag that starts false.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.io.Serializable;

public class RestricedGoodBean implements Serializable {

    public String id;
    public String name;
    public boolean isChecked;
    public String enName;
}
