package com.telvatia.pelsavel;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telvatia.pelsavel";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "a_googleplay_1";
    public static final int VERSION_CODE = 346;
    public static final String VERSION_NAME = "6.19.4";
}
