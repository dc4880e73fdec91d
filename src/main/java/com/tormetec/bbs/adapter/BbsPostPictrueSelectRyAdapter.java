/*
 * Shows the images picked for a post, each in an upload view, followed by one extra cell for
 * taking a photo. The upload list sets both the row count and where the photo cell sits, so an
 * empty list shows only the photo cell. Taps go back through two callbacks given to the
 * constructor: one receives the tapped image's local file path, the other is told the photo cell
 * was tapped.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.ui.widget.UploadView;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class BbsPostPictrueSelectRyAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private List<UploadFileBean> mUploadFileList;
    private ImageOnclick mImageOnclick;
    private TakePhotoOnclick mTakePhotoOnclick;


    /**
     * View-type ids; getItemViewType returns only these two, so the null fallback in
     * onCreateViewHolder is not reached.
     */
    private final int PICTRUE = 1;
    private final int TAKEPHOTO = 2;

    public BbsPostPictrueSelectRyAdapter(Context context, ImageOnclick imageOnclick, TakePhotoOnclick takePhotoOnclick) {
        this.mContext = context;
        this.mImageOnclick = imageOnclick;
        this.mTakePhotoOnclick = takePhotoOnclick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case PICTRUE :
                return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_post_pictrue_upload, parent, false));
            case TAKEPHOTO:
                return new MyHolder2(LayoutInflater.from(mContext).inflate(R.layout.bbs_post_item_pictrue_to_takephoto, parent, false));
            default:
         }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // Only picture rows inside the list are bound; the photo cell has nothing to show.
            if (position < ArrayUtil.size(mUploadFileList)){
                ((MyHolder) holder).setData(position);
            }
        }

    }

    @Override
    public int getItemCount() {
        // One row per upload plus the photo cell, so three uploads give four rows with the photo
        // cell at position 3.
        return ArrayUtil.size(mUploadFileList) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the extra last item is the take-photo entry
        if (position == ArrayUtil.size(mUploadFileList)){
            return TAKEPHOTO;
        }else {
            return PICTRUE;
        }
    }

    /**
     * Replaces the upload list and redraws all rows, which moves the photo cell to the new end.
     */
    public void setDatas(List<UploadFileBean> data){
        this.mUploadFileList = data;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private UploadView mUploadView;

        public MyHolder(View itemView) {
            super(itemView);
            mUploadView = itemView.findViewById(R.id.bbs_post_pictrue_upload);
        }

        /**
         * Listeners are set on every bind rather than in the constructor because they capture this
         * position's upload, replacing those set for an earlier upload when the holder is
         * recycled.
         */
        public void setData(int position){
            UploadFileBean uploadFileBean = mUploadFileList.get(position);
            mUploadView.setData(uploadFileBean);

            mUploadView.findViewById(R.id.rl_error_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // on a failed upload, reset the status so it is retried
                    if (uploadFileBean.status == 2) {
                        uploadFileBean.status = 0;
                        mUploadView.refreshProgress();
                    }
                }
            });
            // A tap on the image reports its local file path and does nothing when no image
            // callback was given.
            mUploadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageOnclick != null) {
                        mImageOnclick.onClick(uploadFileBean.localFilePath);
                    }
                }
            });
        }
    }

    class MyHolder2 extends RecyclerView.ViewHolder {

        public MyHolder2(View itemView) {
            super(itemView);
            // The photo cell needs no binding, so its click handler is set once here; fast repeat
            // taps are dropped before the callback runs.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtils.isFastDoubleClick()){
                        return;
                    }
                    mTakePhotoOnclick.onClick();
                }
            });
        }
    }


    /**
     * Receives the local file path of a tapped image.
     */
    public interface ImageOnclick{
        void onClick(String filePath);
    }

    public interface TakePhotoOnclick{
        void onClick();
    }

}
