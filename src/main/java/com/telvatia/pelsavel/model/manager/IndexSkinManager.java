package com.telvatia.pelsavel.model.manager;

public class IndexSkinManager {
}
