/*
 * Keeps an ordered list of image entries for a fragment where the user picks or shoots photos,
 * each uploaded through the shared upload manager. addPhoto checks a path, appends a waiting
 * entry, queues its upload, then calls the subclass hooks. Progress, failure and success callbacks
 * are posted to the main thread and find their entry by local path. Deletions from the image
 * viewer arrive over EventBus and remove the entry. Subclasses supply the layout, the photo limit
 * and the drawing, and callers read readiness and uploaded URLs from the same list.
 */
package com.telvatia.module.core.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.oss.ServiceException;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.oss.upload.OssUploadCallback;
import com.telvatia.pelsavel.oss.upload.OssUploadManager;
import com.telvatia.pelsavel.oss.upload.UploadRunnable;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.ui.fragment.upload.bean.ScanDeleteEventBean;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 具备上传多张图片功能的Fragment
 */
public abstract class BaseUploadFragment extends BaseFragment_2 implements OssUploadCallback {
    /**
     * Bound to the main looper, so every upload callback changes entries and views on the UI
     * thread only. It is created in onCreateView, and the callbacks use it, so it must exist
     * before any upload reports back.
     */
    private Handler mHandler;
    /**
     * Insertion order is display order. The local path is the key that callbacks and the delete
     * event match on; for entries from addNetImages that key is the URL itself.
     */
    protected List<UploadFileBean> mUploadFileList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The guard matters because a fragment can get onCreateView more than once, and EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mHandler = new Handler(Looper.getMainLooper());
        setContentView(view);
        // initViews runs before init so an override of init, such as the one showing the tip, can
        // use the views the subclass just looked up.
        initViews();
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onTakeCameraResult(String photoPath) {
        addPhoto(photoPath);
    }

    @Override
    protected void onSDPictureResult(String path) {
        addPhoto(path);
    }

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * 获取最大上传照片数
     *
     * @return
     */
    protected abstract int getMaxPhoto();

    /**
     * 是否可以重复拍照
     *
     * @return
     */
    protected boolean canRepeatedPhoto() {
        return false;
    }

