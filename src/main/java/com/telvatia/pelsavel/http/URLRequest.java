/*
 * Holds endpoint URLs as constants, each made by appending a path to one of the base URLs that
 * URLManager supplies. All of them are computed once when the class is first loaded, so the chosen
 * base cannot change afterwards within the process.
 */
package com.telvatia.pelsavel.http;

import com.telvatia.pelsavel.base.URLManager;

public class URLRequest {

    public static final String USER_SECRET = "YOUR_USER_SECRET";

    /**
     * The bases must stay above the endpoints built from them, because static fields initialize in
     * textual order.
     */
    public static final String REQUEST_URL = URLManager.REQUEST_URL();
    public static final String REQUEST_URL_2 = URLManager.REQUEST_URL_2();
    public static final String REQUEST_URL_BBS = URLManager.REQUEST_URL_BBS();
    public static final String REQUEST_URL_NEW_FRAME = URLManager.REQUEST_URL_NEW_FRAME();
    public static final String REQUEST_URL_FRONT = URLManager.REQUET_URL_FRONT();
    public static final String REQUEST_URL_LOGIN = URLManager.REQUET_URL_LOGIN();
    public static final String Image_URI = URLManager.Image_URI();

    /**
     * Paths ending in a slash expect the caller to append a further path segment.
     */
    public static final String URL_DAIGOU_ORDER_GOOD_CANCEL = REQUEST_URL + "purchase/cancel/";    // 取消订单

    public static final String URL_DAIGOU_ORDER_CANCEL_GOOD_RETURN = REQUEST_URL_NEW_FRAME + "v1/purchase/cancel_return/";    // 取消退货

    public static final String URL_DAIGOU_ORDER_CONFIRM = REQUEST_URL + "purchase/confirm/";    // 确认商品已收到

    public static final String URL_DAIGOU_REMIND_DELIVERY_DETAIL = REQUEST_URL_NEW_FRAME +
            "v1/purchase/remind_delivery/";    // 催发货

    /**
     * No trailing slash here, so appending a segment needs its own separator.
     */
    public static final String URL_EXPERT_SERVICE_DETAIL = REQUEST_URL_NEW_FRAME +
            "expert/service/detail";

    public static final String URL_EXPERT_SERVICE_REPLY = REQUEST_URL_NEW_FRAME +
            "expert/service/dailog";


    // 查询快递物流信息
    public static final String URL_PACKAGE_QUERY_EXPRESS = REQUEST_URL +
            "logistics/newtrack";
    /**
     * Mall tracking uses the new-frame base, while package tracking above uses REQUEST_URL.
     */
    public static final String URL_MALL_QUERY_EXPRESS = REQUEST_URL_NEW_FRAME +
            "delivery/logistics";
    public static final String URL_PACKAGE_RECEIVING = REQUEST_URL +
            "package/arrival/";
    public static final String URL_MALL_PACKAGE_RECEIVING = REQUEST_URL +
            "pack2age/arrival/";

    public static final String URL_TRANSHIP_EXPRESS_UPDATE = REQUEST_URL +
            "transport/fillExpressno/";
    public static final String URL_TRANSHIP_EXPRESS_FIIL_ALL = REQUEST_URL +
            "transport/fill_all_express/";
    public static final String URL_TRANSHIP_GET_ADDRESS = REQUEST_URL +
            "package/address/";

    // 留言信息回复
    public static final String URL_MESSAGE_REPLY_LIST = REQUEST_URL +
            "message/getdetailmsg/";

    // 消息中心url

    public static final String URL_MESSAGE_MGSLIST = REQUEST_URL_NEW_FRAME +
            "message/msglist";
    /**
     * The message center endpoints share the new-frame base.
     */
    public static final String URL_MESSAGE_SINGLEREAD = REQUEST_URL_NEW_FRAME +
            "message/setmsgread";
    public static final String URL_MESSAGE_MSGCOUNT = REQUEST_URL_NEW_FRAME +
            "message/msgcount";

    /**
     * Built on the new-frame base, like the message center endpoints.
     */
    public static final String DHPAY_HEADER_URL = REQUEST_URL_NEW_FRAME + "html/dhpay/pay";
}
