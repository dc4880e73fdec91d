/*
 * Pairs a static postEvent entry point with a nested set of opaque label strings for moments such
 * as activation, app opens, order submission, payment and registration; postEvent keeps no state
 * and sends nothing.
 */
package com.telvatia.pelsavel.logs.talkingdata;

/**
 *  google ads 事件配置类
 */
public class AdWordsEvent {

    /**
     * An empty body means any argument, null included, returns at once without effect.
     */
    public static void postEvent(String adsLabel){
        // 不执行任何上报
    }

    /**
     * Values are used exactly as written; none is derived from another.
     */
    public static final class Label {
        /** 激活 */
        public static final String ActiveApp = "eRUJCKex2H8Qp5CK0wM";
        /** 首次打开APP */
        public static final String FirstOpenApp = "jRK2CJvn82gQp5CK0wM";
        /** 打开APP */
        public static final String OpenApp = "UpNrCOec7WoQp5CK0wM";
        /** 支付包裹成功 */
        public static final String PackagePay = "-QvPCNex2H8Qp5CK0wM";
        /** 支付代购成功 */
        public static final String OrderPay = "MepECMix2H8Qp5CK0wM";
        /** 下单（包裹下单） */
        public static final String PackageSubmit = "2-MgCKSb7WoQp5CK0wM";
        /** 下单 （代购下单） */
        public static final String OrderSubmit = "IXOVCOmG7WoQp5CK0wM";
        /** 支付成功 */
        public static final String PaySuccess = "v1-bCPnR6GoQp5CK0wM";
        /** 注册 */
        public static final String RegisterApp = "NJJDCJjQ6GoQp5CK0wM";
    }

}
