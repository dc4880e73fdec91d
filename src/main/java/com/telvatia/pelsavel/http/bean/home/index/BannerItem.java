/*
 * Describes one banner entry and adds two getters that supply fallbacks when the jump fields are
 * missing or malformed.
 */
package com.telvatia.pelsavel.http.bean.home.index;

import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;

// banner列表
public class BannerItem {
    public String id;
    public String title;
    public String img;
    public String jumpType;
    public String type;
    public String href;
    public String jumpTypeInfo;

    public ArrayList<String> paramList;

    /**
     * Falls back to href whenever StringUtil.isEmpty reports jumpTypeInfo as empty.
     */
    public String getJumpTypeInfo() {
        return StringUtil.isEmpty(jumpTypeInfo) ? href : jumpTypeInfo;
    }

    /**
     * Parses jumpType as a number. Any failure, including null or text such as "abc", yields 1,
     * while "3" yields 3.
     */
    public Long getJumpType() {
        Long res;
        try {
            res = Long.parseLong(jumpType);
        } catch (Exception e) {
            res = 1L;
        }
        return res;
    }
}
