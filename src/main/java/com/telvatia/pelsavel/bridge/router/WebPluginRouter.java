/*
 * Turns a JSON request from a web page into a native page jump, reporting the outcome as a
 * WebCallbackResult code. route parses the parameter text and reads pageName. It checks the fields
 * that page needs and builds a HashMap with a "type" key plus positional "param0".."param5" keys,
 * then hands the map to PageRouter.jump. Many alternative page names are rewritten to one shared
 * "type" before the jump. A single eagerly created instance is exposed through getInstance; its
 * only field besides the static ones is the final version string, which name, version and getInfo
 * report together with PLUGIN_NAME.
 */
package com.telvatia.pelsavel.bridge.router;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.bridge.WebPluginInterface;
import com.telvatia.pelsavel.model.manager.jump.PageRouter;
import com.telvatia.pelsavel.util.MapUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;

/**
 * 提供页面跳转能力
 */
public class WebPluginRouter implements WebPluginInterface {

    /**
     * Identifier returned by name() and placed under "pluginName" by getInfo, so both report the
     * same plugin name.
     */
    public static final String PLUGIN_NAME = "WEB_PLUGIN_ROUTER";

    /**
     * Built when the class loads. With the private constructor below, this is the only instance,
     * and getInstance hands it out without any lazy-creation check.
     */
    private static WebPluginRouter instance = new WebPluginRouter();
    public static WebPluginRouter getInstance() {
        return instance;
    }
    private WebPluginRouter() { }

