/*
 * Builds the full address string for each server endpoint the app calls. Each member is a static
 * method that returns a String, almost always by appending a fixed relative path to one of four
 * base fields on URLRequest: REQUEST_URL_FRONT, REQUEST_URL_NEW_FRAME, REQUEST_URL or
 * REQUEST_URL_LOGIN. A few methods return a URLRequest address field unchanged or append ids to
 * one, and one returns a fixed absolute address. The class holds no state of its own and performs
 * no request, so its methods have no required call order. Arguments are joined into the path or
 * query exactly as given, with no encoding and no checks.
 */
package com.telvatia.pelsavel.http;

/**
 * 网络地址封装类
 */
public class UrlProvider {

    /**
     * 获取国家|区号数据地址(公用)(返回一个map，根据首字母排序)
     *
     * @return
     */
    public static String getCountryPhoneCodeUrl() {
        // The string is built again on each call, so if the FRONT base field is ever reassigned
        // the next call reflects it; nothing is cached here.
        return URLRequest.REQUEST_URL_FRONT + "tool/address/phone-code-group";
    }

    /**
     * banner数据地址(公用)
     *
     * @return
     */
    public static String getBannerUrl() {
        // The advert/ prefix on the FRONT base is shared with getIndexNoticeUrl and
        // getRestUserUrl, while getAdverPopUrl puts advert/popup on the NEW_FRAME base, so moving
        // the advert routes touches methods on two bases.
        return URLRequest.REQUEST_URL_FRONT + "advert/vert";
    }

    /**
     * notice数据地址(公用)
     *
     * @return
     */
    public static String getIndexNoticeUrl() {
        // Same advert/ group as getBannerUrl; only the last segment differs.
        return URLRequest.REQUEST_URL_FRONT + "advert/announce";
    }

    /**
     * 头条数据地址(公用)
     *
     * @return
     */
    public static String getIndexTopUrl() {
        // The top/ group is also used by getNoticeInfo, which adds a fixed page query to
        // top/notice-info.
        return URLRequest.REQUEST_URL_FRONT + "top/news";
    }

    /**
     * 获取返利热门商家
     *
     * @return
     */
    public static String getIndexHotShopUrl() {
        // One of many shoppingguide/ paths on the FRONT base; each method spells out the group
        // name itself, so renaming the group means editing every such method.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/index-shops";
    }

    /**
     * 指定品类
     *
     * @return
     */
    public static String getIndexPointCardUrl() {
        // Unlike getProductByPkgId and its duplicates, this path selects by child category,
        // product-by-child-cat, not by pack.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/product-by-child-cat";
    }

    /**
     * 获取新的楼层数据
     *
     * @return
     */
    public static String getNewFloorData() {
        // No page or size is part of the address; any paging for the floor list has to travel in
        // the request body or be appended by the caller.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/floor-product-list";
    }

    /**
     * 首頁促销模块
     *
     * @return
     */
    public static String getIndexShoppingTimeUrl() {
        // Path segment sale-daily-new sits in the same shoppingguide/ group as the other home page
        // sections.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/sale-daily-new";
    }

    /**
     * 获取代购版商品详情接口(公用)
     *
     * @return
     */
    public static String getDaigouDetailCatchUrl() {
        // The bare crawler path is the parent of crawler/app-parse, crawler/search-product,
        // crawler/productpage, crawler/size-helper and crawler/search-flea-market; it has no
        // trailing slash.
        return URLRequest.REQUEST_URL_FRONT + "crawler";
    }

    /**
     * 到货通知解析接口
     *
     * @return
     */
    public static String getParseTaobaoGoodsUrl() {
        // Despite the method name, the address is the generic crawler/app-parse path on the FRONT
        // base.
        return URLRequest.REQUEST_URL_FRONT + "crawler/app-parse";
    }

    /**
     * 检查开通联盟状态接口(公用)
     *
     * @return
     */
    public static String getUnionCheckOpenStatusUrl() {
        // First of the distribution/user/ endpoints; apply-validate and apply below differ only in
        // the final segment, so take care not to swap them.
        return URLRequest.REQUEST_URL_FRONT + "distribution/user/apply-validate";
    }

    /**
     * 提交联盟开通接口(公用)
     *
     * @return
     */
    public static String getUnionOpenUrl() {
        // Shares distribution/user/apply with openSpreader, which uses apply-immediately and
        // writes the suffix with a leading slash.
        return URLRequest.REQUEST_URL_FRONT + "distribution/user/apply";
    }

    /**
     * 获取联盟用户数据接口(公用)
     *
     * @return
     */
    public static String getUnionUserInfoUrl() {
        // Same distribution/user/ prefix as the level and integral-record endpoints further down.
        return URLRequest.REQUEST_URL_FRONT + "distribution/user/info";
    }

    /**
     * 获取联盟当月排名列表数据地址(公用)
     *
     * @return
     */
    public static String getUnionPromoteList() {
        // The month in the path name is fixed by the server; no date or month value is passed into
        // the address.
        return URLRequest.REQUEST_URL_FRONT + "distribution/user/get-month-promote-users";
    }

    /**
     * 获联盟具体返利详情地址(公用)
     *
     * @return
     */
    public static String getUnionRewardDetailUrl() {
        // The distribution/money/ group holds order-bonus, goods-bonus, bill-record and
        // promoter-bonus; its bill-record is a different path from user/money/bill-record returned
        // by getBillRecord.
        return URLRequest.REQUEST_URL_FRONT + "distribution/money/order-bonus";
    }

    /**
     * 积分记录
     *
     * @return
     */
    public static String getUnionIntegralsDetailUrl() {
        // Uses users/ in plural on the FRONT base, a different group from the singular user/ paths
        // used by most account endpoints.
        return URLRequest.REQUEST_URL_FRONT + "users/get-integrals";
    }

    /**
     * 添加积分
     *
     * @return
     */
    public static String setUnionIntegralsType() {
        // Named like a setter but, like every method here, it only returns an address string and
        // changes nothing.
        return URLRequest.REQUEST_URL_FRONT + "users/add-integrals";
    }

    /**
     * 获取联盟代购货物返利明细地址(公用)
     *
     * @return
     */
    public static String getUnionGoodsBonusDetail() {
        // Same distribution/money/ group as getUnionRewardDetailUrl; goods-bonus and order-bonus
        // are separate paths.
        return URLRequest.REQUEST_URL_FRONT + "distribution/money/goods-bonus";
    }

    /**
     * 获取联盟收支记录地址(公用)
     *
     * @return
     */
    public static String getUnionRewardRecordUrl() {
        // Not the same as getBillRecord, which points at user/money/bill-record instead of this
        // distribution/money/bill-record.
        return URLRequest.REQUEST_URL_FRONT + "distribution/money/bill-record";
    }

    /**
     * 获取联盟提现记录地址(公用)
     *
     * @return
     */
    public static String getUnionRewardWithdrawRecordUrl() {
        // distribution/withdraws/ also carries apply, modify-info, bank-name and limit further
        // down the class.
        return URLRequest.REQUEST_URL_FRONT + "distribution/withdraws/record";
    }

    /**
     * 联盟获取用户等级
     *
     * @return
     */
    public static String getUnionUserLevelUrl() {
        // Same distribution/user/ group as the open, apply and info endpoints above.
        return URLRequest.REQUEST_URL_FRONT + "distribution/user/level";
    }

    /**
     * 获取联盟积分记录接口(公用)
     *
     * @return
     */
    public static String getUnionExperienceRecordUrl() {
        // The path says integral-record while the method name says experience; go by the path when
        // matching server routes.
        return URLRequest.REQUEST_URL_FRONT + "distribution/user/integral-record";
    }

    /**
     * 登录地址(公用)
     *
     * @return
     */
    public static String getLoginUrl() {
        // Login, login verify code, registration, openid login, openid registration and password
        // reset all use REQUEST_URL_NEW_FRAME, unlike account cancellation below, which uses the
        // FRONT base.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/login";
    }

    /**
     * 注销账号
     *
     * @return
     */
    public static String getCancellationAccountUrl() {
        // Unlike most paths here, the suffix begins with a slash and is appended verbatim, so the
        // result holds whatever the FRONT base ends with followed directly by this slash.
        return URLRequest.REQUEST_URL_FRONT + "/user/oauth/log-off-user";
    }

    /**
     * 获取跳转html参数接口(公用)
     *
     * @return
     */
    public static String getEncryptInfo() {
        // tool/encryption/info lives in the tool/ group with address, js, warehouse, express,
        // currency and config tools.
        return URLRequest.REQUEST_URL_FRONT + "tool/encryption/info";
    }

    /**
     * 第三方openid登录地址
     *
     * @return
     */
    public static String getThirdLoginUrl() {
        // NEW_FRAME auth/ group, alongside auth/login and auth/reg-openid.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/login-openid";
    }

    /**
     * google|facebook 请求登录地址
     *
     * @return
     */
    public static String getGoogleLoginReqeustUrl() {
        // REQUEST_URL_LOGIN is used only here, in getGoogleLoginUrl and in getPhoneVerifyUrl, so
        // changing that base affects exactly those three addresses.
        return URLRequest.REQUEST_URL_LOGIN + "connect/get-web-login";
    }

    /**
     * google 用户信息登录地址
     *
     * @return
     */
    public static String getGoogleLoginUrl() {
        // Second of the three REQUEST_URL_LOGIN addresses; both connect/ paths must move together
        // if that base changes.
        return URLRequest.REQUEST_URL_LOGIN + "connect/google-user-info";
    }

    /**
     * 获取登录验证码地址(公用)
     *
     * @return
     */
    public static String getLoginVerifyUrl() {
        // The verify code image itself comes from getLoginVerifyCodeUrl on the FRONT base; this
        // NEW_FRAME path is a separate auth/ route.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/refresh-verify-code";
    }

    /**
     * 注册地址(公用)
     *
     * @return
     */
    public static String registerUser() {
        // Ordinary registration; openid registration is the separate auth/reg-openid path returned
        // by getRegisterEmailUrl.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/reg";
    }

    /**
     * 获取是否显示IM
     *
     * @return
     */
    public static String getIsShowIm() {
        // Whatever the method name says, the address is auth/get-ip-nation on the NEW_FRAME base.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/get-ip-nation";
    }

    /**
     * 获取注册类型（邮箱|手机）
     *
     * @return
     */
    public static String getVerifyType() {
        // Path sits under tool/js/, next to tool/js/check and tool/js/get-currency-list.
        return URLRequest.REQUEST_URL_FRONT + "tool/js/get-request-site";
    }

    /**
     * 获取im token
     *
     * @return
     */
    public static String getIMPhoneNUmber() {
        // The name mentions a phone number but the address is im/token on the NEW_FRAME base.
        return URLRequest.REQUEST_URL_NEW_FRAME + "im/token";
    }

    /**
     * 获取转运搜索结果信息
     *
     * @return
     */
    public static String getTransportSearchUrl() {
        // Another crawler/ child path; search results and the bare crawler path are distinct
        // routes.
        return URLRequest.REQUEST_URL_FRONT + "crawler/search-product";
    }

    /**
     * 创建转运搜索单
     *
     * @return
     */
    public static String createTransportDiyOrder() {
        // Under order/transport/, shared with category, category-risk, info and custom-service.
        return URLRequest.REQUEST_URL_FRONT + "order/transport/create-diy-order";
    }

