package com.landaria.echatsdk.sdk.pro;

public class ChatWaitDataStream implements IDataStream {
}
