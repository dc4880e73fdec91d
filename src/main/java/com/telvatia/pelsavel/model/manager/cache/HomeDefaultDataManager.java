package com.telvatia.pelsavel.model.manager.cache;

public class HomeDefaultDataManager {
}
