/*
 * Shows one catalogue product whose id comes from the launching intent. The screen has a header
 * with an image carousel, dot indicators, title, price and sales count, followed by a list of
 * full-width description images. onCreate opens a DBManager to read the cart total for the badge,
 * builds the views, then requests the detail through ActionGetGoodsDetail; showGoodsDetail fills
 * the header and the list from a GoodsDetailBean. Description image heights are cached by URL in
 * imageHeights so rows can be sized before their images load, and a message to handler refreshes
 * the list.
 */
package com.telvatia.pelsavel.goodsdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.IntentHelper;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.db.DBManager;
import com.telvatia.pelsavel.goodsdetail.GoodsSkuPopWindow;
import com.telvatia.pelsavel.goodsdetail.bean.GoodsDetailBean;
import com.telvatia.pelsavel.goodsdetail.utils.ActionGetGoodsDetail;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.view.photoview.HackyViewPager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商城商品详情页
 */
public class ActivityGoodsDetail extends BaseSwipeBackActivity implements View.OnClickListener {

    private Button orderButton;
    private ImageView shoppingCartImage;
    private ImageView backButton;
    private TextView saleNumText;
    private RelativeLayout shoppingCartLayout;
    private TextView titleText;
    private TextView priceText;
    private HackyViewPager imagePager;
    private LinearLayout dotsLayout;
    private ListView goodsListView;
    RelativeLayout bodyLayout;
    RelativeLayout bottomLayout;
    LinearLayout netErrorLayout;
    ImageView loadingImage;
    private ImageView topImage;
    private String productId;
    private View headerView;
    private ArrayList<String> itemImageUrls;
    /**
     * Holds one dot per carousel image, in the same order as itemImageViews; index 0 starts
     * selected.
     */
    ArrayList<ImageView> dotViews = new ArrayList<ImageView>();
    /**
     * Built once per image URL by showItemImages and reused by the pager adapter, rather than
     * created for each page.
     */
    ArrayList<ImageView> itemImageViews = new ArrayList<ImageView>();
    private ItemImagePagerAdapter itemImagePagerAdapter;
    GoodsDescAdapter goodsDescAdapter;
    int currentPage = 0;
    ImageView shoppingNumImage;
    TextView shoppingNumText;
    GoodsDetailBean goodsDetail;
    GoodsSkuPopWindow skuPopWindow;
    LinearLayout popWindowBackground;
    DBManager dbManager;
    private int cartCount = 0;
    int screenWidth;

