/*
 * Anything that can render itself as a JSON string.
 */
package com.landaria.echatsdk.connect.model;

public interface Model {
    String toJSONString();
}
