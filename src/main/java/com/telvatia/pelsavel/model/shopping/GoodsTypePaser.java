package com.telvatia.pelsavel.model.shopping;

public class GoodsTypePaser {
}
