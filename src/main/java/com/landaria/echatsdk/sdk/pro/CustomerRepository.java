package com.landaria.echatsdk.sdk.pro;

public class CustomerRepository {
    public static CustomerRepository getInstance(CustomerDaoHolder customerDaoHolder) {
        return null;
    }
}
