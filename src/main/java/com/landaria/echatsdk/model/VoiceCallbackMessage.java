/*
 * Result of a voice recording reported back to the caller. Each of the three factories fills a
 * different set of fields: type with info and time for an outcome, type with db for a level
 * reading, and time alone for a timeout.
 */
package com.landaria.echatsdk.model;

public class VoiceCallbackMessage extends Model {

    public static final String TYPE_SUCCESS = "success";
    public static final String TYPE_TIMEOUT = "timeout";
    public static final String TYPE_CANCEL = "cancel";
    public static final String TYPE_DB = "db";


    //type:success cancel timeout info time
    public String type;

    public String info;
    public int time;
    public int db;

    /**
     * Leaves db at 0; use the two-argument factory for level readings.
     */
    public static VoiceCallbackMessage of(String type, String info, int time) {
        VoiceCallbackMessage message = new VoiceCallbackMessage();
        message.info = info;
        message.type = type;
        message.time = time;

        return message;
    }

    public static VoiceCallbackMessage of(String type, int db) {
        VoiceCallbackMessage message = new VoiceCallbackMessage();
        message.db = db;
        message.type = type;

        return message;
    }

    /**
     * Always sets type to TYPE_TIMEOUT; info stays null and db stays 0.
     */
    public static VoiceCallbackMessage of(int time) {
        VoiceCallbackMessage message = new VoiceCallbackMessage();
        message.time = time;
        message.type = TYPE_TIMEOUT;
        return message;
    }
}
