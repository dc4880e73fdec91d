/*
 * A dialog request holding a type, title, message and button labels; parseObject returns null for
 * empty input and otherwise decodes the JSON through Model.
 */
package com.landaria.echatsdk.model;

public class DialogMessage extends Model {

    public static final String ALERT_TYPE   = "alert";
    public static final String CONFIRM_TYPE = "confirm";
    public static final String PROMPT_TYPE  = "prompt";

    public String   type;
    public String   title;
    public String   message;
    public String[] buttonLabels;


    public static DialogMessage parseObject(String jsonString) {
        return parseObject(jsonString, DialogMessage.class);
    }

}
