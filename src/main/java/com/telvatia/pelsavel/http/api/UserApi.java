/*
 * Static wrappers for the user-account HTTP endpoints: profile, email and phone binding,
 * passwords, membership and points, coupons, withdrawals, bills, messages and push tokens. Each
 * method takes its URL either from URLRequest constants or from UrlProvider, packs its arguments
 * into a string map, a JSON string or no body, and makes exactly one HttpUtil call. The caller's
 * callback and tag go to HttpUtil unchanged, and every method returns void, so results arrive only
 * through that callback. Several methods read the signed-in user id from LoginPrefer at call time
 * rather than taking it as an argument. The class keeps no state of its own, so methods may be
 * called in any order.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.package2.CouponsList;
import com.telvatia.pelsavel.http.bean.setting.CurrencyBean;
import com.telvatia.pelsavel.http.bean.user.ApplyWithDrawalsReqBean;
import com.telvatia.pelsavel.http.bean.user.BillRecordBean;
import com.telvatia.pelsavel.http.bean.user.BillTypeBean;
import com.telvatia.pelsavel.http.bean.user.CanUpdateBean;
import com.telvatia.pelsavel.http.bean.user.CheckEmailResult;
import com.telvatia.pelsavel.http.bean.user.ChineseBankBean;
import com.telvatia.pelsavel.http.bean.user.EmailValidBean;
import com.telvatia.pelsavel.http.bean.user.GetVerifyCodeBean;
import com.telvatia.pelsavel.http.bean.user.IntercomJwtBean;
import com.telvatia.pelsavel.http.bean.user.LanguageBean;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.LoginTypeBean;
import com.telvatia.pelsavel.http.bean.user.MsgCountBean;
import com.telvatia.pelsavel.http.bean.user.NightServeRemindBean;
import com.telvatia.pelsavel.http.bean.user.PersonalNewInfo;
import com.telvatia.pelsavel.http.bean.user.PhoneCountryDataBean;
import com.telvatia.pelsavel.http.bean.user.PhoneIpDataBean;
import com.telvatia.pelsavel.http.bean.user.PrivacyPolicyBean;
import com.telvatia.pelsavel.http.bean.user.RedCommonEnvelopeImageBean;
import com.telvatia.pelsavel.http.bean.user.RedEnvelopeBean;
import com.telvatia.pelsavel.http.bean.user.RemindDataBean;
import com.telvatia.pelsavel.http.bean.user.RestNewDataBean;
import com.telvatia.pelsavel.http.bean.user.SignBean;
import com.telvatia.pelsavel.http.bean.user.UnFinishedLotteryListBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.user.UserLiveCountryBean;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsListBean;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsListReqBean;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsRecordBean;
import com.telvatia.pelsavel.http.bean.user.member.AllPrivilegeBean;
import com.telvatia.pelsavel.http.bean.user.member.GetPointResponse;
import com.telvatia.pelsavel.http.bean.user.member.GrowthRecordReponse;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.bean.user.member.PrimeMemberCalculatorBean;
import com.telvatia.pelsavel.http.bean.user.member.PrimePrivilegeBean;
import com.telvatia.pelsavel.http.bean.user.member.SVipStateBean;
import com.telvatia.pelsavel.http.bean.user.member.SvipCoupon;
import com.telvatia.pelsavel.http.bean.user.points.PointCouponList;
import com.telvatia.pelsavel.http.bean.user.points.PointRecord;
import com.telvatia.pelsavel.http.bean.user.points.PointValid;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields, so one call never affects another.
 */
public class UserApi {

    public static void setLanguage(String language, HttpBaseResponseCallback<String> baseResponseCallback, Object tag) {
        // The language travels under the key "userLang" rather than "language", and the URL is
        // built by plain concatenation onto REQUEST_URL_NEW_FRAME instead of through UrlProvider.
        Map<String, String> params = new HashMap<>();
        params.put("userLang", language);
        String url = URLRequest.REQUEST_URL_NEW_FRAME + "user/set-language";
        HttpUtil.post(url, params, baseResponseCallback, tag);
    }

