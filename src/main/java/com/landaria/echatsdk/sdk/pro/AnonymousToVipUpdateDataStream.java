package com.landaria.echatsdk.sdk.pro;

public class AnonymousToVipUpdateDataStream implements IDataStream {
}
