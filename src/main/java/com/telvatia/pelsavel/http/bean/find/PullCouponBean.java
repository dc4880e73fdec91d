/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.telvatia.pelsavel.http.bean.find;

public class PullCouponBean {
}
