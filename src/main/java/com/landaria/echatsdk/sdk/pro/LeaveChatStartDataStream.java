package com.landaria.echatsdk.sdk.pro;

public class LeaveChatStartDataStream implements IDataStream {
}
