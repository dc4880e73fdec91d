/*
 * Serializable list of package numbers, each with a supplement amount; both values are kept as
 * strings.
 */
package com.telvatia.pelsavel.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PkgSupplementInfoBean implements Serializable {

    public ArrayList<InfoBean> infoBeans;

    public static class InfoBean implements Serializable{
        public String packageNo;
        public String supplementMoney;
    }
}
