/*
 * Empty class with no fields or methods, usable as a shared supertype.
 */
package com.telvatia.pelsavel.http.bean;

public class BaseBean {
}
