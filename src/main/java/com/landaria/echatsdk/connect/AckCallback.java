/*
 * An empty marker interface with no methods to implement.
 */
package com.landaria.echatsdk.connect;

public interface AckCallback {
}
