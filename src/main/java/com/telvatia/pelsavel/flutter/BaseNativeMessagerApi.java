package com.telvatia.pelsavel.flutter;

public class BaseNativeMessagerApi {
}
