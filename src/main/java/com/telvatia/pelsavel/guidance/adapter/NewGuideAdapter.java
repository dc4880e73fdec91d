/*
 * Builds the guidance screen as one list: a header at position 0, a horizontal platform picker at
 * position 1, one expandable step card per row of the selected platform, and a final button.
 * selectRows holds the selected platform's rows and drives the count, the view types and the step
 * binding. setData takes them from the flagged platform, and a picker tap moves the flag and swaps
 * selectRows. Step cards change fold and method flags on the shared beans and then call back here,
 * where a full redraw makes the change visible.
 */
package com.telvatia.pelsavel.guidance.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.guidance.dialog.PlatformDetailDialog;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.bean.NewGuidanceBean;

import java.util.List;

public class NewGuideAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * View types in the fixed top-to-bottom order of the list.
     */
    private final int GUIDE_TOP = 0;
    private final int SUPORT_TYPE = 1;
    private final int STEP_TYPE = 2;
    private final int DAIGOU_BUTTON = 3;
    private List<NewGuidanceBean> mGuideListData;
    /**
     * Rows of the platform currently flagged isSelected. Stays null until setData or a picker tap
     * finds one.
     */
    private List<NewGuidanceBean.Rows> selectRows;
    /**
     * Header view captured when TopHolder is created and returned by getTopView. It is null before
     * the header has been inflated.
     */
    private View mTopView;

    public NewGuideAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<NewGuidanceBean> listData) {
        mGuideListData = listData;
        // If several platforms are flagged, the last one wins. If none is flagged, selectRows
        // keeps its previous value.
        for (NewGuidanceBean newGuidanceBean : mGuideListData) {
            if (newGuidanceBean.isSelected) {
                selectRows = newGuidanceBean.rows;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return GUIDE_TOP;
        } else if (position == 1) {
            return SUPORT_TYPE;
        } else if (position > 1 && position < ArrayUtil.size(selectRows) + 2) {
            return STEP_TYPE;
        } else {
            return DAIGOU_BUTTON;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case GUIDE_TOP:
                return new TopHolder(LayoutInflater.from(mContext).inflate(R.layout.view_new_guidance_top, parent, false));
            case SUPORT_TYPE:
                return new SuportPlatformHolder(LayoutInflater.from(mContext).inflate(R.layout.view_new_guideance_suport_paltform, parent, false));
            case STEP_TYPE:
                // The tapped index is ignored. Rebinding every card is what shows the new fold or
                // method state, which the holder has already written into the row bean.
                return new StepGuideHolder(LayoutInflater.from(mContext).inflate(R.layout.item_guidance_step_common, parent, false), mContext, new StepGuideHolder.MethodOnclick() {
                    @Override
                    public void onClick(int position) {
                        notifyDataSetChanged();
                    }
                });
            case DAIGOU_BUTTON:
                return new ButtonHolder(LayoutInflater.from(mContext).inflate(R.layout.view_guidance_button, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SuportPlatformHolder) {
            ((SuportPlatformHolder) holder).setData();
        }
        // Step data is offset by 2 because the header and the picker take positions 0 and 1.
        if (holder instanceof StepGuideHolder) {
            ((StepGuideHolder) holder).setData(selectRows.get(position - 2), position - 2);
        }
    }

    @Override
    public int getItemCount() {
        // The 3 extra rows are the header, the picker and the button.
        return ArrayUtil.size(selectRows) + 3;
    }


    class TopHolder extends RecyclerView.ViewHolder {

        /**
         * Built on the first tap with the list held at that moment, then reused for later taps.
         */
        PlatformDetailDialog mPlatformDetailDialog;

        public TopHolder(@NonNull View itemView) {
            super(itemView);
            mTopView = itemView;
            itemView.findViewById(R.id.tv_guidance_platform_to).setOnClickListener(v -> {
                if (mPlatformDetailDialog == null) {
                    mPlatformDetailDialog = new PlatformDetailDialog(mContext, mGuideListData);
                }
                mPlatformDetailDialog.show();
            });
            // Both the close icon and the close text finish the host. This requires mContext to be
            // an Activity, or the cast fails.
            itemView.findViewById(R.id.iv_guide_finish).setOnClickListener(v -> {
                ((Activity) mContext).finish();
            });
            itemView.findViewById(R.id.tv_guide_finish).setOnClickListener(v -> {
                ((Activity) mContext).finish();
            });
            // Posts an analytics event, opens the search screen and sets a tracking tag.
            // ButtonHolder repeats the same three steps.
            itemView.findViewById(R.id.rl_new_guide_search).setOnClickListener(v -> {
                TCEvent.postEvent("首页-", "页面代购搜索1");
                mContext.startActivity(new Intent(mContext, HomeSearchActivity.class));
                PridalixAnalysis.setNtag("Home-search-app");
            });
        }
    }


    class SuportPlatformHolder extends RecyclerView.ViewHolder {
        RecyclerView suportRecycleview;
        SuportPlatformAdapter suportPlatformAdapter;


        public SuportPlatformHolder(@NonNull View itemView) {
            super(itemView);
            suportRecycleview = itemView.findViewById(R.id.ry_guide_suport_platform);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            suportRecycleview.setLayoutManager(layoutManager);
            // The picker shares this adapter's platform list and sends its taps to suportOnclick.
            suportPlatformAdapter = new SuportPlatformAdapter(mContext, mGuideListData, new SuportPlatformAdapter.SuportOnclickCallBack() {
                @Override
                public void onclick(int position) {
                    suportOnclick(position);
                }
            });
            suportRecycleview.setAdapter(suportPlatformAdapter);
        }

        public void setData() {
            // Called on every bind, so the picker redraws with the current selection flags after
            // any full refresh.
            suportPlatformAdapter.setDatas(mGuideListData);
        }

    }


    class ButtonHolder extends RecyclerView.ViewHolder {
        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            itemView.findViewById(R.id.bt_guidance_daigou_button).setOnClickListener(v ->{
                TCEvent.postEvent("首页-", "页面代购搜索1");
                mContext.startActivity(new Intent(mContext, HomeSearchActivity.class));
                PridalixAnalysis.setNtag("Home-search-app");
            });
        }
    }


    /**
     * Clears every flag and then sets the tapped one, so exactly one platform stays selected.
     * Example: tapping index 2 of 3 leaves only platform 2 flagged, and the step cards switch to
     * its rows. The number of rows can change, so the whole list is refreshed.
     */
    private void suportOnclick(int postion) {
        for (int i = 0; i < ArrayUtil.size(mGuideListData); i++) {
            mGuideListData.get(i).isSelected = false;
        }
        mGuideListData.get(postion).isSelected = true;
        selectRows = mGuideListData.get(postion).rows;
        notifyDataSetChanged();
    }

    public View getTopView() {
        return mTopView;
    }


}
