/*
 * Runs each system DNS lookup on a shared pool and waits at most the timeout for it. Any failure,
 * not only a timeout, becomes an UnknownHostException with the original exception attached as
 * cause.
 */
package com.landaria.echatsdk.utils.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import okhttp3.Dns;

/**
 * The system lookup, given up after the timeout (ms) as an unknown host.
 */
public class TimeoutDns implements Dns {
    private static final ExecutorService LOOKUPS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "Dns");
        // Daemon threads keep pending lookups from holding the process open.
        thread.setDaemon(true);
        return thread;
    });
    private final long timeout;

    public TimeoutDns(long timeoutMillis) {
        this.timeout = timeoutMillis;
    }

    public TimeoutDns() {
        this(2000L);
    }

    public List<InetAddress> lookup(final String hostname) throws UnknownHostException {
        FutureTask<List<InetAddress>> task = new FutureTask<>(() -> Dns.SYSTEM.lookup(hostname));
        LOOKUPS.execute(task);
        try {
            // On timeout the task is not cancelled; its thread finishes the lookup in the
            // background while the caller gets the exception.
            return task.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            UnknownHostException unknown = new UnknownHostException(hostname);
            unknown.initCause(e);
            throw unknown;
        }
    }
}
