package com.landaria.echatsdk.connect;

public class Version {

    public static String version() {
        StringBuilder sb = new StringBuilder();
        sb.append("1.3.");
        sb.append("1.6");
        return sb.toString();
    }

}
