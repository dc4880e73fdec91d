package com.telvatia.pelsavel.http.bean.home.index;

public class IndexSkinResponse {
    public int checkStatus;

    public ResourcesPackageInfoBean resourcesPackageInfo;

    // only checks that a package is present; the time argument is not used
    public boolean isUsable(long nowTime) {
        // Null means no skin package applies; startTime and endTime are not consulted here.
        boolean isUsable = resourcesPackageInfo != null;
        return isUsable;
    }


    /**
     * Start and end times are longs, with the unit set by the server.
     */
    public static class ResourcesPackageInfoBean {
        public long startTime;
        public long endTime;
        public String id;
        public String packageUrl;
        public String modifyDate;
        public String status;
    }
}
