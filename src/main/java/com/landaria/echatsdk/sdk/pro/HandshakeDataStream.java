package com.landaria.echatsdk.sdk.pro;

public class HandshakeDataStream implements IDataStream {
}
