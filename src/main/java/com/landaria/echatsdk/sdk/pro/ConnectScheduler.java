package com.landaria.echatsdk.sdk.pro;

public class ConnectScheduler {
    private boolean startedByJob;

    public static ConnectScheduler getInstance() {
        return null;
    }

    public void checkOrConnect() {
    }

    public void setStartedByJob(boolean flag) {
        this.startedByJob = flag;
    }

    public boolean isScheduleTriggered() {
        return false;
    }

    public static class Holder {
        private static final ConnectScheduler INSTANCE = new ConnectScheduler();

        public static ConnectScheduler get() {
        return INSTANCE;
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
