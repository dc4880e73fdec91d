/*
 * Turns text into lowercase ASCII pinyin for sorting by initial letter, using one ICU
 * transliterator that all instances share and that is created on first use.
 */
package com.telvatia.pelsavel.storage.prefer;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音，用于按首字母排序
 */
public class CharacterParser {

    private static Transliterator sTransliterator;

    /**
     * synchronized so that two threads cannot both build the transliterator on first use.
     */
    private static synchronized Transliterator getTransliterator() {
        if (sTransliterator == null) {
            // In this ICU compound rule, Han-Latin gives toned pinyin with spaces, Latin-ASCII
            // drops the tone marks and Lower lowercases, so "中国" becomes "zhong guo".
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator;
    }

    /**
     * 返回小写拼音，字之间不留空格；非汉字原样保留（字母转小写），null 返回空串
     */
    public String getSellingWithPolyphone(String chs) {
        if (chs == null || chs.length() == 0) {
            return "";
        }
        // Removing every whitespace character joins the syllables, so the example ends as
        // "zhongguo"; spaces in the input are removed as well.
        return getTransliterator().transliterate(chs).replaceAll("\\s", "");
    }
}
