/*
 * Wraps one list of BbsNewBean entries; the list stays null until it is set.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.util.List;

public class BbsTopicDetailPostBean {

    private List<BbsNewBean> list;

    public List<BbsNewBean> getList() {
        return list;
    }

    public void setList(List<BbsNewBean> list) {
        this.list = list;
    }

}
