/*
 * Defines the event-name strings for the analytics layer, grouped by screen or feature into nested
 * classes, and three static helpers that hand events to TCEventManager. Most groups pair a NAME
 * string with action names, while Self holds whole ids, Net holds two failure groupings, and
 * PayEvent and PrimeOpenPayEvent each hold an id, a label and a map key. Only
 * postEvent(eventIdPrefix, eventId) builds a string itself, inserting the current application
 * language between its arguments; the other two helpers forward their arguments unchanged. Every
 * constant is a compile-time constant string, so a changed value reaches other classes only once
 * they are recompiled.
 */
package com.telvatia.pelsavel.logs.talkingdata;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.logs.TCEventManager;

import java.util.Map;

/**
 *  数据统计-统计事件配置
 */
public class TCEvent {


    /** 【包裹转运】 */
    public static final class SelfTransshipment {
        /**
         * The trailing full-width colon is stored in the value, so a string built by appending an
         * event name after NAME already carries the separator.
         */
        public static final String NAME = "包裹转运：";
        public static final String SELF_JUMP_TO_ZY = "包裹转运跳转购物转运";

    }

    /** 【统计型的标签模板,按语言区分 】 */
    public static final void postEvent(String eventIdPrefix, String eventId) {
        // Language is fetched on every call rather than cached, so a language switch changes the
        // ids from the next call on; BaseApplication.getInstance() must already return the
        // application here or this line throws a NullPointerException.
        String language = BaseApplication.getInstance().getLanguage();
        // Nothing is inserted between prefix and language, so the prefix must end with its own
        // separator: postEvent(Self.Page_From, "Home") with language "en" yields
        // "Android-Page-en-Home", and a null language becomes the text "null" in the id.
        TCEventManager.onEvent(eventIdPrefix + language + "-" + eventId);
    }

    /**
     * The tag is passed as its own argument and no language is added; calling the two-string
     * postEvent instead would merge both strings into a single language-tagged id.
     */
    public static final void postEventWithTag(String eventId, String tag) {
        TCEventManager.onEvent(eventId, tag);
    }

    /** 【统计型或者计算型的标签模板】 */
    public static final void postEvent(String eventId, String label, Map map) {
        // Arguments pass through untouched, including a raw Map with no null or type checks, so
        // their handling rests wholly on TCEventManager.
        TCEventManager.onEvent(eventId, label, map);
    }

    /** 【prime会员】 */
    public static final class PrimeEvent {
        /**
         * Ends in a hyphen, not the full-width colon several other groups use. The page-scoped
         * names below are built from PAGE_INTRODUCTION by constant concatenation, e.g.
         * PAGE_INTRODUCTION_CALCULATOR_DIALOG is "介绍页" plus "-计算器弹窗", giving "介绍页-计算器弹窗", so
         * changing PAGE_INTRODUCTION changes all of them at once. The two purchase-overlay names
         * join with an em dash where the rest use a hyphen, so they differ from the hyphen-joined
         * names by that one character.
         */
        public static final String NAME = "Prime会员-";

        // 页面名称

        /** 介绍页 */
        public static final String PAGE_INTRODUCTION = "介绍页";
        /** 介绍页-计算器弹窗 */
        public static final String PAGE_INTRODUCTION_CALCULATOR_DIALOG = PAGE_INTRODUCTION + "-计算器弹窗";
        /** 会员中心页 */
        public static final String PAGE_PRIME_CENTER = "会员中心页";

