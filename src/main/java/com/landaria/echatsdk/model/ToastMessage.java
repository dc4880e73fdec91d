/*
 * JSON-parsed toast request: message holds the text, and type is expected to hold SHORT_TYPE or
 * LONG_TYPE to pick the display length.
 */
package com.landaria.echatsdk.model;

public class ToastMessage extends Model {

    public static final String SHORT_TYPE = "short";
    public static final String LONG_TYPE = "long";

    //type取值为short 和 long，显示时长分别为 Toast.LENGTH_SHORT 和 Toast.LENGTH_LONG
    public String type;
    public String message;

    public static ToastMessage parseObject(String jsonString) {
        return Model.parseObject(jsonString, ToastMessage.class);
    }
}
