/*
 * Feeds a grid of picked upload files followed by one extra tile for adding a picture, and draws
 * each file through an UploadView kept in a recycled Holder. setDatas replaces the file list.
 * setUpload names one file bean, and a row refreshes its progress during its next bind if it shows
 * that exact bean. Taps go out through three listener interfaces set by the caller: retry an
 * upload from the error area, add a picture from the last tile, or open a file from any other
 * tile.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.ui.widget.UploadView;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class BbsPostUploadItemAdapter extends BaseAdapter {

    /**
     * Files shown in order; the add tile sits at the index equal to this list's size.
     */
    private List<UploadFileBean> mDatas;
    private UpLoadviewOnClick mUpLoadviewOnClick;
    private AddPictrueOnClick mAddPictrueOnClick;
    private GoScanOnClick mGoScanOnClick;
    private boolean isUpload = false;

    private Context mContext;
    /**
     * Bean set by setUpload; while it is non-null, each getView also asks its row to refresh
     * progress if the row shows this very object.
     */
    private UploadFileBean upLoadFileBean;

    public BbsPostUploadItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // One more than the file count, for the trailing add tile; e.g. 3 files give 4 cells, with
        // the add tile at position 3.
        return ArrayUtil.size(mDatas) + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the file bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder mHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.module_bbs_post_pictrue_upload_item, null);
            mHolder = new Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        // setData runs first on every bind, so the UploadView holds this position's bean before
        // refreshUpload compares it.
        mHolder.setData(position);
        if (upLoadFileBean!=null){
            mHolder.refreshUpload(position);

        }
        return convertView;
    }

    public void setDatas(List<UploadFileBean> mDatas) {
        isUpload = false;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setUpload(UploadFileBean upLoadFileBean){
        isUpload = true;
        this.upLoadFileBean = upLoadFileBean;
        notifyDataSetChanged();
    }

    public void setUpLoadOnClick(UpLoadviewOnClick upLoadOnClick) {
        this.mUpLoadviewOnClick = upLoadOnClick;
    }

    public void setAddPictrueOnClick(AddPictrueOnClick mAddPictrueOnClick) {
        this.mAddPictrueOnClick = mAddPictrueOnClick;
    }

    public void setGoScanOnClick(GoScanOnClick mGoScanOnClick) {
        this.mGoScanOnClick = mGoScanOnClick;
    }

    class Holder {
        UploadView uploadView;
        TextView tvNumber;
        UploadFileBean fileBean;

        public Holder(View view) {
            uploadView = (UploadView) view.findViewById(R.id.post_pictrue_upload_view);
            tvNumber = (TextView) view.findViewById(R.id.tv_post_pictrue_number);
        }

        public void refreshUpload(int position) {
            // Compares by reference, so only the row bound to the object passed to setUpload
            // redraws its progress.
            if (uploadView.getData() == upLoadFileBean) {
                uploadView.refreshProgress();
            }
        }

        /**
         * 初始化数据
         *
         * @param position
         */
        public void setData(final int position) {
            // The position just past the files is the add tile: it shows the count out of 9 (e.g.
            // "4/9" with four files), shows a camera image and hides the progress area.
            if (position == ArrayUtil.size(mDatas)) {
                tvNumber.setText(ArrayUtil.size(mDatas) + "/" + "9");
                tvNumber.setVisibility(View.VISIBLE);
                uploadView.setLastImage(R.drawable.camera_take_1);
                uploadView.setProgressRlVisible(View.GONE);
            } else {
                tvNumber.setVisibility(View.INVISIBLE);
            }
            if (ArrayUtil.hasData(mDatas) && position < ArrayUtil.size(mDatas)) {
                fileBean = mDatas.get(position);
                uploadView.setData(fileBean);
            }
            // Listeners are set again on each bind because they capture this call's position.
            uploadView.findViewById(com.telvatia.pelsavel.core.R.id.rl_error_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) return;
                    // 上传失败时点击重新上传
                    if (position != ArrayUtil.size(mDatas) && fileBean.status == 2) {
                        // Status is reset to 0 before refreshProgress so the redraw reads the new
                        // value, then the retry callback gets the file's local path.
                        fileBean.status = 0;
                        uploadView.refreshProgress();
                        if (mUpLoadviewOnClick != null) mUpLoadviewOnClick.upLoadOnClick(fileBean.localFilePath);
                    }
                }
            });
            uploadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) return;
                    // The add tile fires the add callback; any other tile hands its file path to
                    // the scan callback.
                    if (position == ArrayUtil.size(mDatas)) {
                        if (mAddPictrueOnClick != null) mAddPictrueOnClick.addOnClick();
                        return;
                    } else {
                        if (mGoScanOnClick != null) {
                            mGoScanOnClick.goScanOnClick(fileBean.localFilePath);

                        }
                    }
                }
            });

            uploadView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press so no further long-click handling
                    // runs.
                    return true;
                }
            });
        }
    }

    public interface UpLoadviewOnClick {
        void upLoadOnClick(String filePath);
    }

    public interface AddPictrueOnClick {
        void addOnClick();
    }

    public interface GoScanOnClick {
        void goScanOnClick(String filePath);
    }
}