    /**
     * 虚拟商品
     *
     * @return
     */
    public static String getVirtualGoodsDetail() {
        // The virtual-goods/ group has details, confirm, create and can-buy, all on the FRONT
        // base.
        return URLRequest.REQUEST_URL_FRONT + "virtual-goods/details";
    }

    /**
     * Same virtual-goods/ group; confirm is a separate route from create.
     */
    public static String getVirtualGoodsConfirm() {
        return URLRequest.REQUEST_URL_FRONT + "virtual-goods/confirm";
    }

    /**
     * Creates through virtual-goods/create; the order detail for virtual orders is read from
     * REQUEST_URL via getVirtualDetailOrderUrl.
     */
    public static String createVirtualOrder() {
        return URLRequest.REQUEST_URL_FRONT + "virtual-goods/create";
    }

    /**
     * 获取国内省市地址接口
     *
     * @return
     */
    public static String getChineseAreaInfoUrl() {
        // Same tool/address/ group as the phone code, area list and country code endpoints.
        return URLRequest.REQUEST_URL_FRONT + "tool/address/province-city";
    }

    /**
     * 获取寄件合并搜索结果
     *
     * @return
     */
    public static String getTogetherSearchReuslt() {
        // crawler/productpage differs from crawler/search-product used by getTransportSearchUrl.
        return URLRequest.REQUEST_URL_FRONT + "crawler/productpage";
    }

    /**
     * 获取平台信息
     *
     * @return
     */
    public static String getPlatformInfoUrl() {
        // REQUEST_URL is the plain base; its paths, such as misc/homepage, follow a different
        // naming style, and many of its methods take ids as path segments.
        return URLRequest.REQUEST_URL + "misc/homepage";
    }

    /**
     * 获取首页数据(公用)
     *
     * @return
     */
    public static String getMallDataUrl() {
        // Same misc/ group on REQUEST_URL as getPlatformInfoUrl.
        return URLRequest.REQUEST_URL + "misc/newhome";
    }

    /**
     * 获取提问列表数据(公用)
     *
     * @return
     */
    public static String getAdvisoryList() {
        // user/advisory/ on the FRONT base; the NEW_FRAME base has a separate advisory/list used
        // by getAdvisoryConversationList.
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/list";
    }

    /**
     * Same user/advisory/ group as the list above; unread-list is a separate route.
     */
    public static String getUnreadAdvisoryList() {
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/unread-list";
    }

    /**
     * 获取创建服务地址
     *
     * @return
     */
    public static String createExpertService() {
        // Same user/advisory/ group as createLawService, which uses create-law-service.
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/create-expert-service";
    }

    /**
     * 获取专家服务价格
     *
     * @return
     */
    public static String getExpertServicePrice() {
        // Not the same route as getExpertPrice, which points at order/service/expert-send-service.
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/get-amount";
    }

    /**
     * 获取提问详情数据(公用)
     *
     * @return
     */
    public static String getAdvisoryDetail() {
        // Detail and reply both sit under user/advisory/ on the FRONT base.
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/detail";
    }

    /**
     * 回复提问管理接口地址(公用)
     */
    public static String replyAdvisory() {
        // FRONT base user/advisory/reply, whereas sendAdvisoryCommunicateContent uses
        // advisory/reply on NEW_FRAME.
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/reply";
    }

    /**
     * 获取代购版消息列表(公用)
     *
     * @return
     */
    public static String getMsgListUrl() {
        // message/msglist on NEW_FRAME; getMsgList returns message/msg-type-list on the same base.
        return URLRequest.REQUEST_URL_NEW_FRAME + "message/msglist";
    }

    /**
     * 检查邮箱激活(公用)
     *
     * @return
     */
    public static String getCheckEmailActiveUrl() {
        // user/info/ group, shared with currency, privacy, warehouse, email change and token
        // binding endpoints.
        return URLRequest.REQUEST_URL_FRONT + "user/info/check-email-valid";
    }

    /**
     * 检查有无支付密码
     *
     * @return
     */
    public static String getCheckHasPasswardUrl() {
        // First of the user/payment/ group used for the payment password.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/check-has-password";
    }

    /**
     * 检查用户基本信息接口地址
     *
     * @return
     */
    public static String getCheckUserValidateUrl() {
        // Same user/payment/ prefix; user-validate is the only path in the group without password
        // in its name.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/user-validate";
    }

    /**
     * 添加支付密码地址
     *
     * @return
     */
    public static String getAddPasswordUrl() {
        // Adding and modifying the password are separate routes under the same prefix.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/add-password";
    }

    /**
     * 修改密码
     *
     * @return
     */
    public static String getModifyPasswordUrl() {
        // Path modify-password under user/payment/, not the account login password.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/modify-password";
    }

    /**
     * 验证支付密码接口地址
     *
     * @return
     */
    public static String getValidateOldPasswordUrl() {
        // validate-password under user/payment/ differs from getPasswordValidateUrl, which uses
        // user/validate-pwd on NEW_FRAME.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/validate-password";
    }

    /**
     * 发送验证码请求地址，用于重置密码
     *
     * @return
     */
    public static String getPaySendCodeToEmail() {
        // sendcode2mail also appears under user/info/ in getSendEmailToOld; the two prefixes are
        // different routes.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/sendcode2mail";
    }

    /**
     * 重置密码接口地址
     *
     * @return
     */
    public static String getPayResetPasswordUrl() {
        // Same user/payment/ group; reset-password is distinct from modify-password.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/reset-password";
    }

    /**
     * 支付请求
     *
     * @return
     */
    public static String getPayWithPasswordUrl() {
        // Ends with a slash and equals the prefix that payByBalance extends with an order number;
        // any order number has to be appended after this string.
        return URLRequest.REQUEST_URL_FRONT + "payment/balance/";
    }

    /**
     * 检查支付密码是否可用
     *
     * @return
     */
    public static String getPayPwdAvailable() {
        // Same user/payment/ group as the password checks above.
        return URLRequest.REQUEST_URL_FRONT + "user/payment/check-pwd-available";
    }

    /**
     * 获取包裹列表
     *
     * @return
     */
    public static String getParcelList() {
        // Three parcel or package lists live on three bases: parcel/list on NEW_FRAME here,
        // package/parcel/app-list on FRONT and orderpkg/list on REQUEST_URL.
        return URLRequest.REQUEST_URL_NEW_FRAME + "parcel/list";
    }

    /**
     * 获取新包裹列表地址
     *
     * @return
     */
    public static String getFrontParcelList() {
        // FRONT base package/parcel/ group, which also holds app-delivery-list, expert-send-list,
        // set-delivery and set-items.
        return URLRequest.REQUEST_URL_FRONT + "package/parcel/app-list";
    }

    /**
     * 获取订单包裹列表
     *
     * @return
     */
    public static String getOrderPkgList() {
        // REQUEST_URL base orderpkg/ group; the other orderpkg/ methods append order and package
        // ids.
        return URLRequest.REQUEST_URL + "orderpkg/list";
    }

    /**
     * 获取仓库地址下拉列表
     *
     * @return
     */
    public static String getWareHouseList() {
        // tool/warehouse/ group; the list, the address and three tip paths all share it.
        return URLRequest.REQUEST_URL_FRONT + "tool/warehouse/get-warehouse-list";
    }

    /**
     * 获取仓库地址详情
     *
     * @return
     */
    public static String getWarehouseAddress() {
        // Same tool/warehouse/ prefix as the list above.
        return URLRequest.REQUEST_URL_FRONT + "tool/warehouse/get-warehouse-address";
    }

    /**
     * 获取广告弹窗
     *
     * @return
     */
    public static String getAdverPopUrl() {
        // advert/ path on NEW_FRAME, unlike the FRONT base advert/ paths at the top.
        return URLRequest.REQUEST_URL_NEW_FRAME + "advert/popup";
    }

    /**
     * 获取分组的国家或地区数据请求地址
     *
     * @return
     */
    public static String getCountryOrState() {
        // Grouped variant; getCountryOrState2 uses area-list without the grouping suffix.
        return URLRequest.REQUEST_URL_FRONT + "tool/address/area-list-by-group";
    }

    /**
     * 获取国家或地区数据请求地址
     *
     * @return
     */
    public static String getCountryOrState2() {
        // Plain area-list under the same tool/address/ group.
        return URLRequest.REQUEST_URL_FRONT + "tool/address/area-list";
    }

    /**
     * 获取签到地址
     *
     * @return
     */
    public static String getSignUrl() {
        // Ends with a slash under users/ on REQUEST_URL, so anything appended after it becomes a
        // child path segment.
        return URLRequest.REQUEST_URL + "users/dailycheck/";
    }

    /**
     * 获取用户权益
     *
     * @return
     */
    public static String getUserPrivilege() {
        // Not the same as getMemberPowerUrl, though both end in get-user-privilege: this one is
        // under package/parcel/, that one under activity/privilege/.
        return URLRequest.REQUEST_URL_FRONT + "package/parcel/get-user-privilege";
    }

    /**
     * 获取套餐优惠券
     *
     * @return
     */
    public static String getPackageCouponList() {
        // coupon/ group on the FRONT base; exchange and coupon list use coupon/ on NEW_FRAME
        // instead.
        return URLRequest.REQUEST_URL_FRONT + "coupon/package-coupon-list";
    }

    /**
     * 获取会员活动数据
     *
     * @return
     */
    public static String getMemberActiveInfoUrl() {
        // First of the activity/privilege/ group on the FRONT base, which also covers prime
        // config, SVIP status, upgrade points and SVIP coupons.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/get-activity-info";
    }

    /**
     * 获取用户权益
     *
     * @return
     */
    public static String getMemberPowerUrl() {
        // activity/privilege/get-user-privilege, distinct from the package/parcel/ path with the
        // same last segment.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/get-user-privilege";
    }

    /**
     * 获取活动邀请码
     *
     * @return
     */
    public static String getInvitationCode() {
        // user/ on NEW_FRAME, shared with first-share, bind-openid and validate-pwd.
        return URLRequest.REQUEST_URL_NEW_FRAME + "user/invitation";
    }
    
    /**
     * 获取全部会员权益信息
     *
     * @return
     */
    public static String getMemberAllPowerInfoUrl() {
        // Same activity/privilege/ group; get-all-privilege-info differs from
        // get-prime-privilege-info below.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/get-all-privilege-info";
    }

    /**
     * 获取prime会员配置信息
     *
     * @return
     */
    public static String getPrimeCalculatorInfo(){
        // Prime config and prime privilege info are separate routes in the same group.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/get-prime-config";
    }

    /**
     * 获取用户prime权益信息
     * @return
     */
    public static String getPrimePrimevilege(){
        // Same activity/privilege/ prefix as getPrimeCalculatorInfo.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/get-prime-privilege-info";
    }

    /**
     * 获取SVIP会员领取状态
     *
     * @return
     */
    public static String getMemberSVipInfoUrl() {
        // user-receive-status is one of three activity/privilege/ routes about receiving, with the
        // two below.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/user-receive-status";
    }

    /**
     * 创建法律服务地址
     *
     * @return
     */
    public static String createLawService() {
        // Same user/advisory/ group as createExpertService.
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/create-law-service";
    }

    /**
     * 用户领取升级积分
     *
     * @return
     */
    public static String getUpgradePointUrl() {
        // Named get, but the path is the receive-upgrade-point action.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/receive-upgrade-point";
    }

    /**
     * 用户领取SVip优惠券
     *
     * @return
     */
    public static String getSvipCouponUrl() {
        // Same receive- style path as the upgrade point route above.
        return URLRequest.REQUEST_URL_FRONT + "activity/privilege/receive-svip-coupon";
    }

