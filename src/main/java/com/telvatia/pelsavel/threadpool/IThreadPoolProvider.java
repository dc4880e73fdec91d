/*
 * Declares getters for three shared executor services; ThreadPoolProvider implements them.
 */
package com.telvatia.pelsavel.threadpool;

import java.util.concurrent.ExecutorService;

public interface IThreadPoolProvider {

    public ExecutorService getSingleThreadPool();
    public ExecutorService getImageDownThreadPool();
    public ExecutorService getNetThreadPool();
    
    
}
