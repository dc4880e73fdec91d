/*
 * Carries a list of associated goods as one object, holding the caller's list reference in a
 * public field.
 */
package com.tormetec.bbs.bean;

import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateGoods;

import java.util.ArrayList;

public class PostSelectGoodsbean {
    public ArrayList<BbsAssociateGoods> mCheckList;

    public PostSelectGoodsbean(ArrayList<BbsAssociateGoods> bbsAssociateGoodsList) {
        this.mCheckList = bbsAssociateGoodsList;
    }
}
