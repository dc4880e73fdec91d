/*
 * Binds one guidance step card: an optional heading, a title, a step number, a horizontal picker
 * of alternative methods, and the selected method's description and image. A tap on the card
 * header flips the row's isFold flag, and a tap in the picker moves isSelected among the row's
 * methods. Neither tap redraws the card itself. Both write into the shared bean and then report
 * through MethodOnclick, so the owning adapter's rebind is what shows the change.
 */
package com.telvatia.pelsavel.guidance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.bean.NewGuidanceBean;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;

public class StepGuideHolder extends RecyclerView.ViewHolder {
    Context mContext;
    TextView mStepTop;
    TextView mStepTitle;
    TextView mStepNumber;
    TextView mStepDec;
    ImageView mIvFold, mIvPictrue;
    LinearLayout llTopStep;
    RecyclerView mMethodRecyclerView;
    MethodAdapter mMethodAdapter;
    /**
     * Row bound last. The picker callback reads it so that a tap on a recycled holder changes the
     * row currently shown.
     */
    NewGuidanceBean.Rows mRows;
    private MethodOnclick mMethodOnclick;
    TextView mTvTips;
    LinearLayout mLlTips;

    public StepGuideHolder(@NonNull View itemView, Context context, MethodOnclick methodOnclick) {
        super(itemView);
        mMethodOnclick = methodOnclick;
        mContext = context;
        mStepTop = itemView.findViewById(R.id.tv_step_top);
        mStepTitle = itemView.findViewById(R.id.tv_step_title);
        mStepNumber = itemView.findViewById(R.id.tv_step_number);
        mStepDec = itemView.findViewById(R.id.tv_method_dec);
        mIvFold = itemView.findViewById(R.id.iv_fold);
        llTopStep = itemView.findViewById(R.id.ll_new_guide_step_lin);
        mIvPictrue = itemView.findViewById(R.id.iv_step_method);
        mLlTips = itemView.findViewById(R.id.ll_guidance_tips);
        mTvTips = itemView.findViewById(R.id.tv_guidance_step_tips);
        mMethodRecyclerView = itemView.findViewById(R.id.ry_guide_step_method);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMethodRecyclerView.setLayoutManager(mLayoutManager);
        mMethodAdapter = new MethodAdapter(mContext, new MethodAdapter.MethodOnclick() {

            @Override
            public void onClick(int position) {
                // Clears every method's flag before setting the tapped one, leaving a single
                // selected method per row.
                for (int i = 0; i < ArrayUtil.size(mRows.methods); i++) {
                    mRows.methods.get(i).isSelected = false;
                }
                mRows.methods.get(position).isSelected = true;
                if (mMethodOnclick != null) {
                    mMethodOnclick.onClick(position);
                }
            }
        });
        mMethodRecyclerView.setAdapter(mMethodAdapter);
    }

    public void setData(NewGuidanceBean.Rows data, int position) {

        mRows = data;
        if (StringUtil.isEmpty(data.name)) {
            mStepTop.setVisibility(View.GONE);
        } else {
            mStepTop.setVisibility(View.VISIBLE);
            mStepTop.setText(data.name);
        }
        mStepTitle.setText(data.title);
        // A sort value of "10" is shown as a check mark. Any other value is shown as the number
        // text.
        if ("10".equals(data.sort)) {
            mStepNumber.setText("√");
        } else {
            mStepNumber.setText(data.sort);
        }

        // Gives the picker the whole row, from which it reads the methods list.
        mMethodAdapter.setData(data);

        // If several methods are flagged, the last one wins; if none is, the description, image
        // and image tap are cleared.
        NewGuidanceBean.Sections.Rows.Methods methods = null;
        for (int i = 0; i < ArrayUtil.size(data.methods); i++) {
            if (data.methods.get(i).isSelected) {
                methods = data.methods.get(i);
            }
        }
        if (methods != null) {
            mStepDec.setText(methods.detail);
            // Width and height are strings parsed with Integer.valueOf. A null or non-numeric
            // value throws instead of loading.
            DdtImageLoader.loadImage(mIvPictrue, methods.imgSrc, Integer.valueOf(methods.imgWidth), Integer.valueOf(methods.imgHeight), R.drawable.bg_pridalix_272);
            // An effectively final copy for the lambda, since methods is reassigned inside the
            // loop above.
            NewGuidanceBean.Sections.Rows.Methods selectedMethod = methods;
            mIvPictrue.setOnClickListener(v -> {
                // Fast repeat taps are ignored. A single tap opens the image viewer on a one-item
                // list starting at index 0.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(selectedMethod.imgSrc);
                JumpManager.goScanImage(mContext, imgList,0);
            });
        } else {
            // Holders are recycled, so without this a row with no selected method would keep the
            // previous row's text, image and tap action.
            mStepDec.setText(null);
            mIvPictrue.setImageDrawable(null);
            mIvPictrue.setOnClickListener(null);
        }

        // isFold true means expanded here, shown with the "show" icon. The picker appears only
        // when there are at least two methods, and tips appear only when non-empty.
        if (data.isFold) {
            mStepDec.setVisibility(View.VISIBLE);
            mIvPictrue.setVisibility(View.VISIBLE);
            mIvFold.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_new_guide_step_show));
            if (ArrayUtil.size(data.methods) > 1) {
                mMethodRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mMethodRecyclerView.setVisibility(View.GONE);
            }
            if (StringUtil.isEmpty(data.tips)) {
                mLlTips.setVisibility(View.GONE);
            } else {
                mLlTips.setVisibility(View.VISIBLE);
                mTvTips.setText(data.tips);
            }
        } else {
            // Collapsed cards hide everything below the header, including the tips.
            mMethodRecyclerView.setVisibility(View.GONE);
            mStepDec.setVisibility(View.GONE);
            mIvPictrue.setVisibility(View.GONE);
            mLlTips.setVisibility(View.GONE);
            mIvFold.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_new_guide_step_hide));
        }
        // Set on every bind so the listener captures this row and position. The position is the
        // index in the owner's step list, not the adapter position.
        llTopStep.setOnClickListener(v -> {
            if (data.isFold) {
                data.isFold = false;
            } else {
                data.isFold = true;
            }
            if (mMethodOnclick != null) {
                mMethodOnclick.onClick(position);
            }
        });
    }

    interface MethodOnclick {
        void onClick(int position);
    }
}