    public static void getLoginType(HttpBaseResponseCallback<LoginTypeBean> httpBaseResponseCallback, Object mTag) {
        // Passes null as the parameter map, so the endpoint path alone selects the result.
        HttpUtil.post(URLRequest.REQUEST_URL_NEW_FRAME + "user/login-type", null, httpBaseResponseCallback, mTag);
    }

    public static void activeEmail(HttpBaseResponseCallback2<String> httpBaseResponseCallback2, Object mTag) {
        // The stored user id is passed into UrlProvider, which places it in the URL, so nothing is
        // sent as a parameter.
        HttpUtil.getV1(UrlProvider.getActiveEmailUrl(LoginPrefer.getUserId()), null, httpBaseResponseCallback2, mTag);
    }

    public static void getMsgCount(int unread, HttpBaseResponseCallback<MsgCountBean> httpBaseResponseCallback, Object mTag) {
        // The id is read through getString with a null default, so when no "UserId" is stored the
        // "user_id" key maps to null.
        Map<String, String> param = new HashMap<>();
        param.put("user_id", LoginPrefer.getInstance().getString("UserId", null));
        // The int becomes a string by concatenation, for example 1 gives "1" and 0 gives "0".
        param.put("unread", unread + "");
        HttpUtil.get(URLRequest.URL_MESSAGE_MSGCOUNT, param, httpBaseResponseCallback, mTag);
    }

    public static void checkEmailActive(HttpBaseResponseCallback<EmailValidBean> httpBaseResponseCallback, Object tag) {
        // Sends no parameters, so the check depends only on the URL and whatever identity HttpUtil
        // attaches.
        HttpUtil.get(UrlProvider.getCheckEmailActiveUrl(), null, httpBaseResponseCallback, tag);
    }

    public static void checkEmailBinding(String email, String openId, String openPlatform,
                                         HttpBaseResponseCallback<CheckEmailResult> callback, Object tag) {
        // All three values are put even when null, since HashMap accepts null values; whether
        // HttpUtil sends such entries depends on HttpUtil.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("openId", openId);
        params.put("openPlatform", openPlatform);
        HttpUtil.post(UrlProvider.checkEmailBinding(), params, callback, tag);
    }


    /**
     * 发送邮箱验证码
     */
    public static void getEmailCode(String email, HttpBaseResponseCallback2<String> callback, Object tag) {
        // The email is the only field posted, under the same "email" key that bindEmailCode also
        // uses.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        HttpUtil.post(UrlProvider.getEmailCode(), params, callback, tag);
    }

    public static void bindEmailCode(String email, String code, HttpBaseResponseCallback2<String> callback, Object tag) {
        // Posts the email together with the code under "code", to the URL from
        // UrlProvider.bindEmailNew.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        HttpUtil.post(UrlProvider.bindEmailNew(), params, callback, tag);
    }

    /**
     * @param loginToken   登录账号
     * @param password     密码
     * @param openId       第三方平台 openId
     * @param openToken    第三方平台有效凭证
     * @param openPlatform openId类型
     */
    public static void bindEmail(String loginToken, String password, String openId, String openToken, String openPlatform,
                                 HttpBaseResponseCallback<LoginBean> callback, Object tag) {
        // The five arguments map one-to-one onto keys of the same names, and the response is
        // parsed as LoginBean.
        Map<String, String> params = new HashMap<>();
        params.put("loginToken", loginToken);
        params.put("password", password);
        params.put("openId", openId);
        params.put("openToken", openToken);
        params.put("openPlatform", openPlatform);
        HttpUtil.post(UrlProvider.getBindEmailUrl(), params, callback, tag);
    }

    public static void sign(HttpBaseResponseCallback2<SignBean> bean, Object tag) {
        // The user id is appended directly to the end of the sign URL with no separator, and if no
        // id is stored, Java string concatenation adds the literal text "null".
        HttpUtil.postV1(UrlProvider.getSignUrl() + LoginPrefer.getInstance().getString("UserId", null), null, bean, tag);
    }

