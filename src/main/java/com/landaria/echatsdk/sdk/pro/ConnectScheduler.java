package com.landaria.echatsdk.sdk.pro;

public class ConnectScheduler {
    public static ConnectScheduler getInstance() {
        return null;
    }

    public void checkOrConnect() {
    }

    public void setStartedByJob(boolean flag) {
    }

    public boolean isScheduleTriggered() {
        return false;
    }

    public static class Holder {
        public static Object get() {
            return null;
        }
    }

    public static class TimerHolder {
        public static TimerHolder getInstance() {
            return null;
        }

        public void start(boolean flag) {
        }
    }
}