    /**
     * 获取成长历史记录地址
     *
     * @return
     */
    public static String getGrowthRecordUrl() {
        // Ends with a slash, so any suffix is placed as a child segment of user/growth/oneyear/.
        return URLRequest.REQUEST_URL_FRONT + "user/growth/oneyear/";
    }

    /**
     * 获取包裹信息
     *
     * @return
     */
    public static String getPackageInfo() {
        // package/ on NEW_FRAME, also used by getShowPackageUrl, getConfirmPackageInfoUrl and
        // getIncreaseService.
        return URLRequest.REQUEST_URL_NEW_FRAME + "package/package-info";
    }

    /**
     * 包裹追踪
     *
     * @return
     */
    public static String getPackageTrack() {
        // delivery/ on NEW_FRAME is used only by this method.
        return URLRequest.REQUEST_URL_NEW_FRAME + "delivery/package-track";
    }

    /**
     * 获取用户提现数据地址
     *
     * @return
     */
    public static String getWithdrawalsList() {
        // First of the user/money/ withdrawal routes: list, record, apply and cancel.
        return URLRequest.REQUEST_URL_FRONT + "user/money/withdrawals-list";
    }

    /**
     * 获取国家税费规则地址
     *
     * @return
     */
    public static String getToolExpressCountryTax() {
        // tool/express/ group, which also serves delivery cost, goods types, categories and
        // feedback.
        return URLRequest.REQUEST_URL_FRONT + "tool/express/country-tax-rule";
    }

    /**
     * 获取提现记录列表
     *
     * @return
     */
    public static String getWithdrawalsRecord() {
        // withdrawals-record here differs from distribution/withdraws/record in
        // getUnionRewardWithdrawRecordUrl.
        return URLRequest.REQUEST_URL_FRONT + "user/money/withdrawals-record";
    }

    /**
     * 申请提现接口地址
     *
     * @return
     */
    public static String applyWithdrawals() {
        // withdrawals-apply differs from distribution/withdraws/apply in
        // getUnionWithdrawToBalanceUrl.
        return URLRequest.REQUEST_URL_FRONT + "user/money/withdrawals-apply";
    }

    /**
     * 取消提现接口地址
     *
     * @return
     */
    public static String cancelWithdrawals() {
        // The word order flips here, cancel-withdrawals rather than withdrawals-cancel, so copy
        // the path exactly.
        return URLRequest.REQUEST_URL_FRONT + "user/money/cancel-withdrawals";
    }

    /**
     * 更新用户信息地址
     *
     * @return
     */
    public static String getUserUpdateInfoUrl(String userId) {
        // userId is appended after users/ unchanged: for userId 42 the result is REQUEST_URL plus
        // users/42, and a null argument becomes the text null through Java string concatenation.
        return URLRequest.REQUEST_URL + "users/" + userId;
    }

    /**
     * 代购订单取消地址
     *
     * @return
     */
    public static String getOrderCancelUrl(String orderId, String orderType) {
        // Two segments in fixed order: orderId "A7" and orderType "2" give REQUEST_URL plus
        // order/cancel/A7/2; swapping arguments swaps segments without any error.
        return URLRequest.REQUEST_URL + "order/cancel/" + orderId + "/" + orderType;
    }

    /**
     * 获取采购单取消地址
     *
     * @return
     */
    public static String getPurchaseOrderCancelUrl(String purchaseId, String orderId) {
        // purchaseId comes first, then orderId, the same order getRemindLogisticsUrl uses.
        return URLRequest.REQUEST_URL + "purchase/cancel_order/" + purchaseId + "/" + orderId;
    }


    /**
     * 获取地址列表
     *
     * @return
     */
    public static String getAddressListUrl() {
        // address/ group on the FRONT base with list, edit, delete, default and translation.
        return URLRequest.REQUEST_URL_FRONT + "address/list";
    }

    /**
     * 编辑地址接口地址
     *
     * @return
     */
    public static String getEditAddressUrl() {
        // Edit and delete are separate routes; which address is affected travels outside this
        // string.
        return URLRequest.REQUEST_URL_FRONT + "address/edit";
    }

    /**
     * 删除地址接口地址
     *
     * @return
     */
    public static String getDeleteAddressUrl() {
        // No address id is part of the path; it has to be sent with the request.
        return URLRequest.REQUEST_URL_FRONT + "address/delete";
    }

    /**
     * 设置默认地址接口地址
     *
     * @return
     */
    public static String getSetDefaultAddressUrl() {
        // address/default under the same group.
        return URLRequest.REQUEST_URL_FRONT + "address/default";
    }

    /**
     * 激活邮箱地址
     *
     * @return
     */
    public static String getActiveEmailUrl(String activeCode) {
        // activeCode is placed as the last segment as given; a code containing a slash would add
        // another segment.
        return URLRequest.REQUEST_URL + "users/actiemail/" + activeCode;
    }

    /**
     * taokouling接口地址
     *
     * @return
     */
    public static String getTaoKouLingResult() {
        // taokouling/ group, also used by getGoodsDetailUrl with url-info-by-ali-code.
        return URLRequest.REQUEST_URL_FRONT + "taokouling/result";
    }

    /**
     * 登录界面验证码地址
     *
     * @return
     */
    public static String getLoginVerifyCodeUrl(String verifyCode) {
        // verifyCode goes into the query unencoded: "abc" gives captcha-image?verifyCode=abc,
        // while characters such as &, # or spaces pass through unchanged.
        return URLRequest.REQUEST_URL_FRONT + "tool/image/captcha-image?verifyCode=" + verifyCode;
    }

    /**
     * aliyun/get-sts-info on the FRONT base, the only aliyun/ path here.
     */
    public static String getAliSignUrl() {
        return URLRequest.REQUEST_URL_FRONT + "aliyun/get-sts-info";
    }

    /**
     * 包裹dialog 查询地址
     *
     * @return
     */
    public static String getPostOrderInfoUrl(String packageId, String userId) {
        // packageId then userId; for "P9" and "U1" the suffix is package/PmPackagesInfo/P9/U1,
        // with the mixed case segment kept as written.
        return URLRequest.REQUEST_URL + "package/PmPackagesInfo/" + packageId + "/" + userId;
    }

    /**
     * 兑换优惠券
     *
     * @return
     */
    public static String addCoupons() {
        // coupon/ on NEW_FRAME, shared with get-coupon-list in getCouponListUrl.
        return URLRequest.REQUEST_URL_NEW_FRAME + "coupon/exchange-coupon";
    }

    /**
     * 分享
     *
     * @return
     */
    public static String getFirstShareUrl() {
        // user/first-share on NEW_FRAME; the FRONT base share routes live under
        // activity/share-activity-lottery/.
        return URLRequest.REQUEST_URL_NEW_FRAME + "user/first-share";
    }

    /**
     * 代购车列表接口地址
     *
     * @return
     */
    public static String getDaigouCartListUrl() {
        // cart/ group on the FRONT base: list, coupon query, add, delete, counts, size, build and
        // batch pay.
        return URLRequest.REQUEST_URL_FRONT + "cart/list-cart";
    }

    /**
     * 获取代购车使用优惠券情况地址
     *
     * @return
     */
    public static String getDaigouCartListCouponUrl() {
        // query-order-coupon under cart/, separate from the coupon/ group.
        return URLRequest.REQUEST_URL_FRONT + "cart/query-order-coupon";
    }

    /**
     * 获取确认订单页活动列表地址
     *
     * @return
     */
    public static String getConfirmServiceInfo() {
        // order/default/ is shared with pay-order-credit in getAdvancePaymentUrl.
        return URLRequest.REQUEST_URL_FRONT + "order/default/get-activity-list";
    }

    /**
     * 签收接口地址
     *
     * @return
     */
    public static String getConfirmReceiptUrl() {
        // package/package/ group on the FRONT base, which holds sign, payment, after-sale,
        // supplements and sharing.
        return URLRequest.REQUEST_URL_FRONT + "package/package/sign";
    }

    /**
     * 提醒快递界面地址
     *
     * @return
     */
    public static String getRemindLogisticsUrl(String purchaseId, String orderId) {
        // v1/ is part of the suffix, not the base; ids follow as purchaseId then orderId, so
        // ("PU1","O2") ends with create_remind_delivery/PU1/O2.
        return URLRequest.REQUEST_URL_NEW_FRAME + "v1/purchase/create_remind_delivery/" + purchaseId + "/" + orderId;
    }

    /**
     * 代购订单支付
     *
     * @return
     */
    public static String getDaigouPayUrl() {
        // payment/pay/ under FRONT, also used by getCurrencyRateUrl for getpaypalrate.
        return URLRequest.REQUEST_URL_FRONT + "payment/pay/order-pay";
    }

    /**
     * 包裹清关服务申请
     *
     * @return
     */
    public static String applyCustomsProve() {
        // package-new/ group, shared with get-declared and user-receive.
        return URLRequest.REQUEST_URL_FRONT + "package-new/create-package-customs-clearance";
    }

    /**
     * 用户支付信息
     *
     * @return
     */
    public static String getMallPayUrl() {
        // user/ path on NEW_FRAME; the name says mall but the route is user-info-pay.
        return URLRequest.REQUEST_URL_NEW_FRAME + "user/user-info-pay";
    }

    /**
     * Ends with a slash on REQUEST_URL, so an id appended later becomes a child segment of
     * mall_package/payment/.
     */
    public static String getMallSettlementUrl() {
        return URLRequest.REQUEST_URL + "mall_package/payment/";
    }

    /**
     * 包裹支付
     *
     * @return
     */
    public static String getPackagePayUrl() {
        // Package payment under package/package/, not under the payment/ group.
        return URLRequest.REQUEST_URL_FRONT + "package/package/payment";
    }

    /**
     * 获取淘宝推荐商品信息
     *
     * @return
     */
    public static String getTBRecommendGoods() {
        // The only method that returns a fixed absolute address instead of building on a
        // URLRequest field, so changing the server bases never changes it.
        return "http://gw.api.taobao.com/router/rest";
    }

    /**
     * echat 地址数据
     *
     * @return
     */
    public static String getUrlDataByEachat() {
        // landaria/ on the FRONT base is used only here.
        return URLRequest.REQUEST_URL_FRONT + "landaria/get-url-data";
    }

    /**
     * 分享活动
     *
     * @return
     */
    public static String createAppShareActivity() {
        // activity/share-activity-lottery/ also serves un-finished-lottery-list below.
        return URLRequest.REQUEST_URL_FRONT + "activity/share-activity-lottery/create-app-share-activity";
    }

    /**
     * 获取申报价格
     *
     * @return
     */
    public static String getGoodValuePrice() {
        // Same package-new/ group as the customs clearance route.
        return URLRequest.REQUEST_URL_FRONT + "package-new/get-declared";
    }

    /**
     * 晒包裹地址(公用)
     *
     * @return
     */
    public static String getShowPackageUrl() {
        // package/show-package on NEW_FRAME, not the package/package/ group on FRONT.
        return URLRequest.REQUEST_URL_NEW_FRAME + "package/show-package";
    }

    /**
     * 获取代购详情数据的接口(公用)
     *
     * @return
     */
    public static String getCoorperativeGoodsDetail() {
        // goods/detail is the only goods/ path; crawler-based detail goes through
        // getDaigouDetailCatchUrl.
        return URLRequest.REQUEST_URL_FRONT + "goods/detail";
    }

