/*
 * Keeps one lazily created repository; the holder passed to getInstance is ignored, so every call
 * returns the same instance whatever it is given.
 */
package com.landaria.echatsdk.sdk.pro;

public class CustomerRepository {
    private static CustomerRepository instance;

    public static synchronized CustomerRepository getInstance(CustomerDaoHolder customerDaoHolder) {
        if (instance == null) {
            instance = new CustomerRepository();
        }
        return instance;
    }
}
