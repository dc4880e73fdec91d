package com.landaria.echatsdk.core.base.rv;

public class BaseDiffCallback {
}
