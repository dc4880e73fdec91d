package com.landaria.echatsdk.sdk.pro;

public class KeepConnectionDataStream implements IDataStream {
}
