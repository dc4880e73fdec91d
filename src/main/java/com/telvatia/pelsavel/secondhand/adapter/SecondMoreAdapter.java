/*
 * Drives a RecyclerView page with four fixed rows, chosen by getItemViewType: a header at position
 * 0 and three banner floors at positions 1 to 3. Each row sets up its content when its holder is
 * built rather than when bound, so onBindViewHolder does nothing. The adapter keeps the header's
 * BannerView and the last holder made for each floor in fields, and refreshBannerDatas uses them
 * to make each row reload its data. The header holder also wires the search, process and guide
 * clicks and gives the header cards shadows.
 */
package com.telvatia.pelsavel.secondhand.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.secondhand.dialog.SecondProcessDialog;
import com.telvatia.pelsavel.secondhand.holder.Floor1BannerViewHolder;
import com.telvatia.pelsavel.secondhand.holder.Floor2BannerViewHolder;
import com.telvatia.pelsavel.secondhand.holder.Floor3BannerViewHolder;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ShadowDrawable;
import com.telvatia.module.core.views.BannerView;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

public class SecondMoreAdapter extends RecyclerView.Adapter{

    private Context mContext;

    /**
     * View type ids; getItemViewType returns them and onCreateViewHolder picks the layout and
     * holder class from them.
     */
    private final int HEADER_TYPE = 0;
    private final int BANNER_FLOOR_1_TYPE = 1;
    private final int BANNER_FLOOR_2_TYPE = 2;
    private final int BANNER_FLOOR_3_TYPE = 3;
    /**
     * Assigned by the HeaderHolder constructor, so it stays null until the header row has been
     * created.
     */
    private BannerView bannerView;

    public SecondMoreAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Reloads the header banner and each floor; any row whose holder has not been created yet is
     * skipped, so a call made before the list first lays out does nothing for that row.
     */
    public void refreshBannerDatas() {
        if (bannerView != null) {
            // Requests the header banner with a fixed key; the result arrives through the
            // ResultData callback registered in HeaderHolder.
            bannerView.getBannerData("app_flea_banner_main");
        }
        if (floor1BannerViewHolder != null) {
            floor1BannerViewHolder.getData();
        }
        if (floor2BannerViewHolder != null) {
            floor2BannerViewHolder.getData();
        }
        if (floor3BannerViewHolder != null) {
            floor3BannerViewHolder.getData();
        }

    }

    /**
     * Each floor field points at the most recent holder created for its type; if the RecyclerView
     * creates another one, refreshBannerDatas only reaches the newest.
     */
    private Floor1BannerViewHolder floor1BannerViewHolder;

    private Floor2BannerViewHolder floor2BannerViewHolder;