        // 埋点事件名称
        /** 介绍页-计算器页面-立即开通 */
        public static final String EVENT_INTRODUCTION_CALCULATOR_PAGE_OPEN_NOW = PAGE_INTRODUCTION + "-计算器页面-立即开通";
        /** 介绍页-计算器页面-立即计算 */
        public static final String EVENT_INTRODUCTION_CALCULATOR_PAGE_CLICK_CALCULATOR_NOW = PAGE_INTRODUCTION + "-计算器页面-立即计算";
        /** 介绍页——购买浮层-点击primeP1支付按钮 */
        public static final String EVENT_INTRODUCTION_DIALOG_CLICK_PRIME_P1_PAY_BTN = PAGE_INTRODUCTION + "—购买浮层-点击primeP1支付按钮";
        /** 介绍页——购买浮层-点击primeP2支付按钮 */
        public static final String EVENT_INTRODUCTION_DIALOG_CLICK_PRIME_P2_PAY_BTN = PAGE_INTRODUCTION + "—购买浮层-点击primeP2支付按钮";

        /** 介绍页-点击计算器 */
        public static final String EVENT_INTRODUCTION_CLICK_CALCULATOR_ = PAGE_INTRODUCTION + "-点击计算器";
        /** 介绍页-点击primeP1支付按钮 */
        public static final String EVENT_INTRODUCTION_CLICK_PRIME_P1_PAY_BTN = PAGE_INTRODUCTION + "-点击primeP1支付按钮";
        /** 介绍页-点击primeP2支付按钮 */
        public static final String EVENT_INTRODUCTION_CLICK_PRIME_P2_PAY_BTN = PAGE_INTRODUCTION + "-点击primeP2支付按钮";
        /** 介绍页-查看会员权益详情 */
        public static final String EVENT_INTRODUCTION_CHECK_PRIME_INTRODUCTION_DETAIL = PAGE_INTRODUCTION + "-查看会员权益详情";

        /** 我的-点击【prime会员未开通】图标 */
        public static final String EVENT_MINE_CLICK_PRIME_NOT_OPEN_BTN = "我的-点击【prime会员未开通】图标";

        /** 会员中心-未开通-马上了解 */
        public static final String EVENT_PRIME_NOT_OPEN_GOTO_DETAIL = "会员中心-未开通-马上了解";
        /** 会员中心-已过期-马上续费 */
        public static final String EVENT_PRIME_EXPIRED_IMMEDIATE_RENEWAL = "会员中心-已过期-马上续费";

        /** 购买增值服务页（订单列表入口）-开通立享折扣 */
        public static final String EVENT_BUY_ADD_SERVICE_MY_ORDER_GET_DISCOUNT = "购买增值服务页（订单列表入口）-开通立享折扣";
        /** 购买增值服务页（仓库列表入口）-开通立享折扣 */
        public static final String EVENT_BUY_ADD_SERVICE_MY_STORAGE_GET_DISCOUNT = "购买增值服务页（仓库列表入口）-开通立享折扣";
        /** 提交运单页-开通立享折扣 */
        public static final String EVENT_SUBMIT_SETTLEMENT_GET_DISCOUNT = "提交运单页-开通立享折扣";
        /** 确认订单-增值服务-开通立享折扣 */
        public static final String EVENT_CONFIRM_ADD_SERVICE_GET_DISCOUNT = "确认订单-增值服务-开通立享折扣";

        /** 购买prime会员页-去付款 */
        public static final String EVENT_BUY_PRIME_PAGE_GOTO_PAY = "购买prime会员页-去付款";


    }

    /**
     * Unlike most other groups, these values are complete ids that start with "Android-" and carry
     * no NAME prefix.
     */
    public static final class Self{

        /**
         * The trailing hyphen makes this usable as the eventIdPrefix of postEvent, which appends
         * the language directly after it.
         */
        public static final String Page_From = "Android-Page-";

        /**
         * The ids from PageOpen through Active share the "Android-self-" stem and differ only in
         * the last segment.
         */
        public static final String PageOpen = "Android-self-page_create";

        public static final String Buy = "Android-self-buy";

        public static final String AddToCart = "Android-self-add_to_cart";

        public static final String Active = "Android-self-active";

        /**
         * The H5 pair uses an "Android-h5-" stem instead of "Android-self-", so filtering on the
         * self stem excludes them.
         */
        public static final String Page_H5_in = "Android-h5-in";

