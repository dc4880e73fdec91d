/*
 * Shows one category's brand shops in a two-column staggered grid, with a header image first and a
 * status footer last, and fetches the shops page by page through BrandCatHttpPresenter.
 * onCreateView reads the category id from the arguments and builds the presenter with a first-load
 * callback. It then either requests data, reuses a list it already holds, or shows the loading
 * image until loadingData is called. When the user scrolls down to the footer and the list is
 * idle, loadingMore raises currentPage and attaches a second callback that appends results. The
 * flags isEnd and isLoadingMore are shared by the scroll listener, both callbacks and the footer
 * binding, and they gate further page requests.
 */
package com.telvatia.pelsavel.find.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.find.presenter.BrandCatHttpPresenter;
import com.telvatia.pelsavel.http.bean.find.BrandBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;

import java.util.List;

public class HotShopsFragment extends Fragment {
    private static final String TAG = "HotShopsFragment";

    private ImageView imgLoading;
    private LinearLayout linNetError;
    private TextView textError;
    private RecyclerView recyclerView;
    private MyAdapter adapter;

    /**
     * Read from the "data" argument and passed to the presenter when it is built, with page "1".
     */
    private String catId;
    private BrandCatHttpPresenter httpPresenter;
    private BrandCatHttpPresenter.DataCallBack loadingMoreCallBack;

    /**
     * Stays null until the first successful load. MyAdapter reads it without a null check, so an
     * adapter is only installed once it is set.
     */
    private List<BrandBean> arrayList;
    /**
     * The last page requested. It is raised before each load-more request and lowered again on
     * error, so page 1, then a failed page 2, is back at 1 and the next scroll asks for page 2
     * again.
     */
    private int currentPage = 1;
    /**
     * Cleared when a first-load request starts and set when its response arrives, even an empty
     * one. loadingData checks it so the first page is not fetched twice.
     */
    private boolean isLoadingFinish = false;
    /**
     * Becomes true once the held items reach the server total or a load-more page comes back
     * empty. It stops further loadingMore calls and switches the footer text.
     */
    private boolean isEnd = false;
    /**
     * Set just before a load-more request and cleared in its onFinish, so repeated idle scroll
     * events cannot start overlapping requests.
     */
    private boolean isLoadingMore = false;

