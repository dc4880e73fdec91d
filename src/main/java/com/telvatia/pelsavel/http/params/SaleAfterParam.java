package com.telvatia.pelsavel.http.params;

public class SaleAfterParam {
}