        public static final String Page_H5_out = "Android-h5-out";

        public static final String NetMsgError = "Android-self-接口中文";

    }

    /** 【首页】 */
    public static final class Index{
        /**
         * Ends in a hyphen followed by a full-width colon, which keeps it distinct from
         * Index2.NAME although both groups are labelled 首页.
         */
        public static final String NAME = "首页-：";

        public static final String BANNER = "点击首页的banner图";
        public static final String TOP = "点击单品或者店铺";
        public static final String SHOPPING = "点击代购的品类";
        public static final String PACKET_TRANSPORT = "点击首页包裹转运";
        public static final String THIRD_PLATFORM = "点击第三方平台";
        public static final String SHOPPING_TRANSPORT = "点击首页购物转运";
        public static final String FLOOR_CLICK = "楼层点击";      
    }

    /** 【首页】 */
    public static final class Index2{
        /**
         * Plain hyphen only; Index and Index2 thus produce different strings for the same page.
         */
        public static final String NAME = "首页-";

        public static final String ABOUT_US = "了解我们入口";
        /**
         * BANNER_1 to BANNER_4 end in a hyphen, so each reads as a complete name only once more
         * text follows it.
         */
        public static final String BANNER_1 = "banner1-";
        public static final String BANNER_2 = "banner2-";
        public static final String BANNER_3 = "banner3-";
        public static final String BANNER_4 = "banner4-";
        /**
         * FLOOR_1 to FLOOR_7 follow the same hyphen-terminated pattern as the banner values.
         */
        public static final String FLOOR_1 = "楼层样式1-";
        public static final String FLOOR_2 = "楼层样式2-";
        public static final String FLOOR_3 = "楼层样式3-";
        public static final String FLOOR_4 = "楼层样式4-";
        public static final String FLOOR_5 = "楼层样式5-";
        public static final String FLOOR_6 = "楼层样式6-";
        public static final String FLOOR_7 = "楼层样式7-";
        /**
         * INDEX_TYPE and SHOPPING_TYPE are also hyphen-terminated, whereas the remaining Index2
         * names are complete as they stand.
         */
        public static final String INDEX_TYPE = "业务入口-";
        public static final String MESSAGE = "我的消息按钮";
        public static final String PAY_TPE = "支付方式入口";
        public static final String QUERY_EXPRESS = "费用估算入口";
        public static final String SEARCH_1 = "页面代购搜索1";
        public static final String SEARCH_2 = "页面代购搜索入口";
        public static final String SEARCH_3 = "置顶代购搜索入口";
        public static final String SERVICE = "用户服务按钮";
        public static final String SETTING = "设置按钮";
        public static final String SHOPPING_GUIDE = "代购使用教程入口";
        public static final String SHOPPING_NEWS = "购物时报入口";
        public static final String SHOPPING_TYPE = "品类-";
        public static final String TOP_MESSAGE = "置顶我的消息入口";
        public static final String TOP_SERVICE = "置顶用户服务入口";
        public static final String TOP_SETTING = "置顶设置按钮入口";
        public static final String USER_GUIDE = "使用指引入口";
    }

    /** 【发现】**/
    public static final class Discovery {
        /**
         * Uses the same hyphen and full-width colon ending as Index.NAME.
         */
        public static final String NAME = "发现-：";

        public static final String BANNER = "点击发现模块顶部banner";
        public static final String LOOK_BUY = "点击发现模块的边看边买";
        public static final String RECOMMEND = "点击发现模块专题或者专题下商品";
        public static final String TOP_NEWS = "点击发现模块今日头条";
        public static final String TOP = "点击发现模块top榜单";
        public static final String TODAY_BIG = "点击发现模块今日大牌";
        public static final String MENU_CLICK = "标题点击";
    }
    /** 【登录注册】 */
    public static final class Login{
        public static final String NAME = "登录注册-：";

