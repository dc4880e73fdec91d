/*
 * Pulls a link or a delimiter-wrapped code out of pasted text, and checks text against keyword
 * lists from the SuperCodeDataManager config. getURI and getCode both fetch that config and ask
 * getSplitKeyword which delimiter the text uses. getURI uses the delimiter to cut regex link
 * matches apart. getCode hands it to getTaoCode, which walks delimiter pairs through
 * getFirstTaoCode and isValid until one encloses an alphanumeric run. The isContain methods and
 * isSpecialStr are standalone substring and character-class checks, and judgeSuperPsw gates getURI
 * by rejecting two fixed page prefixes.
 */
package com.telvatia.module.core.utils;

import com.telvatia.pelsavel.http.bean.home.SuperCodeConfigBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.manager.SuperCodeDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PridalixPswUtils {
    /**
     * Shortest gap allowed between an opening and a closing delimiter in getFirstTaoCode; the gap
     * is measured before trimming.
     */
    private final static int MIN_SUPER_CODE_LENGTH = 6;

    /**
     * 转运口令
     * 提取链接
     */
    public static String getURI(String content) {
        // Empty input, and text starting with one of the page prefixes rejected by judgeSuperPsw,
        // both yield null.
        if (StringUtil.isEmpty(content)) {
            return null;
        }
        if (!judgeSuperPsw(content)) {
            return null;
        }
        // Only these three schemes move the start point; a link beginning with www is found by the
        // regex alone.
        String[] urlNames = {"http:", "https:", "ftp:"};

        //从第一个出现的链接协议处截取
        int first = -1;
        // Keeps the smallest non-negative index across the schemes, so for "a ftp:x https:y" the
        // cut starts at ftp:.
        for (int k = 0; k < 3; k++) {
            int i = content.indexOf(urlNames[k]);
            if (i >= 0 && (first < 0 || i < first)) {
                first = i;
            }
        }
        // An index of 0 already starts at the scheme, and -1 means none was found; both leave
        // content unchanged.
        if (first > 0) {
            content = content.substring(first);
        }

        SuperCodeConfigBean config = SuperCodeDataManager.getSuperCodeConfig();

        // A match needs a literal dot; it may open with a scheme or www, and its tail stops at CJK
        // text, whitespace or the 【】 brackets.
        Pattern pattern = Pattern.compile(
                "(http://|ftp://|https://|www){0,1}[^\u4e00-\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr){0,1}[^\u4e00-\u9fa5\\s【】]*");
        Matcher matcher = pattern.matcher(content);
        String splitStr = getSplitKeyword(config, content);
        while (matcher.find()) {
            String[] res = matcher.group().split(Pattern.quote(splitStr));
            for (int j = 0; j < res.length; j++) {
                String substr = res[j];
                Matcher m = pattern.matcher(substr);
                if (m.find()) {
                    return m.group().replace("：", "");
                }
            }
        }
        return null;
    }

    /**
     * 判断口令中是否包含官方支持的平台
     */
    public static boolean isContainPridalixSupportPlatform(SuperCodeConfigBean config, String content) {
        if (StringUtil.isEmpty(content)) {
            return false;
        }
        // Both the domain and the keyword lists must be non-empty, otherwise the result is false
        // even if one of them would match.
        if (null == config || !ArrayUtil.hasData(config.domain) || !ArrayUtil.hasData(config.keyword)) {
            return false;
        }
        List<String> platformList = new ArrayList<>();
        platformList.addAll(config.domain);
        platformList.addAll(config.keyword);
        // Domains are tried before keywords; any case-sensitive substring hit returns true, with
        // no regard to word boundaries.
        for (String str : platformList) {
            if (content.contains(str)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断内容中是否包含淘口令链接关键字
     */
    public static boolean isContainTaobaoCodeUrl(SuperCodeConfigBean config, String content) {
        if (StringUtil.isEmpty(content)) {
            return false;
        }
        // Only the alicode list is searched, with the same substring rule as the platform check.
        if (null == config || !ArrayUtil.hasData(config.alicode)) {
            return false;
        }
        List<String> platformList = new ArrayList<>(config.alicode);
        if (StringUtil.isEmpty(content)) {
            return false;
        }
        for (String str : platformList) {
            if (content.contains(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first configured symbol contained in the text, or ￥ when none is present.
     * Split and replaceFirst quote the result, so it is matched literally.
     */
    private static String getSplitKeyword(SuperCodeConfigBean config, String txt) {
        if (ArrayUtil.hasData(config.symbol)) {
            for (String str : config.symbol) {
                if (txt.contains(str)) {
                    return str;
                }
            }
        }
        return "￥";
    }

    /**
     * 判断是不是特殊字符
     */
    public static boolean isSpecialStr(String str) {
        // The class mixes ASCII punctuation with full-width Chinese punctuation; one hit anywhere
        // in str makes the result true.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 判断是否为口令
     * 带上网页路径即为非口令
     *
     * @return true为口令,false为网页缓存地址
     */
    public static boolean judgeSuperPsw(String str) {
        // Only a prefix match counts, so text that holds such a page link further in is still
        // treated as a code.
        return !(str.startsWith("http://app.shopmate.example/cn/page/product/?url=") || str.startsWith("http://app" +
                ".shopmate" +
                ".example/en" +
                "/page/product/?url="));
    }

    /**
     * 转运口令
     * 提取口令
     */
    public static String getCode(String content) {
        SuperCodeConfigBean config = SuperCodeDataManager.getSuperCodeConfig();
        String splitStr = getSplitKeyword(config, content);
        return getTaoCode(content, splitStr);
    }

    /**
     * 获取淘口令
     * 口令与口令之间的数据是单独验证
     */
    private static String getTaoCode(String content, String splitStr) {
        String str = content;
        //循环口令
        while (str.contains(splitStr)) {
            String code = getFirstTaoCode(str, splitStr);
            if (StringUtil.isEmpty(code)) {
                str = str.replaceFirst(Pattern.quote(splitStr), "");
                continue;
            } else {
                return code;
            }
        }

        return null;
    }

    /**
     * Returns the text between the first delimiter and the next one, trimmed and wrapped back in
     * the delimiter. It returns null when the closing delimiter is missing, the gap is under six
     * characters, or the trimmed text is not all ASCII letters and digits.
     */
    private static String getFirstTaoCode(String source, String splitStr) {
        int index = source.indexOf(splitStr);
        if (index >= 0) {
            //根据口令符号取出口令
            source = source.substring(index + 1);
            int lastIndex = source.indexOf(splitStr);
            //果断取淘口令,限制最小位数6为
            if (lastIndex < MIN_SUPER_CODE_LENGTH) {
                return null;
            }
            String code = source.substring(0, lastIndex);
            //去空格
            code = code.trim();
            //淘口令验证，判断中间是否都是字母数字
            if (isValid(code)) {
                return splitStr + code + splitStr;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    //判断淘口令里面的内容是否都是字母数字
    private static boolean isValid(String content) {
        if (content == null) {
            return false;
        }
        char[] c = content.toCharArray();
        for (int i = 0; i < c.length; i++) {
            int k = c[i];
            //数字0-9  大写26  小写26
            if ((k >= 48 && k <= 57) || (k >= 65 && k <= 90) || (k >= 97 && k <= 122)) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }


}
