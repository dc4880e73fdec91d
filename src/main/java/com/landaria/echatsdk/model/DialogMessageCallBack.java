/*
 * The reply from a dialog: which button index was chosen, plus an optional string value. It can be
 * parsed from JSON or built with the factories.
 */
package com.landaria.echatsdk.model;

import java.io.Serializable;

public class DialogMessageCallBack extends Model implements Serializable {

    public int    buttonIndex;
    public String value;

    public static DialogMessageCallBack parseObject(String jsonString) {
        return parseObject(jsonString, DialogMessageCallBack.class);
    }

    public DialogMessageCallBack(int buttonIndex, String value) {
        this.buttonIndex = buttonIndex;
        this.value = value;
    }

    /**
     * The value is left null here; for example, of(1) gives buttonIndex 1 and a null value.
     */
    public static DialogMessageCallBack of(int buttonIndex) {
        return new DialogMessageCallBack(buttonIndex, null);
    }

    public static DialogMessageCallBack of(int buttonIndex, String value) {
        return new DialogMessageCallBack(buttonIndex, value);
    }

}
