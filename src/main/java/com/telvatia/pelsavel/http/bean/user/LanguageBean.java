/*
 * Carries one language code string, such as the sample's cn.
 */
package com.telvatia.pelsavel.http.bean.user;

public class LanguageBean {

    /**
     * language : cn
     */

    public String language;
}
