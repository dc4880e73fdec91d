package com.landaria.echatsdk.connect;

public interface IDataStreamFactory {
    IDataStream getDataStreamCallback();

    default Object getDataStream(Object mt, Object objectValue) {
        return null;
    }

    String getVersion();

    default IDataStream getDataStream(String et, String mt) {
        return null;
    }
}
