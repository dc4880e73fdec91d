package com.landaria.echatsdk.connect.model.send;

public class ET152Message {
    public ET152Message(String string) {
    }

    public ET152Message() {
    }
}
