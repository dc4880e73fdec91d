package com.landaria.echatsdk.sdk.pro;

public class ForceUpdateH5DataStream implements IDataStream {
}
