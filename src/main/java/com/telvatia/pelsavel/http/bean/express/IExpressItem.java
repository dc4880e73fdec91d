/*
 * A common read-only view of a trace entry, exposing its text and its time as Strings.
 */
package com.telvatia.pelsavel.http.bean.express;

/**
 * 一条物流轨迹
 */
public interface IExpressItem {

    String getContext();

    String getTime();
}