    public static void getMyMemberPower(HttpBaseResponseCallback<MemberPowerBean> callback, Object tag) {
        // Posts with a null map, so the request has no form fields.
        HttpUtil.post(UrlProvider.getMemberPowerUrl(), null, callback, tag);
    }

    public static void setInvitationCode(String code, HttpBaseResponseCallback<String> callback, Object tag) {
        // The code is the single form field, sent under the key "code".
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        HttpUtil.post(UrlProvider.getInvitationCode(), params, callback, tag);
    }

    public static void gePrimeCalculator(HttpBaseResponseCallback<PrimeMemberCalculatorBean> callback, Object tag) {
        // Plain GET with no query parameters; the response is parsed into
        // PrimeMemberCalculatorBean.
        HttpUtil.get(UrlProvider.getPrimeCalculatorInfo(), null, callback, tag);
    }

    public static void getPrimePrivilege(HttpBaseResponseCallback<PrimePrivilegeBean> callback, Object tag) {
        // Uses the same URL as getPrimePrivilegeStr; the two differ only in how the callback
        // receives the response.
        HttpUtil.get(UrlProvider.getPrimePrimevilege(), null, callback, tag);
    }

    public static void getPrimePrivilegeStr(HttpCallback<String> callback, Object tag) {
        // Same request as getPrimePrivilege, but the callback is an HttpCallback typed to String,
        // so the caller receives the response as a String instead of a PrimePrivilegeBean.
        HttpUtil.get(UrlProvider.getPrimePrimevilege(), null, callback, tag);
    }

    public static void getPPrivacyPolicy(HttpBaseResponseCallback<PrivacyPolicyBean> callback, Object tag) {
        // GET with no parameters; the response is parsed into PrivacyPolicyBean.
        HttpUtil.get(UrlProvider.getUserPrivacyPolicy(), null, callback, tag);
    }

    public static void gsetPPrivacyPolicy(HttpBaseResponseCallback<String> callback, Object tag) {
        // Despite acting on the set URL from UrlProvider, this uses GET with no parameters, so the
        // URL alone carries the request.
        HttpUtil.get(UrlProvider.setUserPrivacyPolicy(), null, callback, tag);
    }

    public static void getMemberAllPowerInfo(HttpBaseResponseCallback<AllPrivilegeBean> callback, Object tag) {
        // POST with no body fields; the response type is AllPrivilegeBean.
        HttpUtil.post(UrlProvider.getMemberAllPowerInfoUrl(), null, callback, tag);
    }

    public static void getMemberSvipState(HttpBaseResponseCallback<SVipStateBean> callback, Object tag) {
        // POST with no body fields; the response is parsed as SVipStateBean.
        HttpUtil.post(UrlProvider.getMemberSVipInfoUrl(), null, callback, tag);
    }

    public static void getUpgradePoint(String pointValue, HttpBaseResponseCallback<GetPointResponse> callback, Object tag) {
        // The point value is forwarded as given, a string, under "upgradeGiftPointValue"; no
        // numeric check is made here.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("upgradeGiftPointValue", pointValue);
        HttpUtil.post(UrlProvider.getUpgradePointUrl(), parmas, callback, tag);
    }

    public static void getSvipCounpon(HttpBaseResponseCallback<SvipCoupon> callback, Object tag) {
        // POST with no body fields; the response is parsed as SvipCoupon.
        HttpUtil.post(UrlProvider.getSvipCouponUrl(), null, callback, tag);
    }

    public static void getGrowthRecord(int page, int pageSize, HttpBaseResponseCallback<GrowthRecordReponse> callback, Object tag) {
        // Page and size become path segments with no separator before page, for example page 2 and
        // size 20 give the base URL followed by "2/20", so the base string is used exactly as the
        // prefix.
        HttpUtil.get(UrlProvider.getGrowthRecordUrl() + page + "/" + pageSize, null, callback, tag);
    }


