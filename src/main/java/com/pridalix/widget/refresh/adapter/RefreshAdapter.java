/*
 * Wraps another RecyclerView adapter and appends one footer row when it holds more than
 * mMaxShowFooter items. Rows below the wrapped count, with their view types and holders, are
 * delegated; the extra position gets TYPE_FOOTER and a FooterHolder. Binding the footer asks the
 * Callback whether more can load and, if nothing is loading yet, calls onLoadMore, so reaching the
 * footer drives paging. The most recently created footer holder is kept so that showError can
 * switch it to the network-error state.
 */
package com.pridalix.widget.refresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.widget.R;
import com.pridalix.widget.refresh.RefreshRecyclerView;

public class RefreshAdapter extends RecyclerView.Adapter{

    private Context mContext;

    /**
     * View type reserved for the footer; the wrapped adapter's own types are passed through
     * unchanged.
     */
    private static final int TYPE_FOOTER = 20;

    private RecyclerView.Adapter mExtraAdapter;
    private RefreshRecyclerView.Callback mCallback;
    /**
     * With the default of 5, a wrapped adapter of 6 items shows a footer and one of 5 does not.
     */
    private int mMaxShowFooter = 5;

    private FooterHolder mFooterHolder;

    public RefreshAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_FOOTER){
            // Only the latest footer holder created is remembered for showError.
            mFooterHolder = new FooterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_refresh_footer, parent, false));
            return mFooterHolder;
        }else{
            return mExtraAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    public void setCallback(RefreshRecyclerView.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by its holder class rather than by position.
        if(holder instanceof FooterHolder){
            FooterHolder footerHolder = (FooterHolder) holder;
            footerHolder.onResume();
        }else{
            mExtraAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        int count = getDataCount();
        // Strictly greater: the footer needs at least mMaxShowFooter + 1 items.
        if(count > mMaxShowFooter){
            return count+1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if(position < getDataCount()){
            return mExtraAdapter.getItemViewType(position);
        }else{
            return TYPE_FOOTER;
        }
    }

    private int getDataCount(){
        // With no wrapped adapter the list is empty and has no footer.
        if(mExtraAdapter == null){
            return 0;
        }else{
            return mExtraAdapter.getItemCount();
        }
    }

    public void setMaxShowFooter(int maxShowFooter) {
        this.mMaxShowFooter = maxShowFooter;
        // A full refresh is needed because the footer may appear or disappear.
        this.notifyDataSetChanged();
    }

    /**
     * Has no effect until a footer holder has been created.
     */
    public void showError(){
        if(mFooterHolder != null){
            mFooterHolder.footerLoadingView.showNetError();
        }
    }

    public void setExtraAdapter(RecyclerView.Adapter adapter) {
        this.mExtraAdapter = adapter;
        notifyDataSetChanged();
    }

    public RecyclerView.Adapter getExtraAdapter() {
        return mExtraAdapter;
    }

    class FooterHolder extends RecyclerView.ViewHolder{

        private FooterLoadingView footerLoadingView;

        public FooterHolder(View itemView) {
            super(itemView);
            footerLoadingView = itemView.findViewById(R.id.footer_loading_view);
            // Tapping the error panel retries the load through the callback.
            footerLoadingView.setReloadingClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCallback != null){
                        mCallback.onLoadMore();
                    }
                }
            });
        }

        /**
         * Runs on every bind of the footer: with no more data it shows no-data; otherwise it shows
         * loading and requests the next page unless a load is already running.
         */
        public void onResume() {
            if(mCallback == null){
                return;
            }
            if(!mCallback.canLoadMore()){
                footerLoadingView.showNoData();
            }else{
                footerLoadingView.showLoading();
                //这种情况，外面还是处于loading状态，等待外面 callback后强制更新
                if(!mCallback.isLoading()){
                    mCallback.onLoadMore();
                }
            }
        }
    }
}
