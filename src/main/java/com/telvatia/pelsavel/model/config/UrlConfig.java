/*
 * Builds the web addresses the app opens, one static method per page, mostly choosing between a
 * Chinese and an English variant of the same path. Most methods test LanguageManager.isChinese()
 * and fall back to the en path. A few test isEnglish() and so fall back to cn, one uses
 * LanguagesConfig, and some take the language or a suffix as a parameter. Addresses are either
 * literals with a fixed host or a path appended to URLManager.getMUrl() or getAppUrl(). The class
 * keeps no state; each call reads the language again, and two Prime-related methods also post a
 * TCEvent analytics event.
 */
package com.telvatia.pelsavel.model.config;

import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;

public class UrlConfig {
    /**
     * Download pages as fixed strings. Unlike the methods below, neither constant consults the
     * current language, so the caller chooses which of the pair to use.
     */
    public static final String APP_UPDATE_URL = "https://m.shop.example/cn/download/";
    public static final String APP_UPDATE_EN_URL = "https://m.shop.example/en/download/";

    /**
     * Converts the numeric category to text and uses the String overload. For example, 12 becomes
     * the query "?cat=12&micro=true".
     */
    public static final String getTopicDetailUrl(int type) {
        return getTopicDetailUrl(type + "");
    }

    /**
     * Host and path are literal, so the result ignores URLManager's base; only the language test
     * decides between the two addresses.
     */
    public static final String getPrivacyPolicy() {
        return LanguageManager.isChinese() ? "https://m.shop.example/cn/helpsearch/?#1162" : "https://m.shop.example/en/helpsearch/?#1162";
    }

    /**
     * Returns the same two addresses as getPackageDeliveryPointUrl, so changing the fragment here
     * does not change that method.
     */
    public static final String getUserPointHelp() {
        return LanguageManager.isChinese() ? "https://m.shop.example/cn/helpsearch/?#1450" : "https://m.shop.example/en/helpsearch/?#1450";
    }

    //订单状态介绍
    public static final String getOrderStatusInfroductionUrl() {
        // The part after # selects a section of the single help index page; the cn and en variants
        // differ only in the language segment of the path.
        return LanguageManager.isChinese() ? "https://app.shop.example/cn/page/help/index.html#2_14_21" : "https://app.shop.example/en/page/help/index.html#2_14_21";
    }


    /**
     * Used by the int overload. catid is concatenated as given, with no encoding, so the caller
     * must pass a value already fit for a query string. A null catid yields the text "cat=null"
     * through Java string concatenation. micro=true is added in both branches.
     */
    public static final String getTopicDetailUrl(String catid) {
        if (LanguageManager.isChinese()) {
            // The path has no leading slash and nothing adds a separator, so the base from
            // getMUrl() must end with one; with a base ending in "/", catid "7" gives base +
            // "cn/topic/detail/?cat=7&micro=true".
            return URLManager.getMUrl() + "cn/topic/detail/?cat=" + catid + "&micro=true";
        } else {
            return URLManager.getMUrl() + "en/topic/detail/?cat=" + catid + "&micro=true";
        }
    }

