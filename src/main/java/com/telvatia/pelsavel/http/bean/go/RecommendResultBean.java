/*
 * Models a paged recommendation result. The outer class holds a status code, paging counters and a
 * list of DataBean entries. Each DataBean holds one product and may carry a nested MatchBean. All
 * members are private fields with plain getters and setters that store and return values
 * unchanged, so any checks on paging or nesting belong to callers.
 */
package com.telvatia.pelsavel.http.bean.go;

import java.util.List;

public class RecommendResultBean {

    /**
     * Field names start with capitals while the accessors use getCode-style names, so anything
     * reading fields by name sees Code, not code; every int counter reads 0 until set.
     */
    private int Code;
    private int CurrentPage;
    private int Limit;
    private int TotalCount;
    private int TotalPage;
    /**
     * Null until setData runs; getData returns this same list, not a copy, so changes made through
     * it alter the bean.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public int getLimit() {
        return Limit;
    }

    public void setLimit(int Limit) {
        this.Limit = Limit;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String GoodsName;
        private String GoodsPic;
        private String GoodsUrl;
        private String Platform;
        /**
         * Stored as a float, unlike the double prices in the rebate beans, so copying a double
         * price into it rounds the value to float precision.
         */
        private float UnitPrice;
        /**
         * Null when no match was set, so callers must check it before reading Logo, Name or
         * Detail.
         */
        private MatchBean Match;

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public void setGoodsPic(String GoodsPic) {
            this.GoodsPic = GoodsPic;
        }

        public String getGoodsUrl() {
            return GoodsUrl;
        }

        public void setGoodsUrl(String GoodsUrl) {
            this.GoodsUrl = GoodsUrl;
        }

        public String getPlatform() {
            return Platform;
        }

        public void setPlatform(String Platform) {
            this.Platform = Platform;
        }

        public float getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(float UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public MatchBean getMatch() {
            return Match;
        }

        public void setMatch(MatchBean Match) {
            this.Match = Match;
        }

        public static class MatchBean {

            private String Logo;
            private String Name;
            private String Cart;
            private String Title;
            /**
             * A nested list of string lists; either level can be null or empty, and nothing here
             * fixes the length of an inner list.
             */
            private List<List<String>> Detail;

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCart() {
                return Cart;
            }

            public void setCart(String Cart) {
                this.Cart = Cart;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public List<List<String>> getDetail() {
                return Detail;
            }

            public void setDetail(List<List<String>> Detail) {
                this.Detail = Detail;
            }
        }
    }
}
