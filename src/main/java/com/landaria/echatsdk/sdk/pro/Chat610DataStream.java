package com.landaria.echatsdk.sdk.pro;

public class Chat610DataStream implements IDataStream {
}
