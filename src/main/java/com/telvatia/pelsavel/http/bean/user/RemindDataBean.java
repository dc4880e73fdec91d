/*
 * Notice texts grouped by screen: each public field is a small nested type holding the text for
 * one page, such as the product detail price note or the my center recharge label. Only
 * SubmitNotifyPage carries a list, and PriceNoteBean adds a show flag, title and icon beside its
 * text.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.util.List;

public class RemindDataBean {

    /**
     * productDetailPage : {"priceNote":{"show":true,"title":"价格","text":"以支付时价格为准，离开页面后价格可能发生变化"}}
     * myCenterPage : {"rechargeText":"充值"}
     * payPage : {"alipayText":"微信为保证支付成功，建议您及时转移或升级！"}
     * returnExchangePage : {"headNoticeText":""}
     * paySuccessPage : {"noticeText":"会员升级价格将在2019年12月20日更新，升级后不享受该价格"}
     * orderNotifyPage : {"double11Text":""}
     * orderListPage : {"transportSendCancel":""}
     */

    public ProductDetailPageBean productDetailPage;
    public MyCenterPageBean myCenterPage;
    public PayPageBean payPage;
    /**
     * submitNotifyPage is absent from the sample above, so it stays null unless set, as can any of
     * these page fields.
     */
    public SubmitNotifyPage submitNotifyPage;
    public ReturnExchangePage returnExchangePage;
    public PaySuccessPage paySuccessPage;
    public OrderNotifyPage orderNotifyPage;
    public OrderListPage orderListPage;

    public static class OrderListPage {
        /**
         * transportSendCancel :
         */

        public String transportSendCancel;
    }

    public static class PaySuccessPage {
        /**
         * noticeText : 会员升级价格将在2019年12月20日更新，升级后不享受该价格
         */

        public String noticeText;
    }

    public static class ReturnExchangePage {
        /**
         * headNoticeText :
         */

        public String headNoticeText;
    }

    public static class SubmitNotifyPage {
        /**
         * Holds several header lines as a list, where the other page types hold one string.
         */
        public List<String> headNoticeTextList;
    }

    public static class OrderNotifyPage {
        /**
         * double11Text :
         */

        public String double11Text;
    }

    public static class ProductDetailPageBean {
        /**
         * priceNote : {"show":true,"title":"价格","text":"以支付时价格为准，离开页面后价格可能发生变化"}
         */

        public PriceNoteBean priceNote;

        public static class PriceNoteBean {
            /**
             * show : true
             * title : 价格
             * text : 以支付时价格为准，离开页面后价格可能发生变化
             */

            public boolean show;
            public String title;
            public String text;
            /**
             * icon is not in the sample and stays null unless set.
             */
            public String icon;
        }
    }

    public static class MyCenterPageBean {
        /**
         * rechargeText : 充值
         */

        public String rechargeText;
    }

    public static class PayPageBean {
        /**
         * alipayText : 微信为保证支付成功，建议您及时转移或升级！
         */

        public String alipayText;
    }
}