    public static void getWithdrawalsList(String page, String pageSize, HttpBaseResponseCallback<WithdrawalsListBean> callback, Object mTag) {
        // The request body is whatever WithdrawalsListReqBean.toString returns, sent as a JSON
        // string rather than form fields.
        WithdrawalsListReqBean bean = new WithdrawalsListReqBean(page, pageSize);
        HttpUtil.postWithJsonString(UrlProvider.getWithdrawalsList(), bean.toString(), callback, mTag);
    }

    public static void getWithdrawalsRecord(String page, String pageSize, HttpBaseResponseCallback<WithdrawalsRecordBean> callback, Object mTag) {
        // Builds the same request bean as getWithdrawalsList and differs only in the target URL
        // and the response type.
        WithdrawalsListReqBean bean = new WithdrawalsListReqBean(page, pageSize);
        HttpUtil.postWithJsonString(UrlProvider.getWithdrawalsRecord(), bean.toString(), callback, mTag);
    }

    public static void sendEmailWithdrawals(HttpBaseResponseCallback<String> callback, Object mTag) {
        // GET with no parameters; only success or failure reaches the String callback.
        HttpUtil.get(UrlProvider.sendEmailWithdrawals(), null, callback, mTag);
    }

    public static void applyWithdrawals(String emailValidCode, String currency, String walletAddress, String network, String amount, String currencyCode
            , HttpBaseResponseCallback<Object> callback, Object mTag) {
        // All six strings, including the amount, are passed unchanged into the request bean, and
        // its toString output becomes the JSON body, so the amount's format is whatever the caller
        // supplied.
        ApplyWithDrawalsReqBean bean = new ApplyWithDrawalsReqBean(emailValidCode, currency, walletAddress, network, amount, currencyCode);
        HttpUtil.postWithJsonString(UrlProvider.applyWithdrawals(), bean.toString(), callback, mTag);

    }

    public static void cancelWithdrawals(String reflectId, HttpBaseResponseCallback<Object> callback, Object mTag) {
        // Uses the one-argument constructor of the same request bean, so only reflectId goes into
        // the body that toString produces.
        ApplyWithDrawalsReqBean bean = new ApplyWithDrawalsReqBean(reflectId);
        HttpUtil.postWithJsonString(UrlProvider.cancelWithdrawals(), bean.toString(), callback, mTag);
    }

    public static void getUserUpdateInfo(HttpBaseResponseCallback2<CanUpdateBean> callback, Object tag) {
        // The user id goes into the URL, and getV1 is called with a callback of type
        // HttpBaseResponseCallback2.
        HttpUtil.getV1(UrlProvider.getUserUpdateInfoUrl(LoginPrefer.getUserId()), null, callback, tag);
    }

    public static void addCoupons(String coupons, HttpBaseResponseCallback<Object> callback, Object mTag) {
        // The stored id is read once and put into the map, so a missing id is sent as a null
        // value.
        String userId = LoginPrefer.getUserId();
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("userId", userId);
        // The key is "CouponCode" with a capital C, unlike the lowercase keys elsewhere, and it is
        // sent exactly as written.
        parmas.put("CouponCode", coupons);
        HttpUtil.postV2(UrlProvider.addCoupons(), parmas, callback, mTag);
    }

    public static void firstShare(HttpBaseResponseCallback2<String> callback, Object mTag) {
        // The body is just the current user id, posted through postV2.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", LoginPrefer.getUserId());
        HttpUtil.postV2(UrlProvider.getFirstShareUrl(), params, callback, mTag);
    }

    /**
     * @param loginToken
     * @param password
     * @param openId
     * @param openToken
     * @param openPlatform
     * @param invitationCode   选填
     * @param isAuth
     */
    public static void registerEmail(String loginToken, String password, String openId, String openToken, String openPlatform, String invitationCode,
                                     String isAuth, final HttpBaseResponseCallback<LoginBean> callback, Object mTag) {
        // Every field except invitationCode is put even when null or empty, and the response is
        // parsed as LoginBean.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("loginToken", loginToken);
        params.put("password", password);
        params.put("openId", openId);
        params.put("openToken", openToken);
        params.put("openPlatform", openPlatform);
        params.put("isAuth", isAuth);
        // When StringUtil.isEmpty reports the code empty, the "invitationCode" key is left out of
        // the map entirely rather than sent blank.
        if (!StringUtil.isEmpty(invitationCode)) {
            params.put("invitationCode", invitationCode);
        }
        // Registration uses postV2, unlike bindEmail, which posts the same first five fields
        // through post.
        HttpUtil.postV2(UrlProvider.getRegisterEmailUrl(), params, callback, mTag);
    }

