package com.landaria.echatsdk.sdk.pro;

public class ChatStartDataStream implements IDataStream {
}
