/*
 * Shows a swipeable full-screen gallery in one of two modes: a list of plain image paths that can
 * be deleted, or a list of photo records that get an operation bar at the bottom. onCreate reads
 * an optional extra bean, whose type is chosen by KEY_DATA_TYPE, and then initViews wires up the
 * pager, indicator, title and both top bars. Each page change updates currentPhotoBean, which
 * showFinePhoto, the rule check and the bottom-bar actions read. A deletion is posted over
 * EventBus so other screens can drop the same path. Actions that lead to buying services first put
 * their data in static fields of TempManager and then start the next screen.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.content.Intent;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.order.AdditionalAllPhotoBean;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.imageloader.down.LocalPathRule;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.mine.order.activity.AddServiceSelectActivity;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.bean.WarehouseItemBean;
import com.telvatia.pelsavel.model.manager.GiveManager;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.adapter.common.ImageScanAdapter;
import com.telvatia.pelsavel.ui.adapter.common.ImageScanAdapter2;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.ui.views.ImageScanOperationView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.PermissionUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.PhotoUtils;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.fragment.upload.bean.ScanDeleteEventBean;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pelsavel.image_rule.ImageRuleActivity;
import com.lzy.widget.CircleIndicator;
import com.pridalix.common.photoview.PhotoImageView;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Both adapters receive this activity as their scale listener and their touch listener, so pinch
 * and tap events on any page arrive here.
 */
public class ImageScanActivity extends DdbBaseActivity implements PhotoImageView.OnScaleChangeListener, PhotoImageView.OnPhotoImageViewTouchListener {