    public static void setCurrency(String currencyNo, HttpBaseResponseCallback<String> callback, Object tag) {

        // The currency number is built into the URL by UrlProvider and the map is null, so nothing
        // travels in the body.
        HttpUtil.post(UrlProvider.getSetCurreycyUrl(currencyNo), null, callback, tag);
    }

    public static void getUserInfo(HttpCallback<UserDataBean> callback, Object tag) {
        // Takes a plain HttpCallback instead of a base-response callback, and the user id goes
        // into the URL built for getV1.
        HttpUtil.getV1(UrlProvider.getUserInfoUrl(LoginPrefer.getUserId()), null, callback, tag);
    }

    public static void getUserNewInfo(HttpBaseResponseCallback<PersonalNewInfo> callback, Object tag) {
        // GET with no parameters; the response is parsed as PersonalNewInfo.
        HttpUtil.get(UrlProvider.getUserNewInfoUrl(), null, callback, tag);
    }

    public static void updateUserInfo(String s, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The string is handed to putV1 as the body without changes, so the caller must serialize
        // the user data before calling.
        HttpUtil.putV1(UrlProvider.updataUserData(LoginPrefer.getUserId()), s, callback, tag);
    }

    public static void getUnFinishedLotteryList(String page, String pageSize, HttpBaseResponseCallback<UnFinishedLotteryListBean> callback, Object tag) {
        // Page and page size stay strings and are sent as GET parameters under "page" and
        // "pageSize".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        HttpUtil.get(UrlProvider.getUnFinishedLotteryList(), params, callback, tag);
    }

    public static void getPointCouponList(HttpBaseResponseCallback<PointCouponList> callback, Object tag) {
        // GET with no parameters; the response is parsed as PointCouponList.
        HttpUtil.get(UrlProvider.getPointCouponUrl(), null, callback, tag);
    }

    public static void exchangePointCoupon(String couponId, HttpBaseResponseCallback<String> callback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // The couponId argument is sent under the key "exchangeId" and posted through
        // postWithJsonParams rather than as form fields.
        params.put("exchangeId", couponId);
        HttpUtil.postWithJsonParams(UrlProvider.getExchangePointCouponUrl(), params, callback, tag);
    }

    public static void getPointRecord(int page, int pageSize, HttpBaseResponseCallback<List<PointRecord>> callback, Object tag) {
        // The user id, page and size are all folded into the URL by UrlProvider, and the response
        // is read as a list of PointRecord.
        HttpUtil.getV1(UrlProvider.getPointRecordUrl(LoginPrefer.getUserId(), page, pageSize), null, callback, tag);
    }

    public static void getPointRecord2(int page, int pageSize, HttpBaseResponseCallback<Integer> callback, Object tag) {
        // Same URL as getPointRecord with the same arguments, but the callback expects an Integer
        // instead of a list.
        HttpUtil.getV1(UrlProvider.getPointRecordUrl(LoginPrefer.getUserId(), page, pageSize), null, callback, tag);
    }

    public static void isPointValid(HttpBaseResponseCallback<PointValid> callback, Object tag) {
        // Takes the user id at call time and passes it to UrlProvider, and sends no parameters.
        HttpUtil.get(UrlProvider.getPointValid(LoginPrefer.getUserId()), null, callback, tag);
    }

    public static void getWaitShareList(int currentPage, int pageSize, HttpBaseResponseCallback callback, Object tag) {
        // The callback is a raw HttpBaseResponseCallback, so no response type is declared here;
        // the page index goes under "currentPage", not "page".
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        HttpUtil.get(UrlProvider.getWaitShareUrl(), params, callback, tag);
    }