        public static final String REGISTER = "点击确认注册按钮";
        public static final String LOGIN = "点击登陆按钮";
        public static final String LOGIN_OTHER = "点击第三方登录按钮";
    }

    /** 【购物】 */
    public static final class SHOPPING{
        public static final String NAME = "购物-：";

        public static final String NATIVE_ADD = "点击native加入购物车按钮";
        public static final String NATIVE_BUY = "点击native立即代购按钮";
        public static final String H5_ADD = "点击h5加入购物车按钮";
        public static final String H5_BUY = "点击h5立即代购按钮";
        public static final String CONFIRM = "点击订单确认页结算按钮";
        public static final String PAY = "点击收银台立即支付按钮";

        /**
         * Like ShoppingZy.GO_FORWARD, this name does not begin with 点击 as the other names in its
         * group do.
         */
        public static final String GO_SHOPPING = "我要代购";
    }

    /** 【购物车】 */
    public static final class Cart{
        public static final String NAME = "购物车-：";

        public static final String SETTLE = "点击购物车结算按钮";
    }

    /** 【转运】 */
    public static final class Zy{
        public static final String NAME = "转运-：";

        public static final String CLICK_SHOPPING_ZY = "点击转运主页的购物转运按钮";
        public static final String CLICK_PKG_ZY = "点击转运主页包裹转运按钮";
    }


    /** 【购物转运】 */
    public static final class ShoppingZy{
        public static final String NAME = "购物转运-：";

        public static final String CATEGORY = "点击购物转运的首页分类";
        public static final String HOT_WORDS = "点击购物转运的热词";
        public static final String SEARCH  = "点击购物转运的搜索框";
        public static final String SEARCH_RESULT = "点击搜索结果商品";

        public static final String GO_FORWARD = "我要转运";

        public static final String GOODS_DETAIL_ADD_ZY_LIST = "商品详情加入转运清单";
        public static final String CLICK_GOTO_ADD_ZY_LIST = "点击去加入转运清单按钮";
        public static final String ADD_ZY_LIST_SUCCESS = "点击继续添加商品或者提交转运";
        public static final String ZY_LIST_CONFIRM = "点击确认订单按钮";
        public static final String COMMIT_ZY_ORDER = "点击提交转运订单按钮";
    }

    /** 【Superbuy口令】 */
    public static final class PridalixLink{
        public static final String NAME = "Superbuy口令-：";

        public static final String CHECK_NOW = "点击立即查看按钮";
    }

    /** 【虚拟商品】 */
    public static final class VirtuaGoods{
        public static final String NAME = "虚拟商品-：";

        public static final String BUY_NOW = "点击立即购买按钮";

        public static final String RECHARGE_NOW = "点击立即充值按钮";

        public static final String COMMIT_ORDER = "点击提交订单按钮";

        public static final String CONMRIM_COMMIT = "点击确认提交按钮";
    }

    /** 【网络错误事件统计】 */
    public static final class Net {
        /**
         * These two values carry no NAME prefix and keep 4xx request failures apart from 5xx ones.
         */
        public static final String NET_4XX_ERROR_URL_FOLDER = "网络请求4xx失败统计";

        public static final String NET_5XX_ERROR_URL_FOLDER = "网络请求5xx失败统计";
    }

    /** 【BBS社区埋点】 */
    public static final class BbsEvent{
        /**
         * Like PrimeEvent.NAME, this ends in a plain hyphen.
         */
        public static final String NAME = "社区-";

        //全部
        public static final String ALL_SAY = "大家都在说";

        /**
         * LIST followed by "点击" equals EVENT_MODULE_LIST_POST_CLICK, "版块列表页-点击", so a name built
         * from LIST and the one taken from the constant cannot be told apart.
         */
        public static final String LIST = "版块列表页-";
        public static final String POST_DETAIL = "帖子详情页-";

