/*
 * Wraps the union and promoter endpoints, keeping no state between calls. Each static method maps
 * its arguments to request keys, picks a URL from UrlProvider and hands the request, callback and
 * tag to HttpUtil. Paged queries send currPage and pageSize as decimal strings. The profile
 * writes, openUnion and updateUnion, add paired fields only when both halves are present. The
 * payout-account writes build a Gson JsonObject by hand so that a numeric transferType sits beside
 * string fields, and all three target the same edit URL. The callback's type argument names the
 * bean each reply is expected as.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.union.BankType;
import com.telvatia.pelsavel.http.bean.union.UnionDistrubuteGoodsListResBean;
import com.telvatia.pelsavel.http.bean.union.UnionExperienceRecordBean;
import com.telvatia.pelsavel.http.bean.union.UnionFreightRewardDetailBean;
import com.telvatia.pelsavel.http.bean.union.UnionGoodsRewardDetailBean;
import com.telvatia.pelsavel.http.bean.union.UnionPromotionRewardDetailBean;
import com.telvatia.pelsavel.http.bean.union.UnionRewardRecordBean;
import com.telvatia.pelsavel.http.bean.union.UnionRewardWithdrawRecordBean;
import com.telvatia.pelsavel.http.bean.union.UnionTaskItemBean;
import com.telvatia.pelsavel.http.bean.union.UnionUserLevelBean;
import com.telvatia.pelsavel.http.bean.user.UnionPromoteBean;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;

public class UnionApi {

    /**
     * Sends a GET with null params, and the outcome arrives as a String through callback.
     */
    public static void checkUnionOpenStatus(HttpBaseResponseCallback<String> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionCheckOpenStatusUrl(), null, callback, tag);
    }

    /**
     * applyType is "2" for a company and "1" otherwise. The other fields travel in pairs: Chinese
     * names, English names, dialing code with mobile, social type with account, and company name
     * with property. If either half of a pair is empty, both keys are omitted; for example, a
     * mobile without a code sends neither telephoneCode nor mobile.
     */
    public static void openUnion(boolean isCompany, String cnfamilyName, String cnName, String lastname, String firstName,
                                 String code, String telphone, String wechat, String qQ, String companyName,
                                 String companyId, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("applyType", isCompany ? "2" : "1");
        if (!StringUtil.isEmpty(cnfamilyName) && !StringUtil.isEmpty(cnName)) {
            params.put("cnFamilyName", cnfamilyName);
            params.put("cnName", cnName);
        }
        if (!StringUtil.isEmpty(lastname) && !StringUtil.isEmpty(firstName)) {
            params.put("enFamilyName", lastname);
            params.put("enName", firstName);
        }
        if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(telphone)) {
            params.put("telephoneCode", code);
            params.put("mobile", telphone);
        }
        if (!StringUtil.isEmpty(wechat) && !StringUtil.isEmpty(qQ)) {
            params.put("socialType", wechat);
            params.put("socialAccount", qQ);
        }
        // The group fields are dropped for a personal application even when both are supplied.
        if (isCompany && !StringUtil.isEmpty(companyName) && !StringUtil.isEmpty(companyId)) {
            params.put("groupName", companyName);
            params.put("groupProperty", companyId);
        }
        HttpUtil.postWithJsonParams(UrlProvider.getUnionOpenUrl(), params, callback, tag);
    }

    public static void getUnionUserInfo(HttpBaseResponseCallback<UnionUserInfo> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionUserInfoUrl(), null, callback, tag);
    }

    /**
     * Paging values are stringified by concatenation, so 3 becomes "3". Unlike the other paged
     * calls, this one goes through HttpUtil.get rather than a JSON post.
     */
    public static void getUnionPromoteList(int currPage, int pageSize, HttpBaseResponseCallback<UnionPromoteBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.get(UrlProvider.getUnionPromoteList(), params, callback, tag);
    }

    /**
     * Uses the same paging pair, posted through postWithJsonParams, and the reply is typed as
     * UnionFreightRewardDetailBean.
     */
    public static void getUnionRewardDetail(int currPage, int pageSize, HttpBaseResponseCallback<UnionFreightRewardDetailBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.postWithJsonParams(UrlProvider.getUnionRewardDetailUrl(), params, callback, tag);
    }

    /**
     * Posts an empty map, so no fields are sent, and the reply is a list of UnionTaskItemBean.
     */
    public static void getUnionIntegralsDetail(HttpBaseResponseCallback<List<UnionTaskItemBean>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        HttpUtil.postWithJsonParams(UrlProvider.getUnionIntegralsDetailUrl(), params, callback, tag);
    }

    /**
     * achieving is sent as integralType exactly as given, with no empty check.
     */
    public static void setUnionIntegralsType(String achieving, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("integralType", achieving);
        HttpUtil.postWithJsonParams(UrlProvider.setUnionIntegralsType(), params, callback, tag);
    }

    /**
     * Paged post of goods bonus details, using the same currPage and pageSize encoding as the
     * other paged calls.
     */
    public static void getUnionGoodsBonusDetail(int currPage, int pageSize, HttpBaseResponseCallback<UnionGoodsRewardDetailBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.postWithJsonParams(UrlProvider.getUnionGoodsBonusDetail(), params, callback, tag);
    }

    /**
     * Paged post of reward records, typed as UnionRewardRecordBean.
     */
    public static void getUnionRewardRecord(int currPage, int pageSize, HttpBaseResponseCallback<UnionRewardRecordBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.postWithJsonParams(UrlProvider.getUnionRewardRecordUrl(), params, callback, tag);
    }

    /**
     * Paged post of withdrawal records, typed as UnionRewardWithdrawRecordBean.
     */
    public static void getUnionRewardWithdrawRecord(int currPage, int pageSize, HttpBaseResponseCallback<UnionRewardWithdrawRecordBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.postWithJsonParams(UrlProvider.getUnionRewardWithdrawRecordUrl(), params, callback, tag);
    }

    /**
     * A GET with null params whose reply is a UnionUserLevelBean.
     */
    public static void getUnionUserLevel(HttpBaseResponseCallback<UnionUserLevelBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionUserLevelUrl(), null, callback, tag);
    }

    /**
     * Paged post of experience records, typed as UnionExperienceRecordBean.
     */
    public static void getUnionExperienceRecord(int currPage, int pageSize, HttpBaseResponseCallback<UnionExperienceRecordBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.postWithJsonParams(UrlProvider.getUnionExperienceRecordUrl(), params, callback, tag);
    }

    /**
     * Copies the five string fields into a Gson JsonObject, then appends transferType as the
     * number 1, which a Map<String, String> could not carry as a number. HashMap iteration order
     * is unspecified, so the key order in the JSON need not match insertion order. subbranchName
     * goes out as branchName and cardNumber as bankAccount.
     */
    public static void addOrModifyCnBank(String bankName, String provinceId, String cityId, String subbranchName,
                                         String cardNumber, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("bankName", bankName);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("branchName", subbranchName);
        params.put("bankAccount", cardNumber);
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            jsonObject.addProperty(entry.getKey(), entry.getValue());
        }
        jsonObject.addProperty("transferType", 1);
        final String json = jsonObject.toString();
        HttpUtil.postWithJsonString(UrlProvider.getEditUnionBankUrl(), json, callback, tag);
    }

    /**
     * Shares the edit URL and transferType 1 with addOrModifyCnBank; the fixed channel value
     * "alipay" is what sets it apart. account is sent as bankAccount and realName under the key
     * code.
     */
    public static void addOrModifyAlipay(String account, String realName,
                                         HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("bankAccount", account);
        params.put("code", realName);
        params.put("channel", "alipay");
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            jsonObject.addProperty(entry.getKey(), entry.getValue());
        }
        jsonObject.addProperty("transferType", 1);
        final String json = jsonObject.toString();
        HttpUtil.postWithJsonString(UrlProvider.getEditUnionBankUrl(), json, callback, tag);
    }

    /**
     * Sends eleven string fields, with bankCityId and userCityId renamed to bankCity and userCity,
     * followed by transferType 2 as a number. It posts to the same edit URL as the other two
     * payout writers.
     */
    public static void addOrModifyEnBank(String bankName,
                                         String swiftCode,
                                         String bankCountryId,
                                         String bankProvinceId,
                                         String bankCityId,
                                         String bankAddress,
                                         String userCountryId,
                                         String userProvinceId,
                                         String userCityId,
                                         String userAddress,
                                         String bankAccount,
                                         HttpBaseResponseCallback<String> callback,
                                         Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("bankName", bankName);
        params.put("swiftCode", swiftCode);
        params.put("bankCountryId", bankCountryId);
        params.put("bankProvinceId", bankProvinceId);
        params.put("bankCity", bankCityId);
        params.put("bankAddress", bankAddress);
        params.put("userCountryId", userCountryId);
        params.put("userProvinceId", userProvinceId);
        params.put("userCity", userCityId);
        params.put("userAddress", userAddress);
        params.put("bankAccount", bankAccount);

        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            jsonObject.addProperty(entry.getKey(), entry.getValue());
        }
        jsonObject.addProperty("transferType", 2);
        final String json = jsonObject.toString();
        HttpUtil.postWithJsonString(UrlProvider.getEditUnionBankUrl(), json, callback, tag);

    }

    /**
     * The card number is posted under the key account, and the reply is a BankType.
     */
    public static void getCnBankName(String cardNumber, HttpBaseResponseCallback<BankType> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("account", cardNumber);
        HttpUtil.postWithJsonParams(UrlProvider.getBankNameUrl(), params, callback, tag);
    }

    /**
     * A GET with null params whose answer arrives as a String.
     */
    public static void judgeWithdrawable(HttpBaseResponseCallback<String> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionWithdrawableUrl(), null, callback, tag);
    }


    /**
     * productInfo is passed unchanged as the raw JSON body, so the caller must supply the
     * already-serialized query.
     */
    public static void getUnionDistributionGoodsList(String productInfo, HttpBaseResponseCallback<UnionDistrubuteGoodsListResBean> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.getUnionDistributionGoodsList(), productInfo, callback, tag);
    }

    /**
     * Uses HttpUtil.post rather than a JSON variant. applyType goes out as its decimal string, and
     * code is added as orderNo only when non-empty.
     */
    public static void openSpreader(int applyType, String code, HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("applyType", applyType + "");
        if (!StringUtil.isEmpty(code)) {
            params.put("orderNo", code);
        }
        HttpUtil.post(UrlProvider.openSpreader(), params, callback, tag);
    }

    /**
     * Applies the same pairing rules as openUnion but sends no applyType, so isCompany only gates
     * the group fields. It posts to updataSpreader.
     */
    public static void updateUnion(boolean isCompany, String cnfamilyName, String cnName, String lastname, String firstName, String code,
                                   String telphone, String wechat, String qQ, String companyName, String companyId,
                                   HttpBaseResponseCallback<String> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        if (!StringUtil.isEmpty(cnfamilyName) && !StringUtil.isEmpty(cnName)) {
            params.put("cnFamilyName", cnfamilyName);
            params.put("cnName", cnName);
        }
        if (!StringUtil.isEmpty(lastname) && !StringUtil.isEmpty(firstName)) {
            params.put("enFamilyName", lastname);
            params.put("enName", firstName);
        }
        if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(telphone)) {
            params.put("telephoneCode", code);
            params.put("mobile", telphone);
        }
        if (!StringUtil.isEmpty(wechat) && !StringUtil.isEmpty(qQ)) {
            params.put("socialType", wechat);
            params.put("socialAccount", qQ);
        }
        if (isCompany && !StringUtil.isEmpty(companyName) && !StringUtil.isEmpty(companyId)) {
            params.put("groupName", companyName);
            params.put("groupProperty", companyId);
        }
        HttpUtil.postWithJsonParams(UrlProvider.updataSpreader(), params, callback, tag);
    }

    /**
     * Adds the fixed value "oneyear" under time beside the paging pair, so the caller cannot
     * choose the range.
     */
    public static void getUnionPromotionBonusDetail(int currPage, int pageSize, HttpBaseResponseCallback<UnionPromotionRewardDetailBean> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", currPage + "");
        params.put("pageSize", pageSize + "");
        params.put("time", "oneyear");
        HttpUtil.postWithJsonParams(UrlProvider.getPromoterBonus(), params, callback, tag);
    }

    /**
     * Takes a raw okhttp3 Callback instead of HttpBaseResponseCallback, so the caller handles the
     * okhttp Response itself. The code is sent as trackCode through postWithFormParamsNo.
     */
    public static void changeUnionPromotionCode(String code, Callback callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("trackCode", code);
        HttpUtil.postWithFormParamsNo(UrlProvider.changeUnionCode(), params, callback, tag);
    }

}
