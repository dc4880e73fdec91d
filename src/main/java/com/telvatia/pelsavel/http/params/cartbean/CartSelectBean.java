package com.telvatia.pelsavel.http.params.cartbean;

public class CartSelectBean {
}
