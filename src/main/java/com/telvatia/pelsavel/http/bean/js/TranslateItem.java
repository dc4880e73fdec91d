/*
 * Holds a single TranslatedText string, whose field name begins with a capital letter.
 */
package com.telvatia.pelsavel.http.bean.js;

public class TranslateItem {
    public String TranslatedText;
}
