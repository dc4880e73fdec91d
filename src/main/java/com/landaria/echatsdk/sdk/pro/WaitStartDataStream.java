package com.landaria.echatsdk.sdk.pro;

public class WaitStartDataStream implements IDataStream {
}
