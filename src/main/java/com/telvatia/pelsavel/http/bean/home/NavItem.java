/*
 * Turns one navigation entry into an IndexTopItem for display. getJumpType maps the event string
 * to an IndexTopItem.TYPE_ code. transfer then uses that code to pick the icon file under a
 * resource directory and to choose which constructor to call; getFilePath builds every icon path.
 * An entry whose event maps to no code falls back to its type field, and an entry with neither
 * yields null.
 */
package com.telvatia.pelsavel.http.bean.home;

import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.io.File;
import java.util.ArrayList;

public class NavItem {

    /**
     * Used only when event maps to no jump code; a non-empty value becomes the item's
     * commonJumpType.
     */
    public String type;
    public int id;
    public String status;
    public String subtext;
    public String event;
    public String routeName;
    public String routeParam;
    /**
     * Names the preferred icon file, so sortno 3 looks for "3.png" in the resource directory.
     */
    public int sortno;
    public ArrayList<String> paramList;

    // 拼接图标文件路径，目录为空时返回null
    private String getFilePath(String prefix, String filename) {
        // With prefix "/res" and filename "3.png" the result is "/res/3.png" where the separator
        // is "/"; the filename itself is not checked.
        if (StringUtil.isEmpty(prefix)) {
            return null;
        }
        return prefix + File.separator + filename;
    }

    /**
     * Returns null when the event maps to no code and type is empty, so callers must handle a null
     * item.
     */
    public IndexTopItem transfer(String resDir) {
        int jumpType = getJumpType();
        if (jumpType > 0) {
            // An icon named after sortno wins over one named after the event: sortno 3 with event
            // "mall" uses 3.png when that file exists and mall.png otherwise.
            if (FileUtil.isExist(getFilePath(resDir, sortno + ".png"))) {
                return new IndexTopItem(event, jumpType, getFilePath(resDir, sortno + ".png"), routeName, routeParam,
                        subtext);
            } else {
                String iconPath = getFilePath(resDir, event + ".png");
                // Only dgService checks that its event icon exists and falls back to rebate.png;
                // every other event gets its event.png path without that check.
                if ("dgService".equals(event)) {
                    if (FileUtil.isExist(iconPath)) {
                        return new IndexTopItem(event, jumpType, getFilePath(resDir, event + ".png"), routeName,
                                routeParam, subtext);
                    }
                    return new IndexTopItem(event, jumpType, getFilePath(resDir, "rebate.png"), routeName, routeParam, subtext);
                }
                return new IndexTopItem(event, jumpType, getFilePath(resDir, event + ".png"), routeName, routeParam, subtext);
            }
        } else if (!StringUtil.isEmpty(type)) {
            return new IndexTopItem(getFilePath(resDir, sortno + ".png"), routeName, type, paramList);
        }
        //其他的不显示了
        return null;
    }

    /**
     * Tests the event against each known string from top to bottom and returns the first match's
     * code, or -1 when nothing matches.
     */
    private int getJumpType() {
        if (StringUtil.equals(event, "partner")) {
            return IndexTopItem.TYPE_UNION;
        } else if (StringUtil.equals(event, "goodsZy")) {
            return IndexTopItem.TYPE_TRANSPORT;
        } else if (StringUtil.equals(event, "virtual")) {
            return IndexTopItem.TYPE_POINT_CARD;
        } else if (StringUtil.equals(event, "1688")) {
            return IndexTopItem.TYPE_1688;
        } else if (StringUtil.equals(event, "expert")) {
            return IndexTopItem.TYPE_EXPERT;
        } else if (StringUtil.equals(event, "pkgZy")) {
            return IndexTopItem.TYPE_PACKAGE;
        } else if (StringUtil.equals(event, "law")) {
            return IndexTopItem.TYPE_LAW;
        } else if (StringUtil.equals(event, "tourism")) {
            return IndexTopItem.TYPE_TRAVEL;
        } else if (StringUtil.equals(event, "errorPage")) {
            return IndexTopItem.TYPE_ERROR_PAGE;
        } else if (StringUtil.equals(event, "errorHint")) {
            return IndexTopItem.TYPE_ERROR_HINT;
        } else if (StringUtil.equals(event, "dgWebGoods")) {
            return IndexTopItem.TYPE_DAIGOU_WEBVIEW;
        } else if (StringUtil.equals(event, "dgNativeGoods")) {
            return IndexTopItem.TYPE_DAIGOU_NAIVE;
        } else if (StringUtil.equals(event, "webView")) {
            return IndexTopItem.TYPE_WEBVIEW;
        } else if (StringUtil.equals(event, "feeEstimate")) {
            return IndexTopItem.TYPE_QUERY_POST;
        } else if (StringUtil.equals(event, "shopList")) {
            return IndexTopItem.TYPE_SHOP_LIST;
        } else if (StringUtil.equals(event, "topicList")) {
            // "topicList" yields TYPE_TOP_LIST, while "topicList1" and "topicList2" get their own
            // codes further down.
            return IndexTopItem.TYPE_TOP_LIST;
        } else if (StringUtil.equals(event, "noJump")) {
            return IndexTopItem.TYPE_NO_JUMP;
        } else if (StringUtil.equals(event, "search")) {
            return IndexTopItem.TYPE_SEARCH;
        } else if (StringUtil.equals(event, "browser")) {
            return IndexTopItem.TYPE_BROWSER;
        } else if (StringUtil.equals(event, "dgWebGoods")) {
            return IndexTopItem.TYPE_GOOD_DETAIL_WEBVIEW;
        } else if (StringUtil.equals(event, "dgNativeGoods")) {
            return IndexTopItem.TYPE_GOOD_DETAIL_NATIVE;
        } else if (StringUtil.equals(event, "business")) {
            return IndexTopItem.TYPE_BUSINESS;
        } else if (StringUtil.equals(event, "prime") || StringUtil.equals(event, "primeIntroduce")) {
            return IndexTopItem.TYPE_PRIME;
        } else if (StringUtil.equals(event, "mall")) {
            return IndexTopItem.TYPE_MALL;
        } else if (StringUtil.equals(event, "topicDetail")) {
            return IndexTopItem.TYPE_TOPICDETAIL;
        } else if (StringUtil.equals(event, "topicList1")) {
            return IndexTopItem.TYPE_TOPICLIST1;
        } else if (StringUtil.equals(event, "topicList2")) {
            return IndexTopItem.TYPE_TOPICLIST2;
        } else if (StringUtil.equals(event, "zyHome")) {
            return IndexTopItem.TYPE_ZY_HOME;
        } else if (StringUtil.equals(event, "dgService")) {
            return IndexTopItem.TYPE_DAIGOU_SERVICE;
        } else if (StringUtil.equals(event, "housePick")){
            return IndexTopItem.TYPE_HOUSEPICK;
        }else if(StringUtil.equals(event, "StrategySummary")){
            return IndexTopItem.TYPE_SUMMARY;
        } else {
            return -1;
        }
    }
}