    /**
     * Holds a serializable ArrayList of AdditionalAllPhotoBean. It is only used when KEY_PATH_LIST
     * is absent or empty, because every branch checks the path list first.
     */
    public static final String KEY_ADDITIONAL_PHOTO_LIST = "key_additional_photo_list";
    /**
     * Defaults to true when the extra is absent. A false value hides the delete menu and lets the
     * circle indicator follow the pager.
     */
    public static final String KEY_CAN_DELETE = "key_can_delete";
    /**
     * Compared by equality against KEY_PATH_LIST entries only. If nothing matches, or in photo
     * mode, the pager opens on the first page.
     */
    public static final String KEY_CURRENT_PATH = "key_current_path";
    public static final String KEY_IS_ORIGINAL = "key_is_original";
    public static final String KEY_PATH_LIST = "key_path_list";
    /**
     * This key and the next one must both be non-empty to turn on customs-clearance mode, which
     * changes the name and type used by the complaint and tip actions.
     */
    public static final String KEY_SPU_OF_REQUEST_PROOF_OF_CUSTOMS_CLEARANCE = "key_spu_of_request_proof_of_customs_clearance";
    public static final String KEY_NAME_OF_REQUEST_PROOF_OF_CUSTOMS_CLEARANCE = "key_name_of_request_proof_of_customs_clearance";
    public static final String KEY_COMPLAINT_ITEM_BARCODE = "key_complaint_item_barcode";
    /**
     * Carries a WarehouseItemBean or a FinePhotoNeedBean, depending on KEY_DATA_TYPE. A value of
     * the other type is ignored and the field stays null.
     */
    public static final String KEY_FINE_PHOTO_NEED_DATA = "key_fine_photo_need_data";
    public static final String KEY_DATA_TYPE = "key_data_type";
    /**
     * Defaults to false. When true, the cached file of the shown photo is passed to judgeRuleView
     * to decide whether the rule button appears.
     */
    public static final String KEY_SHOW_RULE = "key_show_rule";
    /**
     * Record for the page now on screen. It stays null in path mode, starts as the first record,
     * and is replaced in onPageSelected.
     */
    private AdditionalAllPhotoBean currentPhotoBean;
    private String mNameOfCustomsClearance;
    private String mSpuOfCustomsClearance;
    private boolean isCustomsClearance = false;
    /**
     * May be null. The complaint action then does nothing, while the tip actions pass an empty
     * string instead.
     */
    private String itemBarcode;
    private boolean showRule = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra bean is read before initViews because showFinePhoto, called from there, checks
        // warehouseItemBean to decide whether to offer buying the fine photo service.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scan);
        itemBarcode = getIntent().getStringExtra(KEY_COMPLAINT_ITEM_BARCODE);
        // The constant is placed on the left, so a missing type extra safely falls to the else
        // branch.
        if ("warehose".equals(getIntent().getStringExtra(KEY_DATA_TYPE))) {
            Serializable serializableExtra = getIntent().getSerializableExtra(KEY_FINE_PHOTO_NEED_DATA);
            if (null != serializableExtra && serializableExtra instanceof WarehouseItemBean) {
                warehouseItemBean = (WarehouseItemBean) serializableExtra;
            }
        } else {
            Serializable serializableExtra = getIntent().getSerializableExtra(KEY_FINE_PHOTO_NEED_DATA);
            if (null != serializableExtra && serializableExtra instanceof FinePhotoNeedBean) {
                finePhotoNeedBean = (FinePhotoNeedBean) serializableExtra;
            }
        }
        initViews();
    }

    private FinePhotoNeedBean finePhotoNeedBean;
    /**
     * Non-null only for the "warehose" data type. It is the source for buildFinePhotoData and
     * buildOtherAddServiceData.
     */
    private WarehouseItemBean warehouseItemBean;

    @Override
    public int statusBarColor() {
        // Works together with isTransparentStatusBar returning true. The top bars below are pushed
        // down by the status bar height so they do not sit under it.
        return R.color.transparent;
    }

    private CommonActionBar mActionBar;
    private View mFineTopView;
    private View mCustomTopView;

    /**
     * The order of steps matters. The method leaves early when there is no data, then reads the
     * flags and currentPhotoBean before showFinePhoto uses them, and only builds the pager and
     * title afterwards.
     */
    public void initViews() {
        findViewById(R.id.img_custom_photo_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.img_fine_photo_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPathList = getIntent().getStringArrayListExtra(KEY_PATH_LIST);
        String mCurrentPath = getIntent().getStringExtra(KEY_CURRENT_PATH);
        showRule = getIntent().getBooleanExtra(KEY_SHOW_RULE, false);
        PridalixLog.e("showRule : " + showRule);
        mPhotoList = (ArrayList<AdditionalAllPhotoBean>) getIntent().getSerializableExtra(KEY_ADDITIONAL_PHOTO_LIST);
        // Stops when neither list has items. Without the return, the code below would dereference
        // lists that are null or empty.
        if (!(ArrayUtil.hasData(mPathList) || ArrayUtil.hasData(mPhotoList))) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // Photo mode never moves the pager off the first page, so the first record matches the
        // page that opens.
        if (ArrayUtil.hasData(mPhotoList)) {
            currentPhotoBean = mPhotoList.get(0);
        }
        boolean isOriginal = getIntent().getBooleanExtra(KEY_IS_ORIGINAL, false);
        boolean canDelete = getIntent().getBooleanExtra(KEY_CAN_DELETE, true);
        mNameOfCustomsClearance = getIntent().getStringExtra(KEY_NAME_OF_REQUEST_PROOF_OF_CUSTOMS_CLEARANCE);
        mSpuOfCustomsClearance = getIntent().getStringExtra(KEY_SPU_OF_REQUEST_PROOF_OF_CUSTOMS_CLEARANCE);
        // Having only one of the two extras is not enough; both must be non-empty.
        if (!StringUtil.isEmpty(mNameOfCustomsClearance) && !StringUtil.isEmpty(mSpuOfCustomsClearance)) {
            isCustomsClearance = true;
        }
        mActionBar =  (CommonActionBar) findViewById(R.id.common_action_bar);
        setFinishView(mActionBar.getBackView());
        // Menu2 is the delete action whose click listener is set further down.
        if (!canDelete) {
            mActionBar.setMenu2Visible(false);
        }

        mFineTopView = findViewById(R.id.rl_fine_photo_top);
        RelativeLayout.LayoutParams fineTopRelatLayoutParam = (RelativeLayout.LayoutParams) mFineTopView
                .getLayoutParams();
        // The status bar is transparent and the layout draws under it, so each top bar is given a
        // top margin equal to the status bar height.
        fineTopRelatLayoutParam.setMargins(0, ScreenUtils.getStatusHeight(this), 0, 0);
        mFineTopView.setLayoutParams(fineTopRelatLayoutParam);

        mCustomTopView = findViewById(R.id.lin_custom_photo_top);
        RelativeLayout.LayoutParams customTopLinearLayoutParam = (RelativeLayout.LayoutParams) mCustomTopView
                .getLayoutParams();
        customTopLinearLayoutParam.topMargin = ScreenUtils.getStatusHeight(this);
        mCustomTopView.setLayoutParams(customTopLinearLayoutParam);

        // Declared final so that both the detail listener and the page listener can change its
        // text and visibility.
        final TextView tvIsOpen = (TextView) findViewById(R.id.tv_is_open_pkg_to_photo_remind);
        if (null != currentPhotoBean) {
            // An openPackaging value of exactly 1 selects the opened text. Any other value,
            // including 0, selects the not-opened text.
            tvIsOpen.setText(currentPhotoBean.openPackaging == 1 ? R.string.open_goods_and_photo : R.string.not_open_goods_and_photo);
        }

        opView = (ImageScanOperationView) findViewById(R.id.operationView);
        // The lambda reads the indicator field when it runs, and that field is assigned a few
        // lines below. When deletion is allowed the indicator stays gone. Otherwise it becomes
        // INVISIBLE while details show, which keeps its layout space.
        opView.setOnShowingDetailListener(showing -> {

            if (canDelete) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setVisibility(showing ? View.INVISIBLE : View.VISIBLE);
            }
            tvIsOpen.setVisibility(showing ? View.GONE : View.VISIBLE);
        });
        // Sets bar visibility for the first page. The rule button then starts hidden until
        // judgeRuleView confirms it for a loaded photo.
        showFinePhoto();
        opView.showRule(false);


        LinearLayout llTop = (LinearLayout) findViewById(R.id.ll_top);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        indicator = (CircleIndicator) findViewById(R.id.circle_indicator);
        indicator.setVisibility(View.INVISIBLE);

        // When both lists are present, the path list wins and the photo list is ignored for
        // paging.
        if (ArrayUtil.hasData(mPathList)) {
            mViewPager.setAdapter(new ImageScanAdapter(this, mPathList, isOriginal, this, this));
        } else if (ArrayUtil.hasData(mPhotoList)) {
            mViewPager.setAdapter(new ImageScanAdapter2(this, mPhotoList, isOriginal, this, this, new ImageScanAdapter2.Callback() {
                // Runs the rule check only if showRule is set and the loaded index is still the
                // current page. This way a late load of a neighbouring page cannot change the
                // button. Empty paths are skipped.
                @Override
                public void onPhotoLoaded(int index, String path) {
                    if (showRule) {
                        if (mViewPager.getCurrentItem() == index) {
                            if (!StringUtil.isEmpty(path)) {
                                judgeRuleView(path);
                            }
                        }
                    }
                }
            }));
        }
        // When deletion is allowed the indicator is removed. Otherwise it is bound to the pager so
        // it tracks the current page.
        if (canDelete) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setViewPager(mViewPager);
        }
        // Adds top padding equal to the status bar height, but only when DeviceUtil.isOver5_0
        // reports true.
        if (DeviceUtil.isOver5_0()) {
            llTop.setPadding(0, ScreenUtils.getStatusHeight(getApplicationContext()), 0, 0);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // In path mode only the size is needed. In photo mode the current record, the rule
                // check and the packaging text also follow the new page.
                int size = 0;
                if (ArrayUtil.hasData(mPathList)) {
                    size = mPathList.size();
                } else if (ArrayUtil.hasData(mPhotoList)) {
                    size = mPhotoList.size();
                    // Updated before showFinePhoto runs, so the bars and the bottom view reflect
                    // the new page and not the previous one.
                    currentPhotoBean = mPhotoList.get(position);
                    if (showRule) {
                        // The cache path is rebuilt from the picture URL. If the file is not
                        // downloaded yet, ExifInterface fails and the rule is hidden; the adapter
                        // callback checks again once loading finishes.
                        String imgPath = ImageConfig.getSdCachePath() + LocalPathRule.getOriginalFileName(currentPhotoBean.picUrl);
                        judgeRuleView(imgPath);
                    }
                    tvIsOpen.setText(currentPhotoBean.openPackaging == 1 ? R.string.open_goods_and_photo : R.string.not_open_goods_and_photo);
                }
                showFinePhoto();
                // The position is zero-based, so selecting position 2 of 5 pages shows the title
                // "3/5".
                mActionBar.setTitle(position + 1 + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mActionBar.setOnMenu2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion only works in path mode. The removed path is posted in a
                // ScanDeleteEventBean so subscribers can drop it too. Removing the last remaining
                // path closes the screen.
                if (ArrayUtil.hasData(mPathList)) {
                    String deletePath = mPathList.remove(mViewPager.getCurrentItem());
                    mViewPager.getAdapter().notifyDataSetChanged();
                    EventBus.getDefault().post(new ScanDeleteEventBean(deletePath));
                    if (mPathList.size() <= 0) {
                        finish();
                    } else {
                        mActionBar.setTitle(mViewPager.getCurrentItem() + 1 + "/" + mPathList.size());
                    }
                }
            }
        });
        // Starts at index 0. In path mode it moves to the first entry equal to mCurrentPath, so
        // with duplicate entries the earliest one wins.
        int size = 0;
        int index = 0;
        if (ArrayUtil.hasData(mPathList)) {
            size = ArrayUtil.size(mPathList);
            if (!StringUtil.isEmpty(mCurrentPath)) {
                for (int i = 0, len = mPathList.size(); i < len; i++) {
                    if (StringUtil.equals(mPathList.get(i), mCurrentPath)) {
                        index = i;
                        break;
                    }
                }
            }
        } else if (ArrayUtil.hasData(mPhotoList)) {
            // Photo mode keeps index 0 and uses only the list size for the title, for example
            // "1/4" for four records.
            size = ArrayUtil.size(mPhotoList);
        }
        // The pager is moved to the matched index, so the title names the page that is shown.
        mViewPager.setCurrentItem(index, false);
        mActionBar.setTitle(index + 1 + "/" + size);

    }

    /**
     * Builds an OrderSplitBean from warehouseItemBean into TempManager.sRemarkBean and expects
     * that field to be set. The after-sale source is used if it has items; otherwise the transport
     * source is used. Each item adds at most one entry: the first service whose serviceNo is not
     * 10004, 10003 or 10001 adds it and breaks. Items whose services all carry those numbers are
     * skipped.
     */
    private void buildOtherAddServiceData(){
        ArrayList<OrderSplitBean.OrderGoodsBean> mGoodsBeanlist = new ArrayList();
        ArrayList<BuyableServiceExtBean> buyableServiceExtBeanlist;
        if (null != warehouseItemBean.saleAfterBean && ArrayUtil.hasData(warehouseItemBean.saleAfterBean.getItems())) {
            for (int i = 0; i < warehouseItemBean.saleAfterBean.getItems().size(); i++) {
                TransportSaleAfterBean.ItemsEntity itemsEntity = warehouseItemBean.saleAfterBean.getItems().get(i);
                buyableServiceExtBeanlist = itemsEntity.buyableServiceExtList;
                if (ArrayUtil.hasData(buyableServiceExtBeanlist)) {
                    for (BuyableServiceExtBean buyableServiceExtBean : buyableServiceExtBeanlist) {
                        if (buyableServiceExtBean.serviceNo == 10004 || buyableServiceExtBean.serviceNo == 10003 || buyableServiceExtBean.serviceNo == 10001) {
                        } else {
                            OrderSplitBean.OrderGoodsBean orderGoodsBean = new OrderSplitBean.OrderGoodsBean();
                            orderGoodsBean.picUrl = itemsEntity.getPictureUrl();
                            orderGoodsBean.goodsName = itemsEntity.getGoodsName();
                            orderGoodsBean.skuName = itemsEntity.getSkuName();
                            // Turns the count into a string by concatenation, so a count of 3
                            // becomes "3".
                            orderGoodsBean.realCount = itemsEntity.getRealCount() + "";
                            orderGoodsBean.goodsCode = itemsEntity.goodCode;
                            orderGoodsBean.warehouseId = itemsEntity.warehouseId;
                            orderGoodsBean.itemBarcode = itemsEntity.getItemBarcode();
                            orderGoodsBean.orderState = warehouseItemBean.saleAfterBean.orderState;
                            orderGoodsBean.buyableServiceExtList = itemsEntity.buyableServiceExtList;
                            mGoodsBeanlist.add(orderGoodsBean);
                            break;
                        }
                    }
                }
            }
        } else if (null != warehouseItemBean.transportArrayBean && ArrayUtil.hasData(warehouseItemBean.transportArrayBean.getItems())) {
            for (int i = 0; i < warehouseItemBean.transportArrayBean.getItems().size(); i++) {
                TransportBean itemsEntity = warehouseItemBean.transportArrayBean.getItems().get(i);
                buyableServiceExtBeanlist = itemsEntity.buyableServiceExtList;
                if (ArrayUtil.hasData(buyableServiceExtBeanlist)) {
                    for (BuyableServiceExtBean buyableServiceExtBean : buyableServiceExtBeanlist) {
                        if (buyableServiceExtBean.serviceNo == 10004 || buyableServiceExtBean.serviceNo == 10003 || buyableServiceExtBean.serviceNo == 10001) {
                        } else {
                            OrderSplitBean.OrderGoodsBean orderGoodsBean = new OrderSplitBean.OrderGoodsBean();
                            orderGoodsBean.picUrl = itemsEntity.getPictureUrl();
                            orderGoodsBean.goodsName = itemsEntity.getGoodsName();
                            orderGoodsBean.skuName = itemsEntity.getSkuName();
                            orderGoodsBean.realCount = itemsEntity.getRealCount() + "";
                            orderGoodsBean.goodsCode = itemsEntity.getGoodCode();
                            orderGoodsBean.warehouseId = itemsEntity.warehouseId;
                            orderGoodsBean.itemBarcode = itemsEntity.getItemBarcode();
                            orderGoodsBean.orderState = warehouseItemBean.transportArrayBean.orderState;
                            orderGoodsBean.buyableServiceExtList = itemsEntity.buyableServiceExtList;
                            mGoodsBeanlist.add(orderGoodsBean);
                            break;
                        }
                    }
                }
            }
        }
        OrderSplitBean sRemarkBean = new OrderSplitBean();
        // When no item qualifies, items is left as the bean's default instead of an empty list.
        if (ArrayUtil.hasData(mGoodsBeanlist)) {
            sRemarkBean.items = mGoodsBeanlist;
        }
        // Platform and order number come from the after-sale bean whenever it exists, even if its
        // item list was empty and the goods came from the transport bean instead.
        if (null != warehouseItemBean.saleAfterBean) {
            sRemarkBean.platform = warehouseItemBean.saleAfterBean.getPlatform();
            sRemarkBean.orderNo = warehouseItemBean.saleAfterBean.getOrderNo();
        } else if (null != warehouseItemBean.transportArrayBean) {
            sRemarkBean.platform = warehouseItemBean.transportArrayBean.getPlatform();
            sRemarkBean.orderNo = warehouseItemBean.transportArrayBean.getOrderNo();
        }
        // Stored in a static field so that the screen started next can read it.
        TempManager.sRemarkBean = sRemarkBean;
    }

    /**
     * Builds a FinePhotoNeedBean into TempManager.sFinePhotoNeedBean. It uses the same source
     * order as buildOtherAddServiceData, but keeps only items that have a service equal to
     * AddServiceMapping.HD_QC_PHOTO, one entry per item. If neither source has items, the bean is
     * stored with no order number and no goods list.
     */
    private void buildFinePhotoData() {
        FinePhotoNeedBean sFinePhotoNeedBean = new FinePhotoNeedBean();
        ArrayList<BuyableServiceExtBean> buyableServiceExtBeanlist;
        ArrayList<FinePhotoNeedBean.GoodsBean> goodsBeanlist = new ArrayList();
        if (null != warehouseItemBean.saleAfterBean && ArrayUtil.hasData(warehouseItemBean.saleAfterBean.getItems())) {
            sFinePhotoNeedBean.orderNo = warehouseItemBean.saleAfterBean.getOrderNo();
            sFinePhotoNeedBean.orderState = warehouseItemBean.saleAfterBean.orderState;
            for (TransportSaleAfterBean.ItemsEntity itemsEntity : warehouseItemBean.saleAfterBean.getItems()) {
                buyableServiceExtBeanlist = itemsEntity.buyableServiceExtList;
                if (ArrayUtil.hasData(buyableServiceExtBeanlist)) {
                    for (BuyableServiceExtBean buyableServiceExtBean : buyableServiceExtBeanlist) {
                        if (buyableServiceExtBean.serviceNo == AddServiceMapping.HD_QC_PHOTO) {
                            FinePhotoNeedBean.GoodsBean goodsBean = new FinePhotoNeedBean.GoodsBean();
                            goodsBean.GoodsName = itemsEntity.getGoodsName();
                            goodsBean.PicUrl = itemsEntity.getPictureUrl();
                            goodsBean.RealCount = itemsEntity.getRealCount();
                            goodsBean.ItemBarcode = itemsEntity.getItemBarcode();
                            goodsBean.warehouseId = itemsEntity.warehouseId;
                            goodsBean.buyableServiceExtList  = itemsEntity.buyableServiceExtList;
                            goodsBeanlist.add(goodsBean);
                            break;
                        }
                    }
                }
            }
            sFinePhotoNeedBean.goodsBeanList = goodsBeanlist;
        } else if (null != warehouseItemBean.transportArrayBean && ArrayUtil.hasData(warehouseItemBean.transportArrayBean.getItems())) {
            sFinePhotoNeedBean.orderNo = warehouseItemBean.transportArrayBean.getOrderNo();
            sFinePhotoNeedBean.orderState = warehouseItemBean.transportArrayBean.orderState;
            for (TransportBean itemsEntity : warehouseItemBean.transportArrayBean.getItems()) {
                buyableServiceExtBeanlist = itemsEntity.buyableServiceExtList;
                if (ArrayUtil.hasData(buyableServiceExtBeanlist)) {
                    for (BuyableServiceExtBean buyableServiceExtBean : buyableServiceExtBeanlist) {
                        if (buyableServiceExtBean.serviceNo == AddServiceMapping.HD_QC_PHOTO) {
                            FinePhotoNeedBean.GoodsBean goodsBean = new FinePhotoNeedBean.GoodsBean();
                            goodsBean.GoodsName = itemsEntity.getGoodsName();
                            goodsBean.PicUrl = itemsEntity.getPictureUrl();
                            goodsBean.RealCount = Integer.valueOf(itemsEntity.getRealCount());
                            goodsBean.ItemBarcode = itemsEntity.getItemBarcode();
                            goodsBean.warehouseId = itemsEntity.warehouseId;
                            goodsBean.buyableServiceExtList  = itemsEntity.buyableServiceExtList;
                            goodsBeanlist.add(goodsBean);
                            break;
                        }
                    }
                }
            }
            sFinePhotoNeedBean.goodsBeanList = goodsBeanlist;
        }
        TempManager.sFinePhotoNeedBean = sFinePhotoNeedBean;
    }
    /**
     * Created once in setBottomCallBack and given to opView the first time photo mode shows.
     */
    private ImageScanOperationView.CallBack bottomCallBack;

    private void setBottomCallBack(){
        bottomCallBack = new ImageScanOperationView.CallBack() {
            @Override
            public void gotoFinePhoto() {
                // Both builders run before the start, so AddServiceSelectActivity finds both
                // TempManager fields filled. The KEY_INTO_TYPE extra marks this screen as the
                // entry point.
                buildFinePhotoData();
                buildOtherAddServiceData();
                Intent intent = new Intent(ImageScanActivity.this, AddServiceSelectActivity.class);
                intent.putExtra("KEY_INTO_TYPE", "imageScanInto");
                startActivity(intent);
            }
            @Override
            public void complaintInspector() {
                // Needs a barcode. The name is the customs name in customs mode; otherwise it is
                // inspector and operator joined by "&", such as "A&B". The name is formatted with
                // the barcode into the mail body.
                if (!StringUtil.isEmpty(itemBarcode)) {
                    String name = null;
                    if (isCustomsClearance) {
                        name = mNameOfCustomsClearance;
                    } else {
                        name = currentPhotoBean.inspectorName + "&" + currentPhotoBean.operatorName;
                    }
                    String format = String.format(getString(R.string.complaint_the_inspection_and_photo_service),  name, itemBarcode);
                    IntentFactory.sendEmail(ImageScanActivity.this, "care@store.example", format);
                }
            }
            @Override
            public void tipInspector() {
                // Customs mode tips with the customs SPU and name as TYPE_CUSTOMER. Otherwise it
                // uses the current photo's inspection SPU and inspector name as TYPE_INSPECTOR.
                if (isCustomsClearance) {
                    GiveManager.getSku(ImageScanActivity.this, mSpuOfCustomsClearance, mNameOfCustomsClearance, itemBarcode != null ? itemBarcode : "",GiveManager.TipType.TYPE_CUSTOMER);
                } else {
                    GiveManager.getSku(ImageScanActivity.this, currentPhotoBean.inspectionSpuCode, currentPhotoBean.inspectorName, itemBarcode != null ? itemBarcode : "",GiveManager.TipType.TYPE_INSPECTOR);
                }

            }
            @Override
            public void tipPhotographer() {
                // Always uses the current photo's operator SPU and name, whether or not customs
                // mode is on.
                GiveManager.getSku(ImageScanActivity.this, currentPhotoBean.operatorSpuCode, currentPhotoBean.operatorName, itemBarcode != null ? itemBarcode : "", GiveManager.TipType.TYPE_PHOTOGRAPHER);
            }
            @Override
            public void savePhoto() {
                // Saving needs the cached original file; if it is missing, only a not-downloaded
                // toast appears. An empty result from saveBitmap2Gallery shows a permission dialog
                // when storage permission is missing, and an error toast otherwise. Any exception
                // also ends in the error toast.
                try {
                    String lastPicUrl = currentPhotoBean.picUrl;
                    String filePath = ImageConfig.getSdCachePath() + LocalPathRule.getOriginalFileName(lastPicUrl);
                    if (!FileUtil.isExist(filePath)) {
                        ToastUtil.show(R.string.img_not_download_tip);
                        return;
                    }
                    String imagePath = PhotoUtils.saveBitmap2Gallery(ImageScanActivity.this, filePath);
                    if (StringUtil.isEmpty(imagePath)) {
                        if (!PermissionUtil.hasStoragePermission()) {
                            DialogUtil.getIKnowDialog(ImageScanActivity.this, null, ResourceUtil.getString(R.string.without_sd_card_permisson_tip)).show();
                        } else {
                            ToastUtil.show(R.string.img_save_error_tip);
                        }
                    } else {
                        ToastUtil.show(ResourceUtil.getString(R.string.img_save_tip) + imagePath);
                    }
                } catch (Exception e) {
                    ToastUtil.show(R.string.img_save_error_tip);
                    e.printStackTrace();
                }
            }

            @Override
            public void goRule() {
                // In path mode currentPhotoBean is null, so this guard stops the rule screen from
                // opening.
                if (null == currentPhotoBean) {
                    return;
                }
                // Passes the cached original's path, which ImageRuleActivity receives under
                // "key_string_img_path".
                String imgPath = ImageConfig.getSdCachePath() + LocalPathRule.getOriginalFileName(currentPhotoBean.picUrl);
                Intent ruleIntent = new Intent(ImageScanActivity.this, ImageRuleActivity.class).putExtra("key_string_img_path", imgPath)
                       ;
                startActivity(ruleIntent);
            }
        };
    }

    private ViewPager mViewPager;
    private CircleIndicator indicator;
    private ArrayList<String> mPathList;
    private ArrayList<AdditionalAllPhotoBean> mPhotoList;
    private ImageScanOperationView opView;
    /**
     * Path mode shows only the action bar. Photo mode hides it, shows opView, and picks the top
     * bar from the current record. It requires currentPhotoBean to be set whenever mPhotoList has
     * data.
     */
    private void showFinePhoto() {
        if (ArrayUtil.hasData(mPathList)) {
            mActionBar.setVisibility(View.VISIBLE);
            opView.setVisibility(View.GONE);
            mFineTopView.setVisibility(View.GONE);
            mCustomTopView.setVisibility(View.GONE);
        } else if (ArrayUtil.hasData(mPhotoList)) {
            mActionBar.setVisibility(View.GONE);
            opView.setVisibility(View.VISIBLE);
            // Checking the callback already held by opView means the callback is built and
            // attached only once, not again on every page change.
            if (null == opView.getmCallBack()) {
                setBottomCallBack();
                opView.setCallBack(bottomCallBack, isCustomsClearance);
            }

            boolean isFinePhoto = currentPhotoBean.highDefinition == 1;
            // The inspection part of the bottom view is shown when the record has a non-empty
            // operatorSpuCode.
            boolean isInspectionShow = !StringUtil.isEmpty(currentPhotoBean.operatorSpuCode);
            opView.setView(isFinePhoto, isInspectionShow);
            if (isFinePhoto) { // 精细图片的逻辑
                mFineTopView.setVisibility(View.VISIBLE);
                mCustomTopView.setVisibility(View.GONE);
            } else {
                mFineTopView.setVisibility(View.GONE);
                mCustomTopView.setVisibility(View.VISIBLE);
                //- 能买精拍的outstock只从仓库列表点进来看。
                opView.isNeedBuyFinePhotoService(null == warehouseItemBean ? false : true);
            }
        }
    }

    @Override
    public void onScaleChange(float currentScale) {

        // Only high-definition pages react to zoom: their top bar hides when the scale goes above
        // 1 and returns at 1 or below. Other pages keep their bars.
        if (null != currentPhotoBean) {
            if (currentPhotoBean.highDefinition == 1) {
                mFineTopView.setVisibility(currentScale > 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * A single tap on any photo closes the screen.
     */
    @Override
    public void onClick() {
        finish();
    }

    @Override
    public void onLongClick() {

    }

    /**
     * Reads TAG_F_NUMBER from the file's EXIF data and shows the rule only when it parses to a
     * value strictly between 10 and 1000. For example "35" shows it, while "10" or "2.8" hide it.
     * A missing tag, unreadable file or non-numeric text all reach the final hide call.
     */
    private void judgeRuleView(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            String exifInterfaceAttribute = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);
            if (!StringUtil.isEmpty(exifInterfaceAttribute)) {
                double temp = Double.parseDouble(exifInterfaceAttribute);
                PridalixLog.e("showRule maxLength : " + temp);
                if (temp > 10 && temp < 1000) {
                    opView.showRule(true);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        opView.showRule(false);
    }

    /**
     * Returns null in path mode. In photo mode it returns the record of the page now shown.
     */
    public AdditionalAllPhotoBean getCurrentPhotoBean() {
        return currentPhotoBean;
    }
}
