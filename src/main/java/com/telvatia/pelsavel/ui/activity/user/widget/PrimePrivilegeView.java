/*
 * Displays a three-column grid of prime privilege entries, with one of two lists chosen by the
 * member level. On construction it reads the is_open attribute, sets up the grid, and immediately
 * fills it from the cached copy, or from the built-in default if there is no cache. It then
 * requests fresh data, caches it, and swaps the lists in place. setPrimeLevel and the network
 * callback both pick which of primeListDatas1 and primeListDatas2 becomes primeListDatas, the list
 * the adapter reads.
 */
package com.telvatia.pelsavel.ui.activity.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.member.PrimePrivilegeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.model.manager.cache.HomeCacheUtil;
import com.telvatia.pelsavel.model.manager.cache.HomeDefaultDataManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class PrimePrivilegeView extends RecyclerView {

    private MyAdapter adapter;
    /**
     * When true, the discount line of the first entry gets its own text color and the others get a
     * second color. When false, the text keeps the layout's color.
     */
    private boolean isOpen = false;//主要区分 根据不同背景 区分运费折扣 字体颜色
    /**
     * Stays 0 until setPrimeLevel is called. Level 1 selects the first list, and any other value
     * at load time selects the second.
     */
    private int mLevel;
    public PrimePrivilegeView(Context context) {
        this(context, null);
    }

    public PrimePrivilegeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimePrivilegeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.PrimeView);
        // TypedArray is recycled right after the single read, because it is a pooled resource.
        isOpen = typedArray.getBoolean(R.styleable.PrimeView_is_open,false);
        typedArray.recycle();
        init(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height is replaced with a very large AT_MOST limit, so the grid measures to the full
        // height of all its rows instead of the height its parent offers.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    private void init(Context context){
        GridLayoutManager gridLayoutManager= new GridLayoutManager(context,3);
        setLayoutManager(gridLayoutManager);
        adapter = new MyAdapter();
        setAdapter(adapter);
        // The cache is read before the request starts, so the grid has content even if the network
        // call fails, since onError does nothing.
        getCacthDatas();
        getPrivilegeDatas(context);
    }

    private void getCacthDatas(){
        PrimePrivilegeBean catchBalanceInfo = HomeCacheUtil.getData(PrimePrivilegeBean.class,
                "prime_privilege");
        // The default data is used when no cache exists yet. The code after this needs a non-null
        // bean.
        if(null == catchBalanceInfo)
            catchBalanceInfo = HomeDefaultDataManager.getPrimePrivilege();
        PrimePrivilegeBean.PrimePrivilegeInfoBean info = catchBalanceInfo.getPrimePrivilegeInfo();
        primeListDatas1 = info.getPrimeP1();
        primeListDatas2 = info.getPrimeP2();
        // At construction mLevel is still 0, so this branch picks the second list until
        // setPrimeLevel says otherwise.
        if(mLevel==1)
            primeListDatas =info.getPrimeP1();
        else
            primeListDatas =info.getPrimeP2();
        adapter.notifyDataSetChanged();
    }

    public void setPrimeLevel(int level){
        mLevel = level;
        // Only levels 1 and 2 switch lists. Any other value leaves the current list shown but
        // still refreshes the grid.
        if(mLevel==1)
            primeListDatas = primeListDatas1;
        else if(mLevel==2)
            primeListDatas = primeListDatas2;
        adapter.notifyDataSetChanged();
    }

    private void getPrivilegeDatas(Context context){
        UserApi.getPrimePrivilege(new HttpBaseResponseCallback<PrimePrivilegeBean>() {
            @Override
            public void onSuccess(PrimePrivilegeBean response) {
                PrimePrivilegeBean.PrimePrivilegeInfoBean info = response.getPrimePrivilegeInfo();
                // A response without info keeps the previously loaded lists and skips overwriting
                // the cache.
                if(null!=info){
                    // Saved under the same key that getCacthDatas reads, so the next construction
                    // starts from this response.
                    HomeCacheUtil.saveData(response,PrimePrivilegeBean.class,"prime_privilege");
                    primeListDatas1 = info.getPrimeP1();
                    primeListDatas2 = info.getPrimeP2();
                }
                // The visible list is reselected from the new data for the current level. With
                // mLevel still 0, the grid keeps the list chosen from the cache.
                if(mLevel==1)
                    primeListDatas =primeListDatas1;
                else if(mLevel==2)
                    primeListDatas =primeListDatas2;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String dataMsg, int stateCode) {

            }
        },context.getClass());
    }
    /**
     * primeListDatas is the list the adapter shows. The other two hold the level 1 and level 2
     * lists so that setPrimeLevel can switch between them without a request.
     */
    List<PrimePrivilegeBean.PrimePrivilegeInfoBean.PrimeBean> primeListDatas,primeListDatas1,primeListDatas2;


    private class MyAdapter extends RecyclerView.Adapter{
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_prime_power,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof MyHolder)
                ((MyHolder) holder).setDatas(position);
        }

        @Override
        public int getItemCount() {
            PridalixLog.e("count ---> "+ArrayUtil.size(primeListDatas));
            // The row count follows whichever list is currently selected, so notifyDataSetChanged
            // after each reassignment is enough to redraw the grid.
            return ArrayUtil.size(primeListDatas);
        }
    }


    class MyHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView title,destip;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_prime_privilege_img);
            title = (TextView) itemView.findViewById(R.id.tv_prime_privilege_tile);
            destip = (TextView) itemView.findViewById(R.id.tv_ship_discount_tip);
        }

        public void setDatas(int position){
            PrimePrivilegeBean.PrimePrivilegeInfoBean.PrimeBean bean = primeListDatas.get(position);
            // An image is loaded only when a logo string is present. Otherwise the image view is
            // left unchanged.
            if(!StringUtil.isEmpty(bean.getLogo()))
                DdtImageLoader.loadImage(img,bean.getLogo(),98,98,R.drawable.bg_e5);
            title.setText(bean.getTitle());
            destip.setText(bean.getContent());
            if(isOpen){
                // Only the entry at position 0 gets the highlight color.
                if(position==0) {
                    destip.setTextColor(0xffff3b40);
                } else
                    destip.setTextColor(0xff999999);

            }

        }
    }


}
