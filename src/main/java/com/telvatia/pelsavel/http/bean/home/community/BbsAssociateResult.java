/*
 * Wraps a list of BbsAssociateGoods in the itemList field.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import java.util.List;

public class BbsAssociateResult {

    public List<BbsAssociateGoods> itemList;


}
