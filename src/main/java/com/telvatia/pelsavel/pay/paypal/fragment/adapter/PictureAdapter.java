/*
 * Renders each UploadFileBean as a tile in a flow layout. A bean with neither a local path nor a
 * net URL shows an add button, and any other bean shows a PaypalUploadView bound to it. The upload
 * views from the latest layout pass are kept so the owner can refresh progress or drop a view by
 * bean identity. Add, re-upload and delete actions go to the CallBack given at construction, and
 * at exactly six items the last tile's add button is hidden and the fifth shows the limit text.
 */
package com.telvatia.pelsavel.pay.paypal.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.ui.widget.PaypalUploadView;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PictureAdapter extends TagAdapter<UploadFileBean> {
    /**
     * Six items means five photos plus the blank add bean that the fragment appends.
     */
    private final int MAX_COUNT = 6;
    private Context mContext;
    private CallBack mCallBack;
    /**
     * Cleared when position 0 is drawn and refilled during the pass; beans are matched by
     * reference, not equals.
     */
    private List<PaypalUploadView> mPaypalUploadViewList = new ArrayList<>();

    public interface CallBack {

        void addPhoto();

        void reUploadPhoto(UploadFileBean fileBean);

        void deletePhoto(UploadFileBean fileBean);
    }

    public PictureAdapter(Context context, CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    public void removeUploadView(UploadFileBean bean){

        if (ArrayUtil.hasData(mPaypalUploadViewList) && bean != null){

            Iterator<PaypalUploadView> iterator = mPaypalUploadViewList.iterator();
            while (iterator.hasNext()){
                // Reference comparison, so only the same bean instance matches; every matching
                // entry is removed, and nothing happens on a null bean or an empty list.
                if (iterator.next().getData() == bean){
                    iterator.remove();
                }
            }
        }
    }

    public void refreshData(UploadFileBean fileBean){

        if (ArrayUtil.hasData(mPaypalUploadViewList)){
            for (PaypalUploadView paypalUploadView : mPaypalUploadViewList){

                // Stops at the first view holding this exact instance; if none does, nothing is
                // refreshed.
                if (paypalUploadView.getData() == fileBean){

                    paypalUploadView.refreshProgress();
                    break;
                }
            }
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, UploadFileBean data) {

        View view = View.inflate(mContext, R.layout.item_picture_preview,null);
        PaypalUploadView uploadView = (PaypalUploadView) view.findViewById(R.id.pictrue_upload_view);
        TextView tvMaxNum = (TextView) view.findViewById(R.id.tv_max_num);
        View addPictureView = view.findViewById(R.id.img_add);

        // Each item's upload view from the current layout pass is recorded here, so removeUploadView
        // and refreshData can find it by bean.
        if (position == 0){
            // Relies on tiles being requested from position 0 upward, so views left over from the
            // previous pass are dropped before new ones are added.
            mPaypalUploadViewList.clear();
        }
        mPaypalUploadViewList.add(uploadView);
        uploadView.setCallBack(new PaypalUploadView.CallBack() {
            @Override
            public void reUploadPhoto(UploadFileBean bean) {

                if (mCallBack != null){

                    mCallBack.reUploadPhoto(bean);
                }
            }

            @Override
            public void deletePhoto(UploadFileBean bean) {

                if (mCallBack != null){

                    mCallBack.deletePhoto(bean);
                }
            }
        });
        tvMaxNum.setVisibility(View.GONE);
        // Both paths empty marks the blank bean, so it shows the add button and hides the upload
        // view.
        if (StringUtil.isEmpty(data.localFilePath) && StringUtil.isEmpty(data.netFileUrl)){

            addPictureView.setVisibility(View.VISIBLE);
            uploadView.setVisibility(View.GONE);
        }else{

            addPictureView.setVisibility(View.GONE);
            uploadView.setVisibility(View.VISIBLE);
            uploadView.setData(data);
        }


        // With five photos plus the blank bean the count is 6: position 5 is the blank bean, so
        // its add button is hidden, and position 4, the last photo, shows the limit text. With
        // fewer items the text stays hidden because of the earlier GONE.
        if (getCount() == MAX_COUNT) {

            if (position == (MAX_COUNT -1)){

                addPictureView.setVisibility(View.GONE);
            }

            //只需在TextView上显示最大限制数的position
            if (position == (MAX_COUNT - 2)){

                tvMaxNum.setVisibility(View.VISIBLE);
            }else{

                tvMaxNum.setVisibility(View.GONE);
            }
        }

        // Attached on every tile, but it can only be clicked where the add view is visible.
        addPictureView.setOnClickListener(v->{
            if (mCallBack != null){

                mCallBack.addPhoto();
            }
        });



        return view;
    }
}