    public static void retrievePassword(String loginToken, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> map = new HashMap<>();
        // The loginToken argument is sent under the key "email", so callers pass the account email
        // here.
        map.put("email", loginToken);
        HttpUtil.post(UrlProvider.getRetrievePasswordUrl(), map, callback, tag);
    }

    public static void bindOpenId(String accessToken, String userId, String openId, String openToken,
                                  String unionId, String openPlatform, HttpBaseResponseCallback<String> callback, Object tag) {
        // All six values are put whether or not they are null, and only the key names tie each
        // argument to its field.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("userId", userId);
        map.put("openId", openId);
        map.put("openToken", openToken);
        map.put("openPlatform", openPlatform);
        map.put("unionId", unionId);
        HttpUtil.post(UrlProvider.getBindOpenIdUrl(), map, callback, tag);
    }

    public static void passwordValidate(String accessToken, String userId, String loginToken, String password,
                                        HttpBaseResponseCallback<String> callback, Object tag) {
        // The caller supplies the access token and user id rather than having them read from
        // LoginPrefer.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("userId", userId);
        map.put("loginToken", loginToken);
        map.put("password", password);
        HttpUtil.post(UrlProvider.getPasswordValidateUrl(), map, callback, tag);
    }

    public static void sendUnLockEmail(String email, HttpBaseResponseCallback<String> callback, Object tag) {
        // The address goes under "userEmail", the key unLockEmail also uses.
        HashMap<String, String> map = new HashMap<>();
        map.put("userEmail", email);
        HttpUtil.post(UrlProvider.getSendUnlockEmailUrl(), map, callback, tag);
    }

    public static void unLockEmail(String email, String code, HttpBaseResponseCallback<String> callback, Object tag) {
        // Sends the same "userEmail" key as sendUnLockEmail together with the code.
        HashMap<String, String> map = new HashMap<>();
        map.put("userEmail", email);
        map.put("code", code);
        HttpUtil.post(UrlProvider.getUnlockEmailUrl(), map, callback, tag);
    }

    public static void getUserLanguage(HttpBaseResponseCallback<LanguageBean> httpBaseResponseCallback, Object tag) {
        // GET with no parameters; the response is parsed as LanguageBean.
        HttpUtil.get(UrlProvider.getUserLanguage(), null, httpBaseResponseCallback, tag);
    }

    public static void getCurrencyList(HttpBaseResponseCallback<List<CurrencyBean>> httpBaseResponseCallback, Object tag) {
        // The response is parsed as a list of CurrencyBean.
        HttpUtil.get(UrlProvider.getCurrencyListUrl(), null, httpBaseResponseCallback, tag);
    }

    public static void getCouponList(String status, String useScopeType, HttpBaseResponseCallback<CouponsList> httpBaseResponseCallback, Object tag) {
        // Both filters are always put, so a null status or scope is still present as a key with a
        // null value.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("status", status);
        params.put("useScopeType", useScopeType);
        HttpUtil.get(UrlProvider.getCouponListUrl(), params, httpBaseResponseCallback, tag);
    }

    public static void changePassword(String oldPsw, String psw, HttpBaseResponseCallback<LoginBean> httpBaseResponseCallback, Object tag) {
        // Keys here are snake_case, and the login token comes from LoginPrefer under "loginToken",
        // giving null when none is stored.
        HashMap<String, String> params = new HashMap<>();
        params.put("login_token", LoginPrefer.getInstance().getString("loginToken", null));
        // The old password goes under "password" and the new one under "new_password".
        params.put("password", oldPsw);
        params.put("new_password", psw);
        // The "service" value is fixed and is sent on every call.
        params.put("service", "pelsavel");

        // The user id is placed in the URL while the other fields go as JSON through
        // postWithJsonParamsV2.
        HttpUtil.postWithJsonParamsV2(UrlProvider.getChangePasswordUrl(LoginPrefer.getUserId()), params, httpBaseResponseCallback, tag);
    }

