/*
 * Lets the user build a list of goods entries, then submit them as one expert-buy request and pay
 * for it. Entries come back one at a time from ExpertBuyAddActivity through onActivityResult and
 * are stored in listBean. The same list object is handed to the adapter, which reports deletions
 * back through its callback so the page can switch between its empty state and its list state.
 * Committing sends listBean to AdvisoryApi and opens PayActivity with the returned payment number.
 * A PaySuccessEventBean from the event bus then switches the page to its success panel and clears
 * the list.
 */
package com.telvatia.pelsavel.ui.activity.expertBuy;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdvisoryApi;
import com.telvatia.pelsavel.http.bean.Advisory.CreateExpertBuyResBean;
import com.telvatia.pelsavel.http.bean.Advisory.ExpertBuyCreateBean;
import com.telvatia.pelsavel.http.bean.Advisory.ExpertBuyPriceBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.eventbean.order.PaySuccessEventBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.adapter.Experbuy.ExpertBuyAddedGoodsAdapter;
import com.telvatia.pelsavel.ui.dialog.ExpertBuyRemindDialog;
import com.telvatia.pelsavel.ui.dialog.GeneralSecondDialog;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Describe:专家购 咨询页
 */
public class ExpertBuyAdvisoryActivity extends SwipeBackActivity implements View.OnClickListener {

    private LoadingDialog mLoadingDialog;
    private CommonActionBar mCommonActionBar;
    /**
     * Confirmation shown when the user leaves with unsaved entries; its confirm button dismisses
     * it and finishes the page.
     */
    private GeneralSecondDialog exitDialog;
    private ExpertBuyRemindDialog expertBuyRemindDialog;
    private RelativeLayout relContent, relAddGoods, relContinueAdd;
    private LinearLayout linCommitSuccess, linBottom;
    private RecyclerView recyclerView;
    private ExpertBuyAddedGoodsAdapter expertBuyAddedGoodsAdapter;
    private TextView tvCommit;

    /**
     * Shared with the adapter, which can remove items from it. The limit of ten entries is kept
     * only by hiding the continue-add button. The list is set to null once payment succeeds.
     */
    private List<ExpertBuyCreateBean> listBean = new ArrayList<>();

