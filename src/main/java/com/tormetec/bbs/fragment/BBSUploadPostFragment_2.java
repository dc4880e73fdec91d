/*
 * Shows up to nine upload images in a drag-and-reorder flow layout that ends with an add-picture
 * cell, marked by ADD_TAG in its localFilePath. refreshUI rebuilds the layout from mUploadFileList
 * and appends that cell. refreshUpload rebinds the one cell that holds a given bean. When a drag
 * ends, the list is rebuilt from the layout's child order, leaving out the add cell. MyDragAdapter
 * binds each bean to an UploadView and stores that view as the item's tag, so getData reads the
 * bean back from the tag. getSDPicture checks storage permission before opening the multi-select
 * picker.
 */
package com.tormetec.bbs.fragment;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.fragment.BaseUploadFragment;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.ui.widget.UploadView;
import com.pridalix.widget.flowlayout.drag.DragAdapter;
import com.pridalix.widget.flowlayout.drag.DragFlowLayout;
import com.pridalix.widget.flowlayout.drag.IViewObserver;
import com.pridalix.widget.imageselector.ImageConfig;
import com.pridalix.widget.imageselector.ImageLoader;
import com.pridalix.widget.imageselector.ImageSelector;

import java.util.List;

/**
 * 多图片上传fragment_2
 */
public class BBSUploadPostFragment_2 extends BaseUploadFragment{

    /**
     * 选择图片的请求码
     */
    public static final int REQUEST_CODE_GET_SD_PHOTO = 1000;
    /**
     * Sentinel path for the add cell's bean; clicks, binding and the drag-end rebuild all compare
     * localFilePath with it to tell that cell apart from real images.
     */
    private final String ADD_TAG = "add_tag";

    private DragFlowLayout mDragFlowLayout;    //流布局View
    private DragAdapter mDragAdapter;    //流布局适配器


    @Override
    protected void refreshUI() {
        PridalixLog.e("refreshUI size : " + ArrayUtil.size(mUploadFileList));
        // Every layout item is cleared first, so repeated calls don't duplicate entries; beans are
        // then added in list order.
        mDragFlowLayout.getDragItemManager().clearItems();
        for (int i = 0; i < ArrayUtil.size(mUploadFileList); i++) {

            PridalixLog.e("refreshUI size : " + mUploadFileList.get(i).localFilePath);
            mDragFlowLayout.getDragItemManager().addItem(mUploadFileList.get(i));
        }
        //在列表末尾加入"添加图片"项
        UploadFileBean uploadFile = new UploadFileBean();
        // A new bean is made on each call, so the add cell never shares an instance with the list.
        uploadFile.localFilePath = ADD_TAG;
        mDragFlowLayout.getDragItemManager().addItem(uploadFile);
        // Called after every rebuild, including the one at the end of initViews.
        mDragFlowLayout.beginDrag();
    }

    @Override
    protected void refreshUpload(UploadFileBean file) {
        // Matches by reference, not by path, so only the same bean instance is rebound; a bean not
        // shown leaves the layout unchanged.
        for (int i = 0; i < mDragFlowLayout.getChildCount(); i++) {
            View child = mDragFlowLayout.getChildAt(i);
            UploadFileBean uploadFile = (UploadFileBean) mDragAdapter.getData(child);
            if (uploadFile == file) {
                mDragFlowLayout.getDragItemManager().updateItem(i, file);
                return;
            }
        }
    }

