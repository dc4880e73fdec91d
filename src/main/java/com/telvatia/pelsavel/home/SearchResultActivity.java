/*
 * Shows products matching the keyword passed in the "data" extra, two per row with a status footer
 * row. search() requests page 1 through a shared SearchHttpUtils with firstPageCallback.
 * loadNextPage() bumps pageNo and requests the next page with nextPageCallback. Both copy keyword,
 * direction and needSort into the utility before starting it, and with no network both swap the
 * list for the error layout. onCreate and onNewIntent both close the screen on a missing or empty
 * keyword.
 */
package com.telvatia.pelsavel.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.home.model.SearchProduct;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SearchResultActivity extends BaseSwipeBackActivity {
    private TextView searchText;
    TextView sortDefault,sortPrice;
    LinearLayout netErrorLayout,noDataLayout;
    ImageView loadingImage;
    /**
     * Direction and needSort are sent unchanged with every request; "-1" and false are the
     * starting values.
     */
    String direction="-1";
    private String keyword;
    /**
     * noMoreData switches the footer text from loading to no-more-data.
     */
    boolean needSort=false,loading,noMoreData;
    /**
     * One-based page counter: search() resets it to 1 and loadNextPage() increments it before
     * sending.
     */
    int pageNo=1;
    RecyclerView resultList;
    SearchResultActivity.ResultAdapter adapter;
    /**
     * Must be non-null before the adapter is attached, since getItemCount and binding read its
     * size.
     */
    List<SearchProduct> goods;
    private SearchHttpUtils httpUtils;
    /**
     * Both callbacks share one SearchHttpUtils, and whichever was set last receives the next
     * reply.
     */
    private SearchHttpUtils.SearchCallback firstPageCallback,nextPageCallback;

    private void initViews(){
        findViewById(R.id.search_result_img_back).setOnClickListener(new BackClickListener(this));
        searchText=(TextView)findViewById(R.id.search_result_to_search);
        searchText.setOnClickListener(new SearchClickListener(this));
        sortDefault=(TextView)findViewById(R.id.search_result_sort_default);
        sortPrice=(TextView)findViewById(R.id.search_result_sort_price);
        netErrorLayout=(LinearLayout)findViewById(R.id.layout_net_error);
        noDataLayout=(LinearLayout)findViewById(R.id.layout_no_data);
        loadingImage=(ImageView)findViewById(R.id.layout_loading_img);
        netErrorLayout.setOnClickListener(new NetErrorClickListener(this));
        sortDefault.setOnClickListener(new DefaultSortClickListener(this));
        sortPrice.setOnClickListener(new PriceSortClickListener(this));
        resultList=(RecyclerView)findViewById(R.id.search_result_list);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.addOnScrollListener(new ResultScrollListener(this));
        final View view=findViewById(R.id.view);
        // On Lollipop and later the spacer view takes the status bar height so content starts
        // below it. Earlier versions drop it from layout.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            view.setVisibility(View.VISIBLE);
            int statusHeight=DisplayUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,statusHeight);
            view.setLayoutParams(lp);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before search(); otherwise the utility would be built with a null callback and its
     * handler would fail on the first message.
     */
    private void initCallbacks(){
        firstPageCallback=new FirstPageCallbackImpl(this);
        nextPageCallback=new NextPageCallbackImpl(this);
    }

    final void search(){
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Created once and reused, so later searches and page loads go through the same
            // handler.
            if (httpUtils==null){
                httpUtils=new SearchHttpUtils(firstPageCallback);
            }
            httpUtils.setDataCallBack(firstPageCallback);
            // A new search always restarts paging, whatever page the previous one reached.
            pageNo=1;
            httpUtils.setKeyword(keyword);
            httpUtils.setDirection(direction);
            httpUtils.setNeedsort(needSort);
            httpUtils.setPageNo("1");
            httpUtils.startHttp();
        }else{
            ToastUtils.showToast(this,R.string.net_error);
            resultList.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires search() to have created httpUtils first.
     */
    final void loadNextPage(){
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Incremented before the request, so after page 1 has loaded this asks for page 2.
            pageNo+=1;
            httpUtils.setDataCallBack(nextPageCallback);
            httpUtils.setKeyword(keyword);
            httpUtils.setDirection(direction);
            httpUtils.setNeedsort(needSort);
            httpUtils.setPageNo(""+pageNo);
            httpUtils.startHttp();
        }else{
            ToastUtils.showToast(this,R.string.net_error);
            resultList.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    final void initAdapter(){
        adapter=new SearchResultActivity.ResultAdapter();
        resultList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        initViews();
        initCallbacks();
        // Views and callbacks are set up before this check because search() uses both, including
        // the error layout on the offline path.
        keyword=getIntent().getStringExtra("data");
        if (keyword==null||"".equals(keyword)){
            ToastUtils.showToast(this,R.string.net_data_error);
            finish();
        }else{
            searchText.setText(keyword);
            search();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this keyword rather than the one the screen
        // started with.
        setIntent(intent);
        keyword=intent.getStringExtra("data");
        if (keyword==null||"".equals(keyword)){
            ToastUtils.showToast(this,R.string.net_data_error);
            finish();
        }else{
            searchText.setText(keyword);
            search();
        }
    }

    /**
     * Lays goods out two per row and appends one footer row at the end.
     */
    class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer (type 1); every other position is a goods row
            // (type 0).
            if (position==getItemCount()-1){
                return 1;
            }else {
                return 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType==1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_public_loading_more, parent, false);
                return new SearchResultActivity.ResultAdapter.FooterViewHolder(view);
            }else{
                View view=getLayoutInflater().inflate(R.layout.item_recommend_list,parent,false);
                return new SearchResultActivity.ResultAdapter.GoodsViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof SearchResultActivity.ResultAdapter.GoodsViewHolder){
                SearchResultActivity.ResultAdapter.GoodsViewHolder vh= (SearchResultActivity.ResultAdapter.GoodsViewHolder)holder;
                SearchProduct good1,good2;
                // Row p shows goods 2p and 2p+1. With an odd count the final row has only goods
                // 2p, and its right side gets a blank placeholder that is hidden below. For
                // example, with 5 goods row 2 shows goods[4] alone.
                if (goods.size()%2==0){
                    good1=goods.get(position*2);
                    good2=goods.get(position*2+1);
                }else{
                    if (goods.size()==position*2+1){
                        good1=goods.get(position*2);
                        good2=new SearchProduct();
                        good2.setTitle("");
                    }else{
                        good1=goods.get(position*2);
                        good2=goods.get(position*2+1);
                    }
                }

                // Both sides are made visible first because a recycled holder may still carry the
                // INVISIBLE set for an earlier half row.
                vh.leftContainer.setVisibility(View.VISIBLE);
                vh.rightContainer.setVisibility(View.VISIBLE);
                // Image height is half of the screen width minus 18dp. For example, 1080px minus
                // 54px gives 1026, so each image is 513px tall.
                int width=DisplayUtils.getScreenWidth(SearchResultActivity.this)-DisplayUtils.dip2px(SearchResultActivity.this,18);
                int height=width/2;
                ViewGroup.LayoutParams lp1=vh.leftImage.getLayoutParams();
                lp1.height=height;
                lp1.width=ViewGroup.LayoutParams.MATCH_PARENT;
                ViewGroup.LayoutParams lp2=vh.rightImage.getLayoutParams();
                lp2.height=height;
                lp2.width=ViewGroup.LayoutParams.MATCH_PARENT;

                String url1=good1.getImgUrl();
                String url2=good2.getImgUrl();
                if (url1!=null&&!url1.contains("http")) {
                    url1 = "http:" + url1;
                }
                if (url2!=null&&!url2.contains("http")) {
                    url2 = "http:" + url2;
                }
                ImageUtils.initDraweeView(vh.leftImage,url1,R.drawable.good_list_img_default);
                ImageUtils.initDraweeView(vh.rightImage,url2,R.drawable.good_list_img_default);

                setTitleWithIcon(vh.leftTitle,good1);
                setTitleWithIcon(vh.rightTitle,good2);
                vh.leftSubtitle.setVisibility(View.VISIBLE);
                vh.rightSubtitle.setVisibility(View.VISIBLE);
                vh.leftSubtitle.setText(good1.getStatusText());
                vh.rightSubtitle.setText(good2.getStatusText());

                vh.leftPrice.setText("￥"+PriceUtils.formalFloat(good1.getPrice()));
                vh.rightPrice.setText("￥"+PriceUtils.formalFloat(good2.getPrice()));

                // Hides the placeholder side of a half row while keeping its space in the layout.
                if (goods.size()==position*2+1){
                    vh.rightContainer.setVisibility(View.INVISIBLE);
                }

                vh.leftContainer.setOnClickListener(new GoodsLeftClickListener(this,good1));
                vh.rightContainer.setOnClickListener(new GoodsRightClickListener(this,good2));
            }else{
                SearchResultActivity.ResultAdapter.FooterViewHolder vh= (SearchResultActivity.ResultAdapter.FooterViewHolder)holder;
                // The footer text follows noMoreData at bind time, so the footer must be rebound
                // for a change to show.
                if (noMoreData){
                    vh.loadingText.setText(R.string.no_more_data);
                }else{
                    vh.loadingText.setText(R.string.loading);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Rows needed plus one footer. 6 goods give 3+1 = 4, 5 goods give 2+2 = 4 (two full
            // rows, one half row, the footer), and an empty list gives only the footer.
            return goods.size()%2==0?goods.size()/2+1:goods.size()/2+2;
        }

        class GoodsViewHolder extends RecyclerView.ViewHolder{
            public GoodsViewHolder(View view) {
                super(view);
                leftContainer=(LinearLayout)view.findViewById(R.id.item_recommend_list_lin_1);
                leftImage=(SimpleDraweeView)view.findViewById(R.id.item_recommend_list_img_1);
                leftTitle=(TextView)view.findViewById(R.id.item_recommend_list_text_title_1);
                leftSubtitle=(TextView)view.findViewById(R.id.item_recommend_list_text_title_sub_1);
                leftPrice=(TextView)view.findViewById(R.id.item_recommend_list_text_price_1);
                rightContainer=(LinearLayout)view.findViewById(R.id.item_recommend_list_lin_2);
                rightImage=(SimpleDraweeView)view.findViewById(R.id.item_recommend_list_img_2);
                rightTitle=(TextView)view.findViewById(R.id.item_recommend_list_text_title_2);
                rightSubtitle=(TextView)view.findViewById(R.id.item_recommend_list_text_title_sub_2);
                rightPrice=(TextView)view.findViewById(R.id.item_recommend_list_text_price_2);
            }
            LinearLayout leftContainer,rightContainer;
            SimpleDraweeView leftImage,rightImage;
            TextView leftTitle,leftSubtitle,leftPrice,rightTitle,rightSubtitle,rightPrice;
        }
        class FooterViewHolder extends RecyclerView.ViewHolder{
            public FooterViewHolder(View view) {
                super(view);
                loadingText=(TextView)view.findViewById(R.id.footer_public_loading_more_text);
            }
            TextView loadingText;
        }

        /**
         * Prefixes the title with an inline image chosen by provider type; any other value,
         * including null, takes the last branch. Html.fromHtml hands each img src string to the
         * ImageGetter, which supplies the drawable.
         */
        private void setTitleWithIcon(TextView titleTx, SearchProduct good1){
            String providerType = good1.getProviderType();
            if ("TMALL".equals(providerType)) {
                titleTx.setText(Html.fromHtml("<img src='2130837779'/> " + good1.getTitle(),getImageGetterInstance(),null));
            } else if ("TB".equals(providerType)){
                titleTx.setText(Html.fromHtml("<img src='2130837778'/> " + good1.getTitle(),getImageGetterInstance(),null));
            }else if ("DDB".equals(providerType)){
                titleTx.setText(Html.fromHtml("<img src='2130837729'/> " + good1.getTitle(),getImageGetterInstance(),null));
            }else if ("JD".equals(providerType)){
                titleTx.setText(Html.fromHtml("<img src='2130837743'/> " + good1.getTitle(),getImageGetterInstance(),null));
            }else{
                titleTx.setText(Html.fromHtml("<img src='2130837755'/> " + good1.getTitle(),getImageGetterInstance(),null));
            }
        }

        /**
         * Returns a new ResultImageGetter on every call, so each title gets its own.
         */
        public Html.ImageGetter getImageGetterInstance(){
            Html.ImageGetter imageGetter=new ResultImageGetter(this);
            return imageGetter;
        }
    }
}
