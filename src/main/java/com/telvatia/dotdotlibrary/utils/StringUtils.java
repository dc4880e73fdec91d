/*
 * Small string helpers: null-to-empty conversion, reading a UTF-8 asset into one string, and
 * wrapping each occurrence of a substring in a StringBuilder with a prefix and a suffix.
 */
package com.telvatia.dotdotlibrary.utils;

import android.content.Context;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.CloseUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class StringUtils {

    /**
     * Returns the same reference when non-null, otherwise an empty string.
     */
    public static String dealNull(String str){
        if(null == str)
            return "";
        return str;
    }

    /**
     * Reads from the application's assets, not from the passed context; line terminators are
     * dropped, so lines a and b yield ab, and on failure whatever was read before the error is
     * returned, possibly empty.
     */
    public static String getFromAssets(String fileName, Context context) {

        StringBuilder stringBuilder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(BaseApplication.getInstance().getAssets().open(fileName), StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the InputStreamReader also closes the asset stream beneath it.
            CloseUtil.closeSliently(inputStreamReader);
        }

        return stringBuilder.toString();
    }

    /**
     * 在旧字符串每次出现的位置前插入 newString、后插入 uuid（源串中已含有的 newString / uuid 会被置空）
     * @param sourceStr
     * @param oldString  旧值
     * @param newString  插入到旧值前的字符串
     * @param uuid       插入到旧值后的字符串
     * @return 修改后字符串
     */
    public static String replacementInfo(StringBuilder sourceStr, String oldString, String newString, String uuid){
        // sourceStr is modified in place as well as returned.
        if(sourceStr.indexOf(uuid) != -1){
            uuid = "";
        }

        if(sourceStr.indexOf(newString) != -1){
            newString = "";
        }

        int index = sourceStr.indexOf(oldString);

        // Example: source a-b, oldString -, newString [, uuid ]: one pass gives a[-b, then a[-]b,
        // and the search resumes at index 3 and finds nothing.
        while (index != -1){
            sourceStr.insert(index,newString);
            // The suffix goes right after the old value, whose start has moved right by the prefix
            // length.
            sourceStr.insert(index + newString.length() + oldString.length(),uuid);

            // 从刚插入内容的末尾附近继续查找
            index = sourceStr.indexOf(oldString, Math.max(index + 1, index + newString.length() + oldString.length() + uuid.length() - 1));
        }

        return sourceStr.toString();

    }
}
