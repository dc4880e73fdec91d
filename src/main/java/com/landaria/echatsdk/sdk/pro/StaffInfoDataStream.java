package com.landaria.echatsdk.sdk.pro;

public class StaffInfoDataStream implements IDataStream {
}
