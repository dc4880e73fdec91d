/*
 * Gives out three process-wide executors. Each one sits in its own holder class, so it is built on
 * the first call to its getter, and JVM class initialization creates it only once.
 */
package com.telvatia.pelsavel.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProvider implements IThreadPoolProvider {

    @Override
    public ExecutorService getSingleThreadPool() {
        return SingleTreadPoolSington.instant;
    }

    @Override
    public ExecutorService getImageDownThreadPool() {
        return ImageDownThreadPoolSington.instant;
    }

    @Override
    public ExecutorService getNetThreadPool() {
        return NetThreadPoolSington.instant;
    }

    private static class SingleTreadPoolSington {

        /**
         * Has one thread and an unbounded queue, so tasks run one at a time in submission order.
         */
        static public final ExecutorService instant = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    }

    private static class ImageDownThreadPoolSington {
        /**
         * The queue is unbounded, so once 2 threads are busy, new tasks wait in it and the pool
         * does not grow toward 5.
         */
        static public final ExecutorService instant = new ThreadPoolExecutor(2, 5, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    private static class NetThreadPoolSington {
        /**
         * SynchronousQueue stores nothing, so each task goes to an idle thread or a new one, up to
         * 20. With 20 busy, execute throws RejectedExecutionException. Threads above 8 end after
         * 20 idle seconds.
         */
        static public final ExecutorService instant = new ThreadPoolExecutor(8, 20, 20, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        
    }

}
