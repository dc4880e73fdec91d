package com.landaria.echatsdk.sdk.pro;

public class ChatStyleConfigDataStream implements IDataStream {
}
