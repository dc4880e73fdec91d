/*
 * Serializable request holder for an expert-buy order: price range, goods count, text and
 * pictures.
 */
package com.telvatia.pelsavel.http.bean.Advisory;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpertBuyCreateBean implements Serializable{

    public String priceRange;
    public int goodsNum;
    public String content;
    public ArrayList<String> pics;
}