    private Floor3BannerViewHolder floor3BannerViewHolder;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE){
            return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_second_hand_header, parent, false));
        } else if (viewType == BANNER_FLOOR_1_TYPE) {
            floor1BannerViewHolder = new Floor1BannerViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_second_hand_floor1, parent, false), mContext);
            return floor1BannerViewHolder;
        } else if (viewType == BANNER_FLOOR_2_TYPE) {
            floor2BannerViewHolder = new Floor2BannerViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_second_hand_floor2, parent, false), mContext);
            return floor2BannerViewHolder;
        } else {
            floor3BannerViewHolder = new Floor3BannerViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_second_hand_floor3, parent, false), mContext);
            return floor3BannerViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always four rows, independent of any data, matching the four positions handled in
        // getItemViewType.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, 1 and 2 are the first two floors, and 3 or anything larger
        // maps to the third floor.
        if (position == 0){
           return HEADER_TYPE;
        } else if (position == 1) {
            return BANNER_FLOOR_1_TYPE;
        } else if (position == 2) {
            return BANNER_FLOOR_2_TYPE;
        } else {
            return BANNER_FLOOR_3_TYPE;
        }
    }

    /**
     * Inner class, so it can write the adapter's bannerView field and use its mContext.
     */
    class HeaderHolder extends RecyclerView.ViewHolder{

        private final PridalixTextView mTvSubTitle;
        TextView mTvMoreData;
        /**
         * Latest list delivered by the banner callback; the more-link click reads it at tap time,
         * so it reflects the last delivered result.
         */
        private List<SecondRulesBean> mBannerResultData;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            // Publishes the banner view to the adapter field so refreshBannerDatas can reach it.
            bannerView = itemView.findViewById(R.id.second_banner_home);
            mTvMoreData = itemView.findViewById(R.id.tv_banner_more_data);
            // The "more" link starts hidden here; the banner callback shows it with a click target
            // when there is data, or hides it again.
            mTvMoreData.setVisibility(View.GONE);
            bannerView.setResultData(new BannerView.ResultData() {
                @Override
                public void resultData(List<SecondRulesBean> resultData) {
                    mBannerResultData = resultData;
                    if (ArrayUtil.hasData(mBannerResultData)) {
                        mTvMoreData.setVisibility(View.VISIBLE);
                        mTvMoreData.setOnClickListener(v -> {
                            // Opens a web view at the href of the first item in the last delivered
                            // list.
                            JumpManager.goWebView(mContext, mBannerResultData.get(0).getHref());
                        });
                    } else {
                        mTvMoreData.setVisibility(View.GONE);
                    }
                }
            });
            mTvSubTitle = itemView.findViewById(R.id.tv_sub_title);
            itemView.findViewById(R.id.rl_second_process).setOnClickListener((view) -> {
                new SecondProcessDialog(mContext).show();
            });
            itemView.findViewById(R.id.iv_second_hand_process).setOnClickListener((view) -> {
                // The cast requires the adapter's Context to be an Activity; any other Context
                // throws ClassCastException on tap.
                JumpManager.showLeisureFishNeedKnowActivityWithoutClose((Activity) mContext);
            });
            // The search bar and the edit field inside it open the same search screen, so tapping
            // either behaves alike.
            itemView.findViewById(R.id.ll_second_search).setOnClickListener((view) -> {
                gotoSearchActivity();
            });
            itemView.findViewById(R.id.second_search_edit).setOnClickListener((view) -> {
                gotoSearchActivity();
            });
            // Shadows are drawn for the process card, the search bar and the banner, each with its
            // own pair of dimension values read from the core module's resources.
            ShadowDrawable.setShadowDrawable(itemView.findViewById(R.id.rl_second_process),
                    ResourceUtil.getColor(R.color.white),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm10),
                    Color.parseColor("#11000000"),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm20), 0, 0);

            ShadowDrawable.setShadowDrawable(itemView.findViewById(R.id.ll_second_search),
                    ResourceUtil.getColor(R.color.white),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm35),
                    Color.parseColor("#11000000"),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm15), 0, 0);

            ShadowDrawable.setShadowDrawable(itemView.findViewById(R.id.second_banner_home),
                    ResourceUtil.getColor(R.color.white),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm15),
                    Color.parseColor("#11000000"),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm30), 0, 0);

            // The label and icon lists are filled in the same order, three entries each, so index
            // i of one list matches index i of the other.
            List<String> textList = new ArrayList<>();
            textList.add(ResourceUtil.getString(R.string.second_hand_market_xy));
            textList.add(ResourceUtil.getString(R.string.second_hand_market_paipai));
            textList.add(ResourceUtil.getString(R.string.second_hand_market_zhuanzhuan));

            List<Drawable> drawableList = new ArrayList<>();
            drawableList.add(ResourceUtil.getDrawable(R.drawable.icon_xianyu));
            drawableList.add(ResourceUtil.getDrawable(R.drawable.icon_paipai));
            drawableList.add(ResourceUtil.getDrawable(R.drawable.icon_zhuan));

            // Builds the subtitle text inside mTvSubTitle from the support string, the labels, the
            // icons and a blue colour.
            SpanUtil.setIconSpan(mTvSubTitle,
                    ResourceUtil.getString(R.string.second_hand_market_support_xy),
                    textList,
                    drawableList,
                    ResourceUtil.getColor(R.color.blue_0083ef));
        }

        private void gotoSearchActivity() {
            // Both search entries route through here, so changing these arguments changes both.
            FlutterJumpManager.goFlutterGoodsSearch(mContext, "", "xy");
        }

        private void setData(){

        }
    }
}
