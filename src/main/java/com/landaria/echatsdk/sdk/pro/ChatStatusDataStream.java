package com.landaria.echatsdk.sdk.pro;

public class ChatStatusDataStream implements IDataStream {
}
