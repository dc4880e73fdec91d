package com.landaria.echatsdk.data.source.local;

public interface LoadFilesDatasCallback {
}
