/*
 * Actions a log record names. They are stored by ordinal, so reordering them changes the meaning
 * of saved rows.
 */
package com.landaria.echatsdk.logs.db;

public enum LogAction {
    CHAT_UI_LIFE, WEBSOCKET_ERROR, BOX_UI_LIFE, UNKNOWN, UPLOAD_FAIL, LIVE, SDK_INIT;
}
