/*
 * Data returned for an after-sale submission. It holds the goods, the reasons split into recede
 * and trade lists, the apply-type labels, and two kinds of notice. getNoticeString flattens the
 * purchase notices into display text. transferData patches the reason lists so that, when exactly
 * one of them has data, both do.
 */
package com.telvatia.pelsavel.http.bean.saleafter;

import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交售后的返回信息
 */
public class ReturnGoodsInfo {
    public GoodsInfoBean goodsInfo;
    public ReasonListBean reasonList;
    public ApplyTye applyType;
    public List<NoticeListBean> noticeList;//购买须知
    public List<CompensationNoticeList> compensationNoticeList;//就补偿说明

    public ReturnGoodsInfo() {

    }

    public static class CompensationNoticeList {
        public String title;
        public String content;
        public Link link;
    }

    public static class Link {
        public String href;
        public String desc;
    }

    public static class ApplyTye {
        public String chargeback;//退货
        public String replacement;//补发
    }


    /**
     * Joins each notice's title and description with no separator, and joins the notices with
     * newlines, with none after the last. For example, ("A","x") and ("B","y") give "Ax\nBy".
     */
    public String getNoticeString() {
        StringBuilder result = new StringBuilder();
        // The loop is bounded by ArrayUtil.size, so it reads noticeList only as far as that count
        // allows.
        int size = ArrayUtil.size(noticeList);
        for (int i = 0; i < size; i++) {
            NoticeListBean bean = noticeList.get(i);
            result.append(bean.noticeTitle + bean.noticeDesc);
            // Skipping the separator after the final entry keeps the text free of a trailing blank
            // line.
            if (i != size - 1) result.append("\n");
        }
        return result.toString();
    }

    public static class NoticeListBean {
        public String noticeTitle;
        public String noticeDesc;
    }

    public static class GoodsInfoBean {
        public String itemBarcode;
        public long orderId;
        public long itemId;
        public String orderNo;
        public String platform;
        public String spm;
        public String goodsLink;
        public int itemType;
        public String goodsCode;
        public String currency;
        public String goodsPic;
        public String goodsName;
        public int count;
        /**
         * unitPrice, freight, discount and gift are whole ints, so any fractional amount must
         * already be scaled by the sender.
         */
        public int unitPrice;
        public int freight;
        public int discount;
        public int gift;
        public String volume;
        public int weight;
        public String sku;
        public int realCount;
    }

    public static class ReasonListBean {
        public List<Reason> recede;
        public List<Reason> trade;

        public static class Reason {
            public int id;
            public String notifyMsg;
            public String remarkMsg;
        }

        public ReasonListBean() {
        }
    }

    /**
     * recede 与 trade 其中一个为空时，用另一个的数据补齐
     */
    public ReturnGoodsInfo transferData(ReturnGoodsInfo bean) {
        // Works on the argument, not on this, and returns that same object. When both lists have
        // data, or neither does, nothing changes.
        if (bean.reasonList != null) {
            if (ArrayUtil.hasData(bean.reasonList.recede)
                    && !ArrayUtil.hasData(bean.reasonList.trade)) {
                // A fresh ArrayList stops later edits to one list from showing in the other. The
                // Reason elements themselves are still shared between both lists.
                bean.reasonList.trade = new ArrayList<>();
                bean.reasonList.trade.addAll(bean.reasonList.recede);
            } else if (!ArrayUtil.hasData(bean.reasonList.recede)
                    && ArrayUtil.hasData(bean.reasonList.trade)) {
                bean.reasonList.recede = new ArrayList<>();
                bean.reasonList.recede.addAll(bean.reasonList.trade);
            }
        }
        return bean;
    }
}