    /**
     * 控制页面跳转
     * @return 0-成功，-1-入参或pageName缺失，其余负数为对应页面的参数错误码
     */
    public WebCallbackResult route(Context cxt, String param) {
        // fastjson yields null when there is nothing to parse, which leads to the -1 result below.
        // Malformed text is not caught in this method, so its parse exception reaches whoever
        // called route.
        JSONObject jsonObject = JSON.parseObject(param);
        if (jsonObject == null) {
            return new WebCallbackResult(-1, "参数错误，入参必须是一个包含pageName的对象，例如：{'pageName': 'webView', 'url': 'http://www.shop.example'}");
        }
        // Both a missing key and an empty value count as absent here, because StringUtil.isEmpty
        // decides, and both give the same -1 result as an unparsable request.
        String pageName = MapUtil.getString("pageName", jsonObject);
        if (StringUtil.isEmpty(pageName)) {
            return new WebCallbackResult(-1, "参数错误，入参必须是一个包含pageName的对象，例如：{'pageName': 'webView', 'url': 'http://www.shop.example'}");
        }
        // The "type" entry starts as the requested pageName, and cases that accept alias names
        // overwrite it with the page type PageRouter should open. Arguments travel only by
        // position: param0, then param1 and so on, so the order of the puts in each case fixes
        // their meaning for the target page.
        HashMap params = new HashMap();
        params.put("type", pageName);
        //协议类型
        switch (pageName) {
            // Requires a non-empty "url", which becomes param0; type stays "webView".
            case "webView":
                String url = MapUtil.getString("url", jsonObject);
                if (StringUtil.isEmpty(url)) {
                    return new WebCallbackResult(-10001, "参数错误，入参必须是一个包含pageName的对象，例如：{'pageName': 'webView'}");
                }
                params.put("param0", url);
                PageRouter.jump(cxt, params);
                break;

            // All five names share the same url check and error code -10002.
            case "virtual":
            case "dgWebGoods":
            case "goodsDetailDg":
            case "dgWebView":
            case "dgNative":
                String url2 = MapUtil.getString("url", jsonObject);
                if (StringUtil.isEmpty(url2)) {
                    return new WebCallbackResult(-10002, String.format("参数错误 示例：{'pageName': %s, 'url': 'http://www.shop.example'}", pageName));
                }
                // Only dgWebGoods is renamed, to dgWebView; the other four keep their own name as
                // type. Example: {"pageName":"dgWebGoods","url":"u"} jumps with type "dgWebView"
                // and param0 "u".
                params.put("type", "dgWebGoods".equals(pageName)?"dgWebView":pageName);
                params.put("param0", url2);
                PageRouter.jump(cxt, params);
                break;
            // The value is read from the JSON key "spuCode" and becomes param0.
            case "kamiGoodsDetail":
            case "goodsDetailKami":
                String spuCode = MapUtil.getString("spuCode", jsonObject);
                if (StringUtil.isEmpty(spuCode)) {
                    return new WebCallbackResult(-10003, String.format("参数错误 示例：{'pageName': %s, 'supCode': '10000'}", pageName));
                }
                // Either name ends up as "goodsDetailKami". When pageName is already
                // "goodsDetailKami" the ternary returns it, and otherwise it returns the literal.
                // For example, "kamiGoodsDetail" becomes "goodsDetailKami".
                params.put("type", "goodsDetailKami".equals(pageName)?pageName:"goodsDetailKami");
                params.put("param0", spuCode);
                PageRouter.jump(cxt, params);
                break;
            // Four aliases read "spuCode" and all jump with type "goodsDetailCharge", so they open
            // the same page.
            case "goodsDetailCharge":
            case "chargeVirtual":
            case "virtualCharge":
            case "virtualDetail":
                String supCode = MapUtil.getString("spuCode", jsonObject);
                if (StringUtil.isEmpty(supCode)) {
                    return new WebCallbackResult(-10004, String.format("参数错误 示例：{'pageName': %s, 'supCode': '10000'}", pageName));
                }
                params.put("type", "goodsDetailCharge");
                params.put("param0", supCode);
                PageRouter.jump(cxt, params);
                break;
            // Reads "spuCode" like the cases above, but keeps "goodsDetailCooperation" as the
            // type.
            case "goodsDetailCooperation":
                String mSpuCode = MapUtil.getString("spuCode", jsonObject);
                if (StringUtil.isEmpty(mSpuCode)) {
                    return new WebCallbackResult(-10005, String.format("参数错误 示例：{'pageName': %s, 'supCode': '10000'}", pageName));
                }
                params.put("param0", mSpuCode);
                PageRouter.jump(cxt, params);
                break;
            // The JSON "type" field is a separate thing from the map's "type" entry. It goes into
            // param1, while the map's type stays "goodsDetail". Example:
            // {"pageName":"goodsDetail","id":"X","type":"2"} gives type "goodsDetail", param0 "X"
            // and param1 "2".
            case "goodsDetail":
                String id = MapUtil.getString("id", jsonObject);
                String type = MapUtil.getString("type", jsonObject);
                if (StringUtil.isEmpty(id) || StringUtil.isEmpty(type)) {
                    return new WebCallbackResult(-10006, String.format("参数错误 示例：{'pageName': %s, 'id': '进入商品详情的参数url/spuCode', 'type': '商详类型 1-代购-goodsUrl， 2-虚拟卡密-spuCode 3-虚拟充值-spuCode 4优选 5自营)'}", pageName));
                }
                params.put("param0", id);
                params.put("param1", type);
                PageRouter.jump(cxt, params);
                break;
            // Both names need "topicId" and jump under the name they were given, without renaming.
            case "topicSubject":
            case "bbsTopicDetail":
                String topicId = MapUtil.getString("topicId", jsonObject);
                if (StringUtil.isEmpty(topicId)) {
                    return new WebCallbackResult(-10007, String.format("参数错误 示例：{'pageName': %s, 'topicId': '10000'}", pageName));
                }
                params.put("param0", topicId);
                PageRouter.jump(cxt, params);
                break;
            // All four need a non-empty "key" as param0.
            case "searchResult":
            case "search":
            case "dgSearch":
            case "zySearch":
                String key = MapUtil.getString("key", jsonObject);
                if (StringUtil.isEmpty(key)) {
                    return new WebCallbackResult(-10008, String.format("参数错误 示例：{'pageName': %s, 'key': '衣服'}", pageName));
                }
                // Only "search" is renamed, to "dgSearch"; "searchResult", "dgSearch" and
                // "zySearch" pass through unchanged.
                params.put("type", "search".equals(pageName)?"dgSearch":pageName);
                params.put("param0", key);
                PageRouter.jump(cxt, params);
                break;
            // Forwards the "email" value as param0 with type "mailto"; this class does not check
            // its format.
            case "mailto":
                String email = MapUtil.getString("email", jsonObject);
                if (StringUtil.isEmpty(email)) {
                    return new WebCallbackResult(-10022, String.format("参数错误 示例：{'pageName': %s, 'email': 'someone@mail.example'}", pageName));
                }
                params.put("param0", email);
                PageRouter.jump(cxt, params);
                break;
            // Both title and content must be non-empty. They become param0 and param1 in that
            // order.
            case "showDialog":
                String mTitle = MapUtil.getString("title", jsonObject);
                String mContent = MapUtil.getString("content", jsonObject);
                if (StringUtil.isEmpty(mTitle) || StringUtil.isEmpty(mContent)) {
                    return new WebCallbackResult(-10023, String.format("参数错误 示例：{'pageName': %s, 'title': '标题', 'content': '内容'}", pageName));
                }
                params.put("param0", mTitle);
                params.put("param1", mContent);
                PageRouter.jump(cxt, params);
                break;
            // Both names need "msg".
            case "errorHint":
            case "showToast":
                String msg = MapUtil.getString("msg", jsonObject);
                if (StringUtil.isEmpty(msg)) {
                    return new WebCallbackResult(-10009, String.format("参数错误 示例：{'pageName': %s, 'msg': '错误提示信息'}", pageName));
                }
                // "errorHint" is renamed to "showToast", so both names end in the same toast type.
                params.put("type", "errorHint".equals(pageName)?"showToast":pageName);
                params.put("param0", msg);
                PageRouter.jump(cxt, params);
                break;
            // Needs "shopId"; each of the two names is kept as its own type.
            case "rebateShopDetail":
            case "rebateShop":
                String shopId = MapUtil.getString("shopId", jsonObject);
                if (StringUtil.isEmpty(shopId)) {
                    return new WebCallbackResult(-10016, String.format("参数错误 示例：{'pageName': %s, 'shopId': '10000'}", pageName));
                }
                params.put("param0", shopId);
                PageRouter.jump(cxt, params);
                break;
            // Needs "pkgId"; each of the two names is kept as its own type.
            case "supplementDetail":
            case "pkgDetail":
                String pkgId = MapUtil.getString("pkgId", jsonObject);
                if (StringUtil.isEmpty(pkgId)) {
                    return new WebCallbackResult(-10015, String.format("参数错误 示例：{'pageName': %s, 'pkgId': '10000'}", pageName));
                }
                params.put("param0", pkgId);
                PageRouter.jump(cxt, params);
                break;
            // Ten order-related names share one check on "orderNo" and one error code, -10014.
            // After that, only three of them are renamed before the jump.
            case "orderDetailCharge":
            case "chargeOrderDetail":
            case "virtualOrderDetail":
            case "orderDetailWeixinCharge":
            case "orderDetail":
            case "dgOrderDetail":
            case "zyOrderDetail":
            case "partnerOrderDetail":
            case "orderConfirm":
            case "pkgExpressQueryCn":
                String orderNo = MapUtil.getString("orderNo", jsonObject);
                if (StringUtil.isEmpty(orderNo)) {
                    return new WebCallbackResult(-10014, String.format("参数错误 示例：{'pageName': %s, 'orderNo': '10000'}", pageName));
                }
                // Renaming map: virtualOrderDetail becomes orderDetailCharge, chargeOrderDetail
                // becomes orderDetailWeixinCharge, and orderDetail becomes dgOrderDetail. Any
                // other name in this group, such as "zyOrderDetail", is left as is.
                if ("virtualOrderDetail".equals(pageName)) {
                    pageName = "orderDetailCharge";
                } else {
                    if ("chargeOrderDetail".equals(pageName)) {
                        pageName = "orderDetailWeixinCharge";
                    } else if ("orderDetail".equals(pageName)) {
                        pageName = "dgOrderDetail";
                    }
                }
                // pageName was reassigned above only for this put. It replaces the type stored at
                // the start with the renamed value.
                params.put("type", pageName);
                params.put("param0", orderNo);
                PageRouter.jump(cxt, params);
                break;
            // The JSON "type" here is a payment kind, per the error message. The stored order is
            // id as param0 and then type as param1, the reverse of the order in which they are
            // read.
            case "pay":
                String pType = MapUtil.getString("type", jsonObject);
                String pId = MapUtil.getString("id", jsonObject);
                if (StringUtil.isEmpty(pType) || StringUtil.isEmpty(pId)) {
                    return new WebCallbackResult(-10013, String.format("参数错误 示例：{'pageName': %s, 'type': '0包裹支付 1代购订单支付 2虚拟卡密订单支付 3虚拟充值订单支付 4优选订单支付 5自营订单支付', 'id': '支付单号invoiceCode'}", pageName));
                }
                params.put("param0", pId);
                params.put("param1", pType);
                PageRouter.jump(cxt, params);
                break;
            // Both fields are required. itemBarcode goes first as param0 and orderNo second as
            // param1.
            case "rebateOrderDetail":
                String orderNo1 = MapUtil.getString("orderNo", jsonObject);
                String itemBarcode = MapUtil.getString("itemBarcode", jsonObject);
                if (StringUtil.isEmpty(itemBarcode) || StringUtil.isEmpty(orderNo1)) {
                    return new WebCallbackResult(-10012, String.format("参数错误 示例：{'pageName': %s, 'itemBarcode': '1234132', 'orderNo': '12341241'}", pageName));
                }
                params.put("param0", itemBarcode);
                params.put("param1", orderNo1);
                PageRouter.jump(cxt, params);
                break;
            // "index" is read as text like the other fields, so a numeric 0 in the JSON still has
            // to come through MapUtil.getString as a non-empty value. All three values are
            // required and are stored in the order index, itemBarcode, orderNo.
            case "myRebateList":
                String index = MapUtil.getString("index", jsonObject);
                String itemBarcode2 = MapUtil.getString("itemBarcode", jsonObject);
                String orderNo2 = MapUtil.getString("orderNo", jsonObject);
                if (StringUtil.isEmpty(index) || StringUtil.isEmpty(itemBarcode2) || StringUtil.isEmpty(orderNo2)) {
                    return new WebCallbackResult(-10011, String.format("参数错误 示例：{'pageName': %s, 'index': 0, 'itemBarcode': '1234132', 'orderNo': '12341241'}", pageName));
                }
                params.put("param0", index);
                params.put("param1", itemBarcode2);
                params.put("param2", orderNo2);
                PageRouter.jump(cxt, params);
                break;
            // Same url check as webView but with its own error code, -10010, and type "browser".
            case "browser":
                String url3 = MapUtil.getString("url", jsonObject);
                if (StringUtil.isEmpty(url3)) {
                    return new WebCallbackResult(-10010, String.format("参数错误 示例：{'pageName': %s, 'url': 'http://www.shop.example'}", pageName));
                }
                params.put("param0", url3);
                PageRouter.jump(cxt, params);
                break;
            // Needs the forum id "fid" as param0.
            case "bbsPost":
                String pFid = MapUtil.getString("fid", jsonObject);
                if (StringUtil.isEmpty(pFid)) {
                    return new WebCallbackResult(-10027, String.format("参数错误 示例：{'pageName': %s, 'fid': '10000'}", pageName));
                }
                params.put("param0", pFid);
                PageRouter.jump(cxt, params);
                break;
            // Both names need "tid".
            case "bbsDetail":
            case "postDetail":
                String tid = MapUtil.getString("tid", jsonObject);
                if (StringUtil.isEmpty(tid)) {
                    return new WebCallbackResult(-10017, String.format("参数错误 示例：{'pageName': %s, 'tid': '10000'}", pageName));
                }
                // "postDetail" is renamed to "bbsDetail", so both names open the same detail type.
                params.put("type", "postDetail".equals(pageName)?"bbsDetail":pageName);
                params.put("param0", tid);
                PageRouter.jump(cxt, params);
                break;
            // Both names become "bbsModule_1", with fid as param0 and name as param1.
            case "topicList1":
            case "bbsModule_1":
                String fid = MapUtil.getString("fid", jsonObject);
                String name = MapUtil.getString("name", jsonObject);
                if (StringUtil.isEmpty(fid) || StringUtil.isEmpty(name)) {
                    return new WebCallbackResult(-10024, String.format("参数错误 示例：{'pageName': %s, 'fid': '10000', 'name': '标题'}", pageName));
                }
                params.put("type", "bbsModule_1");
                params.put("param0", fid);
                params.put("param1", name);
                PageRouter.jump(cxt, params);
                break;
            // Both names become "bbsModule_2". Here title is param0 and fid is param1, the reverse
            // of the bbsModule_1 order.
            case "topicList2":
            case "bbsModule_2":
                String title = MapUtil.getString("title", jsonObject);
                String fid2 = MapUtil.getString("fid", jsonObject);
                if (StringUtil.isEmpty(title) || StringUtil.isEmpty(fid2)) {
                    return new WebCallbackResult(-10025, String.format("参数错误 示例：{'pageName': %s, 'title': '标题', 'fid': '10000'}", pageName));
                }
                params.put("type", "bbsModule_2");
                params.put("param0", title);
                params.put("param1", fid2);
                PageRouter.jump(cxt, params);
                break;
            // All four fields are required. They are stored in the order title, content, jumpUrl,
            // imgUrl as param0 to param3.
            case "shareDialog":
                String title1 = MapUtil.getString("title", jsonObject);
                String content1 = MapUtil.getString("content", jsonObject);
                String jumpUrl = MapUtil.getString("jumpUrl", jsonObject);
                String imgUrl = MapUtil.getString("imgUrl", jsonObject);
                if (StringUtil.isEmpty(title1) || StringUtil.isEmpty(content1) || StringUtil.isEmpty(jumpUrl) || StringUtil.isEmpty(imgUrl)) {
                    return new WebCallbackResult(-10021, String.format("参数错误 示例：{'pageName': %s, 'title': '标题', 'content': '内容', 'jumpUrl': 'http://www.shop.example', 'imgUrl': 'http://www.shop.example'}", pageName));
                }
                params.put("param0", title1);
                params.put("param1", content1);
                params.put("param2", jumpUrl);
                params.put("param3", imgUrl);
                PageRouter.jump(cxt, params);
                break;
            // Only pkgNo and deliveryNo are checked. The other four values are stored in param2 to
            // param5 as MapUtil.getString returned them, even when empty.
            case "pkgExpressQueryInter":
                String pkgNo = MapUtil.getString("pkgNo", jsonObject);
                String deliveryNo = MapUtil.getString("deliveryNo", jsonObject);
                String deliveryName = MapUtil.getString("deliveryName", jsonObject);
                String receiver = MapUtil.getString("receiver", jsonObject);
                String phone = MapUtil.getString("phone", jsonObject);
                String address = MapUtil.getString("address", jsonObject);
                if (StringUtil.isEmpty(pkgNo) || StringUtil.isEmpty(deliveryNo)) {
                    return new WebCallbackResult(-10026, String.format("参数错误 示例：{'pageName': %s, 'pkgNo': '10000', 'deliveryNo': '10000', 'deliveryName': '快递名称', 'receiver': '收件人', 'phone': '电话', 'address': '地址'}", pageName));
                }
                params.put("param0", pkgNo);
                params.put("param1", deliveryNo);
                params.put("param2", deliveryName);
                params.put("param3", receiver);
                params.put("param4", phone);
                params.put("param5", address);
                PageRouter.jump(cxt, params);
                break;
            // From here on, most pages take no arguments. The map holds only "type", which still
            // equals pageName unless a case below overwrites it.
            case "wharehouse":
                PageRouter.jump(cxt, params);
                break;
            case "business":
                PageRouter.jump(cxt, params);
                break;
            case "expert":
                PageRouter.jump(cxt, params);
                break;
            case "discovery":
                PageRouter.jump(cxt, params);
                break;
            case "primeIntroduce":
                PageRouter.jump(cxt, params);
                break;
            case "rebateHelp":
                PageRouter.jump(cxt, params);
                break;
            case "echat":
                PageRouter.jump(cxt, params);
                break;
            case "orderPreStorageList":
                PageRouter.jump(cxt, params);
                break;
            case "orderPreReceiveList":
                PageRouter.jump(cxt, params);
                break;
            case "currencySetting":
                PageRouter.jump(cxt, params);
                break;
            case "userCenter":
                PageRouter.jump(cxt, params);
                break;
            case "userSetting":
                PageRouter.jump(cxt, params);
                break;
            case "primeCalculate":
                PageRouter.jump(cxt, params);
                break;
            case "userPoint":
                PageRouter.jump(cxt, params);
                break;
            case "userPointDetail":
                PageRouter.jump(cxt, params);
                break;
            case "vipGrowth":
                PageRouter.jump(cxt, params);
                break;
            case "userMessage":
                PageRouter.jump(cxt, params);
                break;
            case "h5Recharge":
                PageRouter.jump(cxt, params);
                break;
            case "userWallet":
                PageRouter.jump(cxt, params);
                break;
            case "userWalletWithdraw":
                PageRouter.jump(cxt, params);
                break;
            case "useWalletRecord":
                PageRouter.jump(cxt, params);
                break;
            case "userWalletCharge":
                PageRouter.jump(cxt, params);
                break;
            case "userCoupon":
                PageRouter.jump(cxt, params);
                break;
            case "userConsult":
                PageRouter.jump(cxt, params);
                break;
            case "dgShoppingCart":
                PageRouter.jump(cxt, params);
                break;
            case "qaCenter":
                PageRouter.jump(cxt, params);
                break;
            case "errorPage":
                PageRouter.jump(cxt, params);
                break;
            case "userService":
                PageRouter.jump(cxt, params);
                break;
            case "languageSetting":
                PageRouter.jump(cxt, params);
                break;
            // "primeGuide" opens the same type as "primeIntroduce".
            case "primeGuide":
                params.put("type", "primeIntroduce");
                PageRouter.jump(cxt, params);
                break;
            case "topicList":
                PageRouter.jump(cxt, params);
                break;
            case "law":
                PageRouter.jump(cxt, params);
                break;
            // "pkgZy" is sent with the type "zyPkg", which no case in this switch accepts as a
            // pageName.
            case "pkgZy":
                params.put("type", "zyPkg");
                PageRouter.jump(cxt, params);
                break;
            // "deliveredList" is sent as "orderPreReceiveList", the same type that the case for
            // that name sends.
            case "deliveredList":
                params.put("type", "orderPreReceiveList");
                PageRouter.jump(cxt, params);
                break;

            // "goodsZy" is sent as "zyHome", matching the zyHome case further down.
            case "goodsZy":
                params.put("type", "zyHome");
                PageRouter.jump(cxt, params);
                break;
            // "helpCenter" is sent as "userService".
            case "helpCenter":
                params.put("type", "userService");
                PageRouter.jump(cxt, params);
                break;
            // "userPersonal" is sent as "userCenter".
            case "userPersonal":
                params.put("type", "userCenter");
                PageRouter.jump(cxt, params);
                break;
            // Both names are sent as "userWallet".
            case "wallet":
            case "myPurse":
                params.put("type", "userWallet");
                PageRouter.jump(cxt, params);
                break;
            // "cart" is sent as "dgShoppingCart".
            case "cart":
                params.put("type", "dgShoppingCart");
                PageRouter.jump(cxt, params);
                break;
            // "bbsMain" is sent as "bbsHome", the same type that the bbsHome case sends.
            case "bbsMain":
                params.put("type", "bbsHome");
                PageRouter.jump(cxt, params);
                break;
            // "sku" is optional, and both branches jump. The only difference is whether param0 is
            // present, so an empty sku still opens the page with just the type.
            case "primeBuy":
                String sku = MapUtil.getString("sku", jsonObject);
                if (!StringUtil.isEmpty(sku)) {
                    params.put("param0", sku);
                    PageRouter.jump(cxt, params);
                } else {
                    PageRouter.jump(cxt, params);
                }
                break;
            case "userAddress":
                PageRouter.jump(cxt, params);
                break;
            case "partner":
                PageRouter.jump(cxt, params);
                break;
            case "partnerIntroduce":
                PageRouter.jump(cxt, params);
                break;
            case "rebateHome":
                PageRouter.jump(cxt, params);
                break;
            case "1688":
                PageRouter.jump(cxt, params);
                break;
            case "shopList":
                PageRouter.jump(cxt, params);
                break;
            case "emall":
                PageRouter.jump(cxt, params);
                break;
            case "register":
                PageRouter.jump(cxt, params);
                break;
            case "login":
                PageRouter.jump(cxt, params);
                break;
            case "userMemberCenter":
                PageRouter.jump(cxt, params);
                break;
            case "feeEstimate":
                PageRouter.jump(cxt, params);
                break;
            case "bbsHome":
                PageRouter.jump(cxt, params);
                break;
            case "prime":
                PageRouter.jump(cxt, params);
                break;
            case "zyMain":
                PageRouter.jump(cxt, params);
                break;
            case "zyHome":
                PageRouter.jump(cxt, params);
                break;
            case "zyList":
                PageRouter.jump(cxt, params);
                break;
            case "primeCenter":
                PageRouter.jump(cxt, params);
                break;
            case "setting":
                PageRouter.jump(cxt, params);
                break;
            case "virtualOrderList":
                PageRouter.jump(cxt, params);
                break;
            case "orderVirtualList":
                PageRouter.jump(cxt, params);
                break;
            case "zyOrderList":
                PageRouter.jump(cxt, params);
                break;
            case "orderDgList":
                PageRouter.jump(cxt, params);
                break;
            case "dgOrderList":
                PageRouter.jump(cxt, params);
                break;
            case "dgHome":
                PageRouter.jump(cxt, params);
                break;
            case "orderPreTransportList":
                PageRouter.jump(cxt, params);
                break;
            case "orderPaymentList":
                PageRouter.jump(cxt, params);
                break;
            case "orderList":
                PageRouter.jump(cxt, params);
                break;
            case "orderZyList":
                PageRouter.jump(cxt, params);
                break;
            // A pageName that matches no case returns code 0 without calling PageRouter.jump. The
            // caller gets the same result as for a real jump.
            default:
                return new WebCallbackResult(0, "success");
        }
        // Reached by every case that ended with break after jumping. Errors have already returned
        // earlier with their own negative codes.
        return new WebCallbackResult(0, "success");
    }


    /**
     * Reported by version() and placed under "version" by getInfo.
     */
    private final String version = "1.0.0";
    @Override
    public String name() {
        return PLUGIN_NAME;
    }
    @Override
    public String version() {
        return version;
    }

    /**
     * Builds a new map on each call, with two entries: "pluginName" from name() and "version" from
     * version().
     */
    @Override
    public HashMap<String, Object> getInfo() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("pluginName", name());
        info.put("version", version());
        return info;
    }
}
