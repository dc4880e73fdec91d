/*
 * Carries a single address id string and has no behaviour.
 */
package com.telvatia.pelsavel.http.bean.address;

public class AddAddressResult {
    public String addressId;
}