    /**
     * 加入代购车接口(公用)
     *
     * @return
     */
    public static String addToCart() {
        // Same cart/ group as list-cart and cart-del.
        return URLRequest.REQUEST_URL_FRONT + "cart/add-cart";
    }

    /**
     * 获取渠道关键词(公用)
     *
     * @return
     */
    public static String getChannelKeywords() {
        // channel/ on the FRONT base is used only here.
        return URLRequest.REQUEST_URL_FRONT + "channel/keywords";
    }

    /**
     * 取消包裹地址(公用)
     *
     * @param packageId
     * @param userId
     * @return
     */
    public static String getCancelPackageUrl(String packageId, String userId) {
        // new_cancel, not cancel, and packageId before userId: ("P3","U8") ends with
        // package/new_cancel/P3/U8.
        return URLRequest.REQUEST_URL + "package/new_cancel/" + packageId + "/" + userId;
    }

    /**
     * 获取收藏夹数据列表(公用)
     *
     * @return
     */
    public static String getGoodscollectionList() {
        // user/goodscollection/ on FRONT: list, cancel, batch cancel, is-collection, add and
        // sort-top.
        return URLRequest.REQUEST_URL_FRONT + "user/goodscollection/list";
    }

    /**
     * 清空收藏夹(公用)
     *
     * @return
     */
    public static String clearFavorites() {
        // Unlike the other collection routes, this one is goodscollection/ on NEW_FRAME without
        // the user/ prefix.
        return URLRequest.REQUEST_URL_NEW_FRAME + "goodscollection/clear-collection";
    }

    /**
     * 取消收藏夹的item(公用)
     *
     * @return
     */
    public static String cancelFavoritesItem() {
        // Single item cancel; batchCancelCollection uses batch-cancel-collection under the same
        // prefix.
        return URLRequest.REQUEST_URL_FRONT + "user/goodscollection/cancel-collection";
    }

    /**
     * 获取国内快递物流信息
     *
     * @return
     */
    public static String getDomesticExpressGoodsData() {
        // Ends with a slash under orderpkg/ on REQUEST_URL, so an id appended later becomes its
        // child segment.
        return URLRequest.REQUEST_URL + "orderpkg/delivery/";
    }

    /**
     * 获取国内快递物流信息
     *
     * @return
     */
    public static String getDomesticExpressData() {
        // Also ends with a slash, but under transport/express/, a different route from
        // orderpkg/delivery/ above.
        return URLRequest.REQUEST_URL + "transport/express/";
    }

    /**
     * 检查js更新(公用)
     *
     * @return
     */
    public static String checkJsUpdate() {
        // tool/js/ group, alongside get-request-site and get-currency-list.
        return URLRequest.REQUEST_URL_FRONT + "tool/js/check";
    }

    /**
     * 获取品牌数据列表(公用)
     *
     * @return
     */
    public static String getRecommendBrandData() {
        // shoppingguide/recommend-brand; the brand rebate list uses brand-rebate-list in the same
        // group.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/recommend-brand";
    }

    /**
     * 获取发现页数据接口(公用)
     *
     * @return
     */
    public static String getTodayFrontData() {
        // Same shoppingguide/ group as the discovery category and look-buy routes.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/today-front-page";
    }

    /**
     * 获取发现页分类列表数据(公用)
     *
     * @return
     */
    public static String getDiscoveryCatList() {
        // discovery-cat-list, not child-cat-list or all-cat-list used further down.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/discovery-cat-list";
    }

    /**
     * 获取发现页看了又买数据(公用)
     *
     * @return
     */
    public static String getLookBuyCat() {
        // look-buy under shoppingguide/.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/look-buy";
    }

    /**
     * openid注册地址
     *
     * @return
     */
    public static String getRegisterEmailUrl() {
        // NEW_FRAME auth/ group, paired with auth/login-openid.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/reg-openid";
    }

    /**
     * 获取未成单列表数据
     *
     * @param pageSize 每页数量
     * @return
     */
    public static String getPendingOrderListUrl(int pageSize) {
        // currentPage is fixed at 1, so only the first page can be addressed; pageSize 20 gives
        // unconfirm-list?currentPage=1&pageSize=20, and 0 or negative values are passed through as
        // digits.
        return URLRequest.REQUEST_URL_FRONT + "order/site/unconfirm-list?currentPage=1&pageSize=" + pageSize;
    }

    /**
     * 获取未成单排序数据
     *
     * @return
     */
    public static String getPendingOrderListUrlV2() {
        // Same order/site/ group; this path carries no query.
        return URLRequest.REQUEST_URL_FRONT + "order/site/unconfirm-sort";
    }

    /**
     * 生成订单的地址(公用)
     *
     * @return
     */
    public static String getCreateOrderUrl() {
        // cart/build-order under the cart/ group, not order/.
        return URLRequest.REQUEST_URL_FRONT + "cart/build-order";
    }

    /**
     * 获取取消订单原因list地址
     *
     * @return
     */
    public static String getCancelOrderReasonListUrl() {
        // order/order-reason/ is used only here.
        return URLRequest.REQUEST_URL_FRONT + "order/order-reason/cancel-reason-list";
    }

    /**
     * 获取配送方式列表(公用)
     *
     * @return
     */
    public static String getDeliveryList() {
        // parcel/ on NEW_FRAME; getDeliveryListByAddress uses package/parcel/app-delivery-list on
        // FRONT.
        return URLRequest.REQUEST_URL_NEW_FRAME + "parcel/get-delivery-list";
    }

    /**
     * 获取最新汇率(公用)
     *
     * @return
     */
    public static String getCurrencyRateUrl() {
        // Under payment/pay/ although it is a rate lookup; tool/currency/ holds the other rate
        // routes.
        return URLRequest.REQUEST_URL_FRONT + "payment/pay/getpaypalrate";
    }

    /**
     * 提现到余额地址(公用)
     *
     * @return
     */
    public static String getUnionWithdrawToBalanceUrl() {
        // distribution/withdraws/apply, not user/money/withdrawals-apply.
        return URLRequest.REQUEST_URL_FRONT + "distribution/withdraws/apply";
    }

    /**
     * 查询物流费用
     *
     * @return
     */
    public static String getQueryPostUrl() {
        // tool/express/delivery-cost is a different route from logistic/search-logistic-list
        // below.
        return URLRequest.REQUEST_URL_FRONT + "tool/express/delivery-cost";
    }

    /**
     * 获取查询方案列表
     *
     * @return
     */
    public static String getQueryProgrammeListUrl() {
        // logistic/ on the FRONT base is used only here.
        return URLRequest.REQUEST_URL_FRONT + "logistic/search-logistic-list";
    }

    /**
     * 获取所有的商品类型列表
     *
     * @return
     */
    public static String getQueryPostGoodsTypeUrl() {
        // tool/express/new-goods-type; the next level comes from get-cate below.
        return URLRequest.REQUEST_URL_FRONT + "tool/express/new-goods-type";
    }

    /**
     * 根据上一级商品属性获取下一级商品属性
     *
     * @return
     */
    public static String getQueryPostGoodsAttributeUrl() {
        // Same tool/express/ prefix; the parent attribute travels outside this string.
        return URLRequest.REQUEST_URL_FRONT + "tool/express/get-cate";
    }

    /**
     * 获取反馈信息
     *
     * @return
     */
    public static String getQueryPostFeedbackUrl(String deliveryId) {
        // deliveryId goes into the query unencoded: "D5" gives delivery-feedback?deliveryId=D5.
        return URLRequest.REQUEST_URL_FRONT + "tool/express/delivery-feedback?deliveryId=" + deliveryId;
    }

    /**
     * 设置当前的币种信息
     *
     * @param currency
     * @return
     */
    public static String getSetCurreycyUrl(String currency) {
        // currency becomes the last path segment, so "USD" gives user/info/modify-currency/USD.
        return URLRequest.REQUEST_URL_FRONT + "user/info/modify-currency/" + currency;
    }

    /**
     * Same virtual-goods/ group as details, confirm and create.
     */
    public static String getVirtualCanbuy() {
        return URLRequest.REQUEST_URL_FRONT + "virtual-goods/can-buy";
    }

    /**
     * 获取咨询会话列表
     *
     * @return
     */
    public static String getAdvisoryConversationList() {
        // advisory/ on NEW_FRAME: list, create and reply, separate from user/advisory/ on FRONT.
        return URLRequest.REQUEST_URL_NEW_FRAME + "advisory/list";
    }

    /**
     * 创建咨询会话接口
     *
     * @return
     */
    public static String sendAdvisoryCommunicateContentCreate() {
        // create here opens a conversation; reply below adds messages to it.
        return URLRequest.REQUEST_URL_NEW_FRAME + "advisory/create";
    }

    /**
     * 咨询发送聊天信息的接口
     *
     * @return
     */
    public static String sendAdvisoryCommunicateContent() {
        // advisory/reply on NEW_FRAME, not the user/advisory/reply route in replyAdvisory.
        return URLRequest.REQUEST_URL_NEW_FRAME + "advisory/reply";
    }

    /**
     * 获取消息回复列表
     *
     * @return
     */
    public static String getMessageList() {
        // Returns the URLRequest field itself with nothing appended.
        return URLRequest.URL_MESSAGE_REPLY_LIST;
    }

    /**
     * 消息回复接口
     *
     * @return
     */
    public static String replyMessage() {
        // Ends with a slash on REQUEST_URL; anything appended later becomes a child of
        // message/sendmsg/.
        return URLRequest.REQUEST_URL + "message/sendmsg/";
    }

    /**
     * 联盟推广商品列表
     *
     * @return
     */
    public static String getUnionDistributionGoodsList() {
        // distribution/goods/ is used only here.
        return URLRequest.REQUEST_URL_FRONT + "distribution/goods/list";
    }

    /**
     * 修改银行信息
     *
     * @return
     */
    public static String getEditUnionBankUrl() {
        // Same distribution/withdraws/ group as bank-name and limit.
        return URLRequest.REQUEST_URL_FRONT + "distribution/withdraws/modify-info";
    }

    /**
     * bank-name under distribution/withdraws/.
     */
    public static String getBankNameUrl() {
        return URLRequest.REQUEST_URL_FRONT + "distribution/withdraws/bank-name";
    }

    /**
     * limit under distribution/withdraws/.
     */
    public static String getUnionWithdrawableUrl() {
        return URLRequest.REQUEST_URL_FRONT + "distribution/withdraws/limit";
    }

    /**
     * 确认包裹地址请求
     *
     * @return
     */
    public static String getConfirmPackageInfoUrl(String packageId) {
        // packageId goes into the query unencoded: "P1" gives package-confirm-info?packageId=P1.
        return URLRequest.REQUEST_URL_NEW_FRAME + "package/package-confirm-info?packageId=" + packageId;
    }

    /**
     * 获取首页底部栏数据
     *
     * @return
     */
    public static String getIndexNavUrl() {
        // app/ group on the FRONT base, shared with floors, resources, categories and config.
        return URLRequest.REQUEST_URL_FRONT + "app/query-navigation-list";
    }

    /**
     * 获取首页楼层数据
     *
     * @return
     */
    public static String getIndexFloorUrl() {
        // query-floor-list differs from shoppingguide/floor-product-list in getNewFloorData.
        return URLRequest.REQUEST_URL_FRONT + "app/query-floor-list";
    }

    /**
     * 获取用户充值单号接口
     *
     * @return
     */
    public static String getUserRechargeNo() {
        // app-get-recharge-no, while getRechargeNo uses get-recharge-no in the same user/money/
        // group.
        return URLRequest.REQUEST_URL_FRONT + "user/money/app-get-recharge-no";
    }