    //一键购详情
    public static final String getLookbuyUrl(int id) {
        // id is an int, so it prints in plain decimal and needs no encoding; id 305 gives
        // getAppUrl() + "cn/page/watchbuy/detail/?id=305" under Chinese.
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/watchbuy/detail/?id=" + id;
        } else {
            return URLManager.getAppUrl() + "en/page/watchbuy/detail/?id=" + id;
        }
    }

    //一键购列表
    public static final String getLookbuyListUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/watchbuy/list";
        } else {
            return URLManager.getAppUrl() + "en/page/watchbuy/list";
        }
    }

    //包裹小包售后
    public static final String getPkgSaleAfterUrl(int pkgType) {
        // Only a strictly positive pkgType selects the first help section. For example, 1 gives
        // the #51_98_1110 page, while 0 and any negative value, such as -3, give the #51_95_1098
        // page.
        if (pkgType > 0) {
            return LanguageManager.isChinese() ? "https://app.shop.example/cn/page/help/index.html#51_98_1110" : "https://app.shop.example/en/page/help/index.html#51_98_1110";
        } else {
            return LanguageManager.isChinese() ? "https://app.shop.example/cn/page/help/index.html#51_95_1098" : "https://app.shop.example/en/page/help/index.html#51_95_1098";
        }
    }

    //社区帖文
    public static final String getBbsUrl(String tid, String fid) {
        // When StringUtil.isEmpty reports fid as empty, the fid parameter is left out entirely
        // rather than sent blank. tid is always appended as given, without encoding.
        if (!StringUtil.isEmpty(fid)) {
            // Both branches use the cn path; the current language is not consulted in this method.
            return URLManager.getMUrl() + "cn/bbs/details/?tid=" + tid + "&fid=" + fid;
        } else {
            return URLManager.getMUrl() + "cn/bbs/details/?tid=" + tid;
        }
    }

    //售后申请和退货指南
    public static final String getApplyReturnGoodsHelpUrl() {
        // Keyed on isEnglish() rather than isChinese(), so any state where isEnglish() is false,
        // not only Chinese, yields the cn address.
        if (LanguageManager.isEnglish()) {
            return "https://app.shop.example/en/page/help/index.html#2_14_145";
        } else {
            return "https://app.shop.example/cn/page/help/index.html#2_14_145";
        }
    }

    //售后申请和退货指南
    public static final String getApplyReturnGoodsHelpUrl2() {
        // Targets the same fragment as getApplyReturnGoodsHelpUrl, but with query parameters
        // before the #. It keeps the isEnglish() test, so any non-English state selects cn.
        if (LanguageManager.isEnglish()) {
            return "https://app.shop.example/en/page/help/index.html?from=singlemessage&isappinstalled=0#2_14_145  ";
        } else {
            return "https://app.shop.example/cn/page/help/index.html?from=singlemessage&isappinstalled=0#2_14_145  ";
        }
    }

    //关于我们
    public static final String getAboutPridalixUrl() {
        // Also keyed on isEnglish(); any state where it returns false yields the cn page.
        if (LanguageManager.isEnglish()) {
            return "http://app.shop.example/en/page/whywecan";
        } else {
            return "http://app.shop.example/cn/page/whywecan";
        }
    }

    //合作伙伴注册（分享URL）
    public static String getShareRegisterUrl(boolean zh) {
        // The language comes from the zh argument instead of LanguageManager, so a share link can
        // be built in a language other than the app's. The result ends at "code=" with no value:
        // the caller appends the partner code, so "ABC" makes ".../register/?code=ABC".
        String temp;
        if (zh) {
            temp = "https://m.shop.example/cn/partner/register/?code=";
        } else {
            temp = "https://m.shop.example/en/partner/register/?code=";
        }
        return temp;
    }

    //支付指南
    public static final String getPayHelpUrl() {
        // Built on getMUrl(), so the host follows URLManager while the guide path stays fixed; the
        // same holds for the other getMUrl-based guide builders below.
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/guide/paymd";
        } else {
            return URLManager.getMUrl() + "en/guide/paymd";
        }
    }

    //1688
    public static String get1688GuideUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/guide/1688";
        } else {
            return URLManager.getMUrl() + "en/guide/1688";
        }
    }


    //返利信息
    public static final String getRebateEsotericaUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/guide/rebatecheats/";
        } else {
            return URLManager.getMUrl() + "en/guide/rebatecheats/";
        }
    }

    //返利介绍
    public static final String getRebateExplainUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/guide/rebatedes/";
        } else {
            return URLManager.getMUrl() + "en/guide/rebatedes/";
        }
    }

    //提现指南
    public static final String getWithdrawalHelpUrl() {
        // Same help index page as several fixed-host builders, but reached through getAppUrl(). It
        // therefore moves with the configured base, while for example getLoginAgreementUrl stays
        // on its literal host.
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html#3_24_45";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html#3_24_45";
        }
    }

    //代购指南
    public static final String getIndexShoppingGuideUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/guide/shoppingagent/index.html";
        } else {
            return URLManager.getAppUrl() + "en/page/guide/shoppingagent/index.html";
        }
    }

    //代购须知
    public static final String getDaigouGuideUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/guide/notices/";
        } else {
            return URLManager.getMUrl() + "en/guide/notices/";
        }
    }

    //集运服务
    public static final String getPkgGuideUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/guide/transportagent/";
        } else {
            return URLManager.getMUrl() + "en/guide/transportagent/";
        }
    }

    //精选代购
    public static final String getSelectedGoodsGuideUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html#2_102_1132";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html#2_102_1132";
        }
    }

    //如何申请集运
    public static final String getPackageDeliveryGuideUrl() {
        if (LanguageManager.isChinese()) {
            return "https://m.shop.example/cn/helpsearch/?#1397";
        } else {
            return "https://m.shop.example/en/helpsearch/?#1397";
        }
    }

    /**
     * This method and its two neighbours share the helpsearch address and differ only in the
     * number after #. Changing the host for one of them does not change the others.
     */
    public static final String getPackageDeliveryDiscountUrl() {
        if (LanguageManager.isChinese()) {
            return "https://m.shop.example/cn/helpsearch/?#1401";
        } else {
            return "https://m.shop.example/en/helpsearch/?#1401";
        }
    }

    public static final String getPackageDeliveryPointUrl() {
        if (LanguageManager.isChinese()) {
            return "https://m.shop.example/cn/helpsearch/?#1450";
        } else {
            return "https://m.shop.example/en/helpsearch/?#1450";
        }
    }

    //六周年活动
    public static final String getSixYearActivityUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/activity/sixth-anniversary/";
        } else {
            return URLManager.getMUrl() + "en/activity/sixth-anniversary/";
        }
    }

    //分享礼包链接
    public static String getShareGiftCnUrlHeader(String shareId) {
        // No language test: callers choose between the Cn and En variants themselves. shareId is
        // appended as the packageshareid value without encoding, and a null shareId becomes the
        // text "null".
        String temp = URLManager.getMUrl() + "/cn/sharepack/?packageshareid=" +  shareId;
        return temp;
    }

    public static String getShareGiftEnUrlHeader(String shareId) {
        String temp = URLManager.getMUrl() + "en/sharepack/?packageshareid=" +  shareId;
        return temp;
    }

    //付费会员
    public static final String getMemberHelpUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html#7_58_1005";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html#7_58_1005";
        }
    }

    //成交详情
    public static final String getUnionDetailUrl() {
        if (LanguageManager.isChinese()) {
            return "https://m.shop.example/cn/helpsearch/?#1430";
        } else {
            return "https://m.shop.example/en/helpsearch/?#1430";
        }
    }

    public static final String getUnionRewardRule() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html#61_66";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html#61_66";
        }
    }

    public static final String getIndividualAndGroupPartner() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html#61_64_1020";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html#61_64_1020";
        }
    }

    public static final String getUnionRule() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html#61_62_1044";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html#61_62_1044";
        }
    }

    /**
     * Points at a separate site with a fixed host, so URLManager's base has no effect on it.
     */
    public static final String getBuckdropHomeUrl() {
        if (LanguageManager.isChinese()) {
            return "https://www.dropship.example/cn/home#index";
        } else {
            return "https://www.dropship.example/en/home#index";
        }
    }

    //登录协议
    public static final String getLoginAgreementUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#8_108_1155";
        } else {
            return "https://app.shop.example/en/page/help/index.html#8_108_1155";
        }
    }

    public static final String getHelpVideoUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/video/index/";
        } else {
            return "https://app.shop.example/en/page/video/index/";
        }
    }

    /**
     * keywords go into the query unencoded. "bag" gives base + "cn/helpsearch/?keywords=bag" under
     * Chinese, while a space or & inside keywords reaches the address raw, and null becomes
     * "keywords=null".
     */
    public static final String getUserServiceSearchUrl(String keywords) {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/helpsearch/?keywords=" + keywords;
        } else {
            return URLManager.getMUrl() + "en/helpsearch/?keywords=" + keywords;
        }
    }

    public static final String getPkgGuideUrl2() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#p118_121";
        } else {
            return "https://app.shop.example/en/page/help/index.html#p118_121";
        }
    }

    public static final String getDeclareTariffGuideUrl() {
        if (LanguageManager.isChinese()) {
            return "https://m.shop.example/cn/helpsearch/?#41";
        } else {
            return "https://m.shop.example/en/helpsearch/?#41";
        }
    }

    public static final String getHelpCenterUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html";
        }
    }

    public static String getPrimeUrl() {
        // Posts the analytics event on every call, before the language test. Each lookup is
        // therefore counted, even when the caller only compares addresses and never opens the
        // page.
        TCEvent.postEvent("Prime会员-", "介绍页");
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/prime/";
        } else {
            return URLManager.getMUrl() + "en/prime/";
        }
    }
    public static String getNewRegisterRedUrl() {
        // Records the same two event strings as getPrimeUrl before returning the marketing path,
        // so the event alone cannot tell the two calls apart.
        TCEvent.postEvent("Prime会员-", "介绍页");
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/marketing/";
        } else {
            return URLManager.getMUrl() + "en/marketing/";
        }
    }

    public static final String getPrimePrivilegeUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#7_99_1163";
        } else {
            return "https://app.shop.example/en/page/help/index.html#7_99_1163";
        }
    }

    public static final String getPrimeAgreementUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#8_109_1164";
        } else {
            return "https://app.shop.example/en/page/help/index.html#8_109_1164";
        }
    }

    public static final String getChinaOperateFeeUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#2_14_1168";
        } else {
            return "https://app.shop.example/en/page/help/index.html#2_14_1168";
        }
    }

    public static final String getInternationalDeliveryServiceUrl() {
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/bbs/details/?tid=101500&fid=87";
        } else {
            return URLManager.getMUrl() + "cn/bbs/details/?tid=101500&fid=87";
        }
    }

    public static String getLogisticsPlatformExplanation() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#51_107_1154";
        } else {
            return "https://app.shop.example/en/page/help/index.html#51_107_1154";
        }
    }

    public static String getPkgDelayRiskAndCompensation() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#51_97_1097";
        } else {
            return "https://app.shop.example/en/page/help/index.html#51_97_1097";
        }
    }

    public static String getPkgInsuranceAndCompensation() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#51_55_148";
        } else {
            return "https://app.shop.example/en/page/help/index.html#51_55_148";
        }
    }

    public static String getPkgAgreements() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#2_16_129";
        } else {
            return "https://app.shop.example/en/page/help/index.html#2_16_129";
        }
    }

    public static String getPridalixDisclaimer() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#2_14_188";
        } else {
            return "https://app.shop.example/en/page/help/index.html#2_14_188";
        }
    }

    public static String getVirtualRechargeUrl() {
        // Chosen by build environment rather than language: only Config.URLTYPE.PRODUCT gives the
        // production topic page, and every other URL_TYPE value gives the staging address. Both
        // use the cn path, and each has its own cat value.
        String url = Config.URL_TYPE== Config.URLTYPE.PRODUCT ?"https://app.shop.example/cn/page/topic/detail/?cat=1334":"http://app.staging.example/cn/page/topic/detail/?cat=759";
        return url;
    }

    public static final String getShoppingGuideUrl() {
        if (LanguageManager.isChinese()) {
            return "https://m.shop.example/cn/shoppingguide";
        } else {
            return "https://m.shop.example/en/shoppingguide";
        }
    }

    /**
     * Same fragment as getPrimeAgreementUrl, but built on getAppUrl() instead of a literal host,
     * so the two can diverge if URLManager's base changes.
     */
    public static String getPrimeOpenKonw02() {
        if (LanguageManager.isChinese()) {
            return URLManager.getAppUrl() + "cn/page/help/index.html#8_109_1164";
        } else {
            return URLManager.getAppUrl() + "en/page/help/index.html#8_109_1164";
        }
    }


    //paypal退款指南
    public static String getRefundGuideUrl() {
        if (LanguageManager.isChinese()) {
            // Returns early for Chinese, and any other language falls through to the en address.
            // The keywords value here is a fixed literal, not a parameter.
            return URLManager.getMUrl() + "cn/helpsearch/?keywords=paypal#1178";
        }
        return URLManager.getMUrl() + "en/helpsearch/?keywords=paypal#1178";


    }

    //假冒品处理声明
    public static String getCounterfeitStatementUrl() {
        // Both strings are built on every call and one is discarded. The two variants carry
        // different tid values, not just a different language segment, so a new translation needs
        // its own tid.
        String cn = URLManager.getMUrl() + "cn/sharepost/?tid=294767&fid=50";
        String en = URLManager.getMUrl() + "en/sharepost/?tid=294768&fid=50";
        String who = LanguageManager.isChinese() ? cn : en;
        return who;
    }

    //包裹保险理赔表单
    public static String getPkgInsuranceCompensationForm() {
        // The spm query value and the help id in the fragment are one fixed suffix shared by both
        // languages; only the segment after getAppUrl() changes.
        String cn = URLManager.getAppUrl() + "cn/page/help/?spm=2101.892.N.N.5171c98#search_helpId148";
        String en = URLManager.getAppUrl() + "en/page/help/?spm=2101.892.N.N.5171c98#search_helpId148";
        String who = LanguageManager.isChinese() ? cn : en;
        return who;
    }

    // 包裹产品保障计划和补偿规定
    public static String getPackingCompensationStandard() {
        // Same fragment as the pkgType <= 0 branch of getPkgSaleAfterUrl, but built on getAppUrl()
        // rather than a literal host.
        String cn = URLManager.getAppUrl() + "cn/page/help/index.html#51_95_1098";
        String en = URLManager.getAppUrl() + "en/page/help/index.html#51_95_1098";
        String who = LanguageManager.isChinese() ? cn : en;
        return who;
    }

    //预计运费说明
    public static String getEstimatedFreightHelp() {
        String cn = URLManager.getAppUrl() + "cn/page/help/index.html#5_27_52";
        String en = URLManager.getAppUrl() + "en/page/help/index.html#5_27_52";
        String who = LanguageManager.isChinese() ? cn : en;
        return who;
    }

    //合作站点注册
    public static String getWegobuyUrl() {
        // The language is passed as the value of the trailing language= parameter, so the two
        // results differ only in their final "cn" or "en".
        String url = "www.partner.example/tools/default/index?partnercode=w9OfiI&type=register&language=";
        String who = LanguageManager.isChinese() ? (url + "cn") : (url + "en");
        return who;
    }

    //增值服务申请个性化
    public static final String getIndividualizationUrl() {
        // The shared suffix is kept in one variable so the branches differ only in the language
        // segment placed before it.
        String url = "warehouse/addservice-custom/";
        if (LanguageManager.isChinese()) {
            return URLManager.getMUrl() + "cn/" + url;
        } else {
            return URLManager.getMUrl() + "en/" + url;
        }
    }

    //客服到拒收状态率
    public static final String getHelpCenterH5Url() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#5_29_1197";
        } else {
            return "https://app.shop.example/en/page/help/index.html#5_29_1197  ";
        }
    }

    //平均到仓时间
    public static final String getSpeedHelpCenterH5Url() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#5_60_1128";
        } else {
            return "https://app.shop.example/en/page/help/index.html#5_60_1128";
        }
    }

    //优惠规定
    public static final String getDiscountRule() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#2_14_1199";
        } else {
            return "https://app.shop.example/en/page/help/index.html#2_14_1199";
        }
    }

    //帮助中心首页
    public static final String getNewHelpCenterUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#3_23_1196";
        } else {
            return "https://app.shop.example/en/page/help/index.html#3_23_1196";
        }
    }

    //新版wechat帮助中心
    public static final String getNewWechatHelpCenterUrl() {
        if (LanguageManager.isChinese()) {
            return "https://m.shop.example/cn/helpsearch/?#3459";
        } else {
            return "https://m.shop.example/en/helpsearch/?#3459";
        }
    }

    //商品调整尺码服务
    public static final String getShoppingSizeUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#2_110_1201";
        } else {
            return "https://app.shop.example/en/page/help/index.html#2_110_1201";
        }
    }

    //商品随货常数
    public static final String getShoppingConstantUrl() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html#2_14_1200";
        } else {
            return "https://app.shop.example/en/page/help/index.html#2_14_1200";
        }
    }

    //二手检测费说明
    public static final String getSecondHandServiceFeeExplain() {
        // The query parameters sit before the # and are identical for both languages; only the
        // path segment changes.
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html?from=singlemessage&isappinstalled=0#2_14_1165";
        } else {
            return "https://app.shop.example/en/page/help/index.html?from=singlemessage&isappinstalled=0#2_14_1165";
        }
    }

    //微店买手服务费说明
    public static final String getWeiDianServiceFeeExplain() {
        if (LanguageManager.isChinese()) {
            return "https://app.shop.example/cn/page/help/index.html?from=singlemessage&isappinstalled=0#2_14_1205";
        } else {
            return "https://app.shop.example/en/page/help/index.html?from=singlemessage&isappinstalled=0#2_14_1205";
        }
    }

    //定制申请地址
    public static String getCustomizationUrl() {
        // The base comes from getPridalixUrl(), not from getMUrl() or getAppUrl() like the other
        // builders.
        String url = URLManager.getPridalixUrl() + (LanguageManager.isChinese() ? ("cn/page/customization/fillin/") : ("en/page/customization/fillin/"));
        return url;
    }

    //个性化增值服务用户须知
    public static String getUserServiceRules() {
        // Yields the same addresses as getH5HelpCenter("1204") and getDetailsURL("?#1204").
        String url = "https://m.shop.example/cn/helpsearch/?#1204";
        String en = "https://m.shop.example/en/helpsearch/?#1204";
        String who = LanguageManager.isChinese() ? url : en;
        return who;
    }

    //H5帮助中心
    public static String getH5HelpCenter(String url) {
        // The argument lands after "?#", so it becomes the fragment. For example, "3459" under
        // Chinese gives the same address as getNewWechatHelpCenterUrl. A null argument appends the
        // text "null".
        String cn = "https://m.shop.example/cn/helpsearch/?#";
        String en = "https://m.shop.example/en/helpsearch/?#";
        String who = LanguageManager.isChinese() ? cn : en;
        return who + url;
    }

    public static String getHelpCenter(String url) {
        // url is appended directly after index.html, so it must begin with # or ? to form a valid
        // address. Passing "#5_29_1197" under Chinese yields the same string as
        // getHelpCenterH5Url.
        String cn = "https://app.shop.example/cn/page/help/index.html";
        String en = "https://app.shop.example/en/page/help/index.html";
        String who = LanguageManager.isChinese() ? cn : en;
        return who + url;
    }


    public static String getHelpCenter2(String url) {
        // Same pattern as getHelpCenter but on the helpsearch page; the suffix again must supply
        // its own ? or #.
        String cn = "https://m.shop.example/cn/helpsearch/index.html";
        String en = "https://m.shop.example/en/helpsearch/index.html";
        String who = LanguageManager.isChinese() ? cn : en;
        return who + url;
    }


    public static String getHelpCenter3(String url) {
        // The base already carries a query string, so url must continue it with a suffix starting
        // with & or #. The cn and en bases use different tid values.
        String cn = "https://m.shop.example/cn/sharepost/?tid=97660&fid=87";
        String en = "https://m.shop.example/en/sharepost/?tid=101500&fid=87";
        String who = LanguageManager.isChinese() ? cn : en;
        return who + url;
    }

    public static String getPersonalizedValueAddedService() {
        // Uses LanguagesConfig.isChinese() instead of LanguageManager, so if the two report
        // different languages, this page can come out in a different language from the other
        // builders.
        if (LanguagesConfig.isChinese()) {
            return URLManager.getMUrl() + "cn/individualization";
        } else {
            return URLManager.getMUrl() + "en/individualization";
        }
    }

    public static String getDetailsURL(String id) {
        // id follows helpsearch/ directly and supplies the rest of the address itself. For
        // example, "?#1405" gives the same string as getUserSpecifications.
        String cn = "https://m.shop.example/cn/helpsearch/" + id;
        String en = "https://m.shop.example/en/helpsearch/" + id;
        String who = LanguageManager.isChinese() ? cn : en;
        return who;
    }

    public static String getUserSpecifications() {
        String cn = "https://m.shop.example/cn/helpsearch/?#1405";
        String en = "https://m.shop.example/en/helpsearch/?#1405";
        String who = LanguageManager.isChinese() ? cn : en;
        return who;
    }
}
