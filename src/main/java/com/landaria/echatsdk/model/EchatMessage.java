/*
 * A message made of a function name and a generic value, which can be read from JSON through Model
 * or built with the factories.
 */
package com.landaria.echatsdk.model;

public class EchatMessage<T> extends Model {
    public String functionName;
    public T value;

    public static EchatMessage parseObject(String jsonString) {
        return Model.parseObject(jsonString, EchatMessage.class);
    }

    /**
     * Both of factories return a String-typed message whatever T the caller expects; of(name)
     * leaves value null.
     */
    public static EchatMessage of(String functionName, String value) {
        return new EchatMessage<String>(functionName, value);
    }

    public EchatMessage() {
    }

    public static EchatMessage of(String functionName) {
        return new EchatMessage<String>(functionName, null);
    }

    public EchatMessage(String functionName, T value) {
        this.functionName = functionName;
        this.value = value;
    }

}
