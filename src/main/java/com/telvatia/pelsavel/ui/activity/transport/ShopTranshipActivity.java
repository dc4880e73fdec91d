/*
 * A two-step screen that hosts AddGoodsFragment at page 0 and TransportGoodsFragment at page 1 in
 * a HackyViewPager. Pages change through setCurrentItem, which is called from the step-header
 * clicks and from onNewIntent, and which also restyles both headers. On creation it fills the
 * fragment list before the adapter is attached and shows a one-time instruction dialog tracked by
 * a preference flag. It then opens the need-to-know screen for a result and asks the server
 * whether to show a warehouse-change dialog. A RESULT_OK from the need-to-know screen finishes
 * this activity. A lazily built ZyMorePop menu links to instructions, warehouse address, express
 * compute and storage orders, checking login before the address and order entries.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.zy.ChangeWarehouseBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.ShopTransportInstructionDialog;
import com.telvatia.pelsavel.ui.dialog.WareHouseDialog;
import com.telvatia.pelsavel.ui.fragment.transport.AddGoodsFragment;
import com.telvatia.pelsavel.ui.fragment.transport.TransportGoodsFragment;
import com.telvatia.pelsavel.ui.popWindow.ZyMorePop;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.ui.dialog.RestMindDialog;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.views.HackyViewPager;

import java.util.ArrayList;

public class ShopTranshipActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Request code passed when opening the need-to-know screen. onActivityResult compares against
     * it, so both places must use the same value.
     */
    private static final int REQUEST_NEED_KNOW = 200;
    /**
     * List order defines page indexes: 0 is the add-goods step and 1 is the transport step.
     * setCurrentItem and the header clicks depend on this order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    private HackyViewPager viewPager;
    private ImageView imgAddProduct;
    private TextView tvFirstStep;
    private TextView tvAddProduct;
    private View lineAdd;
    private ImageView imgZyGoods;
    private TextView tvSecondStep;
    private TextView tvZyGoods;
    private View lineZy;
    private LinearLayout mRlTitleBar;
    private ImageView imgMore;
    private ZyMorePop morePop;
    private ShopTransportInstructionDialog instructionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_tranship);

        // Must be filled before initView, because the adapter set there reads this list for its
        // page count and pages.
        mFragments.add(new AddGoodsFragment());
        mFragments.add(new TransportGoodsFragment());

        initView();
        // The instruction dialog check runs before initDialog, so on a first launch the dialog is
        // shown before the need-to-know screen is started.
        checkFirstShowInstructionDialog();
        initDialog();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets a reused instance to the first step only when another page is showing. This goes
        // through setCurrentItem so the header styles change together with the page.
        if (viewPager != null && viewPager.getAdapter() != null) {
            if (viewPager.getCurrentItem() != 0) {
                setCurrentItem(0);
            }
        }
    }

    private void initView() {
        mRlTitleBar = (LinearLayout) findViewById(R.id.rel_title_bar);
        // The title bar starts hidden because page 0 is the initial page. setCurrentItem shows it
        // only for page 1.
        mRlTitleBar.setVisibility(View.GONE);

        findViewById(R.id.rl_back).setOnClickListener(v -> scrollToFinishActivity());

        imgMore = (ImageView) findViewById(R.id.img_more);
        imgMore.setOnClickListener(this);

        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        // Scrolling is turned off on the pager, so page changes come from setCurrentItem instead
        // of swipes.
        viewPager.setCanScroll(false);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Only the pager is set to page 0 here. The step headers keep their layout-defined look
        // until setCurrentItem first runs.
        viewPager.setCurrentItem(0);

        findViewById(R.id.lin_first_step).setOnClickListener(this);
        imgAddProduct = (ImageView) findViewById(R.id.img_add_product);
        tvFirstStep = (TextView) findViewById(R.id.tv_first_step);
        tvAddProduct = (TextView) findViewById(R.id.tv_add_product);
        lineAdd = findViewById(R.id.view_line_add);

        findViewById(R.id.lin_second_step).setOnClickListener(this);
        imgZyGoods = (ImageView) findViewById(R.id.img_zy_goods);
        tvSecondStep = (TextView) findViewById(R.id.tv_second_step);
        tvZyGoods = (TextView) findViewById(R.id.tv_zy_goods);
        lineZy = findViewById(R.id.view_line_zy);
    }

    private void initDialog() {
        // Passes REQUEST_NEED_KNOW so this screen's result reaches onActivityResult. The
        // warehouse-change request starts right after, without waiting for that result.
        JumpManager.showZyNeedKnowActivity(this, REQUEST_NEED_KNOW);
        getChangeWareHouseInfo();
    }

    public void checkInstructionDialog() {
        // Reopens the need-to-know content through reviewZyNeedKnowActivity. No request code is
        // passed here, unlike initDialog.
        JumpManager.reviewZyNeedKnowActivity(this);
    }

    private void getChangeWareHouseInfo() {
        // Failures are ignored, so a failed request shows nothing. The reminder dialog opens only
        // when changeWarehouse equals 1.
        ZyApi.getChangeWarehouseInfo(new HttpBaseResponseCallback<ChangeWarehouseBean>() {
            @Override
            public void onSuccess(ChangeWarehouseBean data) {
                // 转仓提示
                if (data.changeWarehouse == 1)
                    new RestMindDialog(ShopTranshipActivity.this, 2, data.title, data.messageList, data.url).show();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {

            }
        }, ShopTranshipActivity.class);
    }

    /**
     * 首次进入时显示转运说明弹窗
     */
    public void checkFirstShowInstructionDialog() {
        // The flag defaults to true, so the dialog appears on the first launch. It is stored as
        // false immediately after showing, so later launches skip it. The dialog is kept in a
        // field so the more menu can reuse the same instance.
        if (CommonPrefer.getInstance().getBoolean("first_show_transport_instruction_dialog", true)) {
            instructionDialog = new ShopTransportInstructionDialog(this);
            instructionDialog.show();
            CommonPrefer.getInstance().setBoolean("first_show_transport_instruction_dialog", false);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_more) {
            // The popup and its callbacks are built on the first tap and reused afterwards. Each
            // tap only shows it again below the tapped view.
            if (morePop == null) {
                morePop = new ZyMorePop(ShopTranshipActivity.this, new ZyMorePop.CallBack() {
                    @Override
                    public void showTransportTip() {
                        // Creates the instruction dialog here when the first-launch check did not
                        // create one.
                        if (instructionDialog == null) {
                            instructionDialog = new ShopTransportInstructionDialog(ShopTranshipActivity.this);
                        }
                        instructionDialog.show();
                        morePop.dismiss();
                    }

                    @Override
                    public void showWarehouseAddress() {

                        // When not logged in, the login screen opens instead of the warehouse
                        // dialog. The popup is dismissed either way.
                        if (LoginUtils.isLogin(ShopTranshipActivity.this)) {
                            new WareHouseDialog().show(ShopTranshipActivity.this);
                        } else {
                            startActivity(new Intent(ShopTranshipActivity.this, LoginNewActivity.class));
                        }
                        morePop.dismiss();
                    }

                    @Override
                    public void jumpExpressCompute() {
                        SimpleJumpManager.goQueryPost(ShopTranshipActivity.this);
                    }

                    @Override
                    public void jumpZyOrder() {
                        // Opens the order list with "which" set to "storage" when logged in,
                        // otherwise the login screen.
                        if (LoginUtils.isLogin(getApplicationContext())) {
                            Intent orderIntent = new Intent(ShopTranshipActivity.this, OrderActivity.class);
                            orderIntent.putExtra("which", "storage");
                            startActivity(orderIntent);
                        } else {
                            startActivity(new Intent(ShopTranshipActivity.this, LoginNewActivity.class));
                        }
                    }
                });
            }
            morePop.showAsDropDown(v);
        } else if (id == R.id.lin_first_step) {
            // Taps on the step that is already active are ignored, so the page and styles are not
            // reapplied.
            if (viewPager.getCurrentItem() == 0)
                return;

            setCurrentItem(0);
        } else if (id == R.id.lin_second_step) {
            if (viewPager.getCurrentItem() == 1)
                return;
            setCurrentItem(1);
        }
    }

    private void setCurrentItem(int item) {
        // Each branch moves the pager and swaps the selected and normal icon, blue and gray text
        // colors, and underline visibility between the two headers. Any value other than 0 or 1
        // changes nothing.
        if (item == 0) {
            mRlTitleBar.setVisibility(View.GONE);
            viewPager.setCurrentItem(0);
            imgAddProduct.setImageResource(R.drawable.transport_icon_add_product_selectedxxhdpi);
            tvFirstStep.setTextColor(ResourceUtil.getColor(R.color.light_blue_in_money));
            tvAddProduct.setTextColor(ResourceUtil.getColor(R.color.light_blue_in_money));
            lineAdd.setVisibility(View.VISIBLE);

            imgZyGoods.setImageResource(R.drawable.transport_icon_transport_normalxxhdpi);
            tvSecondStep.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
            tvZyGoods.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
            lineZy.setVisibility(View.INVISIBLE);
        } else if (item == 1) {
            mRlTitleBar.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(1);
            imgAddProduct.setImageResource(R.drawable.transport_icon_add_product_normalxxhdpi);
            tvFirstStep.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
            tvAddProduct.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
            lineAdd.setVisibility(View.INVISIBLE);

            imgZyGoods.setImageResource(R.drawable.transport_icon_transport_selectedxxhdpi);
            tvSecondStep.setTextColor(ResourceUtil.getColor(R.color.light_blue_in_money));
            tvZyGoods.setTextColor(ResourceUtil.getColor(R.color.light_blue_in_money));
            lineZy.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the need-to-know screen closes this activity. Any other result, or
        // any other request code, leaves it open.
        if (requestCode == REQUEST_NEED_KNOW && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Serves the prebuilt fragments from mFragments instead of creating new ones per position.
     * getCount uses ArrayUtil.size on that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return ArrayUtil.size(mFragments);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return com.telvatia.pelsavel.bbs.R.color.transparent;
    }
}
