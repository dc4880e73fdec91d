package com.telvatia.pelsavel.http.api;

public class MessageApi {
}
