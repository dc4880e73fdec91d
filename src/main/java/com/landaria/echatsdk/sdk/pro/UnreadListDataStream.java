package com.landaria.echatsdk.sdk.pro;

public class UnreadListDataStream implements IDataStream {
}
