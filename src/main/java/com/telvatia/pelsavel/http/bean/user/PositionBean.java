/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.telvatia.pelsavel.http.bean.user;

public class PositionBean {
}
