/*
 * Builds javascript: URLs to be loaded into a page. One records the page's starting language once;
 * the others set the html lang to en or zh and call the page's own translatePage when the page
 * defines it.
 */
package com.pridalix.widget.webview;

/**
 * 网页中英文切换用的脚本。翻译由网页自己提供：页面定义了 window.translatePage(lang) 时调用它，
 * 同时把 html 的 lang 属性设成目标语言。
 */
public class TranslateUtil {

    /**
     * 页面加载完成后注入：记录页面原来的语言
     */
    public static String getTranslateJs() {
        // data-origin-lang is written only when it is absent, so loading this again after a switch
        // keeps the first language; an empty lang falls back to 'zh'.
        return "javascript:(function(){var h=document.documentElement;"
                + "if(!h.getAttribute('data-origin-lang')){h.setAttribute('data-origin-lang',h.lang||'zh');}})()";
    }

    public static String getToENJs() {
        return getToLanguageJs("en");
    }

    public static String getToCNJs() {
        return getToLanguageJs("zh");
    }

    /**
     * The typeof check means a page without translatePage only gets the new lang attribute and
     * does not throw.
     */
    private static String getToLanguageJs(String lang) {
        return "javascript:(function(){document.documentElement.lang='" + lang + "';"
                + "if(typeof window.translatePage==='function'){window.translatePage('" + lang + "');}})()";
    }
}
