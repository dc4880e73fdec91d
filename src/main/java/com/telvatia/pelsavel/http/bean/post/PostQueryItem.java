/*
 * Describes one delivery option: carrier identity and logo, feature and cycle text each with an En
 * twin, weights and costs, limits, tags, notices, and optional self-take and rate details. It is
 * Serializable through its base class, and every nested type implements Serializable too, so a
 * whole item with its lists can be serialized.
 */
package com.telvatia.pelsavel.http.bean.post;

import java.io.Serializable;
import java.util.List;

public class PostQueryItem extends HistoryQueryResultBaseBean {

    public String deliveryLogo;
    public String deliveryName;
    public String deliveryFeature;
    public String deliveryFeatureEn;
    public int volumeWeight;
    public String deliveryCycle;
    public String deliveryCycleEn;
    public List<NoticeBean> noticeList;
    public int deliveryId;
    public String deliveryCode;
    public List<TagItem> tagList;
    public int isLimit;
    public boolean isFirstUnableRoute;
    public int customizedFlag;
    public HongKongSelfTakeInfoBean hongKongSelfTakeInfo;
    public String deliveryEnName;
    public double firstCost;
    public int first;
    public double additionalCost;
    public int additional;
    public TableBean table;
    public String limitInfo;
    public String limitInfoEn;
    public String currencySymbol;
    public double totalFreightCost;
    /**
     * An int flag kept apart from hongKongSelfTakeInfo; nothing here keeps the two consistent.
     */
    public int isHongKongSelfTake;
    public PrescriptionBean prescription;
    public String volumeParam;

    public static class NoticeBean implements Serializable {

        /**
         * Declared long while PostQueryItem.deliveryId is int, so comparing the two widens the
         * int.
         */
        public long deliveryId;
        public String link;
        public String language;
        public String title;
        public String content;
    }

    public static class HongKongSelfTakeInfoBean implements Serializable {

        public String address;
        public String phone;
        public String workTime;
    }

    public static class TableBean implements Serializable {

        public String sizeLimitOfMaxLength;
        public String weightLimit;
    }

    public static class PrescriptionBean implements Serializable {

        public String rate;
        public String deliveryRate;
    }
}