    public static void setAllMessageRead(String type, HttpBaseResponseCallback<String> httpBaseResponseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // With a null or empty type no "msgTypeId" is added, so the GET carries an empty map.
        if (!StringUtil.isEmpty(type)) {
            params.put("msgTypeId", type);
        }
        HttpUtil.get(UrlProvider.getSetAllMsgReadUrl(), params, httpBaseResponseCallback, tag);
    }

    public static void updateUserLiveCountry(String json, HttpBaseResponseCallback<UserLiveCountryBean> httpBaseResponseCallback, Object tag) {
        // The JSON string is forwarded as the body without being parsed or checked.
        HttpUtil.postWithJsonString(UrlProvider.updateUserLiveCountry(), json, httpBaseResponseCallback, tag);
    }

    public static void feedback(String json, HttpBaseResponseCallback<String> boolResponse, Object objectTag) {
        // Posts the caller's JSON unchanged through postWithJsonStringV1, with the user id built
        // into the URL.
        HttpUtil.postWithJsonStringV1(UrlProvider.getFeedbackUrl(LoginPrefer.getUserId()), json, boolResponse, objectTag);
    }

    public static void getRemindData(HttpBaseResponseCallback<RemindDataBean> httpBaseResponseCallback, Object tag) {
        // GET with no parameters; the response is parsed as RemindDataBean.
        HttpUtil.get(UrlProvider.getRemindData(), null, httpBaseResponseCallback, tag);
    }

    public static void isShowNightServiceRemind(HttpBaseResponseCallback<NightServeRemindBean> httpBaseResponseCallback, Object tag) {
        // The URL comes from UrlProvider.NightServiceRemind, and no parameters are sent.
        HttpUtil.get(UrlProvider.NightServiceRemind(), null, httpBaseResponseCallback, tag);
    }

    public static void unbindThirdAccount(String typeId, HttpBaseResponseCallback<Object> httpBaseResponseCallback, Object tag) {
        // The platform type goes into the URL, and the request is a GET with no parameters.
        HttpUtil.get(UrlProvider.unbindPlatForm(typeId), null, httpBaseResponseCallback, tag);
    }

    public static void getBillType(HttpBaseResponseCallback<List<BillTypeBean>> httpBaseResponseCallback, Object tag) {
        // The response is parsed as a list of BillTypeBean.
        HttpUtil.get(UrlProvider.getBillType(), null, httpBaseResponseCallback, tag);
    }

    public static void getBillRecord(String typeId, String pageNum, String pageSize, HttpBaseResponseCallback<BillRecordBean> httpBaseResponseCallback, Object tag) {
        HashMap<String, String> params = new HashMap<>();
        // The argument names differ from the keys: typeId is sent as "type" and pageNum as
        // "currPage".
        params.put("type", typeId);
        params.put("currPage", pageNum);
        params.put("pageSize", pageSize);
        HttpUtil.postWithJsonParams(UrlProvider.getBillRecord(), params, httpBaseResponseCallback, tag);
    }

    public static void getRedType(HttpBaseResponseCallback<String> httpBaseResponseCallback, Object tag) {
        // The callback receives the raw response as a String, unlike getCommonRedType, which
        // parses into a bean.
        HttpUtil.get(UrlProvider.getRedType(), null, httpBaseResponseCallback, tag);
    }

    public static void getCommonRedType(HttpBaseResponseCallback<RedCommonEnvelopeImageBean> httpBaseResponseCallback, Object tag) {
        // GET with no parameters; the response is parsed as RedCommonEnvelopeImageBean.
        HttpUtil.get(UrlProvider.getCommonRedType(), null, httpBaseResponseCallback, tag);
    }

    public static void getRedTypeData(String userId, String language, HttpBaseResponseCallback<RedEnvelopeBean> httpBaseResponseCallback, Object tag) {
        // Unlike most methods here, the user id comes from the caller, not from LoginPrefer.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("language", language);
        HttpUtil.postWithJsonParams(UrlProvider.getRedTypeData(), params, httpBaseResponseCallback, tag);
    }

