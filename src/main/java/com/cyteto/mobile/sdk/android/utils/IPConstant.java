package com.cyteto.mobile.sdk.android.utils;

/**
 * Shared SDK state: the running log of the verification flow (device header, screens shown, links
 * opened). {@code instance} and {@code getInstance()} return the same object.
 */
public class IPConstant {
    public static final IPConstant instance = new IPConstant();

    public String LOG = "";

    private IPConstant() {
    }

    public static IPConstant getInstance() {
        return instance;
    }

    public String getLOG() {
        return LOG;
    }

    public void setLOG(String log) {
        LOG = log == null ? "" : log;
    }
}
