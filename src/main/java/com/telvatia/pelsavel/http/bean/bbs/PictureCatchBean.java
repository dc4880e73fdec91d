/*
 * Bean with no fields or methods; it carries no data.
 */
package com.telvatia.pelsavel.http.bean.bbs;

public class PictureCatchBean {
}
