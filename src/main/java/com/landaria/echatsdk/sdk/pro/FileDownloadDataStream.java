package com.landaria.echatsdk.sdk.pro;

public class FileDownloadDataStream implements IDataStream {
}
