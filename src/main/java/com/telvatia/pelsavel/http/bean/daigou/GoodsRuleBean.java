/*
 * Holds three lists of string lists; nothing here reads or checks them.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class GoodsRuleBean {
    public List<List<String>> fill;//不得不填的
    public List<List<String>> detail;//选填
    public List<List<String>> ignore;//可以不填
}
