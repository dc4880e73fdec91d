package com.landaria.echatsdk.sdk.pro;

public class RoamStatusDataStream implements IDataStream {
}