    @Override
    protected void initViews() {
        mDragFlowLayout = (DragFlowLayout) findViewById(R.id.drag_flowlayout);

        //初始化DragAdapter并设置到mDragFlowLayout中,添加item
        mDragAdapter = new MyDragAdapter();
        // The click listener, drag-end rebuild and refreshUpload all read beans through
        // mDragAdapter, so it is assigned before any of them can run.
        mDragFlowLayout.setDragAdapter(mDragAdapter);
        mDragFlowLayout.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout parent, View child, MotionEvent event, int clickCount) {
                // A null bean returns false and leaves the click unhandled; the add cell calls
                // getPhoto and every other cell passes its local path to goScan.
                UploadFileBean data = (UploadFileBean) mDragAdapter.getData(child);
                if (data != null) {
                    if (StringUtil.equals(data.localFilePath,BBSUploadPostFragment_2.this.ADD_TAG)) {
                        getPhoto();
                    } else {
                        goScan(data.localFilePath);
                    }
                    return true;
                }
                return false;
            }
        });
        // Ten covers the nine-image cap plus the add cell.
        mDragFlowLayout.prepareItemsByCount(10); //预先准备item
        mDragFlowLayout.setOnDragStateChangeListener(new DragFlowLayout.OnDragStateChangeListener() {
            @Override
            public void onDragStateChange(DragFlowLayout layout, int state) {
                PridalixLog.e("onDragStateChange === " + state);
                // Only state 3 rebuilds the list; other states are just logged.
                if (state == 3) {//拖动结束的时候
                    // The list is refilled in the layout's child order so mUploadFileList follows
                    // the new order; null beans and the ADD_TAG bean are skipped, so the add cell
                    // never enters the list.
                    mUploadFileList.clear();
                    for (int i = 0; i < mDragFlowLayout.getChildCount(); i++) {
                        View child = mDragFlowLayout.getChildAt(i);
                        UploadFileBean uploadFile = (UploadFileBean) mDragAdapter.getData(child);
                        if (uploadFile != null && !StringUtil.equals(uploadFile.localFilePath, BBSUploadPostFragment_2.this.ADD_TAG)) {
                            mUploadFileList.add(uploadFile);
                        }
                    }
                }
            }
        });
        //当用DragFlowLayout.addView时候，会被回调
        mDragFlowLayout.addViewObserver(new IViewObserver() {
            @Override
            public void onAddView(View view, int position) {
            }

            @Override
            public void onRemoveView(View view, int position) {
            }
        });
        // Shows the current list plus the add cell as soon as the views exist.
        refreshUI();
    }



    /**
     * 自定义的DragAdapter
     */
    class MyDragAdapter extends DragAdapter<UploadFileBean> {

        @Override
        public int getItemLayoutId() {
            return R.layout.module_bbs_post_pictrue_upload_item;
        }

        @Override
        public void onBindData(View itemView, int dragPosition, UploadFileBean file) {
            // A null bean returns before any view is filled or tagged.
            if (file == null) {
                PridalixLog.e("onBindData : data is null");
                return;
            }
            PridalixLog.e("onBindData : " + file.localFilePath);
            UploadView uploadView = (UploadView) itemView.findViewById(R.id.post_pictrue_upload_view);
            TextView numberTV = (TextView) itemView.findViewById(R.id.tv_post_pictrue_number);
            uploadView.setData(file);
            //这边要加判断
            if (StringUtil.equals(file.localFilePath, ADD_TAG)) {
                // The add cell can't be dragged and shows real images over the cap, e.g. "4/9"
                // when mUploadFileList holds four beans.
                file.setDraggable(false);   //内部实现控制拖动
                numberTV.setText(ArrayUtil.size(mUploadFileList) + "/" + getMaxPhoto());
                numberTV.setVisibility(View.VISIBLE);
                uploadView.setLastImage(R.drawable.camera_take_1); //设置默认添加背景
                uploadView.setProgressRlVisible(View.GONE);
                uploadView.setProgressRlVisible(View.GONE);

            } else {
                // Real images are draggable and hide the counter.
                file.setDraggable(true);    //内部实现控制拖动
                numberTV.setVisibility(View.GONE);
            }
            // Storing the UploadView as the tag lets getData recover the bound bean from any item
            // view.
            itemView.setTag(uploadView);

        }

        @Override
        public UploadFileBean getData(View itemView) {
            // Expects onBindData to have tagged this view with its UploadView, and returns
            // whatever bean that UploadView holds.
            UploadView uploadView = (UploadView) itemView.getTag();
            return uploadView.getData();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_bbs_fragment_post_pictrue_upload_2;
    }


    @Override
    protected int getMaxPhoto() {
        // Cap for the picker's multi-select size and for the add cell's counter.
        return 9;
    }

    //-----------------------调用库方法------------------------------

    /**
     * 图库相关
     * 图库点击处理
     */
    @Override
    public void getSDPicture() {

        // On API 33 and above a missing permission is requested but the picker still opens; below
        // 33 the method returns right after the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Casts the host activity to DdbBaseActivity; a host of any other type throws
            // ClassCastException.
            if (!((DdbBaseActivity) getActivity()).hasStoragePermission()) {
                ((DdbBaseActivity) getActivity()).getStoragePermissionNoHandle();
            }
        } else {
            if (!((DdbBaseActivity) getActivity()).hasStoragePermission()) {
                ((DdbBaseActivity) getActivity()).getStoragePermissionNoHandle();
                return;
            }
        }

        // Multi-select picker limited to nine paths per opening, with REQUEST_CODE_GET_SD_PHOTO
        // 1000 as its request code.
        ImageConfig imageConfig = new ImageConfig.Builder(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                DdtImageLoader.loadThumbImage(imageView, path, R.drawable.bg_pridalix_272);
            }
        })
                .steepToolBarColor(getResources().getColor(R.color.btn_blue_normal))
                .titleBgColor(getResources().getColor(R.color.btn_blue_normal))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(getMaxPhoto())
                .filePath("/ImageSelector/Pictures")
                .requestCode(REQUEST_CODE_GET_SD_PHOTO)
                .build();

        ImageSelector.open(getActivity(), imageConfig);
    }

    /**
     * Each picked path goes through the inherited single-path handler in list order; an empty list
     * does nothing.
     */
    public void onSDMorePictureResult(List<String> pathList) {
        for (String path : pathList) {
            onSDPictureResult(path);
        }
    }

}
