/*
 * Holds a credit commitment block: a title string, a title icon string, and a list of description
 * entries, each holding a desc and a descBeforeIcon string.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import java.util.ArrayList;

public class CreditCommitment {

    public String creditTitle;
    public String creditTitleIcon;
    public ArrayList<CreditDescListBean> creditDescList;

    public static class CreditDescListBean {

        public String desc;
        public String descBeforeIcon;
    }
}
