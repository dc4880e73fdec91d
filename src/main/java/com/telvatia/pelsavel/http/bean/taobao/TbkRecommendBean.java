/*
 * Models a nested response: the top bean holds tbk_item_recommend_get_response, which holds
 * results, which holds the n_tbk_item list of items with picture url, item url and two price
 * strings. Each level is a getter and setter pair, so a caller walks three getters and must check
 * for null at each step.
 */
package com.telvatia.pelsavel.http.bean.taobao;

import java.util.List;

public class TbkRecommendBean {

    /**
     * Field names keep snake_case and accessor names are built from them; renaming a field without
     * its accessors breaks that pairing.
     */
    private TbkItemRecommendGetResponseBean tbk_item_recommend_get_response;

    public TbkItemRecommendGetResponseBean getTbk_item_recommend_get_response() {
        return tbk_item_recommend_get_response;
    }

    public void setTbk_item_recommend_get_response(TbkItemRecommendGetResponseBean tbk_item_recommend_get_response) {
        this.tbk_item_recommend_get_response = tbk_item_recommend_get_response;
    }

    public static class TbkItemRecommendGetResponseBean {

        private ResultsBean results;

        public ResultsBean getResults() {
            return results;
        }

        public void setResults(ResultsBean results) {
            this.results = results;
        }

        public static class ResultsBean {

            private List<NTbkItemBean> n_tbk_item;

            public List<NTbkItemBean> getN_tbk_item() {
                return n_tbk_item;
            }

            public void setN_tbk_item(List<NTbkItemBean> n_tbk_item) {
                this.n_tbk_item = n_tbk_item;
            }

            public static class NTbkItemBean {

                private String pict_url;
                private String item_url;
                /**
                 * Both prices are strings; callers must parse them, and a null or unparsable value
                 * fails at that point rather than here.
                 */
                private String reserve_price;
                private String zk_final_price;

                public String getPict_url() {
                    return pict_url;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
                }

                public String getItem_url() {
                    return item_url;
                }

                public void setItem_url(String item_url) {
                    this.item_url = item_url;
                }

                public String getReserve_price() {
                    return reserve_price;
                }

                public void setReserve_price(String reserve_price) {
                    this.reserve_price = reserve_price;
                }

                public String getZk_final_price() {
                    return zk_final_price;
                }

                public void setZk_final_price(String zk_final_price) {
                    this.zk_final_price = zk_final_price;
                }

            }
        }
    }
}
