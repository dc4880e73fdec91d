/*
 * Keeps a grid of picture tiles in step with the base class's upload list, with one blank bean
 * always kept last so the adapter draws it as the add button. initViews builds the adapter and the
 * blank slot. refreshUI rebuilds the shown list from mUploadFileList and reports the change, and
 * refreshUpload passes progress for one file to the adapter. Tile actions go back to the base
 * class's getPhoto and reUploadImage, or remove the bean and redraw.
 */
package com.telvatia.pelsavel.pay.paypal.fragment;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.paypal.fragment.adapter.PictureAdapter;
import com.telvatia.dotdotlibrary.utils.KeyboardUtils;
import com.telvatia.module.core.ui.fragment.BaseUploadFragment;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChoosePictureFragment extends BaseUploadFragment {

    private PictureAdapter mPictureAdapter;
    private CallBack mCallBack;
    /**
     * Its paths stay empty, so PictureAdapter renders it as the add tile rather than an upload
     * view.
     */
    private UploadFileBean mEmptyBean;
    private List<UploadFileBean> mUploadFileBeans;

    public interface CallBack{

        void photoListChanged(List<UploadFileBean> beanList);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void refreshUI(){

        // Rebuilt from scratch so tile order matches mUploadFileList, with the blank bean appended
        // last; three files give four tiles.
        mUploadFileBeans.clear();
        mUploadFileBeans.addAll(mUploadFileList);
        mUploadFileBeans.add(mEmptyBean);
        mPictureAdapter.setData(mUploadFileBeans);
        if (mCallBack != null){

            // The callback gets mUploadFileList, which holds no blank bean, not the padded list
            // given to the adapter.
            mCallBack.photoListChanged(mUploadFileList);
        }
    }

    @Override
    protected void refreshUpload(UploadFileBean fileBean){

        mPictureAdapter.refreshData(fileBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paypal_picture;
    }

    @Override
    protected int getMaxPhoto(){

        // Five photos plus the trailing blank bean make six items, which equals PictureAdapter's
        // MAX_COUNT.
        return 5;
    }

    @Override
    protected void initViews() {

        TagFlowLayout pictrueFlowLayout = (TagFlowLayout) findViewById(R.id.tag_flow_layout_picture);
        mPictureAdapter = new PictureAdapter(getContext(), new PictureAdapter.CallBack() {
            @Override
            public void addPhoto() {

                getPhoto();
            }

            @Override
            public void reUploadPhoto(UploadFileBean bean) {

                reUploadImage(bean.localFilePath);
            }

            @Override
            public void deletePhoto(UploadFileBean bean) {

                // The bean leaves the source list first, then its view reference goes, and
                // refreshUI then redraws from the shortened list.
                mUploadFileList.remove(bean);
                mPictureAdapter.removeUploadView(bean);
                refreshUI();
            }
        });
        mEmptyBean = new UploadFileBean();
        mUploadFileBeans = new ArrayList<>();
        // Before any file is chosen, the grid shows only the add tile.
        mUploadFileBeans.add(mEmptyBean);
        mPictureAdapter.setData(mUploadFileBeans);
        pictrueFlowLayout.setAdapter(mPictureAdapter);
        KeyboardUtils.close(getActivity());
    }

}
