package com.landaria.echatsdk.sdk.pro;

public class ImageUploadSucceedDataStream implements IDataStream {
}
