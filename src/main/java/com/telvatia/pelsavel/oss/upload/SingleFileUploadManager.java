/*
 * Uploads one file to OSS and blocks the calling thread until the transfer ends. upload() fetches
 * a temporary credential for the file through UploadApi on the same thread. It then builds a
 * client and a put request under a randomized key inside the token's directory, starts the
 * asynchronous put and waits for it. Callbacks are keyed by the original path, not the uploaded
 * copy's path, and success reports the short host plus the object key. cancel() may be called from
 * another thread; it sets the flag, cancels the token request by file path and cancels any running
 * task.
 */
package com.telvatia.pelsavel.oss.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.api.UploadApi;
import com.telvatia.pelsavel.http.bean.upload.AliUploadToken;
import com.telvatia.pelsavel.logs.PridalixLog;

public class SingleFileUploadManager {


    private String mOriginalPath;
    private String mFilePath;
    private volatile OSSAsyncTask mTask;
    private int mProgress=0;
    /**
     * Volatile because cancel() sets it from another thread while upload() runs.
     */
    private volatile boolean isCancel=false;
    private long lastUploadTime=0;
    public void upload(final String originalPath,final String filePath, final OssUploadCallback callback) throws  Exception{
        mFilePath=filePath;
        mOriginalPath=originalPath;
        AliUploadToken aliUploadToken=UploadApi.getAliUploadSign(filePath).data;
        if(!OssUtil.isUsable(aliUploadToken)){
            if(callback!=null){
                callback.onFail(originalPath,new Exception("无效token:"+aliUploadToken),null);
            }
            return;
        }
        // A cancel that arrives during the token fetch ends the upload silently, with no callback.
        if(this.isCancel){
            return;
        }
        AliUploadToken.CredentialsBean token=aliUploadToken.Credentials;
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(token.AccessKeyId, token.AccessKeySecret, token.SecurityToken);
        OSS oss = new OSSClient(BaseApplication.getInstance(), OssUtil.getEndPoint(), credentialProvider, OssUtil.getUploadConfig());
        final String objectKey = OssUtil.getRandomFileName(aliUploadToken.Credentials.dir, filePath);
        PutObjectRequest put = new PutObjectRequest(OssUtil.getBucketName(), objectKey, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // For example, 512 of 2048 bytes gives 25. A report is sent only when the
                // percentage changed and more than 20 ms have passed since the last report.
                int progress= (int) (currentSize*100/totalSize);
                if(callback!=null&&progress!=mProgress&&System.currentTimeMillis()-lastUploadTime>20){
                    lastUploadTime=System.currentTimeMillis();
                    mProgress=progress;
                    callback.onProgress(mOriginalPath,progress);
                }
                PridalixLog.e("uplaod onProgress : "+progress);
            }
        });


        mTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                PridalixLog.e( "uplaod onSuccess : ");
                if(callback!=null){
                    String scr = OssUtil.getShortHost();
                    // The public URL is the short host for the current URL type, a slash, then the
                    // object key.
                    String netUrl = scr + "/" + objectKey;
                    PridalixLog.e("netUrl ==> " + netUrl);
                    callback.onSuccess(mOriginalPath,netUrl);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                PridalixLog.e("upload onFailure : ");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    PridalixLog.e("onFailure ==> " + clientExcepion.toString());
                }
                if (serviceException != null) {
                    // 服务异常
                    PridalixLog.e("onFailure ==> " + serviceException.toString());
                }
                if(callback!=null){
                    callback.onFail(mOriginalPath,clientExcepion,serviceException);
                }
            }
        });


        // Covers a cancel that came after the check above but before mTask was set, when cancel()
        // found no task to stop.
        if(this.isCancel){
            mTask.cancel();
        }
        // Blocking here keeps OssUploadManager's background thread busy, so the next queued task
        // starts only after this upload ends.
        mTask.waitUntilFinished();
    }


    public void cancel(){
        this.isCancel=true;
        HttpUtil.cancel(mFilePath);
        if(mTask!=null){
            mTask.cancel();
        }
    }


}
