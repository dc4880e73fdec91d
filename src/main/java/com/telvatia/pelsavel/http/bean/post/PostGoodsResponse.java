/*
 * Groups goods names under named types: each type keeps its name as a public field and its names
 * list behind a getter and setter; neither class is Serializable.
 */
package com.telvatia.pelsavel.http.bean.post;

import java.util.List;

public class PostGoodsResponse {

    public List<PostGoodsType> goodsTypeList;

    public static class PostGoodsType {

        public String name;
        private List<String> goodsList;

        public List<String> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<String> goodsList) {
            this.goodsList = goodsList;
        }

    }
}
