/*
 * Lists topics found by a search and colours the typed keyword in each topic title. setDatas
 * stores the list and keyword together and refreshes. A tap on a row hands that row's topic bean
 * to the Callback.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.utlis.TopicStirngUtlis;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索话题的适配器
 *
 */
public class BbsSearchTopicAdapter extends RecyclerView.Adapter {

    private List<BbsTopicListBean.ListBean> mDatas ;
    private Callback mCallback ;
    private Context mContext;
    /**
     * Keyword used for colouring; when it is empty, titles are shown plain.
     */
    private String mKeyInput;

    public BbsSearchTopicAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_search_topic, parent, false);
        MyHolder myHolder = new MyHolder(inflate);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyHolder){
            ((MyHolder)holder).setDatas(position);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    public void setSelectCallback(Callback callback){
        this.mCallback = callback;
    }

    public void setDatas(List<BbsTopicListBean.ListBean> datas,String keyInput) {
        mKeyInput = keyInput;
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView mTitle ;

        /**
         * Position from the latest bind; the click listener made once in the constructor reads it,
         * so a recycled holder reports the row it now shows.
         */
        int position ;
        public MyHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.bbs_tv_search_topic_item_title);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if(mCallback!=null){
                        // Looks up mDatas at tap time, so it reads whatever list was set last.
                        mCallback.selectTopic(mDatas.get(position));
                    }
                }
            };
            itemView.setOnClickListener(listener);
        }

        /**
         * 初始化数据
         * @param position
         */
        public void setDatas(int position) {
            // The name goes through TopicStirngUtlis.getTopicName before the keyword is coloured.
            mTitle.setText(getCharsequence(TopicStirngUtlis.getTopicName(mDatas.get(position).getName()),mKeyInput));
            this.position = position;
        }
    }

    /**
     * 关键字搜索变色
     * @param content
     * @return
     */
    private CharSequence getCharsequence(String content,String keyInput) {
        // With no keyword, no span is built and the text is returned as is.
        if(StringUtil.isEmpty(keyInput)){
            return content;
        }
        List<String> list = new ArrayList<String>(keyInput.length());
        // Only the trimmed keyword is passed, as a one-element list, to SpanUtil with colour t333.
        list.add(keyInput.trim());

        // 获取变色部分
        return SpanUtil.getPannable(content,list, ResourceUtil.getColor(R.color.t333));

    }

    public interface Callback{
        void selectTopic(BbsTopicListBean.ListBean bbsTopicListBean);
    }
}
