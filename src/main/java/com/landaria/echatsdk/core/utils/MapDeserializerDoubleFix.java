package com.landaria.echatsdk.core.utils;

public class MapDeserializerDoubleFix {
}
