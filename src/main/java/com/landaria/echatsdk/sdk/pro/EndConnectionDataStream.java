package com.landaria.echatsdk.sdk.pro;

public class EndConnectionDataStream implements IDataStream {
}
