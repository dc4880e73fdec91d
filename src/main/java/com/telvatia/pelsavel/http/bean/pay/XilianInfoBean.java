/*
 * Declares a public class with no fields or methods, so instances carry nothing.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class XilianInfoBean {
}
