package com.landaria.echatsdk.sdk.pro;

public class ChatEndDataStream implements IDataStream {
}
