/*
 * Handles one queued image upload. It compresses the source to 720p, saves the result as a
 * quality-95 JPEG named by the current millis under the app cache's pelsavel/img_cache folder,
 * then uploads that copy. Results are reported under the source path. Once a cancel sets isUsable
 * false, a task that has not started skips all work. Any exception reaches onFail with a null
 * service exception.
 */
package com.telvatia.pelsavel.oss.upload;

import android.graphics.Bitmap;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.ImageCompressUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;

import java.io.File;

public class UploadRunnable implements Runnable{

    public OssUploadCallback callback;
    public String filePath;
    public SingleFileUploadManager singleFileUploadManager;
    public boolean isUsable=true;
    public UploadRunnable(String filePath,OssUploadCallback callback){
        this.filePath=filePath;
        this.callback=callback;
        this.singleFileUploadManager=new SingleFileUploadManager();
    }

    @Override
    public void run() {
        try {
            if(!isUsable){
                return;
            }
            Bitmap dst= ImageCompressUtil.compressImageTo720P(filePath);
            String path=BaseApplication.getInstance().getCachePath()+File.separator+"pelsavel" + File.separator + "img_cache"+File.separator+ System.currentTimeMillis()+".jpg";
            BitmapUtil.saveBitmapToFile(dst,path,95);
            // If the compressed copy was not written, the task fails here and never reaches the
            // upload.
            if(!FileUtil.isExist(path)){
                if(callback!=null){
                    callback.onFail(filePath,new Exception("图片本地地址不存在"),null);
                }
                return;
            }
            singleFileUploadManager.upload(filePath,path,callback);
        } catch (Exception e) {
            if(callback!=null){
                callback.onFail(filePath,e,null);
            }
        }


    }
}
