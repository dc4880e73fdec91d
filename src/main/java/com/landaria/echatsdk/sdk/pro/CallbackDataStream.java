package com.landaria.echatsdk.sdk.pro;

public class CallbackDataStream implements IDataStream {
}