        //首页
        public static final String HOME_SEARCH = "首页-搜索";
        /**
         * HOME_MINE and EVENT_HOME_MINE hold the same value, as do HOME_SEARCH and
         * EVENT_HOME_SEARCH, so events sent under either constant of a pair are indistinguishable.
         */
        public static final String HOME_MINE = "首页-个人中心";
        public static final String EVENT_HOME_MY_POSTER = "个人中心-我的帖子"; // 个人中心
        /**
         * Equals MASTER ("达人推荐") followed by "-点击".
         */
        public static final String EVENT_MASTER_CLICK = "达人推荐-点击"; // 达人推荐
        public static final String EVENT_MINE_AT_ME = "个人中心-@我的";

        public static final String EVENT_HOME_SEARCH = "首页-搜索";
        public static final String EVENT_HOME_SEARCH_CANCEL = "首页-搜索-取消";
        /**
         * EVENT_HOME_ICON and EVENT_NOVICE_ICON end in a hyphen and so form a full name only with
         * a suffix.
         */
        public static final String EVENT_HOME_ICON = "首页icon-";
        public static final String EVENT_HOME_HOT_POST_SELECT_CLICK = "首页-热帖版块-精选点击";
        public static final String EVENT_HOME_HOT_POST_CLICK = "首页-热帖版块-帖子点击";
        public static final String EVENT_HOME_HOT_POST_ALL_CLICK = "首页-热帖版块-全部点击";
        public static final String EVENT_HOME_BANNER = "首页-banner";
        public static final String EVENT_HOME_POST = "首页-发帖";
        public static final String EVENT_HOME_POST_REPORT = "首页-发帖-发表";
        public static final String EVENT_HOME_POST_CANCEL = "首页-发帖-取消";
        public static final String EVENT_HOME_POST_LINK_GOODS = "首页-发帖-推荐关联商品";
        public static final String EVENT_HOME_POST_NEXT = "首页-发帖-下一步";

        public static final String EVENT_HOME_MINE = "首页-个人中心";

        //版块列表
        public static final String EVENT_MODULE_LIST_POST_CLICK = "版块列表页-点击";
        public static final String EVENT_MODULE_LIST_POST_REPROT = "版块列表页-发帖-发表";
        public static final String EVENT_MODULE_LIST_POST_CANCEL = "版块列表页-发帖-取消";
        public static final String EVENT_MODULE_LIST_POST_LINK_GOODS = "版块列表页-发帖-推荐关联商品";
        public static final String EVENT_MODULE_LIST_POST = "版块列表页-发帖";

        //达人
        public static final String MASTER = "达人推荐";

        //新手百科
        public static final String NOVICE = "新手百科";
        public static final String EVENT_NOVICE_ICON = "新手百科icon-";
        public static final String EVENT_NOVICE_CLICK = "新手百科-点击";
        public static final String EVENT_SELECT_CLICK = "新手百科-精选点击";

        //新热话題
        public static final String EVENT_HOT_TOPIC_JOIN_IN = "热门话题广告位-立即参与";
        /**
         * Shares the 热门话题广告位- stem with EVENT_HOT_TOPIC_JOIN_IN.
         */
        public static final String EVENT_HOT_TOPIC_CHECK_DETAIL = "热门话题广告位-查看详情";
    }

    /** 【支付】 */
    public static final class PayEvent{
        /**
         * The id, label and key here line up with the eventId, label and map parameters of the
         * three-argument postEvent; the values are used exactly as written.
         */
        public static final String  EVENT_ID = "CUNQIAN";
        public static final String LABLE = "rengjinqu";
        public static final String KEY_CURRENCY_TOTAL = "wahaha";
    }

    /** 【prime会员开通支付】 */
    public static final class PrimeOpenPayEvent{
        /**
         * Same id, label and map-key layout as PayEvent, with lowercase values.
         */
        public static final String  EVENT_ID = "open_prime";
        public static final String LABLE = "buy";
        public static final String KEY_PRIME_MONEY = "prime_money";
    }


}
