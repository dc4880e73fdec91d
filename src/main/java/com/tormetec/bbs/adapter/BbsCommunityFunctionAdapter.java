/*
 * Shows forum shortcut icons in a row and routes each tap by the bean's jump type. Topic jumps
 * with fid "42" open the two-picture list with fid and title. Other topic jumps hand the whole
 * bean as JSON to BbsManager.gotoFounction. Any other jump passes the bean's jumpParam to
 * gotoFounction. Each holder keeps its bound position for its click listener.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.BbsCommonListTwoPictureActivity;
import com.google.gson.Gson;

import java.util.List;

public class BbsCommunityFunctionAdapter extends RecyclerView.Adapter {
    List<BbsHomeConfigBean.ForumListBean> homeFunctionBeanList;
    private Context mContext;
    /**
     * Fixed item width shared by all holders, worked out once in the constructor.
     */
    private int itemWith;

    public BbsCommunityFunctionAdapter(Context mContext, List<BbsHomeConfigBean.ForumListBean> homeFunctionBeanList) {
        this.homeFunctionBeanList = homeFunctionBeanList;
        this.mContext = mContext;
        // Divides before multiplying with integer maths: a 1080 px screen gives 1080/7 = 154, then
        // 308. That fits about three and a half items across.
        itemWith = ScreenUtils.getScreenWidth(mContext) / 7 * 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_function, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setData(position);
        }
    }

    public void setDatas(List<BbsHomeConfigBean.ForumListBean> homeFunctionBeanList) {
        this.homeFunctionBeanList = homeFunctionBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Without data the adapter reports zero rows, so a null list is accepted.
        if (ArrayUtil.hasData(homeFunctionBeanList)) {
            return homeFunctionBeanList.size();
        }
        return 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImage;
        private TextView mTitle;
        private RecyclerView.LayoutParams params;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Replaces the inflated layout params so every item gets the same fixed width and a
            // wrap-content height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWith, ViewGroup.LayoutParams.WRAP_CONTENT));
            mImage = itemView.findViewById(R.id.bbs_iv_function);
            mTitle = itemView.findViewById(R.id.bbs_title_function);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position field is read at tap time, so the route follows the item the
                    // holder currently shows.
                    if ("topicDetail".equals(homeFunctionBeanList.get(position).getJump())
                            || "topicList2".equals(homeFunctionBeanList.get(position).getJump())
                            || "topicList1".equals(homeFunctionBeanList.get(position).getJump())) {
                        if ("42".equals(homeFunctionBeanList.get(position).getFid())) {
                            BbsHomeConfigBean.ForumListBean bean = homeFunctionBeanList.get(position);
                            // This branch posts two analytics events, both built from the item
                            // name.
                            TCEvent.postEvent("社区-", "首页icon-" + bean.getName());
                            TCEvent.postEvent("社区-", "新手百科icon-" + bean.getName());
                            mContext.startActivity(new Intent(mContext, BbsCommonListTwoPictureActivity.class)
                                    .putExtra("fid", bean.getFid())
                                    .putExtra("str_title", bean.getName()));
                        } else {
                            Gson gson = new Gson();
                            // The topic routes get the full bean as JSON instead of jumpParam.
                            String str = gson.toJson(homeFunctionBeanList.get(position));
                            BbsManager.gotoFounction(mContext, homeFunctionBeanList.get(position).getJump(), str);
                        }
                    } else {
                        // The same event label is posted for every jump outside the three topic
                        // types.
                        TCEvent.postEvent("社区-", "运费估算");
                        BbsManager.gotoFounction(mContext, homeFunctionBeanList.get(position).getJump(), homeFunctionBeanList.get(position).getJumpParam());
                    }

                }
            });
            params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        }

        private int position;

        /**
         * Stores the position first so the click listener matches what is drawn.
         */
        public void setData(int position) {
            this.position = position;

            // Requests a 92×92 icon with a grey placeholder.
            DdtImageLoader.loadImage(mImage, homeFunctionBeanList.get(position).getIcon(), 92, 92, R.drawable.bg_e5);
            mTitle.setText(homeFunctionBeanList.get(position).getName());
        }
    }
}
