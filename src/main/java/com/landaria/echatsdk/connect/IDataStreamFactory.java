/*
 * Supplies data streams chosen by et and mt strings, plus a version.
 */
package com.landaria.echatsdk.connect;

public interface IDataStreamFactory {
    IDataStream getDataStreamCallback();

    String getVersion();

    IDataStream getDataStream(String et, String mt);
}
