/*
 * Manages up to nine post images in a draggable grid on top of the linear upload fragment. init
 * connects the grid to a BbsPostUploadItemAdapter whose callbacks forward item actions to the
 * inherited reUploadImage, goScan and getPhoto methods. refreshUI pushes the whole upload list
 * into the adapter, and refreshUpload passes a single item to it. Drag reordering arrives through
 * onChange, which moves the dragged entry inside mUploadFileList and rebinds the adapter. init
 * uses mDragGridView, so it relies on initViews having set it first.
 */
package com.tormetec.bbs.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.ui.fragment.LinearUploadFragment;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.tormetec.bbs.adapter.BbsPostUploadItemAdapter;
import com.pridalix.widget.DragGridView;
import com.pridalix.widget.imageselector.ImageConfig;
import com.pridalix.widget.imageselector.ImageLoader;
import com.pridalix.widget.imageselector.ImageSelector;

import java.util.Collections;
import java.util.List;

/**
 * 多图片上传fragment
 */
public class BBSUploadPostFragment extends LinearUploadFragment implements DragGridView.OnChanageListener {

    /**
     * 选择图片的请求码
     */
    public static final int REQUEST_CODE = 1000;
    private BbsPostUploadItemAdapter itemAdapter;
    private DragGridView mDragGridView;


    //-----------------以下为重写方法------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.module_bbs_post_pictrue_upload;
    }

    @Override
    protected void initViews() {
        mDragGridView = (DragGridView) findViewById(R.id.dgv_tool_dragGridView);
    }

    @Override
    protected void init() {
        //拖拽
        mDragGridView.setOnChangeListener(this);
        mDragGridView.setDragResponseMS(700);
        //适配器
        itemAdapter = new BbsPostUploadItemAdapter(getActivity());
        mDragGridView.setAdapter(itemAdapter);
        // The three adapter callbacks only forward: a path to reUploadImage, a path to goScan, and
        // the add action to getPhoto.
        itemAdapter.setUpLoadOnClick(new BbsPostUploadItemAdapter.UpLoadviewOnClick() {
            @Override
            public void upLoadOnClick(String path) {
                reUploadImage(path);
            }
        });
        itemAdapter.setGoScanOnClick(new BbsPostUploadItemAdapter.GoScanOnClick() {
            @Override
            public void goScanOnClick(String path) {
                goScan(path);
            }
        });
        itemAdapter.setAddPictrueOnClick(new BbsPostUploadItemAdapter.AddPictrueOnClick() {
            @Override
            public void addOnClick() {
                getPhoto();
            }
        });
    }


    //刷新UI
    @Override
    protected void refreshUI() {
        // The adapter gets the full list again before the tip refresh; in this class showTip does
        // nothing.
        itemAdapter.setDatas(mUploadFileList);
        showTip();
    }

    //刷新上传项
    @Override
    protected void refreshUpload(UploadFileBean file) {
        // Hands only the changed item to the adapter instead of rebinding the whole list.
        itemAdapter.setUpload(file);
    }

    @Override
    public void showTip() {
    }

    @Override
    protected int getMaxPhoto() {
        // Also sets the picker's multi-select size below, so one opening yields at most nine
        // paths.
        return 9;
    }


    //-----------------------调用库方法------------------------------

    /**
     * 图库点击处理
     * 图库相关
     */
    @Override
    public void getSDPicture() {
        // Same picker setup as the detail fragment apart from the cap of nine; it uses
        // REQUEST_CODE 1000 as its request code.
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
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(getActivity(), imageConfig);
    }

    public void onSDMorePictureResult(List<String> pathList) {
        for (String path : pathList) {
            onSDPictureResult(path);
        }
    }


    //-----------------------拖拽排序-------------------------

    @Override
    public void onChange(int from, int to) {
        // An index at or past the list size leaves the list untouched, and rebinding makes the
        // grid show the list's order again; negative indexes are not checked here.
        if (from >= ArrayUtil.size(mUploadFileList) || to >= ArrayUtil.size(mUploadFileList)) {
            itemAdapter.setDatas(mUploadFileList);
            return;
        }
        // The entry is taken before the swaps so it can be written at its target afterwards.
        UploadFileBean item = mUploadFileList.get(from);
        // 直接交换item
        if (from < to) {
            // Adjacent swaps walk the dragged entry one step at a time and keep the others in
            // order: from=1, to=3 on [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
            for (int i = from; i < to; i++) {
                Collections.swap(mUploadFileList, i, i + 1);
            }
        } else if (from > to) {
            for (int i = from; i > to; i--) {
                Collections.swap(mUploadFileList, i, i - 1);
            }
        }
        // After the swaps slot to already holds item; when from equals to, no swap runs and the
        // list stays as it was.
        mUploadFileList.set(to, item);
        itemAdapter.setDatas(mUploadFileList);
    }

    @Override
    public int getFragmentSpecialId() {
        return 1;
    }
}
