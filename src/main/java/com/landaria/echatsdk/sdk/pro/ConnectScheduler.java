/*
 * The scheduler singleton records that a check was asked for and delegates to
 * ConnectionHolder.checkOrConnect, which skips connecting after a manual close. TimerHolder owns
 * at most one daemon Timer, which calls that check every minute.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * Connects from the keep-alive services: checkOrConnect asks ConnectionManager to handshake unless
 * the connection is up; TimerHolder repeats that check while started.
 */
public class ConnectScheduler {
    private static ConnectScheduler instance;
    private boolean startedByJob;
    /**
     * Volatile because it is set on the timer thread and may be read elsewhere; once true, nothing
     * here resets it.
     */
    private volatile boolean scheduleTriggered;

    public static synchronized ConnectScheduler getInstance() {
        if (instance == null) {
            instance = new ConnectScheduler();
        }
        return instance;
    }

    public void checkOrConnect() {
        scheduleTriggered = true;
        ConnectionManager.ConnectionHolder.getInstance().checkOrConnect();
    }

    public void setStartedByJob(boolean flag) {
        this.startedByJob = flag;
    }

    public boolean isStartedByJob() {
        return startedByJob;
    }

    public boolean isScheduleTriggered() {
        return scheduleTriggered;
    }

    public static class Holder {
        public static ConnectScheduler get() {
            return ConnectScheduler.getInstance();
        }
    }

    public static class TimerHolder {
        private static final long PERIOD_MS = 60 * 1000;
        private static TimerHolder instance;
        private java.util.Timer timer;

        public static synchronized TimerHolder getInstance() {
            if (instance == null) {
                instance = new TimerHolder();
            }
            return instance;
        }

        /** flag true starts the periodic connection check, false stops it. */
        public synchronized void start(boolean flag) {
            // Any running timer is cancelled first, so repeated start(true) calls keep a single
            // timer and start(false) just stops it.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (flag) {
                // A cancelled Timer cannot be reused, so a new daemon Timer is made each time.
                timer = new java.util.Timer("echat-connect-check", true);
                timer.schedule(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        ConnectScheduler.getInstance().checkOrConnect();
                    }
                }, PERIOD_MS, PERIOD_MS);
            }
        }
    }
}
