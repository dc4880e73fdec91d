/*
 * Lists every guidance platform with its name, thumbnail and description, followed by a single
 * button row. When a platform has a link, a keyword is appended to its description and made
 * clickable, and tapping it opens the link in a web view. The button row binds no data; it only
 * forwards taps to the KownDissmiss callback supplied by the owner. The list is set once in the
 * constructor, and this class gives no way to replace it.
 */
package com.telvatia.pelsavel.guidance.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.bean.NewGuidanceBean;

import java.util.ArrayList;
import java.util.List;

public class PlatformDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<NewGuidanceBean> mGuideListData;
    private final int ITEM_TYPE = 0;
    private final int BUTTON_TYPE = 1;
    /**
     * Receiver for the button row's tap. It may be null, in which case taps do nothing.
     */
    private KownDissmiss mKownDissmiss;

    public PlatformDetailAdapter(Context context, List<NewGuidanceBean> mGuideListData, KownDissmiss kownDissmiss) {
        mContext = context;
        this.mGuideListData = mGuideListData;
        mKownDissmiss = kownDissmiss;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE:
                return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_guidance_platform_detail, parent, false));
            case BUTTON_TYPE:
                return new ButtonHolder(LayoutInflater.from(mContext).inflate(R.layout.view_guidance_paltform_detail_button, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The button row is not bound here because it shows no per-platform data.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(mGuideListData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The one extra row is the button at the end.
        return ArrayUtil.size(mGuideListData) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The button sits at the index just past the last platform. Example: with 3 platforms,
        // positions 0 to 2 are platform items and position 3 is the button.
        if (position == ArrayUtil.size(mGuideListData)) {
            return BUTTON_TYPE;
        }
        return ITEM_TYPE;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        ImageView mIvPictrue;
        TextView mDec;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_paltform_title);
            mIvPictrue = itemView.findViewById(R.id.iv_paltform_pictrue);
            mDec = itemView.findViewById(R.id.tv_paltform_dec);
        }

        public void setData(NewGuidanceBean newGuidanceBean) {
            mTvTitle.setText(newGuidanceBean.name);
            // The drawable is passed as the fallback image for the thumbnail.
            DdtImageLoader.loadThumbImage(mIvPictrue, newGuidanceBean.img, R.drawable.bg_pridalix_272);

            // Without a link, the description is shown as plain text with no clickable part.
            if (StringUtil.isEmpty(newGuidanceBean.href)) {
                mDec.setText(newGuidanceBean.alt);
            } else {
                // Three spaces separate the description from the keyword. The same string resource
                // is then passed as the word to make clickable, so it matches the appended text.
                String txt = newGuidanceBean.alt + "   " + ResourceUtil.getString(R.string.delivery_expert_service_remind_keyword);
                // The keyword and listener lists are parallel, holding one entry each.
                List<String> keyWork = new ArrayList<>();
                keyWork.add(ResourceUtil.getString(R.string.delivery_expert_service_remind_keyword));
                List<ClickableSpan> listener = new ArrayList<>();
                listener.add(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        JumpManager.goWebView(mContext, newGuidanceBean.href,false);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overriding without calling super drops ClickableSpan's default link
                        // color and underline. The keyword is drawn only in this fixed blue.
                        ds.setColor(0xFF1268BB);
                    }
                });
                SpanUtil.setClickSpan(mDec, txt, keyWork, listener);
            }

        }
    }


    class ButtonHolder extends RecyclerView.ViewHolder {

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            // Null-checked because the callback is optional.
            itemView.findViewById(R.id.bt_guidance_platform_detail_button).setOnClickListener(v -> {
                if (mKownDissmiss != null) {
                    mKownDissmiss.kownClick();
                }
            });
        }
    }


    public interface KownDissmiss {
        void kownClick();
    }
}
