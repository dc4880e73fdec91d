package com.telvatia.pelsavel.http.bean.message;

/**
 * Has no fields, so parsing a response into it keeps no data.
 */
public class MessageTypeResBean {
}
