/*
 * Mutable state of one image in the upload list: local path, URL once uploaded, upload status and
 * progress, and a drag flag.
 */
package com.telvatia.module.core.ui.fragment.upload.bean;

import com.pridalix.widget.flowlayout.drag.IDraggable;

public class UploadFileBean implements IDraggable {
    /**
     * An entry starts waiting, turns uploading on progress, and ends failed or successful; a retry
     * puts a failed entry back to waiting.
     */
    public static final int STATUS_WAIT = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_SUCCESS = 3;


    /**
     * 本地文件路径
     */
    public String localFilePath;
    /**
     * 上传成功后的网络url
     */
    public String netFileUrl;
    //状态：上传中、处理失败、上传成功
    public int status = STATUS_WAIT;
    //上传进度
    public int progress;

    //是否可以拖拽,默认可以
    private boolean draggbale = true;

    @Override
    public boolean isDraggable() {
        return draggbale;
    }

    public void setDraggable(boolean draggbale) {
        this.draggbale = draggbale;
    }
}
