/*
 * Six private boolean flags with is and set accessors, named by the short keys of the sample
 * payload.
 */
package com.telvatia.pelsavel.http.bean.user;

public class SignBean {

    /**
     * ve : false
     * ip : true
     * fsp : true
     * fs : true
     * fss : false
     * firstShare : false
     */
  private boolean ve;
  private boolean ip;
  private boolean fsp;
  private boolean fs;
  private boolean fss;
  private boolean firstShare;

    /**
     * Accessors follow the is/set bean pattern for booleans, so tools that map by property name
     * see ve, ip, fsp, fs, fss and firstShare.
     */
    public boolean isVe() {
        return ve;
    }

    public void setVe(boolean ve) {
        this.ve = ve;
    }

    public boolean isIp() {
        return ip;
    }

    public void setIp(boolean ip) {
        this.ip = ip;
    }

    public boolean isFsp() {
        return fsp;
    }

    public void setFsp(boolean fsp) {
        this.fsp = fsp;
    }

    public boolean isFs() {
        return fs;
    }

    public void setFs(boolean fs) {
        this.fs = fs;
    }

    public boolean isFss() {
        return fss;
    }

    public void setFss(boolean fss) {
        this.fss = fss;
    }

    public boolean isFirstShare() {
        return firstShare;
    }

    public void setFirstShare(boolean firstShare) {
        this.firstShare = firstShare;
    }
}
