package com.landaria.echatsdk.sdk.pro;

public class VideoUploadSucceedDataStream implements IDataStream {
}
