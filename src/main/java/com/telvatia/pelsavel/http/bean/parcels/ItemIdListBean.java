package com.telvatia.pelsavel.http.bean.parcels;

import java.util.List;

public class ItemIdListBean {

    public List<Integer> itemIdList;
}