    public HotShopsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_shops_detail, container, false);
        initView(view);
        Bundle b = getArguments();
        // getArguments returns null when no arguments were set, so the fragment must be created
        // with a Bundle holding "data" and "isLoad".
        catId = b.getString("data");
        // Must follow the catId read, because the presenter is given catId at construction.
        initCallBack();
        // When isLoad is false, only the loading image is shown and the request waits for
        // loadingData.
        if (b.getBoolean("isLoad"))
        {
            // A non-null list here means this same fragment instance already loaded data before
            // its view was rebuilt, so it is shown again without a request.
            if(arrayList!=null)
            {
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new MyAdapter();
                recyclerView.setAdapter(adapter);
            }else{
                if (NetworkUtil.isNetworkAvailable()) {
                    httpPresenter.startHttp();
                } else {
                    linNetError.setVisibility(View.VISIBLE);
                    textError.setText(R.string.net_error);
                }
            }
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
            linNetError.setVisibility(View.GONE);
            imgLoading.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        linNetError = view.findViewById(R.id.layout_net_error);
        textError = view.findViewById(R.id.layout_net_error_text);
        imgLoading = view.findViewById(R.id.layout_loading_img);
        // The error panel also acts as a retry button: tapping it repeats the request when the
        // network is up.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetworkAvailable()) {
                    httpPresenter.startHttp();
                } else {
                    linNetError.setVisibility(View.VISIBLE);
                    textError.setText(R.string.net_error);
                }
            }
        });
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Adds a 1-pixel gap between cells, with the rules set out in SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(1));
        initListener();
    }

    private void initListener() {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records the direction of the last scroll step; true only when the last onScrolled
            // delta dy was positive, meaning the user moved toward the end.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的ItemPosition
                    int[] lastVisiblePositions = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
                    // A staggered grid reports the last visible position for each column, and the
                    // largest of these is the furthest item shown; for example, [9, 10] gives 10.
                    int lastVisiblePos = getMaxElem(lastVisiblePositions);

                    // The count includes the header and the footer, so count minus one is the
                    // footer. With 10 shops the count is 12 and loading starts only when position
                    // 11 is visible.
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部并且是向上滚动
                    if (lastVisiblePos== (totalItemCount - 1) && isSlidingToLast && !isEnd && !isLoadingMore) {
                        //加载更多功能的代码
                        loadingMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                isSlidingToLast = dy > 0;
            }

            private int getMaxElem(int[] arr) {
                int size = arr.length;
                // For an empty array this returns MIN_VALUE, which never equals a valid last
                // position.
                int maxVal = Integer.MIN_VALUE;
                for (int i = 0; i < size; i++) {
                    if (arr[i] > maxVal) {
                        maxVal = arr[i];
                    }
                }
                return maxVal;
            }
        });
    }

    private void initCallBack() {
        // Handles the first page and any retries. Its results replace the list and install a new
        // adapter.
        httpPresenter = new BrandCatHttpPresenter("1", catId, new BrandCatHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {
                // Resets the flags and hides both the list and the error panel while the loading
                // image shows.
                isLoadingFinish = false;
                isEnd = false;
                recyclerView.setVisibility(View.GONE);
                linNetError.setVisibility(View.GONE);
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<BrandBean> list, int total) {
                isLoadingFinish = true;
                if (list != null && list.size() > 0) {
                    // total is the server's overall count; if the first page already holds all of
                    // it, for example 8 of 8, no more pages are requested.
                    if (list.size() >= total) {
                        isEnd = true;
                    }
                    // The received list object is kept as is, and later pages are appended into
                    // it.
                    arrayList = list;
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter = new MyAdapter();
                    recyclerView.setAdapter(adapter);
                } else {
                    // An empty first page reuses the error panel with a no-data message, so
                    // tapping it retries.
                    linNetError.setVisibility(View.VISIBLE);
                    textError.setText(R.string.no_data);
                }
            }

            @Override
            public void onError(String message) {
                linNetError.setVisibility(View.VISIBLE);
                textError.setText(message);
            }

            @Override
            public void onFinish() {
                imgLoading.setVisibility(View.GONE);
            }
        });
        // Load-more responses change neither the loading image nor the error panel; they only
        // extend the list or end it.
        loadingMoreCallBack = new BrandCatHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<BrandBean> list, int total) {
                if (list != null && list.size() > 0) {
                    arrayList.addAll(list);
                    // With pages of 10 and a total of 25, the third page brings the size to 25 and
                    // ends paging.
                    if (arrayList.size() >= total) {
                        isEnd = true;
                    }
                    // A full rebind also refreshes the footer, whose text depends on isEnd.
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page ends paging even if the reported total was not reached.
                    isEnd = true;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(message);
                // Undoes the page increment made in loadingMore, so the same page is asked for
                // next time.
                currentPage--;
            }

            @Override
            public void onFinish() {
                // Cleared whatever the outcome, so a later idle event at the footer can try again.
                isLoadingMore = false;
            }
        };

    }

    /**
     * 加载更多
     */
    private void loadingMore() {
        // The network is checked before the page is raised, so an offline attempt does not skip a
        // page.
        if (NetworkUtil.isNetworkAvailable()) {
            currentPage++;
            httpPresenter.setCurrPage(currentPage + "");
            // The presenter is handed the append callback and the new page number before the
            // request starts.
            httpPresenter.setDataCallBack(loadingMoreCallBack);
            // Set before startHttp so that idle events during the request are filtered out.
            isLoadingMore = true;
            httpPresenter.startHttp();
        } else {
            ToastUtils.showToast(getActivity(), R.string.net_error);
        }
    }
    /**
     * Public trigger for deferred loading. It does nothing once a first load has finished, or
     * before onCreateView has built the presenter.
     */
    public void loadingData(){
        if(!isLoadingFinish&&httpPresenter!=null)
        {
            httpPresenter.startHttp();
        }
    }
    @Override
    public void onDestroy() {
        // The presenter is null if the view was never created.
        if (httpPresenter != null) {
            httpPresenter.cancel();
        }
        super.onDestroy();
    }

    /**
     * Positions map as follows: 0 is the header, 1 to n are shops (list index position - 1), and n
     * + 1 is the footer.
     */
    class MyAdapter extends RecyclerView.Adapter {
        private final static int TYPE_ITEM = 0;
        private final static int TYPE_FOOTER = 1;
        private final static int TYPE_HEADER = 2;

        private int imgSize;

        public MyAdapter() {
            // Half the screen width, used as both the minimum width and minimum height of each
            // shop cell.
            imgSize = ScreenUtils.getScreenWidth(getContext()) / 2;
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            //瀑布流布局
            if (isStaggeredGridLayout(holder)) {
                handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
            }
        }

        private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                return true;
            }
            return false;
        }

        /**
         * Only the footer is stretched across both columns; the header and the shops stay one
         * column wide.
         */
        protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_FOOTER) {
                //让底部占满一行
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                p.setFullSpan(true);
            }
        }

        @Override
        public int getItemCount() {
            // Adds the header and the footer to the shop count; arrayList must be non-null here.
            return arrayList.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is checked first. With an empty list the count is 2, giving the header at
            // 0 and the footer at 1.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_public_loading_more, parent, false);
                return new FooterViewHolder(view);
            } else if (viewType == TYPE_HEADER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_shops_header, parent, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_shops, parent, false);
                return new ItemViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // Minus one skips the header at position 0.
                BrandBean bean = arrayList.get(position - 1);
                viewHolder.layout_container.setMinimumWidth(imgSize);
                viewHolder.layout_container.setMinimumHeight(imgSize);
                int gap = (int) getActivity().getResources().getDimension(R.dimen.dim3);
                // Even positions get a gap on the right and odd positions a gap on the left, both
                // with a double gap on top; position 1, the first shop, gets the left gap.
                if (position % 2 == 0) {
                    viewHolder.layout_container.setPadding(0, gap * 2, gap, 0);
                } else {
                    viewHolder.layout_container.setPadding(gap, gap * 2, 0, 0);
                }
                DdtImageLoader.loadImage(viewHolder.img,bean.getImg(),600,-1,R.drawable.shape_gradient_white_black);
                viewHolder.textTitle.setText(bean.getShopName());
                viewHolder.textContent.setText(bean.getBenefitDesc());
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the screen built from this shop's href; bean is captured from this
                        // bind.
                        startActivity(IntentFactory.getDaigouHomeIntent(getActivity(),bean.getHref()));
                    }
                });
            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                // The text is chosen at bind time, which is why the callbacks call
                // notifyDataSetChanged after changing isEnd.
                if (isEnd) {
                    footerViewHolder.text.setText(R.string.no_more_data);
                } else {
                    footerViewHolder.text.setText(R.string.loading);
                }
            }else if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Picks the English or Chinese banner from the current app language.
                if(LanguageManager.isEnglish()){
                    headerViewHolder.iv_header.setBackground(getContext().getResources().getDrawable(R.drawable.discover_pic_branden));
                }else {
                    headerViewHolder.iv_header.setBackground(getContext().getResources().getDrawable(R.drawable.discover_pic_brandcn));
                }
            }
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView textTitle;
            TextView textContent;
            FrameLayout layout_container;

            public ItemViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.item_hot_shops_img);
                textTitle = itemView.findViewById(R.id.item_hot_shops_text_title);
                textContent = itemView.findViewById(R.id.item_hot_shops_text_content);
                layout_container = itemView.findViewById(R.id.layout_container);
            }
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {
            TextView text;

            public FooterViewHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.footer_public_loading_more_text);
                // The drawable is set once when the holder is created and stays the same whichever
                // text is bound later.
                text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_more_data, 0, 0, 0);
            }
        }
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            /**
             * A TextView that is used only to show the banner as its background.
             */
            TextView iv_header;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                iv_header = itemView.findViewById(R.id.iv_header);
            }
        }
    }

    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every cell gets a left and a bottom offset, except layout positions 0, 3, 6 and so
            // on, which get no left offset.
            outRect.left = space;
            outRect.bottom = space;
            // 每隔三个位置的格子不留左边距
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}