    /**
     * 首页获取皮肤包接口
     *
     * @return
     */
    public static String getIndexSkinPackageUrl() {
        // Same app/ group as the navigation and floor lists.
        return URLRequest.REQUEST_URL_FRONT + "app/query-new-resources";
    }

    /**
     * 进入支付中心的通用接口
     *
     * @return
     */
    public static String getPaymentTradeInfoUrl() {
        // payment/trade under the payment/ group.
        return URLRequest.REQUEST_URL_FRONT + "payment/trade";
    }

    /**
     * 支付中心充值支付请求接口
     *
     * @return
     */
    public static String getPaymentMoneyRechargeUrl() {
        // user/money/ holds this recharge payment route next to the recharge number routes.
        return URLRequest.REQUEST_URL_FRONT + "user/money/app-pay2recharge";
    }

    /**
     * 同意支付须知
     *
     * @return
     */
    public static String notifyAgreePayNotice() {
        // payment/agree-pay-notice has no ids in its path.
        return URLRequest.REQUEST_URL_FRONT + "payment/agree-pay-notice";
    }

    /**
     * 订单详情接口(旧)(公用)
     *
     * @param orderId
     * @param packageId
     * @param type
     * @return
     */
    public static String OrderDetailByType(String orderId, String packageId, String type) {
        // Two path ids and a query: ("O1","P2","3") gives orderpkg/detail_op/v2/O1/P2?type=3, with
        // type not encoded.
        return URLRequest.REQUEST_URL + "orderpkg/detail_op/v2/" + orderId + "/" + packageId + "?type=" + type;
    }

    /**
     * 线下汇款界面的请求地址接口
     *
     * @return
     */
    public static String offlineRemittancePayForm() {
        // payment/remittance/ group, shared with payee, app-transfer-list and get-confirm-message.
        return URLRequest.REQUEST_URL_FRONT + "payment/remittance/dopay";
    }

    /**
     * 获取汇率列表
     *
     * @return
     */
    public static String getRateList() {
        // tool/currency/ group, with rate and currency-list.
        return URLRequest.REQUEST_URL_FRONT + "tool/currency/get-rate-list";
    }

    /**
     * 获取人民币兑换当前币种的汇率
     *
     * @return
     */
    public static String getCurrencyRate() {
        // Same tool/currency/ group as get-rate-list.
        return URLRequest.REQUEST_URL_FRONT + "tool/currency/rate";
    }

    /**
     * 代购商品退货
     *
     * @return
     */
    public static String getApplyReturnGoods(String purchaseId, String goodsId) {
        // purchaseId then goodsId under purchase/return_goods/ on REQUEST_URL.
        return URLRequest.REQUEST_URL + "purchase/return_goods/" + purchaseId + "/" + goodsId;
    }

    /**
     * 获取申请退货信息接口
     *
     * @return
     */
    public static String getApplyReturnGoodsInfoUrl() {
        // order/orderpkg/ on FRONT, distinct from orderpkg/ on REQUEST_URL.
        return URLRequest.REQUEST_URL_FRONT + "order/orderpkg/apply-return-goods-detail";
    }

    /**
     * 根据地址获取配送方式列表
     *
     * @return
     */
    public static String getDeliveryListByAddress() {
        // package/parcel/ group on FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/parcel/app-delivery-list";
    }

    /**
     * 获取增值服务
     *
     * @return
     */
    public static String getIncreaseService() {
        // package/ on NEW_FRAME with increment-service.
        return URLRequest.REQUEST_URL_NEW_FRAME + "package/increment-service";
    }

    /**
     * 添加新包裹
     *
     * @return
     */
    public static String addNewPakcage() {
        // package/package/add; ids or fields travel outside this string.
        return URLRequest.REQUEST_URL_FRONT + "package/package/add";
    }

    /**
     * 虚拟订单详情
     *
     * @return
     */
    public static String getVirtualDetailOrderUrl(String orderId, String orderType) {
        // detail/v2 rather than detail_op/v2, with orderType as a path segment instead of a query.
        return URLRequest.REQUEST_URL + "orderpkg/detail/v2/" + orderId + "/" + orderType;
    }

    /**
     * 获取增值服务费用地址
     *
     * @return
     */
    public static String getAddtionCostUrl() {
        // order/service/ group: cost, create, pay, cancel, additional photos and expert send.
        return URLRequest.REQUEST_URL_FRONT + "order/service/service-cost";
    }

    /**
     * 创建增值服务订单
     *
     * @return
     */
    public static String getAdditionCreateOrderUrl() {
        // Create precedes pay and cancel below in the same group.
        return URLRequest.REQUEST_URL_FRONT + "order/service/create-service-order";
    }

    /**
     * 取消转运订单
     *
     * @param orderId
     * @return
     */
    public static String cancelZyOrder(String orderId) {
        // Single id under transport/cancelOrder/ on REQUEST_URL, with a camel case segment kept as
        // written.
        return URLRequest.REQUEST_URL + "transport/cancelOrder/" + orderId;
    }

    /**
     * 取消退货申请
     *
     * @param orderId
     * @param goodsId
     * @param returnId
     * @return
     */
    public static String cancelReturnGood(String orderId, String goodsId, String returnId) {
        // No slash is inserted before orderId, so the id directly follows whatever the field ends
        // with; ("o","g","r") appends o/g/r.
        return URLRequest.URL_DAIGOU_ORDER_CANCEL_GOOD_RETURN + orderId + "/" + goodsId + "/" + returnId;
    }

    /**
     * 增值服务支付接口
     *
     * @return
     */
    public static String payServiceOrder() {
        // order/service/pay-service-order, distinct from package or cart payment.
        return URLRequest.REQUEST_URL_FRONT + "order/service/pay-service-order";
    }

    /**
     * 增值服务取消接口
     *
     * @return
     */
    public static String cancelServiceOrder() {
        // cancel-service-order under order/service/.
        return URLRequest.REQUEST_URL_FRONT + "order/service/cancel-service-order";
    }

    /**
     * 获取充值单号
     *
     * @return
     */
    public static String getRechargeNo() {
        // get-recharge-no, not app-get-recharge-no from getUserRechargeNo.
        return URLRequest.REQUEST_URL_FRONT + "user/money/get-recharge-no";
    }

    /**
     * 获取售后信息(公用)
     *
     * @return
     */
    public static String getPkgSaleAfterInfo() {
        // package/package/after-sale under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/package/after-sale";
    }

    /**
     * 提交清关文件(公用)
     *
     * @return
     */
    public static String packageApplyClearance() {
        // Clearance files go to user/advisory/, not to package-new/ like applyCustomsProve.
        return URLRequest.REQUEST_URL_FRONT + "user/advisory/package-apply-clearance";
    }

    /**
     * 包裹支付结果数据获取(公用)
     *
     * @return
     */
    public static String packagePayResultData() {
        // package/package/pay-result under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/package/pay-result";
    }

    /**
     * 修改仓库信息(公用)
     *
     * @return
     */
    public static String getChangeWarehouseInfo() {
        // user/info/change-warehouse-info under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/info/change-warehouse-info";
    }

    /**
     * 修改用户信息接口(公用)
     *
     * @param userId
     * @return
     */
    public static String updataUserData(String userId) {
        // users/info/ on REQUEST_URL; getUserUpdateInfoUrl uses users/ without info for the same
        // base.
        return URLRequest.REQUEST_URL + "users/info/" + userId;
    }

    /**
     * 获取品类列表(公用)
     *
     * @return
     */
    public static String getZyCategory() {
        // order/transport/category; category-risk is a separate route.
        return URLRequest.REQUEST_URL_FRONT + "order/transport/category";
    }

    /**
     * 异常延时数据接口
     *
     * @param orderId
     * @param packageId
     * @return
     */
    public static String getDelayDetail(String orderId, String packageId) {
        // orderId then packageId: ("O4","P5") gives orderpkg/delay_detail/O4/P5.
        return URLRequest.REQUEST_URL + "orderpkg/delay_detail/" + orderId + "/" + packageId;
    }
    
    /**
     * 获取包裹精彩分享信息
     */
    public static String getPkgShareInfo(){
        // package/package/get-share-info; getWaitShareUrl uses get-not-shared-list.
        return URLRequest.REQUEST_URL_FRONT + "package/package/get-share-info";
    }

    /**
     * 获取包裹可领取权益数据接口
     * @return
     */
    public static String getPackageReceive(){
        // package-new/user-receive under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package-new/user-receive";
    }

    /**
     * 包裹页面获取折扣码
     * @return
     */
    public static String getPkgDiscountCode(){
        // coupon/get-discount-code on FRONT.
        return URLRequest.REQUEST_URL_FRONT + "coupon/get-discount-code";
    }

    /**
     * Same activity/share-activity-lottery/ group as createAppShareActivity.
     */
    public static String getUnFinishedLotteryList(){
        return URLRequest.REQUEST_URL_FRONT + "activity/share-activity-lottery/un-finished-lottery-list";
    }

    /**
     * 获取商品推荐列表
     * @return
     */
    public static String getRecommendGoodsUrl(int currPage){
        // Page size is fixed at 30 and only currPage varies: 3 gives
        // recommand-list?currPage=3&pageSize=30; the query key is currPage, not currentPage.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/recommand-list?currPage=" + currPage + "&pageSize=30";
    }
    
    /**
     * 代购取消商品接口
     * @param orderId
     * @param goodsId
     * @return
     */
    public static String cancelDaigouGood(String orderId, String goodsId) {
        // No slash is inserted before orderId; ("o","g") appends o/g directly after the field.
        return URLRequest.URL_DAIGOU_ORDER_GOOD_CANCEL + orderId + "/" + goodsId;
    }

    /**
     * 代购车获取选中接口
     * @return
     */
    public static String getCartSelectUrl(){
        // cart/selected-list-cart, distinct from cart/list-cart.
        return URLRequest.REQUEST_URL_FRONT + "cart/selected-list-cart";
    }
    /**
     * 代购车删除接口
     * @return
     */
    public static String getCartDeleteUrl(){
        // cart/cart-del under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "cart/cart-del";
    }
    /**
     * 修改代购数量
     * @return
     */
    public static String getCartModifyCountUrl(){
        // Batch style path modify-cart-num-list; the buy now count change uses
        // update-count-buy-now instead.
        return URLRequest.REQUEST_URL_FRONT + "cart/modify-cart-num-list";
    }

    /**
     * 订单确认页立即购买修改数量的接口
     * @return
     */
    public static String getOrderConfirmCountChangeUrl(){
        // cart/update-count-buy-now under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "cart/update-count-buy-now";
    }

    /**
     * 获取当前是否被收藏
     * @return
     */
    public static String isCollected(){
        // Same user/goodscollection/ group as add and cancel.
        return URLRequest.REQUEST_URL_FRONT + "user/goodscollection/is-collection";
    }

    /**
     * 添加收藏
     * @return
     */
    public static String addCollection(){
        // add-collection; removal uses cancel-collection or batch-cancel-collection.
        return URLRequest.REQUEST_URL_FRONT + "user/goodscollection/add-collection";
    }


    /* 批量取消收藏
     * @return
     */
    public static String batchCancelCollection(){
        // batch-cancel-collection under user/goodscollection/.
        return URLRequest.REQUEST_URL_FRONT + "user/goodscollection/batch-cancel-collection";
    }

