package com.landaria.echatsdk.sdk.pro;

public class DefaultDataStream implements IDataStream {
}