    /**
     * Pixel heights of description images, keyed by URL. When a URL is present, loadDescImage
     * sizes its row to this height and to the screen width.
     */
    HashMap<String, Integer> imageHeights = new HashMap<>();
    /**
     * Any message, whatever its content, makes the description list redraw; this assumes
     * showDescImages has already created goodsDescAdapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goodsDescAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.ivBack:
                scrollToFinishActivity();
                break;
            // 购买按钮
            case R.id.btnOrder:
                // The SKU pop-up and its dimmed background appear only once skuPopWindow exists;
                // until then the tap does nothing.
                if (skuPopWindow != null) {
                    popWindowBackground.setVisibility(View.VISIBLE);
                    skuPopWindow.showAsDropDown(v);
                }
                break;
            // 购物车
            case R.id.rlShoppingCart:
                Intent activityShoppingCartIntent = IntentHelper.getActivityShoppingCartIntent(this);
                // Passes from=mall as an extra to the cart screen.
                activityShoppingCartIntent.putExtra("from", "mall");
                startActivity(activityShoppingCartIntent);
                break;

            case R.id.layout_net_error:
                // Tapping the network error layout sends the same request again.
                loadGoodsDetail();
                break;
            case R.id.ivTop:
                // Scrolls back to position 0, which is the header view.
                goodsListView.setSelection(0);
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Read before anything else; an empty or missing id makes loadGoodsDetail close the
        // screen.
        productId = getIntent().getStringExtra("productId");
        LogUtils.i(productId);
        dbManager = new DBManager(this);
        // The cart total must be read before initViews, which draws the badge from cartCount.
        cartCount = dbManager.queryAllGoodsCount();
        setContentView(R.layout.activity_goodsdetail);
        screenWidth = DisplayUtils.getScreenWidth(this);
        initViews();
        loadGoodsDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbManager != null) {
            dbManager.closeDB();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the page-start call in onResume, so each visible period is reported as one
        // page view.
        TCAgent.onPageEnd(this, "商城商品详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the total each time the screen returns to the foreground, so changes made while
        // another screen was in front show on the badge.
        updateShoppingCartNum(dbManager.queryAllGoodsCount());
        TCAgent.onPageStart(this, "商城商品详情");
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.ivBack);
        orderButton = (Button) findViewById(R.id.btnOrder);
        shoppingCartLayout = (RelativeLayout) findViewById(R.id.rlShoppingCart);
        shoppingCartImage = (ImageView) findViewById(R.id.ivShoppingCart);
        shoppingNumImage = (ImageView) findViewById(R.id.ivShoppingNum);
        shoppingNumText = (TextView) findViewById(R.id.tvShoppingNum);
        topImage = (ImageView) findViewById(R.id.ivTop);
        popWindowBackground = (LinearLayout) findViewById(R.id.llPopWindowBackground);

        goodsListView = (ListView) findViewById(R.id.lvGoods);
        // Inflated with the list as parent but not attached, so the list's layout params apply; it
        // is added as a list header below.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_goodsdetail, goodsListView, false);

        // These views are looked up inside headerView rather than the activity layout, because the
        // header is not part of the content view.
        saleNumText = (TextView) headerView.findViewById(R.id.tvSaleNum);
        titleText = (TextView) headerView.findViewById(R.id.tvGoodsTitle);
        priceText = (TextView) headerView.findViewById(R.id.tvGoodsPrice);
        imagePager = (HackyViewPager) headerView.findViewById(R.id.vpGoods);
        dotsLayout = (LinearLayout) headerView.findViewById(R.id.llDots);
        saleNumText = (TextView) headerView.findViewById(R.id.tvSaleNum);

        bodyLayout = (RelativeLayout) findViewById(R.id.rlBody);
        bottomLayout = (RelativeLayout) findViewById(R.id.rlBottom);
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        netErrorLayout.setOnClickListener(this);

        goodsListView.setSelector(android.R.color.transparent);
        goodsListView.setDividerHeight(0);
        // The header is added here, before showDescImages calls setAdapter on the list.
        goodsListView.addHeaderView(headerView);

        // 点击事件注册
        orderButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shoppingCartLayout.setOnClickListener(this);
        topImage.setOnClickListener(this);
        updateShoppingCartNum(cartCount);

        //通知栏沉浸支持
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, a top margin equal to the status bar height pushes the body,
            // error and loading views below the status bar; all three share one LayoutParams
            // instance.
            int statusBarHeight = DisplayUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            bodyLayout.setLayoutParams(layoutParams);
            netErrorLayout.setLayoutParams(layoutParams);
            loadingImage.setLayoutParams(layoutParams);
        }
    }

    private void updateShoppingCartNum(int cartCount) {
        // A total of zero or less hides the badge, 1 to 99 show the number, and 100 or more (for
        // example 120) show "99+" on a different background.
        if (cartCount > 0) {
            shoppingNumImage.setVisibility(View.VISIBLE);
            shoppingNumText.setVisibility(View.VISIBLE);
            if (cartCount < 100) {
                shoppingNumText.setText(cartCount + "");
                if (cartCount < 10) {
                    shoppingNumImage.setImageResource(R.drawable.bg_shoppingcart_num_01);
                } else {
                    shoppingNumImage.setImageResource(R.drawable.bg_shoppingcart_num_01);
                }

            } else {
                shoppingNumImage.setImageResource(R.drawable.bg_shoppingcart_num_03);
                shoppingNumText.setText("99+");
            }
        } else {
            shoppingNumImage.setVisibility(View.GONE);
            shoppingNumText.setVisibility(View.GONE);
        }
    }

    /**
     * 显示商品详情界面
     */
    private void showGoodsDetail(GoodsDetailBean goodsDetailBean) {
        showBasicInfo(goodsDetailBean);      //显示销量，价格，标题
        showItemImages(goodsDetailBean);     //显示商品的轮播图片
        showDescImages(goodsDetailBean);     //显示商品详情图片
    }