    /**
     * 获取积分兑换优惠券信息
     *
     * @return
     */
    public static String getPointCouponUrl() {
        // point-mall/ group, also used by getExchangePointCouponUrl.
        return URLRequest.REQUEST_URL_FRONT + "point-mall/coupon-list";
    }


    /**
     * 获取等待分享的包裹
     *
     * @return
     */
    public static String getWaitShareUrl() {
        // Suffix starts with a slash and is appended verbatim, so the result holds whatever the
        // FRONT base ends with followed by this slash.
        return URLRequest.REQUEST_URL_FRONT + "/package/package/get-not-shared-list";
    }

    /**
     * point-mall/coupon, while the list is point-mall/coupon-list.
     */
    public static String getExchangePointCouponUrl() {
        return URLRequest.REQUEST_URL_FRONT + "point-mall/coupon";
    }

    /**
     * 获取积分明细
     *
     * @param userId
     * @param page
     * @param pageSize
     * @return
     */
    public static String getPointRecordUrl(String userId, int page, int pageSize) {
        // Order is userId, page, pageSize: ("7",2,20) gives users/point/7/2/20; ints are written
        // in decimal, so -1 appears as -1.
        return URLRequest.REQUEST_URL + "users/point/" + userId + "/" + page + "/" + pageSize;
    }


    /**
     * 获取充值提醒信息
     *
     * @return
     */
    public static String getRechargeNotice() {
        // user/money/recharge-notice under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/money/recharge-notice";
    }

    /**
     * 查询积分是否有效
     *
     * @param userId
     * @return
     */
    public static String getPointValid(String userId) {
        // user/point/valid/ on FRONT with userId appended; getPointRecordUrl uses users/point/ on
        // REQUEST_URL.
        return URLRequest.REQUEST_URL_FRONT + "user/point/valid/" + userId;
    }

    /**
     * 1688承诺信息
     *
     * @return
     */
    public static String get1688Pledge() {
        // index/ group, also used by super-code-config, app-visit-tag and server-time.
        return URLRequest.REQUEST_URL_FRONT + "index/1688-pledge";
    }

    /**
     * 设置当前的支付渠道
     *
     * @param payChannel
     * @param orderId
     * @return
     */
    public static String setPayChannel(String payChannel, String orderId) {
        // payChannel then orderId: ("card","O9") gives payment/set-pay-channel/card/O9.
        return URLRequest.REQUEST_URL_FRONT + "payment/set-pay-channel/" + payChannel + "/" + orderId;
    }

    /**
     * 余额支付接口
     *
     * @param orderNo
     * @return
     */
    public static String payByBalance(String orderNo) {
        // Builds the same payment/balance/ prefix as getPayWithPasswordUrl and appends orderNo:
        // "N1" gives payment/balance/N1.
        return URLRequest.REQUEST_URL_FRONT + "payment/balance/" + orderNo;
    }

    /**
     * 通知支付完成
     *
     * @param orderNo
     * @param payId
     * @return
     */
    public static String notifyPayFinish(String orderNo, String payId) {
        // orderNo then payId under payment/return/.
        return URLRequest.REQUEST_URL_FRONT + "payment/return/" + orderNo + "/" + payId;
    }

    /**
     * 使用iPaylinks发起支付接口
     *
     * @return
     */
    public static String payByIpayLinks() {
        // payment/ipaylinks/pay under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "payment/ipaylinks/pay";
    }

    /**
     * 获取快递列表信息(公用)
     *
     * @return
     */
    public static String getExpressList() {
        // Ends with a slash under transport/delivery/ on REQUEST_URL.
        return URLRequest.REQUEST_URL + "transport/delivery/";
    }

    /**
     * 运单回填
     *
     * @param orderId
     * @return
     */
    public static String getFullExpressUrl(String orderId) {
        // fillExpressno for a single order; the all-items variant uses fill_all_express.
        return URLRequest.REQUEST_URL + "transport/fillExpressno/" + orderId;
    }

    /**
     * 回填所有物品的物流单号
     */
    public static String getFullAllExpressUrl(String orderId) {
        // Same id placement as getFullExpressUrl, with a different segment name.
        return URLRequest.REQUEST_URL + "transport/fill_all_express/" + orderId;
    }

    /**
     * 获取代购车大小
     */
    public static String getCartSize(){
        // cart/cart-size under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "cart/cart-size";
    }

    /**
     * 代购多个订单支付
     * @return
     */
    public static String orderBatchPay(){
        // cart/order-batch-pay, distinct from payment/pay/order-pay.
        return URLRequest.REQUEST_URL_FRONT + "cart/order-batch-pay";
    }

    /**
     * package/package/ supplement group: info, list and pay.
     */
    public static String getPkgSupplementInfo(){
        return URLRequest.REQUEST_URL_FRONT + "package/package/get-supplement-info";
    }

    /**
     * get-supplement-list, paired with get-supplement-info above.
     */
    public static String getPkgSupplementList(){
        return URLRequest.REQUEST_URL_FRONT + "package/package/get-supplement-list";
    }

    /**
     * pay-supplement; order/pay/supplement in getSupplementUrl is a different route.
     */
    public static String payPkgSupplement(){
        return URLRequest.REQUEST_URL_FRONT + "package/package/pay-supplement";
    }


    /**
     * 获取已发包裹的物品列表(公用)
     *
     * @return
     */
    public static String getBbsAssociateGoodsUrl() {
        // package/package/get-send-package-item-list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/package/get-send-package-item-list";
    }

    /**
     * 自送快递界面地址(公用)
     *
     * @return
     */
    public static String commitPkgTransportUrl(String packageId) {
        // packageId as a single segment under transport/selftransport/.
        return URLRequest.REQUEST_URL + "transport/selftransport/" + packageId;
    }

    /**
     * 获取检查更新信息(公用)
     *
     * @return
     */
    public static String getCheckUploadUrl(String version) {
        // version is used verbatim: "2.5.0" gives download/update/android/2.5.0, keeping its dots.
        return URLRequest.REQUEST_URL + "download/update/android/" + version;
    }

    /**
     * 检查邮箱是否能否绑定(公用)
     *
     * @return
     */
    public static String checkEmailBinding() {
        // auth/ on NEW_FRAME, checked before binding with auth/bind-openid.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/check-email-bind-openid";
    }

    /**
     * 绑定邮箱时发送邮箱验证码请求地址
     *
     * @return
     */
    public static String getEmailCode() {
        // users/send-code-by-email on FRONT.
        return URLRequest.REQUEST_URL_FRONT + "users/send-code-by-email";
    }

    /**
     * 新的带验证码绑定邮箱
     *
     * @return
     */
    public static String bindEmailNew() {
        // users/bind-email, distinct from user/info/bind-email in getBindEmailUrl2.
        return URLRequest.REQUEST_URL_FRONT + "users/bind-email";
    }

    /**
     * openid 绑定邮箱
     *
     * @return
     */
    public static String getBindEmailUrl() {
        // auth/bind-openid on NEW_FRAME; getBindOpenIdUrl uses user/bind-openid on the same base.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/bind-openid";
    }

    /**
     * app/category-list under FRONT.
     */
    public static String getCategoryList() {
        return URLRequest.REQUEST_URL_FRONT + "app/category-list";
    }

    /**
     * app/category-shop-bag-list under FRONT.
     */
    public static String getIndexCategoryShopBagList() {
        return URLRequest.REQUEST_URL_FRONT + "app/category-shop-bag-list";
    }

    /**
     * 获取返利商铺详情
     * @return
     */
    public static String getRebateShopDetail(){
        // shoppingguide/shop-detail under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/shop-detail";
    }

    /**
     * 获取商品列表根据套餐Id
     * @return
     */
    public static String getProductByPkgId(){
        // The same pack path is also returned by getRebateSuperHighUrl, with a leading slash, and
        // by getSecondSpecialUrl; each method holds its own copy of the text.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/get-product-by-pack";
    }


    /**
     * 获取汇款收款人信息
     * @return
     */
    public static String getXilianRemittanceInfo(){
        // payment/remittance/payee under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "payment/remittance/payee";
    }

    /**
     * 返利保障项
     */
    public static String getRebateGuaranteeUrl() {
        // rebate/ on FRONT is used only here.
        return URLRequest.REQUEST_URL_FRONT + "rebate/privilege-info";
    }

    /**
     * 品牌返利列表
     */
    public static String getRebateHotBusinessUrl() {
        // Suffix starts with a slash, unlike getRecommendBrandData in the same shoppingguide/
        // group.
        return URLRequest.REQUEST_URL_FRONT + "/shoppingguide/brand-rebate-list";
    }

    /**
     * 超高返利商品
     * @return
     */
    public static String getRebateSuperHighUrl() {
        // Same route text as getProductByPkgId apart from the leading slash.
        return URLRequest.REQUEST_URL_FRONT + "/shoppingguide/get-product-by-pack";
    }

    /**
     * 返利设置地址
     */
    public static String getRebateConfigUrl() {
        // app/id-config under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "app/id-config";
    }

    /*
     * 我的返利列表
     */
    public static String getMyRebateListUrl(){
        // order/rebate/list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/rebate/list";
    }

    /*
     * 查询包裹返利
     */
    public static String queryPackageRrebate() {
        // Leading slash on a package/package/ path; most others in that group have none.
        return URLRequest.REQUEST_URL_FRONT + "/package/package/query-package-rebate";
    }

    /**
     * 订单确认
     * @return
     */
    public static String orderConfirm(){
        // Returns the URLRequest field unchanged; any ids or query have to be added after it.
        return URLRequest.URL_DAIGOU_ORDER_CONFIRM;
    }

    /**
     * 忘记密码地址
     */
    public static String getRetrievePasswordUrl() {
        // auth/forget-pwd on NEW_FRAME.
        return URLRequest.REQUEST_URL_NEW_FRAME + "auth/forget-pwd";
    }

    /**
     * 绑定openid地址
     */
    public static String getBindOpenIdUrl() {
        // user/bind-openid, not auth/bind-openid used by getBindEmailUrl.
        return URLRequest.REQUEST_URL_NEW_FRAME + "user/bind-openid";
    }

    /**
     * 验证密码是否正确
     */
    public static String getPasswordValidateUrl() {
        // user/validate-pwd on NEW_FRAME, not user/payment/validate-password.
        return URLRequest.REQUEST_URL_NEW_FRAME + "user/validate-pwd";
    }

    /**
     * 超级口令配置
     */
    public static String getSuperCodeConfig() {
        // index/super-code-config under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "index/super-code-config";
    }
    /**
     * 获取消费记录列表地址
     */
    public static String getExpenseRecordListUrl(String walletType, int pageSize,int page) {
        // Parameters arrive as pageSize then page, but the path writes page before pageSize:
        // ("cash",10,2) gives wallet/cash/2/10.
        return URLRequest.REQUEST_URL + "wallet/" + walletType + "/" + page + "/" + pageSize;
    }

    /**
     * 微信支付地址
     */
    public static String getWeixinPayUrl(String orderNo) {
        // orderNo as the last segment under pay/weixin_desk/.
        return URLRequest.REQUEST_URL + "pay/weixin_desk/" + orderNo;
    }

    /**
     * 确认转运订单信息地址
     */
    public static String getConfirmOrderInfoUrl(String orderId, String transportId) {
        // A fixed trailing segment 2 follows the ids: ("O1","T2") gives transport/confirm/O1/T2/2.
        return URLRequest.REQUEST_URL + "transport/confirm/" + orderId + "/" + transportId + "/2";
    }

