/*
 * Process-wide queue that runs image uploads one at a time on a dedicated background thread.
 * upload() records the task in a pending list and posts it to the background handler. The list is
 * only touched through main-thread posts, so adds, removals and cancel lookups never run
 * concurrently. A starting task becomes the current one and leaves the list. cancelTask, matching
 * by file path, cancels the current task and the first pending match, and marks them unusable so a
 * pending one's run() returns at once.
 */
package com.telvatia.pelsavel.oss.upload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  oss上传管理器
 */

public class OssUploadManager {


    private List<UploadRunnable> uploadRunnableList;
    private Handler mMainHandler;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Volatile because it is written on the upload thread and read on the main thread.
     */
    private volatile UploadRunnable mCurrentUploadRunnable;


    private OssUploadManager(){
        uploadRunnableList=new ArrayList<>();
        mHandlerThread=new HandlerThread("oss_upload");
        mHandlerThread.start();
        mHandler=new Handler(mHandlerThread.getLooper());
        mMainHandler=new Handler(Looper.getMainLooper());
    }

    private static class Singleton{
        public static final OssUploadManager INSTANCE=new OssUploadManager();
    }

    public static OssUploadManager getInstance(){
        return Singleton.INSTANCE;
    }

    public void upload(final UploadRunnable uploadRunnable){
        addTask(uploadRunnable);
        // A single HandlerThread means tasks run strictly in posting order. Each one blocks until
        // its upload finishes.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCurrentUploadRunnable=uploadRunnable;
                removeTask(uploadRunnable);
                uploadRunnable.run();
            }
        });
    }

    private void addTask(final UploadRunnable uploadRunnable){
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                uploadRunnableList.add(uploadRunnable);
            }
        });

    }

    private void removeTask(final UploadRunnable uploadRunnable){
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                uploadRunnableList.remove(uploadRunnable);
            }
        });

    }

    public void cancelTask(final String filepath){
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                UploadRunnable current=mCurrentUploadRunnable;
                if(current!=null&&StringUtil.equals(current.filePath,filepath)){
                    current.singleFileUploadManager.cancel();
                    current.isUsable=false;
                }
                for(int i=0;i<uploadRunnableList.size();i++){
                    UploadRunnable u=uploadRunnableList.get(i);
                    if(StringUtil.equals(u.filePath,filepath)){
                        u.singleFileUploadManager.cancel();
                        u.isUsable=false;
                        // Stops at the first pending match, so later tasks with the same path
                        // still run.
                        return;
                    }
                }
            }
        });
    }


}
