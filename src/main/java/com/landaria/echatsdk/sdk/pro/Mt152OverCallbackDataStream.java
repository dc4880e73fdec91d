package com.landaria.echatsdk.sdk.pro;

public class Mt152OverCallbackDataStream implements IDataStream {
}