    /**
     * 发送解锁邮件地址
     */
    public static String getSendUnlockEmailUrl() {
        // user/lock/ group with unlock-user below.
        return URLRequest.REQUEST_URL_FRONT + "user/lock/send-login-unlock-code2mail";
    }

    /**
     * 解锁用户
     */
    public static String getUnlockEmailUrl() {
        // user/lock/unlock-user under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/lock/unlock-user";
    }

    /**
     * 原接口获取语言
     */
    public static String getUserLanguage() {
        // user/ajax/language under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/ajax/language";
    }

    /**
     * 获取隐私设置信息
     */
    public static String getUserPrivacyPolicy() {
        // Read and write of privacy settings are separate routes in user/info/.
        return URLRequest.REQUEST_URL_FRONT + "user/info/user-privacy-info";
    }

    /**
     * 设置隐私设置
     */
    public static String setUserPrivacyPolicy() {
        // set-user-privacy, paired with user-privacy-info above.
        return URLRequest.REQUEST_URL_FRONT + "user/info/set-user-privacy";
    }

    /**
     * 提现邮箱验证码接口请求
     */
    public static String sendEmailWithdrawals() {
        // user/money/send-email-for-withdrawals under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/money/send-email-for-withdrawals";
    }

    /**
     * 汇款列表地址
     */
    public static String getRemittanceTransferList() {
        // payment/remittance/app-transfer-list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "payment/remittance/app-transfer-list";
    }

    /**
     * 延时收货
     */
    public static String getReplyDeliveryConfirmUrl() {
        // order/orderpkg/holdtodoconfirm under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/orderpkg/holdtodoconfirm";
    }
    /**
     * Get warehouse tip information
     */
    public static String getWarehouseListTip() {
        // The three warehouse tip routes share tool/warehouse/ and differ only in their last
        // segment.
        return URLRequest.REQUEST_URL_FRONT + "tool/warehouse/warehouse-list-tip";
    }
    /**
     * Get warehouse tip information
     */
    public static String getCommitZyWarehouseTip() {
        // shopping-transfer-tip under tool/warehouse/.
        return URLRequest.REQUEST_URL_FRONT + "tool/warehouse/shopping-transfer-tip";
    }
    /**
     * Get warehouse tip information
     */
    public static String getTransportWarehouseTip() {
        // transport-tip under tool/warehouse/.
        return URLRequest.REQUEST_URL_FRONT + "tool/warehouse/transport-tip";
    }

    /**
     * Get brand item data
     */
    public static String getAllBrandUrl() {
        // shoppingguide/guide-goods under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/guide-goods";
    }
    /**
     * Get brand item by category
     */
    public static String getBrandByCatUrl() {
        // child-get-cat-list differs from child-cat-list used by getBrandCatDataUrl.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/child-get-cat-list";
    }
    /**
     * Get Currency List
     */
    public static String getCurrencyListUrl() {
        // tool/currency/currency-list, distinct from tool/js/get-currency-list in
        // getPayCurrencyList.
        return URLRequest.REQUEST_URL_FRONT + "tool/currency/currency-list";
    }
    /**
     * 补款接口
     * @return
     */
    public static String getSupplementUrl(){
        // order/pay/supplement, not the package/package/ supplement routes.
        return URLRequest.REQUEST_URL_FRONT + "order/pay/supplement";
    }
    /**
     * 信用支付接口
     */
    public static String getAdvancePaymentUrl(){
        // order/default/pay-order-credit under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/default/pay-order-credit";
    }

    /**
     * 更换邮箱发送邮件给原邮箱
     */
    public static String getSendEmailToOld() {
        // user/info/sendcode2mail is the first step; the new mail code, old code check and
        // completion follow below.
        return URLRequest.REQUEST_URL_FRONT + "user/info/sendcode2mail";
    }
    /**
     * 更换邮箱发送新邮箱
     */
    public static String getSendEmailToNew() {
        // send-code2newmail under user/info/.
        return URLRequest.REQUEST_URL_FRONT + "user/info/send-code2newmail";
    }
    /**
     * 验证老邮箱的验证码地址
     */
    public static String getValidOldEmailCode() {
        // check-code under user/info/.
        return URLRequest.REQUEST_URL_FRONT + "user/info/check-code";
    }
    /**
     * 完成验证码修改邮箱地址
     */
    public static String getValidNewEmailCode() {
        // complete-modify under user/info/.
        return URLRequest.REQUEST_URL_FRONT + "user/info/complete-modify";
    }

    /**
     * 新的带验证码绑定邮箱地址
     */
    public static String getBindEmailUrl2() {
        // user/info/bind-email, distinct from users/bind-email in bindEmailNew.
        return URLRequest.REQUEST_URL_FRONT + "user/info/bind-email";
    }
    /**
     * 商品子分类地址
     */
    public static String getBrandCatDataUrl(){
        // shoppingguide/child-cat-list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/child-cat-list";
    }

    /**
     * 获取所有分类数据地址
     */
    public static String getAllCatListUrl(){
        // all-cat-list, distinct from discovery-cat-list.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/all-cat-list";
    }
    /**
     * 根据分类取商品数据
     */
    public static String getChoicenessCatDataByCatUrl(){
        // cat-goods for one category; all-cat-goods covers all.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/cat-goods";
    }

    /**
     * 取全部分类商品
     */
    public static String getChoicenessCatDataByAllUrl(){
        // all-cat-goods under shoppingguide/.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/all-cat-goods";
    }

    /**
     * 获取品类限制
     */
    public static String getZyCategoryRisk(){
        // order/transport/category-risk under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/transport/category-risk";
    }

    /**
     * 获取优惠券数据地址
     */
    public static String getCouponListUrl(){
        // coupon/get-coupon-list on NEW_FRAME; getCouponList uses app/coupon-list on FRONT.
        return URLRequest.REQUEST_URL_NEW_FRAME + "coupon/get-coupon-list";
    }

    /**
     * 上传页面日志地址
     */
    public static String getUploadPageLogUrl(){
        // index/app-visit-tag under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "index/app-visit-tag";
    }

    /*
     * 更改用户密码地址
     */
    public static String getChangePasswordUrl(String userId) {
        // userId as the last segment under users/editpassword/ on REQUEST_URL.
        return URLRequest.REQUEST_URL + "users/editpassword/" + userId;
    }
    /*
     * 用户个人信息地址
     */
    public static String getUserInfoUrl(String userId) {
        // oauth2/personalcenter/ on REQUEST_URL with userId; getUserNewInfoUrl uses a FRONT path
        // without an id.
        return URLRequest.REQUEST_URL + "oauth2/personalcenter/" + userId ;
    }

    /**
     * user/oauth/personal-center-new under FRONT, with no id in the path.
     */
    public static String getUserNewInfoUrl() {
        return URLRequest.REQUEST_URL_FRONT + "user/oauth/personal-center-new";
    }
    /*
     * 设置所有消息已读地址
     */
    public static String getSetAllMsgReadUrl() {
        // message/setallread on NEW_FRAME.
        return URLRequest.REQUEST_URL_NEW_FRAME + "message/setallread";
    }
    /*
     * 根据商品链接获取商品详情地址
     */
    public static String getGoodsDetailUrl() {
        // Reuses the taokouling/ group from getTaoKouLingResult.
        return URLRequest.REQUEST_URL_FRONT + "taokouling/url-info-by-ali-code";
    }
    /*
     * 删除订单地址
     */
    public static String deleteOrder() {
        // order/orderpkg/delete-order-by-id; the id is not in the path.
        return URLRequest.REQUEST_URL_FRONT + "order/orderpkg/delete-order-by-id";
    }
    /*
     * 更新用户居住国家地址
     */
    public static String updateUserLiveCountry() {
        // user/info/live-country under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/info/live-country";
    }
    /*
     * Additional shot weight query
     */
    public static String getAdditionalPhotoList() {
        // order/service/additional-photo-list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/service/additional-photo-list";
    }
    /*
     * User feedback
     */
    public static String getFeedbackUrl(String userId) {
        // userId as the last segment under users/feedback/ on REQUEST_URL.
        return URLRequest.REQUEST_URL + "users/feedback/" + userId;
    }
    /*
     * Get product returns prompt data
     */
    public static String getRemindData() {
        // app/text-config under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "app/text-config";
    }
    /*
     *  prompt no data goods list
     */
    public static String getSearchNoDataGoods() {
        // app/search-fail-category under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "app/search-fail-category";
    }
    /*
     * translate words
     */
    public static String translate() {
        // Lives in the address/ group next to list, edit and delete.
        return URLRequest.REQUEST_URL_FRONT + "address/translation";
    }
    /*
     * night service remind
     */
    public static String NightServiceRemind() {
        // index/server-time under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "index/server-time";
    }
    /*
     * get size helper format
     */
    public static String getSizeHelper() {
        // crawler/size-helper, another child of the crawler path.
        return URLRequest.REQUEST_URL_FRONT + "crawler/size-helper";
    }

    /*business service*/
    public static String getBusinessServiceInfo() {
        // Suffix begins with a slash and is appended verbatim after the FRONT base.
        return URLRequest.REQUEST_URL_FRONT + "/business-service/info";
    }

    public static String getZyLoginTbInfo() {
        // order/transport/info under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/transport/info";
    }

    public static String getZyLogReport() {
        // report/ on FRONT is used only here.
        return URLRequest.REQUEST_URL_FRONT + "report/app-transport-log";
    }

    /**
     * The transport/ routes on NEW_FRAME are select, add and del; REQUEST_URL also has transport/
     * paths, which are different routes.
     */
    public static String getZyList() {
        return URLRequest.REQUEST_URL_NEW_FRAME + "transport/select";
    }

    /**
     * transport/add on NEW_FRAME.
     */
    public static String addZyList() {
        return URLRequest.REQUEST_URL_NEW_FRAME + "transport/add";
    }

    /**
     * Whatever the method name says, the address is transport/del.
     */
    public static String updateZyList() {
        return URLRequest.REQUEST_URL_NEW_FRAME + "transport/del";
    }

    /*
     * get coupon data
     */
    public static String getCouponList() {
        // app/coupon-list under FRONT, distinct from coupon/get-coupon-list on NEW_FRAME.
        return URLRequest.REQUEST_URL_FRONT + "app/coupon-list";
    }
    /*
     * pull coupon
     */
    public static String pullCoupon() {
        // coupon/pull-coupon under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "coupon/pull-coupon";
    }
    /*
     * get second hand goods coupon list
     */
    public static String getSecondSpecialUrl() {
        // Third method returning the shoppingguide/get-product-by-pack route.
        return URLRequest.REQUEST_URL_FRONT + "shoppingguide/get-product-by-pack";
    }
    /*
     * get second hand goods web
     */
    public static String getSecondWebUrl() {
        // A single segment, position, on the FRONT base.
        return URLRequest.REQUEST_URL_FRONT + "position";
    }
    /*
     * get second hand goods search list
     */
    public static String getSecondSearchUrl() {
        // crawler/search-flea-market under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "crawler/search-flea-market";
    }

    /**
     * Leading slash on package/package/category-search.
     */
    public static String getDeclareSearchName(){
        return URLRequest.REQUEST_URL_FRONT + "/package/package/category-search";
    }

    /**
     * Leading slash on package/package/update-declare.
     */
    public static String updateDeclareTerm(){
        return URLRequest.REQUEST_URL_FRONT + "/package/package/update-declare";
    }
    /*
     * 获取活动弹窗数据地址
     */
    public static String getActiveContentTipUrl() {
        // forward/ on FRONT is used only here.
        return URLRequest.REQUEST_URL_FRONT + "forward/double-eleven-announcement";
    }

