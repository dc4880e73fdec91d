/*
 * Empty Serializable base type; PostQueryItem and ProgrammeItemBean.DataBean become Serializable
 * by extending it, so one reference type can hold either.
 */
package com.telvatia.pelsavel.http.bean.post;

import java.io.Serializable;

public class HistoryQueryResultBaseBean implements Serializable {
}
