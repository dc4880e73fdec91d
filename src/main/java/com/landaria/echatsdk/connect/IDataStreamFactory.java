package com.landaria.echatsdk.connect;

public interface IDataStreamFactory {
    Object getDataStreamCallback();

    Object getDataStream(Object mt, Object objectValue);

    Object getVersion();

    IDataStream getDataStream(String et, String mt);
}
