package com.landaria.echatsdk.sdk.pro;

public class GetInfoDataStream implements IDataStream {
}
