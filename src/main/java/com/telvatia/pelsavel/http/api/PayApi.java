/*
 * Payment requests to the app's backend. Each static method turns its arguments into a parameter
 * map, URL path segments or a JSON string and hands them to HttpUtil with a URL from UrlProvider;
 * getThirdPayData is the exception and builds its URL from URLRequest.REQUEST_URL. The class keeps
 * no state, and the caller's callback and tag pass through unchanged, so the callback's type
 * decides how each reply is parsed. settlementMall, getThirdPayData, getExpenseRecord and
 * weixinPay read the current user id from LoginPrefer when the request is built, so they depend on
 * a stored login.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.pay.CheckHasPasswordBean;
import com.telvatia.pelsavel.http.bean.pay.CurrencyRateBean;
import com.telvatia.pelsavel.http.bean.pay.ExpenseRecordResult;
import com.telvatia.pelsavel.http.bean.pay.PayCurrencyBean;
import com.telvatia.pelsavel.http.bean.pay.PayPalTokenBean;
import com.telvatia.pelsavel.http.bean.pay.PayPwdAvailableBean;
import com.telvatia.pelsavel.http.bean.pay.PaySendCodeToEmailBean;
import com.telvatia.pelsavel.http.bean.pay.PayWeixinResult;
import com.telvatia.pelsavel.http.bean.pay.PayWithPassBean;
import com.telvatia.pelsavel.http.bean.pay.PayeeInfoBean;
import com.telvatia.pelsavel.http.bean.pay.PaymentInfoBean;
import com.telvatia.pelsavel.http.bean.pay.PaymentResultBean;
import com.telvatia.pelsavel.http.bean.pay.RateBean;
import com.telvatia.pelsavel.http.bean.pay.RechargePhpResBean;
import com.telvatia.pelsavel.http.bean.pay.RechargeResBean;
import com.telvatia.pelsavel.http.bean.pay.RemittanceTransferBean;
import com.telvatia.pelsavel.http.bean.pay.SettlementCurrencyRateBean;
import com.telvatia.pelsavel.http.bean.pay.StripeGooglePayResultBean;
import com.telvatia.pelsavel.http.bean.pay.XilianInfoBean;
import com.telvatia.pelsavel.http.bean.pay.cashier.CashierKeyResponse;
import com.telvatia.pelsavel.http.bean.transport.SettlementResponseBean;
import com.telvatia.pelsavel.http.callback.BaseHttpResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and independent: none calls another, none touches a field, and no call
 * order is required between them.
 */
public class PayApi {

