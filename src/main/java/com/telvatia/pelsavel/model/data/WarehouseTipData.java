package com.telvatia.pelsavel.model.data;

public class WarehouseTipData {
}
