/*
 * Lazily creates one shared holder on the first call and returns it from then on; the argument
 * passed in is ignored and never stored.
 */
package com.landaria.echatsdk.sdk.pro;

public class CustomerDaoHolder {
    private static CustomerDaoHolder instance;

    public static synchronized CustomerDaoHolder getInstance(Object groupDao) {
        if (instance == null) {
            instance = new CustomerDaoHolder();
        }
        return instance;
    }
}
