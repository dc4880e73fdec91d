package com.landaria.echatsdk.logs.net;

public class HttpCase {
}