    public static void checkHasPassward(HttpBaseResponseCallback<CheckHasPasswordBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getCheckHasPasswardUrl(), null, callback, tag);
    }

    /**
     * Sends the account login password, not the payment password, under the key loginPassword.
     */
    public static void checkUserValidate(String loginPassword, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("loginPassword", loginPassword);
        HttpUtil.postWithJsonParams(UrlProvider.getCheckUserValidateUrl(), params, callback, tag);
    }

    /**
     * Both values are sent as given; nothing here compares them, so a mismatch reaches the server
     * unless the caller checks first.
     */
    public static void addPassword(String password, String rePassword, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("rePassword", rePassword);
        HttpUtil.postWithJsonParams(UrlProvider.getAddPasswordUrl(), params, callback, tag);
    }

    /**
     * The body is the same as in addPassword, and only the URL differs, so the two requests are
     * told apart by endpoint alone.
     */
    public static void modifyPassword(String password, String rePassword, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("rePassword", rePassword);
        HttpUtil.postWithJsonParams(UrlProvider.getModifyPasswordUrl(), params, callback, tag);
    }

    public static void validateOldPassword(String password, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        HttpUtil.postWithJsonParams(UrlProvider.getValidateOldPasswordUrl(), params, callback, tag);
    }

    /**
     * POST with null parameters; this method passes no email address or user field.
     */
    public static void sendCodeToEmail(HttpBaseResponseCallback<PaySendCodeToEmailBean> callback, Object tag) {
        HttpUtil.postWithJsonParams(UrlProvider.getPaySendCodeToEmail(), null, callback, tag);
    }

    public static void resetPassword(String newPassword, String reNewPassword, String verifyCode, HttpBaseResponseCallback<String> callback, Object tag) {
        // All three keys are put even when an argument is null, since HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("newPassword", newPassword);
        params.put("reNewPassword", reNewPassword);
        params.put("verifyCode", verifyCode);
        HttpUtil.postWithJsonParams(UrlProvider.getPayResetPasswordUrl(), params, callback, tag);
    }

    public static void payWithPass(String payId, String paymentPassword, HttpBaseResponseCallback<PayWithPassBean> callback, Object tag) {
        Map params = new HashMap();
        params.put("paymentPwd", paymentPassword);
        // payId is concatenated straight onto the provider URL with no separator added, so that
        // URL must already end where the id belongs; only the password goes in the body, under
        // paymentPwd.
        HttpUtil.postWithJsonParams(UrlProvider.getPayWithPasswordUrl() + payId, params, callback, tag);
    }

    public static void payPwdAvailable(HttpBaseResponseCallback<PayPwdAvailableBean> callback, Object tag) {
        HttpUtil.postWithJsonParams(UrlProvider.getPayPwdAvailable(), null, callback, tag);
    }


    /**
     * 购买商城订单
     *
     * @param packageId
     * @param packageNo
     * @param callback
     */
    public static void settlementMall(String packageId, String packageNo, HttpBaseResponseCallback2<String> callback, Object tag) {
        // The keys here are capitalized (UserID, PackageId, PackageNo, Platform), unlike the rest
        // of the class, and the call uses postWithJsonParamsV1 with a HttpBaseResponseCallback2.
        // UserID is read from LoginPrefer at call time, not passed by the caller, and Platform is
        // always the literal "2".
        Map<String, String> mapParams = new HashMap();
        mapParams.put("UserID", LoginPrefer.getUserId());
        mapParams.put("PackageId", packageId);
        mapParams.put("PackageNo", packageNo);
        mapParams.put("Platform", "2");
        HttpUtil.postWithJsonParamsV1(UrlProvider.getMallSettlementUrl(), mapParams, callback, tag);
    }

    /**
     * 物流包裹结账
     */
    public static void packagePay(String packageId, HttpBaseResponseCallback<SettlementResponseBean> callback, Object tag) {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("packageId", packageId);
        HttpUtil.postWithJsonParams(UrlProvider.getPackagePayUrl(), mapParams, callback, tag);
    }

    /**
     * 获取汇率
     *
     * @param callback
     */
    public static void getCurrencyRate(HttpBaseResponseCallback<CurrencyRateBean> callback, Object tag) {
        // Takes no parameters and parses into CurrencyRateBean; getCurrencyRateForSettlement uses
        // a different UrlProvider URL and bean.
        HttpUtil.get(UrlProvider.getCurrencyRateUrl(), null, callback, tag);
    }

    /**
     * 提现到余额
     *
     * @param amount
     * @param remark
     * @param applyType
     * @param callback
     * @param tag
     */
    public static void withdrawUnionToBalance(String amount, String remark, String applyType, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("amount", amount);
        // When StringUtil.isEmpty reports remark as empty, the key is left out rather than sent
        // empty; amount and applyType are always present.
        if (!StringUtil.isEmpty(remark)) {
            mapParams.put("remark", remark);
        }
        mapParams.put("applyType", applyType);
        HttpUtil.postWithJsonParams(UrlProvider.getUnionWithdrawToBalanceUrl(), mapParams, callback, tag);
    }


    /* -------------------------------- 充值接口 --------------------- */
    public static void getUserRechargeNo(String money, String channel, HttpBaseResponseCallback<RechargeResBean> callback, Object tag) {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("money", money);
        mapParams.put("channel", channel);
        HttpUtil.postWithJsonParams(UrlProvider.getUserRechargeNo(), mapParams, callback, tag);
    }

    public static void getPaymentTradeInfo(String tradeNo, HttpBaseResponseCallback<PaymentInfoBean> callback, Object tag) {
        // tradeNo becomes the last path segment, e.g. tradeNo "T1" gives getPaymentTradeInfoUrl()
        // + "/T1".
        HttpUtil.get(UrlProvider.getPaymentTradeInfoUrl() + "/" + tradeNo, null, callback, tag);
    }


    /**
     * Takes the raw OkHttp Callback rather than a typed response callback, so the caller parses
     * the reply itself.
     */
    public static void getMonenyRecharge(String tradeNo, Callback callback, Object tag) {
        Map params = new HashMap();
        params.put("tradeNo", tradeNo);
        HttpUtil.postWithJsonParams(UrlProvider.getPaymentMoneyRechargeUrl(), params, callback, tag);
    }


    public static void agreePayNotice(String noticeId, HttpBaseResponseCallback<Object> callback, Object tag) {
        Map mapParams = new HashMap();
        mapParams.put("noticeId", noticeId);//通知id
        HttpUtil.postWithJsonParams(UrlProvider.notifyAgreePayNotice(), mapParams, callback, tag);
    }


    public static void offlineRemittancePayForm(String uploadType, String pictureUrl, String mobile, String notifyInformation, String paymentType, String mcGross, String currency, String txnId, String remitter, String country,
                                                String reference, HttpBaseResponseCallback<Object> callback, Object tag) {
        // Fields marked as needed are put unconditionally, null included, while pictureUrl,
        // remitter and mobile are dropped when empty. The argument order differs from the key
        // order, e.g. mcGross is the sixth argument and currency the seventh, so callers must
        // match positions carefully.
        Map mapParams = new HashMap();
        mapParams.put("uploadType", uploadType); // 需要
        if (!StringUtil.isEmpty(pictureUrl)) {
            mapParams.put("pictureUrl", pictureUrl); // 可以为空
        }
        if (!StringUtil.isEmpty(remitter)) {
            mapParams.put("remitter", remitter); // 可以为空
        }
        mapParams.put("paymentType", paymentType); // 需要,支付方式编号/或中文名称
        if (!StringUtil.isEmpty(mobile)) {
            mapParams.put("mobile", mobile);                       // 可以为空，电话号码
        }
        mapParams.put("txnId", txnId);                       // 需要，交易流水号
        mapParams.put("currency", currency);                 // 需要，货币
        mapParams.put("mcGross", mcGross);                   // 需要，充值金额
        mapParams.put("reference", reference);               // 需要，汇款流水号
        mapParams.put("notifyInformation", notifyInformation);               // 需要，通知信息
        mapParams.put("country", country);
        HttpUtil.postWithJsonParams(UrlProvider.offlineRemittancePayForm(), mapParams, callback, tag);
    }


    public static void getRateList(String currencyList, HttpBaseResponseCallback<List<RateBean>> callback, Object tag) {
        Map viewMap = new HashMap();
        viewMap.put("currencyList", currencyList);
        // currencyList goes out as one string value through plain post, not through a
        // JSON-parameter post.
        HttpUtil.post(UrlProvider.getRateList(), viewMap, callback, tag);
    }

    public static void getCurrencyRateForSettlement(HttpBaseResponseCallback<SettlementCurrencyRateBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getCurrencyRate(), null, callback, tag);
    }

    public static void getThirdPayData(String orderId, boolean isBuyOrder, HttpCallback<CashierKeyResponse> callback, Object tag) {
        String userId = LoginPrefer.getUserId();
        // isBuyOrder picks the path: with userId "7" and orderId "A1", true gives REQUEST_URL +
        // "trade/buyorder/7/A1" and false gives REQUEST_URL + "trade/buypackage/7/A1"; no slash is
        // added after REQUEST_URL.
        String requestUrl = isBuyOrder
                ? URLRequest.REQUEST_URL + "trade/buyorder/" + userId + "/" + orderId
                : URLRequest.REQUEST_URL + "trade/buypackage/" + userId + "/" + orderId;
        HttpUtil.getV1(requestUrl, null, callback, tag);
    }

    /**
     * Differs from getUserRechargeNo: it sends the key type instead of channel, uses getRechargeNo
     * and parses into RechargePhpResBean.
     */
    public static void getRechargeNo(String money, String type, HttpBaseResponseCallback<RechargePhpResBean> callback, Object tag) {
        Map mapParams = new HashMap();
        mapParams.put("money", money);
        mapParams.put("type", type);
        HttpUtil.postWithJsonParams(UrlProvider.getRechargeNo(), mapParams, callback, tag);
    }

    public static void getRechargeNotice(HttpCallback<BaseHttpResponse<String>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getRechargeNotice(), null, callback, tag);
    }

    public static void setPayChannel(String channel, String paymentType, String addressId, HttpBaseResponseCallback<Object> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // channel and paymentType travel in the URL. The body holds at most addressId, and when
        // that is empty the map stays empty, so null is passed instead.
        if (!StringUtil.isEmpty(addressId)) {
            params.put("addressId", addressId);
        }
        HttpUtil.post(UrlProvider.setPayChannel(channel, paymentType), params.size() <= 0 ? null : params, callback, tag);
    }

    public static void getClickPayData(String url, HttpBaseResponseCallback<PaymentResultBean> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // params is never filled, so null is always passed; the caller supplies the whole URL.
        HttpUtil.post(url, params.size() <= 0 ? null : params, callback, tag);
    }


    public static void getPaypalToken(String invoice, String lang, String sign, String userId, String accessToken,
                                      String addressId, String appVersion, String url, HttpBaseResponseCallback<PayPalTokenBean> callback, Object tag) {
        // Every value goes into the GET query, addressId included even when empty, and the URL
        // also comes from the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("invoice", invoice);
        params.put("lang", lang);
        params.put("sign", sign);
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("addressId", addressId);
        params.put("appVersion", appVersion);

        HttpUtil.get(url, params, callback, tag);
    }

    public static void getStripePayUrlToken(String invoice, String lang, String sign, String userId, String accessToken,
                                            String appVersion, String url, HttpBaseResponseCallback<StripeGooglePayResultBean> callback, Object tag) {
        // The query matches getPaypalToken's, minus addressId and plus the fixed usageMode "sdk".
        HashMap<String, String> params = new HashMap<>();
        params.put("invoice", invoice);//  交易号
        params.put("lang", lang);          //  多语言
        params.put("sign", sign);          //  签名
        params.put("userId", userId);    //  用户ID
        params.put("accessToken", accessToken);//  访问令牌
        params.put("appVersion", appVersion);//  版本
        params.put("usageMode", "sdk");
        HttpUtil.get(url, params, callback, tag);
    }

    public static void payByBalance(String payId, HttpBaseResponseCallback<Object> callback, Object tag) {
        HttpUtil.post(UrlProvider.payByBalance(payId), null, callback, tag);
    }


    public static void notifyPayFinish(String tradeNo, String status, HttpBaseResponseCallback<Object> callback, Object tag) {
        // tradeNo and status are both placed in the URL, and the request is a GET.
        HttpUtil.get(UrlProvider.notifyPayFinish(tradeNo, status), null, callback, tag);
    }


    public static void payByIpayLinks(String params, HttpBaseResponseCallback<Object> callback, Object tag) {
        // params must already be a JSON string; it is posted as is and nothing here builds or
        // checks it.
        HttpUtil.postWithJsonString(UrlProvider.payByIpayLinks(), params, callback, tag);
    }

    public static void getXilianRemittanceInfo(HttpBaseResponseCallback<XilianInfoBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getXilianRemittanceInfo(), null, callback, tag);
    }


    public static void getExpenseRecord(int page, int pageSize, HttpBaseResponseCallback<ExpenseRecordResult> callback, Object tag) {
        // The arguments reach getExpenseRecordListUrl in the order userId, pageSize, page, the
        // reverse of this method's page, pageSize.
        HttpUtil.getV1(UrlProvider.getExpenseRecordListUrl(LoginPrefer.getUserId(), pageSize, page), null, callback, tag);
    }


    public static void weixinPay(String payName, String tradeKey, String appid, String invoiceCode, HttpBaseResponseCallback<PayWeixinResult> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // An empty or null tradeKey is replaced by "", so that key always has a string value; the
        // other three are put as given.
        params.put("tradeKey", StringUtil.isEmpty(tradeKey) ? "" : tradeKey);
        params.put("appid", appid);
        params.put("invoiceCode", invoiceCode);
        params.put("payName", payName);

        HttpUtil.postWithJsonParamsV2(UrlProvider.getWeixinPayUrl(LoginPrefer.getUserId()), params, callback, tag);
    }

    public static void getRemittanceTransferList( HttpBaseResponseCallback<RemittanceTransferBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getRemittanceTransferList(),null, callback, tag);
    }

    /**
     * getPayeeInfoStr sends the identical request; only the callback type differs, so this one
     * gets a PayeeInfoBean and the other gets the raw String.
     */
    public static void getPayeeInfo(String paymentType, HttpBaseResponseCallback<PayeeInfoBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("paymentType", paymentType);
        HttpUtil.get(UrlProvider.getPayeeInfo(),params, callback, tag);
    }

    public static void getPayeeInfoStr(String paymentType, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("paymentType", paymentType);
        HttpUtil.get(UrlProvider.getPayeeInfo(),params, callback, tag);
    }

    public static void getPayCurrencyList( HttpBaseResponseCallback<List<PayCurrencyBean>> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // An empty map is passed here, where the other parameterless GETs pass null.
        HttpUtil.get(UrlProvider.getPayCurrencyList(), params, callback, tag);
    }
}
