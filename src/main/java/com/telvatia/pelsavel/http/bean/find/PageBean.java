/*
 * A generic wrapper holding one public List of T, which is null until assigned.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class PageBean<T> {

    public List<T> list;
}
