/*
 * Maps an image URL to file names and paths in the SD cache directory. The original is named by
 * the URL's MD5 hex, and a thumbnail appends `_` plus width x height, so each size gets its own
 * cached file.
 */
package com.telvatia.pelsavel.imageloader.down;

import com.telvatia.pelsavel.imageloader.ImageConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 下载图片在本地缓存目录里的文件名：原图为地址的 md5（本地图片为它的路径），缩略图再加上宽高
 */
public class LocalPathRule {

    public static String getOriginalFileName(String url) {
        return md5(url);
    }

    public static String getOriginalPath(String url) {
        // 本地图片（绝对路径）就是它自己
        if (url != null && url.startsWith("/")) {
            return url;
        }
        return ImageConfig.getSdCachePath() + getOriginalFileName(url);
    }

    public static String getThumbFileName(String url, int width, int height) {
        // For width 200 and height 100, this gives the 32-character hash followed by `_200x100`.
        return md5(url) + "_" + width + "x" + height;
    }

    /**
     * There is no absolute-path check here, so even a local file gets a thumbnail path inside the
     * cache directory.
     */
    public static String getThumbPath(String url, int width, int height) {
        return ImageConfig.getSdCachePath() + getThumbFileName(url, width, height);
    }

    private static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Null is hashed like the empty string, so both map to the same cache file name.
            byte[] bytes = digest.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Falls back to the decimal `hashCode`, or "0" for null, so some name is still
            // returned.
            return String.valueOf(str == null ? 0 : str.hashCode());
        }
    }
}
