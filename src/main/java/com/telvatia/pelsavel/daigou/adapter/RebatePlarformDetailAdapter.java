/*
 * Shows a grid of shopping platforms, each with an icon and a name from the list, and opens
 * DaigouHomeActivity for the one tapped. The holder stores its position when bound. The click maps
 * that position, not the item's data, to a platform from DaigouPlatformManager, which is
 * serialized to JSON and passed as the "data" extra. Dividers are set per position so each row of
 * four ends without a right line.
 */
package com.telvatia.pelsavel.daigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.DaigouHomeActivity;
import com.telvatia.pelsavel.daigou.bean.RebatePlarformBean;
import com.telvatia.pelsavel.model.manager.DaigouPlatformManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class RebatePlarformDetailAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * Each item supplies a name and a drawable resource id. The list order must match the fixed
     * position-to-platform switch in detailOnClick, or the label shown and the screen opened will
     * disagree.
     */
    private List<RebatePlarformBean> mDatas;

    public RebatePlarformDetailAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rebate_platform_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder holder1 = (MyHolder) holder;
            holder1.setDatas(position);
        }
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so rows already on screen
     * keep their old binding until the RecyclerView binds them again.
     */
    public void setDatas(List<RebatePlarformBean> datas) {
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private View lineLeft;
        private View lineRight;
        private ImageView img;
        private TextView name;

        /**
         * The bound index that detailOnClick reads, so a recycled holder opens the platform for
         * the row it currently shows.
         */
        private int position;

        public MyHolder(View view) {
            super(view);
            lineLeft = view.findViewById(R.id.view_line_left);
            lineRight = view.findViewById(R.id.view_line_right);
            img = view.findViewById(R.id.iv_rebate_platform_icon);
            name = view.findViewById(R.id.tv_rebte_platform_name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    detailOnClick();
                }
            });

        }

        public void setDatas(int position) {
            this.position = position;
            name.setText(mDatas.get(position).getName());
            // getIconId must be a valid drawable resource id; Resources.getDrawable throws
            // Resources.NotFoundException when it is not.
            img.setImageDrawable(mContext.getResources().getDrawable(mDatas.get(position).getIconId()));

            // Last item of each row of four has no right divider
            if (position % 4 == 3) {
                // For example, positions 3 and 7 take this branch, since 3 % 4 and 7 % 4 both
                // equal 3.
                lineRight.setVisibility(View.GONE);
            } else {
                // This is set explicitly because a holder recycled from position 3 to position 4
                // would otherwise keep its line hidden.
                lineRight.setVisibility(View.VISIBLE);
            }

        }


        private void detailOnClick() {

            // One intent is built for each tap, but only the matched cases start it.
            Intent intent = new Intent(mContext, DaigouHomeActivity.class);
            // Each position opens a fixed platform
            switch (position) {
                // Positions 0 to 7 map to Taobao, Tmall, JD, Amazon, Vip, JHS, YHD and DangDang in
                // index order, with case 1 written after case 3. Any position from 8 upward
                // reaches default and starts nothing.
                case 0:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getTaobao()));
                    mContext.startActivity(intent);
                    break;
                case 2:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getJD()));
                    mContext.startActivity(intent);
                    break;
                case 3:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getAmazon()));
                    mContext.startActivity(intent);
                    break;
                case 1:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getTmall()));
                    mContext.startActivity(intent);
                    break;
                case 4:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getVip()));
                    mContext.startActivity(intent);
                    break;
                case 5:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getJHS()));
                    mContext.startActivity(intent);
                    break;
                case 6:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getYHD()));
                    mContext.startActivity(intent);
                    break;
                case 7:
                    intent.putExtra("data", JSON.toJSONString(DaigouPlatformManager.getDangDang()));
                    mContext.startActivity(intent);
                    break;

                default:
                    break;
            }

        }
    }
}
