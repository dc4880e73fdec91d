package com.landaria.echatsdk.download;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.landaria.echatsdk.download";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "multiProcessProduction";
    public static final String FLAVOR_process = "multiProcess";
    public static final String FLAVOR_service = "production";
    public static final boolean ECHAT_DEBUG = BuildConfig.DEBUG;
}
