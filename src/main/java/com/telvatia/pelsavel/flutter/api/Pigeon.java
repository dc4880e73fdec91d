package com.telvatia.pelsavel.flutter.api;

public class Pigeon {
}
