/*
 * Defines the jump-type codes 1 to 32 and a display item holding an icon path and name. The item
 * also holds either a jumpType with event and params, or a commonJumpType with a parameter list.
 * NavItem.transfer builds these items from navigation entries.
 */
package com.telvatia.pelsavel.http.bean.home;

import java.util.ArrayList;

/**
 * 返回得业务跳转类型
 */

public class IndexTopItem {

    public static final int TYPE_UNION = 1; //代收点推广
    public static final int TYPE_TRANSPORT = 2; //集运
    public static final int TYPE_1688 = 3; //1688官方
    public static final int TYPE_EXPERT = 4; //专家

    public static final int TYPE_PACKAGE = 5; //自我寄件
    public static final int TYPE_LAW = 6; //法律法规
    public static final int TYPE_TRAVEL = 7; //虚拟旅行
    public static final int TYPE_POINT_CARD = 8; //点卡类数字商品
    public static final int TYPE_MALL = 9; //商城
    public static final int TYPE_ERROR_PAGE = 10; //错误跳转
    public static final int TYPE_ERROR_HINT = 11; //错误Toast
    public static final int TYPE_DAIGOU_NAIVE = 12; //代购原生商品详情
    public static final int TYPE_DAIGOU_WEBVIEW = 13; //代购网页商品详情
    public static final int TYPE_WEBVIEW = 14; //网页
    public static final int TYPE_QUERY_POST = 15; //查询运费
    public static final int TYPE_TOP_LIST = 16; //比价榜单
    public static final int TYPE_SHOP_LIST = 17; //店铺榜单
    public static final int TYPE_GOOD_DETAIL_NATIVE = 18; //原声商品详情
    public static final int TYPE_GOOD_DETAIL_WEBVIEW = 19; //代购网页商品详情
    public static final int TYPE_BUSINESS = 20; //我要招商
    public static final int TYPE_PRIME = 21; //好会员
    public static final int TYPE_MORE = 22; //更多
    public static final int TYPE_ZY_HOME = 23; //直发主页
    public static final int TYPE_DAIGOU_SERVICE = 24; //代购服务页
    public static final int TYPE_NO_JUMP = 25; //不跳转
    public static final int TYPE_SEARCH = 26; //搜索页面
    public static final int TYPE_BROWSER = 27; //浏览器
    public static final int TYPE_TOPICDETAIL = 28; //话题详情
    public static final int TYPE_TOPICLIST1 = 29; //话题列表1
    public static final int TYPE_TOPICLIST2 = 30; //话题列表2
    public static final int TYPE_HOUSEPICK = 31; //集运入仓列表也

    /**
     * Highest code in the set; NavItem maps the event "StrategySummary" to it.
     */
    public static final int TYPE_SUMMARY = 32;

    //参数来源通用“commonParamList”
    public ArrayList<String> commonParamList;
    public String commonJumpType;
    public String event;
    /**
     * Stays 0 when the four-argument constructor is used, a value no TYPE_ constant takes, so 0
     * marks an item driven by commonJumpType instead.
     */
    public int jumpType;
    public String iconPath;
    public String name;
    public String params;
    public String subtext;

    /**
     * Event-driven form: commonJumpType and commonParamList stay null; NavItem passes its
     * routeName as name and its routeParam as params.
     */
    public IndexTopItem(String event, int jumpType, String iconPath, String name, String params, String subtext) {
        this.event = event;
        this.iconPath = iconPath;
        this.name = name;
        this.jumpType = jumpType;
        this.params = params;
        this.subtext = subtext;
    }

    /**
     * Common-jump form: event, params and subtext stay null and jumpType stays 0; the list
     * reference is stored as given, so later changes to that list show here.
     */
    public IndexTopItem(String iconPath, String name, String commonJumpType,ArrayList<String> commonParamList) {
        this.iconPath = iconPath;
        this.name = name;
        this.commonJumpType = commonJumpType;
        this.commonParamList=commonParamList;
    }
}
