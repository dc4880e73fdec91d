/*
 * Turns an image URL and a target size into an ordered list of candidate thumbnail URLs to try
 * before the full image. getThumbUrlList rejects empty paths, paths that already carry a suffix,
 * oversized areas and .gif paths, then picks a rule by host substrings. getNewRuleScaledUrl
 * appends an x-oss-process resize query, getOldRuleScaledUrl appends an @-style size suffix, and
 * getAliThumbUrlList cuts the path back to its extension and builds four fixed 300x300 variants. A
 * null result tells the caller to fetch the original instead.
 */
package com.telvatia.pelsavel.imageloader.down;

import com.telvatia.pelsavel.imageloader.DDTScaleType;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AliOssRule {
    /**
     * 按 x-oss-process 规则拼接缩放地址
     */
    public static String getNewRuleScaledUrl(String imgPath, int width, int height, DDTScaleType scaleType) {
        // FIT_XY with width 240 gives '?x-oss-process=image/resize,w_240'; width wins over height,
        // and with neither positive a 200x200 fill is used. Other scale types always ask for fill
        // with both sides, even when one of them is 0.
        String url = imgPath;
        if (scaleType == DDTScaleType.FIT_XY) {
            if (width > 0) {
                url += ("?x-oss-process=image/resize,w_" + width);
            } else if (height > 0) {
                url += ("?x-oss-process=image/resize,h_" + height);
            } else {
                url += "?x-oss-process=image/resize,m_fill,h_200,w_200";
            }
        } else {
            url += ("?x-oss-process=image/resize,m_fill,h_" + height + ",w_" + width);
        }
        return url;
    }

    /**
     * 按 @高h_宽w 旧规则拼接缩放地址
     */
    public static String getOldRuleScaledUrl(String imgPath, int width, int height, DDTScaleType scaleType) {
        String url = imgPath;
        // Only the first matching branch applies: an imgextra path with width up to 300 gets
        // '_b.jpg' whatever the scale type, then a '.jpg_400x400.jpg' ending is rewritten, and
        // only then does the scale type pick the suffix. FIT_XY at 300x200 appends
        // '@200h_300w_1e'; if either side is not positive the 200x200 form is used.
        if (url.contains("imgextra") && width <= 300) {
            url += "_b.jpg";
        } else if (url.endsWith(".jpg_400x400.jpg")) {
            // 把_400x400换成_b
            url = url.replace(".jpg_400x400.jpg", ".jpg_b.jpg");
        } else if (scaleType == DDTScaleType.FIT_XY) {
            if (width > 0 && height > 0) {
                url += "@" + height + "h_" + width + "w_1e";
            } else {
                url += "@200h_200w_1e";
            }
        } else {
            if (width > 0 && height > 0) {
                url += "@" + height + "h_" + width + "w_1e_1c";
            } else {
                url += "@200h_200w_1e_1c";
            }

        }
        return url;
    }

    /**
     * .jpg/.png 之后还有内容,视为已经是缩略图地址
     */
    public static boolean isThumbUrl(String url) {
        // Only the first '.jpg' or '.png' is examined, case-sensitively, and it may not start the
        // string: 'p/a.jpg' gives false, 'p/a.jpg_300x300.jpg' gives true.
        if (url.indexOf(".jpg") > 0 && url.indexOf(".jpg") + 4 < url.length())
            return true;

        if (url.indexOf(".png") > 0 && url.indexOf(".png") + 4 < url.length())
            return true;

        return false;
    }

    public static List<String> getAliThumbUrlList(String url) {

        // Each call cuts after the first matching extension, so 'p/a.JPG_400x400.jpg' becomes
        // 'p/a.JPG', and the later tags find nothing and leave it as is.
        String imgUrl = subSring(url, ".jpg");
        imgUrl = subSring(imgUrl, ".png");
        imgUrl = subSring(imgUrl, ".jpeg");
        imgUrl = subSring(imgUrl, ".SS2");

        List<String> list = new ArrayList<>();
        String imgUrl1 = imgUrl + "_300x300";
        String imgUrl2 = imgUrl + "_b.jpg";
        String imgUrl3 = imgUrl + "?x-oss-process=image/resize,m_fill,h_300,w_300";
        String imgUrl4 = imgUrl + "@300h_300w_1e_1c";

        list.add(imgUrl1);
        list.add(imgUrl2);
        list.add(imgUrl3);
        list.add(imgUrl4);

        return list;
    }

    private static String subSring(String url, String subTag) {
        // Matching ignores case but the result keeps the original casing; a match at index 0, or
        // none at all, returns url unchanged.
        int subIndex = url.toLowerCase().indexOf(subTag.toLowerCase());
        if (subIndex > 0) {
            url = url.substring(0, subIndex + subTag.length());
        }
        return url;
    }

    public static List<String> getThumbUrlList(String imagePath, int width, int height, DDTScaleType scaleType) {
        // Square sizes snap down to 600, 400 or 200, so 500x500 becomes 400x400 while 150x150
        // stays; non-square sizes are kept.
        if (width == height) {
            if (width > 600) {
                width = 600;
                height = width;
            } else if (width > 400) {
                width = 400;
                height = width;
            } else if (width > 200) {
                width = 200;
                height = width;
            }
        }

        String thumbPath = imagePath;
        if (StringUtil.isEmpty(thumbPath)
                || isThumbUrl(thumbPath))
            return null;

        // Areas over one million pixels get no thumbnail, e.g. 1200x900 = 1,080,000.
        if (width * height > 1000 * 1000)
            return null;

        if (thumbPath.toLowerCase().contains(".gif")) {
            return null;
        }

        // The order of these checks matters: pridalix static paths are excluded before the general
        // pridalix rule is applied.
        if (thumbPath.contains("pridalix") && thumbPath.contains("static")) { // 不走阿里云规则
            return null;
        } else if (thumbPath.contains("pridalix")) {
            List<String> list = new ArrayList<>();
            if (width == height && width <= 400) { // 小的正方形统一请求300x300
                list.add(AliOssRule.getNewRuleScaledUrl(thumbPath, 300, 300, scaleType));
            } else {
                list.add(AliOssRule.getNewRuleScaledUrl(thumbPath, width, height, scaleType));
            }
            return list;
        } else if (thumbPath.contains("alicdn") || thumbPath.contains("tbcdn")) {
            // Small squares get the four getAliThumbUrlList variants. Other sizes get three
            // candidates: for imgextra paths the old rule, the new rule, then a plain '_WxH'
            // suffix; otherwise the new rule, '_WxH', then the old rule.
            if (width == height && width <= 400) {
                List<String> imgUrlList = AliOssRule.getAliThumbUrlList(thumbPath);
                return imgUrlList;
            } else {
                List<String> list = new ArrayList<>();
                String newRuleUrl = AliOssRule.getNewRuleScaledUrl(thumbPath, width, height, scaleType);
                String oldRuleUrl = AliOssRule.getOldRuleScaledUrl(thumbPath, width, height, scaleType);
                if (thumbPath.contains("imgextra")) {
                    list.add(oldRuleUrl);
                    list.add(newRuleUrl);
                    list.add(thumbPath + "_" + width + "x" + height);
                } else {
                    list.add(newRuleUrl);
                    list.add(thumbPath + "_" + width + "x" + height);
                    list.add(oldRuleUrl);
                }
                return list;
            }
        } else if (thumbPath.contains("tbcdn")) {
            if (width == height && width <= 400) {
                List<String> imgUrlList = AliOssRule.getAliThumbUrlList(thumbPath);
                return imgUrlList;
            } else {
                List<String> list = new ArrayList<>();
                String newRuleUrl = AliOssRule.getNewRuleScaledUrl(thumbPath, width, height, scaleType);
                String oldRuleUrl = AliOssRule.getOldRuleScaledUrl(thumbPath, width, height, scaleType);
                list.add(thumbPath + "_" + width + "x" + height);
                list.add(newRuleUrl);
                list.add(oldRuleUrl);
                return list;
            }
        }

        // Hosts matching none of the substrings get null, so no thumbnail is tried.
        return null;
    }
}
