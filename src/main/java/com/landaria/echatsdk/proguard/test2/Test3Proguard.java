package com.landaria.echatsdk.proguard.test2;

public class Test3Proguard {
    private String name;
    private static String staticString;

    public Test3Proguard(String name) {
        this.name = name;
    }

    public Test3Proguard() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static void setStaticString(String str){
        staticString = str;
    }
    public static String getStaticString(){
        return staticString;
    }
}