    /**
     * 添加照片
     *
     * @param localFilePath 本地文件路径
     */
    private void addPhoto(String localFilePath) {
        if (StringUtil.isEmpty(localFilePath)) {
            return;
        }

        // Repeats are disallowed by default: a path already in the list, whatever its status, is
        // rejected with a toast and no second upload starts.
        if (!canRepeatedPhoto()) {
            for (UploadFileBean uploadFileBean : mUploadFileList) {
                if (StringUtil.equals(localFilePath, uploadFileBean.localFilePath)) {
                    ToastUtil.show(R.string.repeat_photo);
                    return;
                }

            }
        }
        try {
            if (!FileUtil.isExist(localFilePath)) {
                return;
            }
            UploadFileBean uploadFileBean = new UploadFileBean();
            uploadFileBean.localFilePath = localFilePath;
            // The entry is appended before the upload is queued, so even an early callback finds
            // it by path.
            mUploadFileList.add(uploadFileBean);
            OssUploadManager.getInstance().upload(new UploadRunnable(localFilePath, this));
            onAddPhoto(localFilePath);
            refreshUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加照片后回调
     *
     * @param localFilePath 本地文件路径
     */
    protected void onAddPhoto(String localFilePath) {

    }

    /**
     * 重新上传照片
     *
     * @param localFilePath 本地文件路径
     */
    protected void reUploadImage(String localFilePath) {
        // Leaves the list as is; results land on the existing entry because callbacks match by
        // path.
        OssUploadManager.getInstance().upload(new UploadRunnable(localFilePath, this));
    }

    /**
     * 从相册或拍照获取照片
     */
    public void getPhoto() {
        // The limit counts every entry, failed uploads and network images included; e.g. with a
        // limit of 8 and 8 entries the picker is not opened.
        if (mUploadFileList.size() >= getMaxPhoto()) {
            ToastUtil.show(R.string.most_picture_tip);
        } else {
            getSDOrCameraPicture();
        }
    }

    /**
     * 查看大图
     *
     * @param imagePath
     */
    protected void goScan(String imagePath) {
        ArrayList<String> list = new ArrayList<String>();
        for (UploadFileBean uploadFileBean : mUploadFileList) {
            list.add(uploadFileBean.localFilePath);
        }
        BaseApplication.getInstance().goScanImage(getActivity(), list, imagePath);
    }

    /**
     * 查看大图界面删除图片
     *
     * @param scanDeleteEventBeam
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ScanDeleteEventBean scanDeleteEventBeam) {
        if (scanDeleteEventBeam == null || StringUtil.isEmpty(scanDeleteEventBeam.deletePath)) {
            return;
        }
        // Only the first entry with the deleted path is removed, and breaking right away avoids
        // stepping past the element that shifts into index i. An unknown path changes nothing and
        // causes no redraw.
        for (int i = 0; i < mUploadFileList.size(); i++) {
            UploadFileBean uploadFileBean = mUploadFileList.get(i);
            if (StringUtil.equals(uploadFileBean.localFilePath, scanDeleteEventBeam.deletePath) || StringUtil.equals(uploadFileBean.localFilePath, scanDeleteEventBeam.deletePath)) {
                mUploadFileList.remove(i);
                refreshUI();
                break;
            }
        }
    }

    /**
     * 刷新UI
     */
    protected abstract void refreshUI();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化
     */
    protected void init() {

    }

    /**
     * 获取集合
     *
     * @return
     */
    public List<UploadFileBean> getUploadFileList() {
        return mUploadFileList;
    }

    /**
     * 返回图片数量
     *
     * @return
     */
    public int getImageCount() {
        return mUploadFileList.size();
    }

    /**
     * 是否准备好了
     *
     * @param minImageCount 图片最少数量
     * @return
     */
    public boolean isReady(int minImageCount) {
        // Returns false as soon as any entry is waiting or uploading; failed entries are skipped
        // and not counted. E.g. success, fail, success with a minimum of 2 gives true, and one
        // more uploading entry gives false. An empty list is ready only for a minimum of 0 or
        // less.
        int successCount = 0;
        for (int i = 0; i < mUploadFileList.size(); i++) {
            UploadFileBean uploadFileBean = mUploadFileList.get(i);
            if (uploadFileBean.status == UploadFileBean.STATUS_SUCCESS) {
                successCount++;
            } else if (uploadFileBean.status == UploadFileBean.STATUS_FAIL) {
                continue;
            } else {
                return false;
            }
        }
        return successCount >= minImageCount;
    }

    @Override
    public void onProgress(final String path, int percent) {
        // A report for a path no longer in the list, e.g. one deleted in the viewer, finds no
        // entry and is dropped.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mUploadFileList.size(); i++) {
                    UploadFileBean uploadFileBean = mUploadFileList.get(i);
                    if (StringUtil.equals(uploadFileBean.localFilePath, path)) {
                        uploadFileBean.progress = percent;
                        uploadFileBean.status = UploadFileBean.STATUS_UPLOADING;
                        refreshUpload(uploadFileBean);
                        break;
                    }
                }
            }
        });
    }

    protected abstract void refreshUpload(UploadFileBean uploadFileBean);

    @Override
    public void onFail(final String path, Exception clientException, ServiceException serviceException) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mUploadFileList.size(); i++) {
                    UploadFileBean uploadFileBean = mUploadFileList.get(i);
                    if (StringUtil.equals(uploadFileBean.localFilePath, path)) {
                        // A failed entry no longer holds back isReady and can be retried by the
                        // subclass.
                        uploadFileBean.status = UploadFileBean.STATUS_FAIL;
                        refreshUpload(uploadFileBean);
                        break;
                    }
                }

            }
        });
    }

    @Override
    public void onSuccess(final String localFilePath, final String netFileUrl) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mUploadFileList.size(); i++) {
                    UploadFileBean uploadFileBean = mUploadFileList.get(i);
                    if (StringUtil.equals(uploadFileBean.localFilePath, localFilePath)) {
                        // With the URL stored, the entry counts in isReady and appears in
                        // getNetUrl and getUrlList.
                        uploadFileBean.status = UploadFileBean.STATUS_SUCCESS;
                        uploadFileBean.netFileUrl = netFileUrl;
                        refreshUpload(uploadFileBean);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 添加网络图片
     *
     * @param list
     */
    public void addNetImages(List<String> list) {
        if (!ArrayUtil.hasData(list)) {
            return;
        }
        for (String url : list) {
            UploadFileBean uploadFileBean = new UploadFileBean();
            // The URL doubles as the local path so the viewer and the delete event can match it.
            // Entries are marked successful with no upload and are added without the limit or
            // duplicate checks.
            uploadFileBean.localFilePath = url;
            uploadFileBean.netFileUrl = url;
            uploadFileBean.status = UploadFileBean.STATUS_SUCCESS;
            mUploadFileList.add(uploadFileBean);
        }
        refreshUI();
    }

    /**
     * 获取网络url
     *
     * @param separator 分隔符
     * @return
     */
    public String getNetUrl(String separator) {
        // Entries without a URL, i.e. waiting, uploading or failed, are left out; the rest go in
        // list order with the separator to ArrayUtil.toString.
        List<String> list = new ArrayList();
        for (int i = 0; i < mUploadFileList.size(); i++) {
            UploadFileBean uploadFileBean = mUploadFileList.get(i);
            if (!StringUtil.isEmpty(uploadFileBean.netFileUrl)) {
                list.add(uploadFileBean.netFileUrl);
            }
        }
        return ArrayUtil.toString(list, separator);
    }

    /**
     * 获取list
     *
     * @return
     */
    public List<String> getUrlList() {
        // Same filter and order as getNetUrl, returned as a new list.
        List<String> urlList = new ArrayList();
        for (int i = 0; i < mUploadFileList.size(); i++) {
            UploadFileBean uploadFileBean = mUploadFileList.get(i);
            if (!StringUtil.isEmpty(uploadFileBean.netFileUrl)) {
                urlList.add(uploadFileBean.netFileUrl);
            }
        }
        return urlList;
    }
}
