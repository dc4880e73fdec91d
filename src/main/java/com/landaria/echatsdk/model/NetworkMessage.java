/*
 * Holds a network type string, which can be parsed from JSON, built with a type, or created empty.
 */
package com.landaria.echatsdk.model;

public class NetworkMessage extends Model {
    public String networkType;

    public static NetworkMessage parseObject(String jsonString) {
        return Model.parseObject(jsonString, NetworkMessage.class);
    }

    public NetworkMessage(String networkType) {
        this.networkType = networkType;
    }

    public NetworkMessage() {
    }
}
