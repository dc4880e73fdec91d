package com.landaria.echatsdk.sdk.pro;

public class ConnectScheduler {
    private static ConnectScheduler instance;
    private boolean startedByJob;

    public static synchronized ConnectScheduler getInstance() {
        if (instance == null) {
            instance = new ConnectScheduler();
        }
        return instance;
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
        private static TimerHolder instance;

        public static synchronized TimerHolder getInstance() {
            if (instance == null) {
                instance = new TimerHolder();
            }
            return instance;
        }

        public void start(boolean flag) {
        }
    }
}
