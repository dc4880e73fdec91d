package com.landaria.echatsdk.data.source;

public interface GetMessageIdCallback {
}
