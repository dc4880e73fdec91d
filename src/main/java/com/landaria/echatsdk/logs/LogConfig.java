/*
 * Holds four log switches that Gson can fill from the JSON keys CDCfg, OLCfg, CLCfg and CDSCfg.
 * Each switch is stored as a string and counts as enabled only when it equals "1", so "0" or any
 * other value reads as disabled. The factory methods build all-on and all-off configs, and both
 * mark themselves with isDefault set to true.
 */
package com.landaria.echatsdk.logs;

import com.landaria.echatsdk.core.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class LogConfig {
    /**公开日志**/
    @SerializedName("CDCfg")
    private String publicLog;
    /**默认日志**/
    @SerializedName("OLCfg")
    private String defaultLog;
    /**
     * Crash log switch.
     */
    @SerializedName("CLCfg")
    private String crashLog;
    /**定制日志**/
    @SerializedName("CDSCfg")
    private String customLog;

    private boolean isDefault;

    public String getPublicLog() {
        return publicLog;
    }

    public boolean isPublicLogEnable() {
        return StringUtils.equals(publicLog, "1");
    }
    public boolean isDefaultLogEnable() {
        return StringUtils.equals(defaultLog, "1");
    }
    public boolean isCrashLogEnable() {
        return StringUtils.equals(crashLog, "1");
    }
    public boolean isCustomLogEnable() {
        return StringUtils.equals(customLog, "1");
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setPublicLog(String publicLog) {
        this.publicLog = publicLog;
    }

    public String getDefaultLog() {
        return defaultLog;
    }

    public void setDefaultLog(String defaultLog) {
        this.defaultLog = defaultLog;
    }

    public String getCrashLog() {
        return crashLog;
    }

    public void setCrashLog(String crashLog) {
        this.crashLog = crashLog;
    }

    public String getCustomLog() {
        return customLog;
    }

    public void setCustomLog(String customLog) {
        this.customLog = customLog;
    }

    public LogConfig(String publicLog, String defaultLog, String crashLog, String customLog, boolean isDefault) {
        this.publicLog = publicLog;
        this.defaultLog = defaultLog;
        this.crashLog = crashLog;
        this.customLog = customLog;
        this.isDefault = isDefault;
    }

    /**
     * Leaves every switch null, which every is…Enable check reports as disabled.
     */
    public LogConfig() {
    }

    /**
     * All four switches are "1", so every is…Enable check returns true.
     */
    public static LogConfig getDefaultConfig(){
        return new LogConfig("1","1","1","1",true);
    }

    /**
     * All four switches are "0", so every is…Enable check returns false.
     */
    public static LogConfig getDisableConfig(){
        return new LogConfig("0","0","0","0",true);
    }
}
