/*
 * Declares an empty API holder class with no members.
 */
package com.telvatia.pelsavel.http.api;

public class GoodsDetailApi {
}