    public static void getChineseBank(HttpBaseResponseCallback<List<ChineseBankBean>> httpBaseResponseCallback, Object tag) {
        // The response is parsed as a list of ChineseBankBean.
        HttpUtil.get(UrlProvider.getChineseBank(), null, httpBaseResponseCallback, tag);
    }

    public static void getRestUserData(HttpBaseResponseCallback<List<RestNewDataBean>> httpBaseResponseCallback, Object tag) {
        // GET with no parameters; the response is parsed as a list of RestNewDataBean.
        HttpUtil.get(UrlProvider.getRestUserUrl(), null, httpBaseResponseCallback, tag);
    }

    public static void getPhoneCountryData(HttpBaseResponseCallback<List<PhoneCountryDataBean>> httpBaseResponseCallback, Object tag) {
        // The response is parsed as a list of PhoneCountryDataBean.
        HttpUtil.get(UrlProvider.getPhoneCountryDataUrl(), null, httpBaseResponseCallback, tag);
    }

    public static void getPhoneIpData(HttpBaseResponseCallback<PhoneIpDataBean> httpBaseResponseCallback, Object tag) {
        // GET with no parameters; the response is parsed as PhoneIpDataBean.
        HttpUtil.get(UrlProvider.getPhoneIPDataUrl(), null, httpBaseResponseCallback, tag);
    }

    public static void getPhoneNumberCode(GetVerifyCodeBean bean, HttpBaseResponseCallback<String> httpBaseResponseCallback, Object tag) {
        // The bean is serialized with fastjson's JSON.toJSONString, unlike the withdrawal
        // requests, which rely on their bean's toString.
        HttpUtil.postWithJsonString(UrlProvider.getPhoneVerifyUrl(), JSON.toJSONString(bean), httpBaseResponseCallback, tag);
    }

    public static void bindPhoneNumberCode(String phone, String code, String phoneCode, HttpBaseResponseCallback<String> boolResponse, Object objectTag) {
        // The phoneCode argument is sent under "phoneAreaCode", alongside the phone number and the
        // code.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("phoneAreaCode", phoneCode);
        HttpUtil.postWithJsonParams(UrlProvider.bindPhoneUrl(), params, boolResponse, objectTag);
    }

    public static void getPositionData(String position, HttpBaseResponseCallback<List<BannerItem>> boolResponse, Object objectTag) {
        Map<String, String> params = new HashMap<>();
        // "platform" is fixed to "app", so only the position varies between calls.
        params.put("platform", "app");
        params.put("position", position);
        HttpUtil.get(UrlProvider.getBannerUrl(), params, boolResponse, objectTag);
    }

    public static void getIntercomUserJwt(HttpBaseResponseCallback<IntercomJwtBean> httpBaseResponseCallback, Object tag) {
        // Passes an empty map rather than null, so HttpUtil receives a map with no entries.
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.get(UrlProvider.getIntercomUserJwt(), params, httpBaseResponseCallback, tag);
    }

    public static void firebaseBindToken(String token, HttpBaseResponseCallback<String> boolResponse, Object objectTag) {
        // The token is the only field sent, posted as JSON params.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        HttpUtil.postWithJsonParams(UrlProvider.bindFirebaseToken(), params, boolResponse, objectTag);
    }


    public static void firebaseUnBindToken(String token, HttpBaseResponseCallback<String> boolResponse, Object objectTag) {
        // Sends the same single "token" field as firebaseBindToken, differing only in the URL from
        // logoutFirebaseToken.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        HttpUtil.postWithJsonParams(UrlProvider.logoutFirebaseToken(), params, boolResponse, objectTag);
    }

    //注销账号
    public static void cancellationAccount(String password, String reason, HttpBaseResponseCallback<Object> callback, Object tag) {
        // Password and reason go as JSON params and are put even if null, and the response is
        // delivered as a plain Object.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("password", password);
        params.put("reason", reason);
        HttpUtil.postWithJsonParams(UrlProvider.getCancellationAccountUrl(), params, callback, tag);
    }
}
