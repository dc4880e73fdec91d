package com.telvatia.pelsavel.http.bean.home.search;

import com.telvatia.pelsavel.http.beantransfer.IDaigouSearch;
import java.util.List;

public class JdSearchResultBean {

    private List<com.telvatia.pelsavel.http.beantransfer.IDaigouSearch> datas;

    public List<com.telvatia.pelsavel.http.beantransfer.IDaigouSearch> getDatas() {
        return datas;
    }

    public void setDatas(List<com.telvatia.pelsavel.http.beantransfer.IDaigouSearch> datas) {
        this.datas = datas;
    }

}