    private void loadImage(SimpleDraweeView imageView, String url) {
        imageView.getHierarchy().setPlaceholderImage(R.drawable.default_img);
        imageView.setImageURI(Uri.parse(url));
    }

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        // Without a product id there is nothing to request, so the screen closes; the return stops
        // the network check from running after finish.
        if (TextUtils.isEmpty(productId)) {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
            return;
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            new ActionGetGoodsDetail(this, new GoodsDetailLoadListener(this), productId);
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            // When offline, the body and bottom bar are hidden and the error layout is shown;
            // clicking it retries.
            bodyLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示销量，价格，标题
     */
    private void showBasicInfo(GoodsDetailBean goodsDetailBean) {
        // A null bean leaves the header unchanged. An empty sold quantity shows a sales count of
        // 0, while an empty title or price keeps the previous text.
        if (goodsDetailBean != null) {
            if (!TextUtils.isEmpty(goodsDetailBean.getSold_quantity())) {
                String strSaleNum = getResources().getString(R.string.sales_volume)
                        + getResources().getString(R.string.colon)
                        + goodsDetailBean.getSold_quantity();
                saleNumText.setText(strSaleNum);
            } else {
                String strSaleNum = getResources().getString(R.string.sales_volume)
                        + getResources().getString(R.string.colon) + "0";
                saleNumText.setText(strSaleNum);
            }
            if (!TextUtils.isEmpty(goodsDetailBean.getMain_title())) {
                titleText.setText(goodsDetailBean.getMain_title());
            }
            if (!TextUtils.isEmpty(goodsDetailBean.getPrice())) {
                // The price string is shown as received after a currency sign, with no number
                // formatting.
                priceText.setText("￥" + goodsDetailBean.getPrice());
            }
        }
    }

    /**
     * 显示商品详情图片
     */
    private void showDescImages(GoodsDetailBean goodsDetailBean) {
        // descList must not be null for the prefetch loop below, although the adapter itself
        // treats null as an empty list.
        ArrayList<String> descList = goodsDetailBean.getDesc();

        //预加载图片
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        for (String item : descList) {
            // Prefetching into the bitmap cache starts fetching every description image up front,
            // before the list asks for any row.
            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(item), this);
        }

        goodsDescAdapter = new GoodsDescAdapter(descList);
        goodsListView.setAdapter(goodsDescAdapter);
        goodsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem 0 is the header, so the back-to-top button stays hidden while
                // the header is visible and appears once it scrolls off.
                if (firstVisibleItem == 0) {
                    topImage.setVisibility(View.GONE);
                } else {
                    topImage.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 显示商品轮播图片
     */
    private void showItemImages(GoodsDetailBean goodsDetailBean) {
        itemImageUrls = goodsDetailBean.getItem_imgs();
        // A null image list leaves the pager without an adapter and the dot row empty.
        if (itemImageUrls != null) {
            for (String url : itemImageUrls) {
                ImageView imageView = generateIvForVp(url);
                itemImageViews.add(imageView);
            }
            itemImagePagerAdapter = new ItemImagePagerAdapter(ActivityGoodsDetail.this, itemImageUrls, itemImageViews);
            imagePager.setAdapter(itemImagePagerAdapter);
            if (itemImageViews.size() > 0) {
                addVpDots(itemImageViews.size());
            }
            imagePager.setOnPageChangeListener(new DotsPageChangeListener(this));
        }
    }

    /**
     * 添加vp的小点
     */
    public void addVpDots(int count) {
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(this);
            // These 10x10 params are replaced by the LinearLayout params given to addView, so each
            // dot takes its drawable's size; the margins are raw pixels.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(10, 10);
            imageView.setLayoutParams(layoutParams);
            dotViews.add(imageView);
            // Only the first dot starts selected, matching the pager's initial page 0.
            if (i == 0) {
                imageView.setImageResource(R.drawable.vp_round_select);
            } else {
                imageView.setImageResource(R.drawable.vp_round_normal);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;
            params.bottomMargin = 5;
            dotsLayout.addView(imageView, params);
        }
    }

    /**
     * 为vp生成图片
     */
    public ImageView generateIvForVp(String url) {
        SimpleDraweeView imageView = new SimpleDraweeView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each carousel view gets its placeholder and URL here, when it is created, rather than
        // when its page is instantiated.
        loadImage(imageView, url);
        return imageView;
    }

    /**
     * Serves the pre-built carousel views by position instead of creating pages. Each page object
     * is the view itself, which is why isViewFromObject compares by identity.
     */
    class ItemImagePagerAdapter extends PagerAdapter {
        private Context context;
        ArrayList<String> imageUrls;
        private ArrayList<ImageView> imageViews;

        public ItemImagePagerAdapter(Context context, ArrayList<String> imageUrls, ArrayList<ImageView> imageViews) {
            this.context = context;
            this.imageUrls = imageUrls;
            this.imageViews = imageViews;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        protected void openImagePager(int position, ArrayList<String> imageUrls) {
            // Opens the full-screen image viewer with the whole URL list and the index that was
            // tapped.
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("image_index", position);
            context.startActivity(intent);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager but keeps it in imageViews, so instantiateItem can
            // add the same view back later.
            container.removeView(imageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = imageViews.get(position);
            // Each time the page is instantiated, a new click listener bound to this position
            // replaces any earlier one.
            imageView.setOnClickListener(new ItemImageClickListener(this, position));
            container.addView(imageView);
            return imageViews.get(position);
        }
    }

    /**
     * Shows one description image per row and recycles rows through a ViewHolder, so the
     * SimpleDraweeView lookup happens once per inflated row.
     */
    class GoodsDescAdapter extends BaseAdapter {
        private ArrayList<String> descUrls = new ArrayList<String>();

        public GoodsDescAdapter(ArrayList<String> descUrls) {
            this.descUrls = descUrls;
        }

        private class ViewHolder {
            SimpleDraweeView imageView;
        }

        @Override
        public int getCount() {
            return descUrls == null ? 0 : descUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return descUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ActivityGoodsDetail.this).inflate(R.layout.item_goodsdetail, parent, false);
                holder = new ViewHolder();
                holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.ivGoodsDetail);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Runs on every bind, including recycled rows, so each row is pointed at its current
            // URL.
            loadDescImage(holder.imageView, descUrls.get(position));
            return convertView;
        }

        private void loadDescImage(SimpleDraweeView imageView, String url) {
            // With a known height the row is sized before loading, so it does not jump when the
            // image arrives; a cached 900 gives a row of screenWidth by 900 pixels.
            if (imageHeights.containsKey(url)) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = imageHeights.get(url);
                layoutParams.width = screenWidth;
                imageView.setLayoutParams(layoutParams);
                imageView.getHierarchy().setPlaceholderImage(R.drawable.default_img);
                imageView.setImageURI(Uri.parse(url));
            } else {
                // Without a cached height, the image loads through a controller whose
                // DescImageLoadListener receives this adapter and the URL.
                DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(new DescImageLoadListener(this, url))  //增加加载后的事件回调
                        .setUri(Uri.parse(url))
                        .build();
                imageView.setController(draweeController);
            }

        }
    }
}
