/*
 * Lets the user split one order item into two or more sub-orders, each needing its own remark,
 * shows the service price for the chosen count, and creates a paid additional-service order.
 * initData reads the item and order number from the arguments, builds two remark rows and fetches
 * the price. add and minus change the row count and either reuse a price cached in costMap under
 * that count or request a new one. submit joins all row remarks into one string, needs a cached
 * price for the current count, posts the order and on success broadcasts an event and opens the
 * payment screen. The size of mEditViewList is the split count everywhere, and each row view
 * carries a Holder as its tag.
 */
package com.telvatia.pelsavel.ui.activity.order.split.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseV2Fragment;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.bean.additional.AdditionalCost;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionOrderCreateParam;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.model.manager.order.AdditionalServiceManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SplitRemarkEditFragment extends BaseV2Fragment implements View.OnClickListener {

    private Button mAddBtn;
    private Button mMinusBtn;
    private TextView mNumTV;
    private TextView mPriceTV;
    private TextView mTotalPriceTV;
    private TextView mSubmitTV;
    private LinearLayout mContentLL;
    private LoadingDialog mLoadingDialog;
    private OrderSplitBean.OrderGoodsBean mData;
    //错误页面控件
    private LoadingLayout mLoadingLayout;
    //拆分订单id
    private final String ServiceNo = "10003";
    /**
     * Sent together with ServiceNo both in the price query and in the created order.
     */
    private final int Scenario =1;
    /**
     * One inflated row per sub-order, in display order; its size is the split count used for the
     * label, pricing and submission, and minus never lets it fall below two.
     */
    private List<View> mEditViewList = new ArrayList<>();
    /**
     * Price replies cached by sub-order count, so going back to a count already priced shows it
     * without a request; submit proceeds only when an entry exists for the current count.
     */
    private Map<Integer,AdditionalCost> costMap = new HashMap<>();
    /**
     * Argument keys read in initData; both must be present or the screen closes.
     */
    public static final String KEY_DATA = "key_data";
    public static final String KEY_ORDER_NO = "key_order_no";
    private String mOrderNo;
    private PrimeEntryView primeEntryView;

    private View linTopVip ; //prime s级

    private TextView tvPrimeTopVip ; //prime s级
    private TextView tvDiscount ; //prime s级

    @Override
    public int getLayoutID() {
        return R.layout.activity_goods_split_edit;
    }

    @Override
    public void initView() {
        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingLayout = find(R.id.loading_layout);
        mAddBtn = find(R.id.btn_add);
        mMinusBtn = find(R.id.btn_minus);
        mNumTV = find(R.id.tv_edit_num);
        mPriceTV = find(R.id.tv_price);
        mTotalPriceTV = find(R.id.tv_total_price);
        mSubmitTV = find(R.id.tv_submit);
        mContentLL = find(R.id.ll_item);
        primeEntryView = find(R.id.prime_entry_view);
        // This click only records an analytics event.
        primeEntryView.setClickListener(v->{
            TCEvent.postEvent("Prime会员-","购买增值服务页（仓库列表入口）-开通立享折扣");
        });
        linTopVip = find(R.id.lin_topVip);
        tvPrimeTopVip = find(R.id.tv_prime_topVip);
        tvDiscount = find(R.id.tv_discount);


        mAddBtn.setOnClickListener(this);
        mMinusBtn.setOnClickListener(this);
        mSubmitTV.setOnClickListener(this);
        // The reload action retries pricing for whatever count is current.
        mLoadingLayout.setReloadingClick(v -> {
            getPrice();
        });
    }

    @Override
    public void initData() {
        mData = (OrderSplitBean.OrderGoodsBean) args.getSerializable(KEY_DATA);
        mOrderNo = args.getString(KEY_ORDER_NO);
        // A missing item or blank order number shows a toast and finishes the host activity
        // without building any rows.
        if (mData == null || StringUtil.isEmpty(mOrderNo)){
            ToastUtil.show(R.string.data_error);
            getActivity().finish();
        }else{
            initGoodsInfo();
            // Rows must exist before getPrice, since it reads the count from mEditViewList; with
            // no rows it would price a count of zero.
            initEditInfo();
            getPrice();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as a fast double click are dropped, so one tap does not run
        // add, minus or submit twice.
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.btn_add:
                add();
                break;
            case R.id.btn_minus:
                minus();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void getPrice(){
        // The settlement label is updated at once from the row count, while the price comes from
        // the cache or, failing that, from a request.
        int number = mEditViewList.size();

        AdditionalCost cost = costMap.get(number);
        mSubmitTV.setText(getString(R.string.tv_settlement)+ "(" + mEditViewList.size() + ")");
        if (cost != null) {
            // CNY shows totalMoney, any other currency totalForeignMoney, each after the symbol;
            // for example symbol "$", currency "USD", totalForeignMoney 4.5 gives "$4.5".
            String price = cost.symbol + (StringUtil.equals("CNY", cost.currency) ? cost.totalMoney : cost.totalForeignMoney);
            mPriceTV.setText(price);
            mTotalPriceTV.setText(price);
            setPrime(cost);
        }else{
            mLoadingDialog.show();
            // The loading dialog is closed in onAfter for both outcomes; an error only shows a
            // toast and caches nothing, so the next getPrice call asks again.
            AdditionalServiceManager.getAdditionalCost(mOrderNo, mData.itemBarcode, ServiceNo, Scenario,number, new HttpBaseResponseCallback<AdditionalCost>() {
                @Override
                public void onSuccess(AdditionalCost data) {
                    if (data != null) {
                        // This caches under the count captured when the request started, not the
                        // current size. A reply that comes back after the user has changed the
                        // count is still stored under the right key. Its price is shown only if
                        // the count has not moved on.
                        costMap.put(number,data);
                        if (number != mEditViewList.size()) {
                            return;
                        }
                        String price = data.symbol + (StringUtil.equals("CNY",data.currency) ? data.totalMoney : data.totalForeignMoney);
                        mPriceTV.setText(price);
                        mTotalPriceTV.setText(price);
                        setPrime(data);
                    }
                }

                @Override
                public void onError(String errMsg, int code) {
                    ToastUtil.show(errMsg);
                }

                @Override
                public void onAfter(int id) {
                    mLoadingDialog.dismiss();
                }
            },SplitRemarkEditFragment.class);
        }
    }

    private void setPrime(AdditionalCost data) {
        // The Prime entry is hidden once the reply says the user already has Prime.
        primeEntryView.setVisibility(data.isPrime?View.GONE:View.VISIBLE);
        // The discount row appears only for a positive discount; topVip "S", symbol "$" and
        // discount 2 show "S:" and "-$2".
        if(data.discountForeignTotalAmount>0){
            linTopVip.setVisibility(View.VISIBLE);
            tvPrimeTopVip.setText(data.topVip+":");
            tvDiscount.setText("-"+data.symbol+data.discountForeignTotalAmount);
        }else{
            linTopVip.setVisibility(View.GONE);
        }
    }

    private void initGoodsInfo() {
        ImageView goodsIV = find(R.id.iv_goods);
        TextView barcodeTV = find(R.id.tv_goods_barcode);
        TextView nameTV = find(R.id.tv_name);
        TextView skuTV = find(R.id.tv_sku);
        TextView numTV = find(R.id.tv_num);
        DdtImageLoader.loadImage(goodsIV, mData.picUrl, 300, 300, R.drawable.default_square_back);
        barcodeTV.setText(mData.itemBarcode);
        nameTV.setText(mData.goodsName);
        skuTV.setText(mData.skuName);
        numTV.setText("x"+mData.realCount);
    }

    private void initEditInfo() {
        // The starting label matches the two rows created next, which is also the minimum count.
        mNumTV.setText("2");
        createEditView();
        createEditView();
    }

    //增加订单
    private void add() {
        createEditView();
        // The label is re-synced from the list size after each change rather than kept as a
        // separate counter.
        mNumTV.setText("" + mEditViewList.size());
        getPrice();
    }
    //减少订单
    private void minus() {
        // At least two sub-orders are kept; removing only the last row keeps the remaining Holder
        // positions and titles consecutive.
        if (mEditViewList.size() <= 2) {
            return;
        }
        View view = mEditViewList.remove(mEditViewList.size() - 1);
        mContentLL.removeView(view);
        mNumTV.setText("" + mEditViewList.size());
        getPrice();
    }

    private void createEditView() {
        View view = View.inflate(getContext(), R.layout.item_goods_split_edit, null);
        // The Holder gets the index before the view is added, so the first row has position 0 and
        // title 1; submit reads the remarks back through this tag.
        view.setTag(new Holder(view, mEditViewList.size()));
        mEditViewList.add(view);
        mContentLL.addView(view);
    }

    class  Holder{
        TextView titleTV;
        TextView txtCountTV;
        EditText mRemarkET;
        //位置
        int postion;
        /**
         * Looks up the row's views, sets its numbered title and wires a live character counter to
         * the remark field.
         */
        public Holder(View view,int postion){
            this.postion = postion;
            titleTV = view.findViewById(R.id.tv_title);
            titleTV.setText(getString(R.string.sub_order) + " " + (postion+1));
            txtCountTV = view.findViewById(R.id.tv_txt_num);
            mRemarkET = view.findViewById(R.id.et_remark);
            if (LanguageManager.isEnglish()){
                // In English the remark text is set to a smaller pixel size taken from the
                // dimension resource.
                mRemarkET.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dm20));
            }
            mRemarkET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Length is counted after trimming, so "  ab " shows 2; the text colour turns
                    // dark only once there is non-blank content.
                    int numberCount = mRemarkET.getText().toString().trim().length();
                    mRemarkET.setTextColor(numberCount>0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                    txtCountTV.setText(""+numberCount);
                }
            });
        }
    }

    private void submit() {
        int count = mEditViewList.size();
        // The remark sent to the server starts with the item barcode and the split count, then
        // adds each row's text.
        String remark = "订单："+mData.itemBarcode+"，需要拆分成"+count+"个子订单，描述为：";
        StringBuilder builder = new StringBuilder(remark);
        for (int i = 0;i<mEditViewList.size();i++){
            Holder holder = (Holder) mEditViewList.get(i).getTag();
            String text = holder.mRemarkET.getText().toString().trim();
            // Any row that is blank after trimming stops the submit with a toast before any
            // request is made.
            if (StringUtil.isEmpty(text)){
                ToastUtil.show(R.string.order_split_tip_1);
                return;
            }

            // Rows are separated by "<br>" and labelled with the zero-based loop index i.
            builder.append("<br>订单"+i+"："+text);

        }
        AdditionalCost cost = costMap.get(count);
        // Without a cached price for this count, a fetch is started and the submit ends; the user
        // has to tap again once the price has arrived.
        if (cost == null){
            getPrice();
            return;
        }
        AdditionOrderCreateParam param = new AdditionOrderCreateParam();

        param.orderState = mData.orderState;
        AdditionOrderCreateParam.Service service = new AdditionOrderCreateParam.Service();
        service.orderNo = mOrderNo;
        service.itemBarcode = mData.itemBarcode;
        service.serviceNo = ServiceNo;
        service.scenario = Scenario;
        service.quantity = count;
        service.remark = builder.toString();
        if (StringUtil.isEmpty(service.remark)){
            service.remark = "没有备注";
        }
        // totalAmount always takes totalMoney, whichever currency the price display used.
        service.totalAmount = cost.totalMoney;

        param.goodsServiceList = new ArrayList<>();
        param.goodsServiceList.add(service);

        mLoadingDialog.show();
        // A non-null reply posts OrderServiceOpBean, opens PayActivity with the trade number as
        // "invoice" and "from" set to 12, then finishes this screen; a null reply only closes the
        // dialog.
        AdditionalApi.createOrder(param.toJsonString(), new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean response) {
                if (response != null){
                    EventBus.getDefault().post(new OrderServiceOpBean());
                    Intent intent = new Intent(getContext(), PayActivity.class);
                    intent.putExtra("invoice", response.tradeNumber);
                    intent.putExtra("from", 12);
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                ToastUtil.show(errMsg);
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }
        },SplitRemarkEditFragment.class);
    }
}