    /**
     * 获取启动配置接口
     * @return
     */
    public static String getStartUpCommonConfigUrl(){
        // tool/config/get-config under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "tool/config/get-config";
    }
    /**
     * 闲鱼服务费接口
     * @return
     */
    public static String getFishServiceFee(){
        // cart/get-fish-service-fee under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "cart/get-fish-service-fee";
    }

    /**
     * 获取仓库
     * @return
     */
    public static String getWarehouses(){
        // shopping-assistant/ group: warehouses, restricted goods, countries, products and
        // restrictions.
        return URLRequest.REQUEST_URL_FRONT + "shopping-assistant/get-warehouses";
    }
    /**
     * 获取限制物品
     * @return
     */
    public static String getRetrictedGoods(){
        // get-restricted-goods differs from get-restrictions below.
        return URLRequest.REQUEST_URL_FRONT + "shopping-assistant/get-restricted-goods";
    }

    /**
     * 获取国家列表
     * @return
     */
    public static String getCountries(){
        // shopping-assistant/get-countries under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "shopping-assistant/get-countries";
    }

    /**
     * 获取全部配送线路
     * @return
     */
    public static String getAllDeliveryRouter(){
        // The path segment is get-products although the method name mentions delivery routes.
        return URLRequest.REQUEST_URL_FRONT + "shopping-assistant/get-products";
    }

    /**
     * 获取寄件限制
     * @return
     */
    public static String getRestrictions(){
        // get-restrictions under shopping-assistant/.
        return URLRequest.REQUEST_URL_FRONT + "shopping-assistant/get-restrictions";
    }

    /**
     * 更新消息设置
     * @return
     */
    public static String updateMsgSetting(){
        // message/ on NEW_FRAME: setting update, setting list, type count and type list.
        return URLRequest.REQUEST_URL_NEW_FRAME + "message/msg-setting-update";
    }
    /**
     * 获取消息设置列表
     * @return
     */
    public static String getMsgSettingList(){
        // msg-user-setting-list under message/.
        return URLRequest.REQUEST_URL_NEW_FRAME + "message/msg-user-setting-list";
    }

    /**
     * 获取消息分组列表
     * @return
     */
    public static String getMsgTypeList(){
        // msg-type-count under message/.
        return URLRequest.REQUEST_URL_NEW_FRAME + "message/msg-type-count";
    }

    /**
     * 消息列表
     * @return
     */
    public static String getMsgList(){
        // msg-type-list, distinct from message/msglist used by getMsgListUrl.
        return URLRequest.REQUEST_URL_NEW_FRAME + "message/msg-type-list";
    }

    /**
     * 删除消息
     * @return
     */
    public static String deleteMsg(){
        // Deletion is user/message/ on FRONT, not the message/ group on NEW_FRAME.
        return URLRequest.REQUEST_URL_FRONT + "user/message/delete-read-all-msg";
    }

    /**
     * 代购回复服务
     * @return
     */
    public static String replyService(){
        // order/order-reply/ group, also used by order-remark.
        return URLRequest.REQUEST_URL_FRONT + "order/order-reply/reply-service";
    }

    /**
     * 申请专家服务
     */
    public static String sendPkgExpert(){
        // package/package/send-expert under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/package/send-expert";
    }
    /**
     * 专家服务费用
     */
    public static String getExpertPrice(){
        // order/service/expert-send-service under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/service/expert-send-service";
    }
    /**
     * 专家可选包裹
     */
    public static String getExpertGoodsList(){
        // package/parcel/expert-send-list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/parcel/expert-send-list";
    }
    /**
     * 自定义服务
     */
    public static String postCustomService(){
        // order/transport/custom-service under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/transport/custom-service";
    }
    /**
     * 解绑平台
     */
    public static String unbindPlatForm(String platform){
        // platform becomes the last segment: "google" gives user/oauth/unbind/google.
        return URLRequest.REQUEST_URL_FRONT + "user/oauth/unbind/" + platform;
    }
    /**
     * 添加资料
     */
    public static String addAuditMaterials(){
        // order/risk/ group with get-finance-info and check-risk-order-status.
        return URLRequest.REQUEST_URL_FRONT + "order/risk/audit-materials-add";
    }
    /**
     * 获取风控财务信息
     */
    public static String getFinanceInfo(){
        // order/risk/get-finance-info under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/risk/get-finance-info";
    }
    /**
     * 查询风控状态
     */
    public static String checkRiskOrderStatus(){
        // order/risk/check-risk-order-status under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "order/risk/check-risk-order-status";
    }

    /**
     * 获取账单类型
     */
    public static String getBillType(){
        // user/money/bill-type under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/money/bill-type";
    }

    /**
     * 账单详情
     */
    public static String getBillRecord(){
        // user/money/bill-record, not distribution/money/bill-record.
        return URLRequest.REQUEST_URL_FRONT + "user/money/bill-record";
    }

    /**
     * 包裹直邮派送
     */
    public static String setDelivery(){
        // package/parcel/set-delivery under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/parcel/set-delivery";
    }

    /**
     * 包裹直邮可选择sku
     */
    public static String setItems(){
        // package/parcel/set-items under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/parcel/set-items";
    }

    /**
     * 获取收款人确认信息
     */
    public static String getPayeeInfo(){
        // payment/remittance/get-confirm-message under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "payment/remittance/get-confirm-message";
    }
    /**
     * 获取支付币种列表
     */
    public static String getPayCurrencyList(){
        // tool/js/get-currency-list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "tool/js/get-currency-list";
    }
    /**
     * Check parcel tariff
     */
    public static String setCheckPackageTariff(){
        // Leading slash on package/package/check-package-tariff.
        return URLRequest.REQUEST_URL_FRONT + "/package/package/check-package-tariff";
    }
    /**
     * 获取公告地址
     */
    public static String getNoticeInfo(){
        // The query page=login is fixed, so this method always addresses that one page's notice.
        return URLRequest.REQUEST_URL_FRONT + "top/notice-info?page=login";
    }

    /**
     * 开通推广人
     */
    public static String openSpreader(){
        // Leading slash on distribution/user/apply-immediately, unlike apply and apply-validate
        // above.
        return URLRequest.REQUEST_URL_FRONT + "/distribution/user/apply-immediately";
    }
    /**
     * 修改推广信息
     */
    public static String updataSpreader(){
        // Leading slash on distribution/user/modify-info.
        return URLRequest.REQUEST_URL_FRONT + "/distribution/user/modify-info";
    }

    /**
     * 商品置顶
     */
    public static String sortTop(){
        // Leading slash on user/goodscollection/sort-top.
        return URLRequest.REQUEST_URL_FRONT + "/user/goodscollection/sort-top";
    }

    /**
     * 开通用户小店
     */
    public static String openUserShop(){
        // distribution/user-shop/ group: open, info, goods list and order info, all with a leading
        // slash.
        return URLRequest.REQUEST_URL_FRONT + "/distribution/user-shop/open";
    }

    /**
     * 获取用户小店信息
     */
    public static String userShopInfo(){
        // get-user-shop-info under distribution/user-shop/.
        return URLRequest.REQUEST_URL_FRONT + "/distribution/user-shop/get-user-shop-info";
    }

    /**
     * 小店物品列表
     */
    public static String shopGoodsList(){
        // goods-list under distribution/user-shop/.
        return URLRequest.REQUEST_URL_FRONT + "/distribution/user-shop/goods-list";
    }
    /**
     * 用户小店订单列表
     */
    public static String getOrderInfo(){
        // order-info under distribution/user-shop/.
        return URLRequest.REQUEST_URL_FRONT + "/distribution/user-shop/order-info";
    }

    /**
     * Leading slash on distribution/money/promoter-bonus, unlike the other distribution/money/
     * paths.
     */
    public static String getPromoterBonus(){
        return URLRequest.REQUEST_URL_FRONT + "/distribution/money/promoter-bonus";
    }
    /**
     * 推广码修改
     */
    public static String changeUnionCode(){
        // No leading slash here, unlike the distribution/ paths just above.
        return URLRequest.REQUEST_URL_FRONT + "distribution/user/custom-promo-code";
    }

    /**
     * 开红包概率
     */
    public static String getRedType(){
        // api/sale/random-red/ group: the probability route here and in its v2 variant, plus
        // lottery-draw.
        return URLRequest.REQUEST_URL_FRONT + "api/sale/random-red/page-popup-probability";
    }

    /**
     * The v2 suffix makes this a separate route from page-popup-probability.
     */
    public static String getCommonRedType(){
        return URLRequest.REQUEST_URL_FRONT + "api/sale/random-red/page-popup-probability-v2";
    }

    /**
     * 获取收款帐号
     */
    public static String getChineseBank(){
        // company/account/ on FRONT is used only here.
        return URLRequest.REQUEST_URL_FRONT + "company/account/get-collection-account";
    }

    /**
     * lottery-draw under api/sale/random-red/.
     */
    public static String getRedTypeData(){
        return URLRequest.REQUEST_URL_FRONT + "api/sale/random-red/lottery-draw";
    }

    /**
     * 获取国际物流详情
     */
    public static String getPorgrammeDetail(){
        // users/get-logistics-detail under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "users/get-logistics-detail";
    }

    /**
     * 获取广告列表
     * @return
     */
    public static String getRestUserUrl(){
        // advert/get-advert-list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "advert/get-advert-list";
    }

    /**
     * 获取当前ip的国家
     * @return
     */
    public static String getPhoneIPDataUrl(){
        // bbs/ on FRONT is used only here.
        return URLRequest.REQUEST_URL_FRONT + "bbs/ip-country";
    }

    /**
     * 获取当前国家对应的号码数据
     * @return
     */
    public static String getPhoneCountryDataUrl(){
        // tool/address/get-country-area-code under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "tool/address/get-country-area-code";
    }

    /**
     * user/info/bind-phone under FRONT.
     */
    public static String bindPhoneUrl(){
        return URLRequest.REQUEST_URL_FRONT + "user/info/bind-phone";
    }

    /**
     * 已经绑定的用户信息
     * @return
     */
    public static String bindUserInfo(){
        // user/oauth/list under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "user/oauth/list";
    }

    /**
     * <兼容> 获取手机验证码
     * @return
     */
    public static String getPhoneVerifyUrl(){
        // Third and last REQUEST_URL_LOGIN address, with an api/site/ path.
        return URLRequest.REQUEST_URL_LOGIN + "api/site/send-code";
    }

    /**
     * 获取推荐商品
     * @return
     */
    public static String getTyingGoodUrl(){
        // package/package/get-recommended-goods under FRONT.
        return URLRequest.REQUEST_URL_FRONT + "package/package/get-recommended-goods";
    }

    /**
     * order/order-reply/order-remark, next to reply-service.
     */
    public static String setOrderDetailRemark(){
        return URLRequest.REQUEST_URL_FRONT + "order/order-reply/order-remark";
    }

    /**
     * intercom/ on FRONT is used only here.
     */
    public static String getIntercomUserJwt(){
        return URLRequest.REQUEST_URL_FRONT + "intercom/get-intercom-data";
    }

    /**
     * bind-token and logout-token below form a pair under user/info/.
     */
    public static String bindFirebaseToken(){
        return URLRequest.REQUEST_URL_FRONT + "user/info/bind-token";
    }

    /**
     * logout-token under user/info/, paired with bind-token.
     */
    public static String logoutFirebaseToken(){
        return URLRequest.REQUEST_URL_FRONT + "user/info/logout-token";
    }
}