    private SpannableString msp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_buy_advisory);

        // loadPriceData must run after initViews because its callbacks write into tvCommit.
        // initDialog must also run first, because a back press can show exitDialog.
        initViews();
        initDialog();
        loadPriceData();
    }

    /**
     * 链接设置
     */

    private void initViews() {
        mCommonActionBar = findViewById(R.id.actionbar);
        // With at least one entry, the user must confirm before leaving; otherwise the page closes
        // at once. onPaySuccess replaces this listener.
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBean.size() > 0) {
                    exitDialog.show();
                } else {
                    scrollToFinishActivity();
                }
            }
        });
        mCommonActionBar.setOnMenu2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expertBuyRemindDialog.show();
            }
        });

        // The tip text gets one clickable phrase. The phrase list and the span list are built side
        // by side, one entry each, and handed to SpanUtil together.
        TextView tvTip = findViewById(R.id.tv_tip);
        List<String> clickSteps = new ArrayList<>();
        clickSteps.add(ResourceUtil.getString(R.string.expert_service_tip1_link));

        List<ClickableSpan> clickSpanList = new ArrayList<>();
        clickSpanList.add(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpManager.goWebView(ExpertBuyAdvisoryActivity.this, UrlConfig.getHelpCenter2("#1443"), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the framework's default link styling, which includes the
                // underline, is not applied. Only this colour is set.
                ds.setColor(0xff0083ef);
            }
        });
        SpanUtil.setClickSpan(tvTip, ResourceUtil.getString(R.string.expert_service_tip1), clickSteps, clickSpanList);

        relContent = findViewById(R.id.rel_content);
        relAddGoods = findViewById(R.id.rel_add_goods);
        relAddGoods.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callbacks use linBottom and relContinueAdd, which are assigned a few lines below.
        // This works because the callbacks fire only on later deletions.
        expertBuyAddedGoodsAdapter = new ExpertBuyAddedGoodsAdapter(this, listBean, new ExpertBuyAddedGoodsAdapter.CallBack() {
            @Override
            public void allGoodsItemDeleted() {
                // When the last entry is removed, the page returns to its empty state: the
                // add-goods entry is shown, and the list and bottom bar are hidden.
                relAddGoods.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                linBottom.setVisibility(View.GONE);
            }

            @Override
            public void DeletedGoodsItem() {
                // For example, with ten entries the continue-add button is hidden; deleting one
                // leaves nine, so the button appears again.
                if (listBean.size() < 10) {
                    relContinueAdd.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerView.setAdapter(expertBuyAddedGoodsAdapter);
        linBottom = findViewById(R.id.lin_bottom);
        relContinueAdd = findViewById(R.id.rel_continue_add);
        relContinueAdd.setOnClickListener(this);
        findViewById(R.id.rel_commit).setOnClickListener(this);
        tvCommit = findViewById(R.id.tv_commit);

        linCommitSuccess = findViewById(R.id.lin_commit_success);
        findViewById(R.id.tv_return_to_index).setOnClickListener(this);
        findViewById(R.id.tv_check_detail).setOnClickListener(this);
    }

    /**
     * dialog 提示
     */
    private void initDialog() {
        mLoadingDialog = new LoadingDialog(this);

        exitDialog = new GeneralSecondDialog(this);
        exitDialog.setComfireListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                scrollToFinishActivity();
            }
        });

        expertBuyRemindDialog = new ExpertBuyRemindDialog(this);
        // The reminder opens by itself only on the first visit. The flag is cleared right after it
        // is shown, so later visits show it only through the action bar menu.
        boolean visible = CommonPrefer.getInstance().getBoolean("expertBuy_first", true);
        if (visible) {
            expertBuyRemindDialog.show();
            CommonPrefer.getInstance().setBoolean("expertBuy_first", false);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both the empty-state button and the continue-add button open the add screen with request
        // code 100, which onActivityResult matches.
        if (viewId == R.id.rel_add_goods || viewId == R.id.rel_continue_add) {
            Intent intent = new Intent(ExpertBuyAdvisoryActivity.this, ExpertBuyAddActivity.class);
            startActivityForResult(intent, 100);
        } else if (viewId == R.id.rel_commit) {
            // A user who is not logged in is sent to the login screen. The commit is not retried
            // afterwards, so they must tap commit again.
            if (LoginManager.isLogin()) {
                createExpertBuy();
            } else {
                Intent intent = new Intent(ExpertBuyAdvisoryActivity.this, LoginNewActivity.class);
                startActivity(intent);
            }
        } else if (viewId == R.id.tv_return_to_index) {
            SimpleJumpManager.goIndex(ExpertBuyAdvisoryActivity.this);
            finish();
        } else if (viewId == R.id.tv_check_detail) {
            // The consultation list is opened with the extra "type" set to "expert".
            Intent intent = new Intent(this, MyConsultationActivity.class);
            intent.putExtra("type", "expert");
            startActivity(intent);
        }
    }

    /**
     * 对接接口
     */
    private void loadPriceData() {
        // On success the button reads the go-pay text, a space, then the symbol and the price
        // joined directly. For example, symbol "$" and price 20 give "… $20". A null response
        // leaves the label unchanged, while an error shows the go-pay text alone.
        AdvisoryApi.getExpertServicePrice(new HttpBaseResponseCallback<ExpertBuyPriceBean>() {
            @Override
            public void onSuccess(ExpertBuyPriceBean response) {
                if (response != null) {
                    tvCommit.setText(getResources().getString(R.string.delivery_expert_service_go_pay) + " " + response.currencySymbol + response.price);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                tvCommit.setText(getResources().getString(R.string.delivery_expert_service_go_pay));
            }
        }, ExpertBuyAdvisoryActivity.class);
    }

    /**
     * 提交数据接口
     */
    private void createExpertBuy() {
        // Sends the whole current list. The loading dialog is shown in onBefore and dismissed in
        // onAfter.
        AdvisoryApi.createExpertService(listBean, new HttpBaseResponseCallback<CreateExpertBuyResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(CreateExpertBuyResBean response) {
                // Without a payment number nothing happens and the user stays on the form.
                if (StringUtil.isEmpty(response.paymentNo)) {
                    return;
                }
                Intent intent = new Intent(ExpertBuyAdvisoryActivity.this, PayActivity.class);
                // The payment number is passed under the key "invoice", with "from" set to 18.
                intent.putExtra("from", 18);
                intent.putExtra("invoice", response.paymentNo);
                startActivity(intent);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // On failure only a toast is shown; the list is kept, so the user can commit
                // again.
                ToastUtil.show(errorMsg);
            }
        }, ExpertBuyAdvisoryActivity.class);
    }

    @Override
    public String getTCEventString() {
        return "专家购 咨询页";
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it changes views. The form is swapped for the success panel.
     * Back then always closes the page, because the action bar listener is replaced and onKeyDown
     * checks the list for null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEventBean eventBean) {
        relContent.setVisibility(View.GONE);
        linCommitSuccess.setVisibility(View.VISIBLE);
        listBean = null;
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the add screen (request 100) that returned RESULT_OK are handled.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ExpertBuyCreateBean createBeanExtra = (ExpertBuyCreateBean) data.getSerializableExtra("expertBuyCreateBean");
            // An UPDATE_POSITION extra marks an edit of an existing entry; without it the default
            // -1 means a new entry. For example, with three entries, position 1 replaces the
            // second, while -1 appends a fourth.
            int changePosition = data.getIntExtra(ExpertBuyAddActivity.UPDATE_POSITION, -1);
            if (changePosition != -1) {
                listBean.set(changePosition, createBeanExtra);
            } else {
                listBean.add(createBeanExtra);
            }
            // Any returned entry means the list is non-empty, so the page always switches to its
            // list state here.
            relAddGoods.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            linBottom.setVisibility(View.VISIBLE);
            // At ten or more entries the continue-add button is hidden, which keeps further
            // additions out.
            if (listBean.size() >= 10) {
                relContinueAdd.setVisibility(View.GONE);
            }
            // The list is handed to the adapter again and fully redrawn, because an edit changes
            // an item in place without changing the size.
            expertBuyAddedGoodsAdapter.setListBean(listBean);
            expertBuyAddedGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With entries present, the confirmation dialog is shown and the key is consumed by
        // returning true. Otherwise the page starts closing and the key still goes on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listBean != null && listBean.size() > 0) {
                exitDialog.show();
                return true;
            } else {
                scrollToFinishActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
