/*
 * Reports one upload's outcome, keyed by path; onFail receives client and service exceptions,
 * either possibly null.
 */
package com.telvatia.pelsavel.oss.upload;

import com.alibaba.sdk.android.oss.ServiceException;

public interface OssUploadCallback {

    void onSuccess(String filepath,String url);
    void onFail(String filepath, Exception e,ServiceException se);
    void onProgress(String filepath,int progress);
}
