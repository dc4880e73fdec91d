/*
 * Tracks which URLs are downloading so that repeated requests wait instead of starting a second
 * transfer. The first requester calls addTask and keeps its own callback, later requesters park
 * theirs with addToCache, and endTask drops the URL and notifies only those parked callbacks.
 */
package com.telvatia.pelsavel.imageloader.down;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DownTaskManager {

    /**
     * Insertion-ordered map from URL to parked callbacks. The collections are unsynchronized, and
     * DownloadManager and LargeImageManager touch them only from tasks run on getSingleThreadPool.
     */
    public static Map<String, List<DownloadCallback>> taskCallbackList = new LinkedHashMap<>();
    public static List<String> taskList = new LinkedList<>();

    public static boolean hasTask(String url) {
        return taskList.contains(url);
    }

    public static void addTask(String url) {
        if (!taskList.contains(url)) {
            taskList.add(url);
        }
    }

    public static void addToCache(String url, DownloadCallback callback) {
        if (callback == null) {
            return;
        }
        List<DownloadCallback> callbacks = taskCallbackList.get(url);
        if (callbacks == null) {
            callbacks = new LinkedList<>();
            callbacks.add(callback);
            taskCallbackList.put(url, callbacks);
        } else {
            callbacks.add(callback);
        }
    }

    /**
     * Each waiter gets onSuccess or onFail directly; its nextPathList is not consulted.
     */
    public static void endTask(String url, boolean success) {
        taskList.remove(url);
        List<DownloadCallback> callbackList = taskCallbackList.remove(url);

        if (callbackList != null) {
            for (DownloadCallback d: callbackList) {
                if (success) {
                    d.onSuccess();
                } else {
                    d.onFail();
                }
            }
        }
    }
}
