package com.telvatia.pelsavel.http.util;

public class DeviceIdUtil {
}
