/*
 * Shows a list of goods in an order-edit screen, one row per good, where the user ticks a good,
 * types a quantity and fills one remark box per unit. Row edits change the shared
 * FinePhotoGoodsBean objects in place. Those values are copied into the matching
 * additional-service entries of mOrderBean, and the order is then posted to
 * DaigouApi.getConfirmOrderList. The reply updates row prices, the current shop bean and the
 * totals reported through Callback. Bound ViewHolder instances are kept in holderList so that
 * adapter-wide actions (select all, collecting remarks, keyboard close, repricing) can reach them.
 * The adapter's requests and the holders' requests share isRequesting, requestPending and
 * lastRequest, so only one confirm-order request is in flight at a time.
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.FinePhotoGoodsBean;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.ui.activity.order.widget.FinPhotoRemarksView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

/**
 * Rows are bound to the beans in mGoodsList, and this adapter stores the caller's list reference,
 * so every edit is visible to the caller through the same objects.
 */
public class EditFinePhotoAdapter extends BaseAdapter {
    private ArrayList<FinePhotoGoodsBean> mGoodsList;
    /**
     * Millisecond stamp of the last call that passed canReqeust. It starts at 0, so the first call
     * always passes.
     */
    private long lastRequest;
    /**
     * True from just before a confirm-order request is sent until that request's onAfter. Both
     * getAllDataFromServer and ViewHolder.getDataFromServer set and clear it.
     */
    private boolean isRequesting;
    // Set when a change comes while a request is in flight; its end then sends one more.
    private boolean requestPending;
    /**
     * Main-looper handler used to run getAllDataFromServer again 200 ms later when canReqeust
     * refuses a call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Context mContext;

    private OrderBean mOrderBean;
    private DaigouShoppingCartBean.ShopItemsBean mShopItemBean;

    private Callback mCallback;

    /**
     * Highest list position bound so far. It starts at -1 so that binding position 0 records the
     * first holder in holderList.
     */
    private int positionNumber;
    /**
     * Index into the response's shop list that ViewHolder.getDataFromServer checks for a zero
     * surcharge.
     */
    private int shopPosition;
    /**
     * Holders collected by getView. The select-all, remark and keyboard helpers read them, and so
     * do both response handlers when they update prices.
     */
    private List<ViewHolder> holderList = new ArrayList<>();
    /**
     * Separator written after each numbered remark in data.remark and used again to split that
     * text back into boxes.
     */
    private static final String REMARKSIN = "<br>";

    /**
     * Only stores references. No request is sent here, and holderList stays empty until getView
     * runs.
     */
    public EditFinePhotoAdapter(Context context, ArrayList<FinePhotoGoodsBean> goodsList, OrderBean orderBean,
                                DaigouShoppingCartBean.ShopItemsBean shopItemsBean, int sPosition, Callback callback) {
        mContext = context;
        mGoodsList = goodsList;
        mOrderBean = orderBean;
        mShopItemBean = shopItemsBean;
        mCallback = callback;
        shopPosition = sPosition;
        positionNumber = -1;

    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mGoodsList);
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the good, so callers that need the bean must index
        // mGoodsList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View retView = convertView;
        if (retView == null) {
            viewHolder = new ViewHolder();
            // A new row is inflated and its holder attaches all listeners once, in init. The
            // holder is kept as the view tag so a recycled view reuses it.
            retView = View.inflate(mContext, R.layout.item_edit_fine_photo, null);
            viewHolder.init(retView);
            retView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each holder is recorded only the first time a higher position is bound, so a reused
        // holder may appear more than once. checkAll and getAllRemarksDatas read the good each
        // holder is currently bound to, not mGoodsList by index.
        if (position > positionNumber) {
            positionNumber = position;
            holderList.add(viewHolder);
        }

        // setData rebinds every widget. Setting the quantity text fires the quantity watcher,
        // which rebuilds the remark boxes for the new good.
        viewHolder.setData(mGoodsList.get(position));
        // The last row hides its divider. With 3 goods, position 2 hides it and positions 0 and 1
        // show it.
        viewHolder.lineView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return retView;
    }

    /**
     * total and discount come from mShopItemBean's foreign surcharge and discount, each prefixed
     * with the first good's symbol. num counts goods that are checked and have a quantity above 0.
     * With symbol "$", surcharge 12.5 and discount 0, the strings are "$12.5" and "$0.0". With no
     * shop bean, both numbers stay 0.
     */
    private void refreshTotalPrice() {
        if (getCount() > 0) {
            String symbol = mGoodsList.get(0).symbol;
            double discount = 0;
            double total = 0;

            if (mShopItemBean != null) {
                discount = mShopItemBean.shopGoodsDiscountForeign;
                total = mShopItemBean.shopGoodsSurchargeForeign;
            }

            int num = 0;
            for (int i = 0; i < mGoodsList.size(); i++) {
                FinePhotoGoodsBean temp = mGoodsList.get(i);
                if (temp.isChecked && temp.quantity > 0)
                    num++;
            }

            if (mCallback != null)
                mCallback.onChangeSelect(symbol + total, symbol + discount, num, discount, mShopItemBean);
        } else {
            // An empty list reports blank strings and a count of zero.
            if (mCallback != null)
                mCallback.onChangeSelect("", "", 0, 0, mShopItemBean);
        }
    }

    /**
     * Returns true as soon as any recorded holder has three or more remark boxes. Returns false
     * when holderList is empty or every holder has fewer than three.
     */
    public boolean isRemarkIsExceed() {
        if(  ArrayUtil.hasData(holderList)){
            for(int i =0 ;i < holderList.size();i++){
                ViewHolder vh = holderList.get(i);
                List<FinPhotoRemarksView> vs = vh.remarksViews;
                if(ArrayUtil.size(vs) >= 3 ) {
                    return true;
                }
            }
        }
        return  false;
    }

    /**
     * Rebuilds each holder's data.remark from its remark boxes and returns one flag per holder, in
     * holderList order. A holder with no boxes gets true. A holder with boxes gets true only if at
     * least one box is non-empty. Non-empty boxes are numbered by their 1-based position, so boxes
     * "a", "", "c" give "(1)a<br>(3)c<br>".
     */
    public List<Boolean> getAllRemarksDatas(){
        List<Boolean> mListCanSubmit = new ArrayList<>();
        if( ArrayUtil.hasData(holderList)){
            for(int i =0 ;i < holderList.size();i++){
                ViewHolder vh = holderList.get(i);
                List<FinPhotoRemarksView> vs = vh.remarksViews;
                if( ArrayUtil.hasData(vs )){
                    // i always equals the list's current size here, so add(i, false) appends.
                    mListCanSubmit.add(i,false);
                    if( vh.data != null){
                        FinePhotoGoodsBean b = vh.data;
                        // Cleared first so the remark holds only the current boxes. If every box
                        // is empty, the remark stays empty.
                        b.remark = "" ;
                        for(int xx=0;  xx < vs.size(); xx++){
                            FinPhotoRemarksView v = vs.get(xx);
                            String editStr = v.getEditext().getText().toString();
                            if( !StringUtil.isEmpty(editStr)){
                                b.remark += "(" +( xx+1)+")"+editStr+REMARKSIN ;
                                mListCanSubmit.set(i,true);
                            }
                        }
                    }
                }else{
                    mListCanSubmit.add(i,true);
                }
            }
        }
        return mListCanSubmit;
    }

    /**
     * Finds the first holder whose last-focused quantity field no longer matches oldNum. It saves
     * the new text, pushes that good into the order and sends a request through createData, then
     * updates the host's select-all state. The break means only one holder is handled per call.
     */
    public void softPanHiddenAndReq(){
        if( ArrayUtil.hasData(holderList)){
            for(ViewHolder vh: holderList){
                if( vh.mCurrentEdtView != null && !vh.oldNum.equals( vh.mCurrentEdtView.getText().toString()) ){
                    vh.oldNum = vh.mCurrentEdtView.getText().toString();
                    vh.createData();
                    refreshAllChecked();
                    break;
                }
            }
        }
    }
    /**
     * Checking sets every good checked with a quantity of at least 1: a good at 3 stays 3, and a
     * good at 0 becomes 1. Unchecking sets every quantity to 0. Recorded rows are then refreshed
     * from the goods they are bound to, and createAllData copies every good into the order and
     * sends a request.
     */
    public void checkAll(boolean isALL) {

        if (mGoodsList != null) {
            for (int i = 0; i < mGoodsList.size(); i++) {
                mGoodsList.get(i).isChecked = isALL;
                if (isALL) {
                    if (mGoodsList.get(i).quantity < 1) {
                        mGoodsList.get(i).quantity = 1;
                    }
                } else {
                    mGoodsList.get(i).quantity = 0;
                }

            }
        }
        for (int i = 0; i < holderList.size(); i++) {
            holderList.get(i).refreshCheck();
            // This loop reads the good each holder is currently bound to.
            holderList.get(i).checkBox.setChecked(holderList.get(i).data.isChecked);
            if (holderList.get(i).data.quantity != 0) {
                // Writing numET fires its watcher. The watcher clamps to limitNumber, derives
                // isChecked again from the quantity and rebuilds that row's remark boxes.
                holderList.get(i).numET.setText(holderList.get(i).data.quantity + "");
            } else {
                holderList.get(i).numET.setText("");
            }
        }
        createAllData();
    }

    /**
     * Copies each good's id, price, quantity, serviceNo and remark into its matching service entry
     * in mOrderBean, matched by goodsCode. If the service list is empty, it is replaced by a new
     * list with an entry for every good.
     */
    private void createAllData() {
        if (mOrderBean != null) {
            if (mGoodsList != null) {
                // Computed once before the loop. After the first good creates a new list, the
                // remaining goods append to that list instead of matching by code.
                boolean emptyServices = !ArrayUtil.hasData(mOrderBean.goodsAdditionalServiceList);
                for (int i = 0; i < mGoodsList.size(); i++) { // 商品
                    if (!emptyServices) {
                        for (OrderBean.AddtionalService addtionServiceList : mOrderBean.goodsAdditionalServiceList) {
                            // A good with no matching entry is skipped. Goods are added only when
                            // the list started out empty.
                            if (addtionServiceList.goodsCode.equals(mGoodsList.get(i).goodsCode)) {
                                if (ArrayUtil.hasData(addtionServiceList.itemServiceExtList)) {

                                    // Every item under the matched entry is overwritten with the
                                    // same values from the good.
                                    for (OrderBean.AdditionalServiceItem item : addtionServiceList.itemServiceExtList) {
                                        item.id = mGoodsList.get(i).id;
                                        item.price = mGoodsList.get(i).price;
                                        item.quantity = mGoodsList.get(i).quantity;
                                        item.serviceNo = mGoodsList.get(i).serviceNo;
                                        item.remark = mGoodsList.get(i).remark;
                                    }
                                } else {
                                    addtionServiceList.itemServiceExtList = new ArrayList<>();
                                    OrderBean.AdditionalServiceItem item = new OrderBean.AdditionalServiceItem();
                                    item.id = mGoodsList.get(i).id;
                                    item.price = mGoodsList.get(i).price;
                                    item.quantity = mGoodsList.get(i).quantity;
                                    item.serviceNo = mGoodsList.get(i).serviceNo;
                                    item.remark = mGoodsList.get(i).remark;
                                    addtionServiceList.itemServiceExtList.add(item);
                                }

                            }
                        }

                    } else {
                        // The list is created once, on the first good. Later iterations append to
                        // it.
                        if (i == 0) mOrderBean.goodsAdditionalServiceList = new ArrayList<>();
                        OrderBean.AddtionalService addserver = new OrderBean.AddtionalService();
                        addserver.goodsCode = mGoodsList.get(i).goodsCode;
                        addserver.itemServiceExtList = new ArrayList<>();
                        OrderBean.AdditionalServiceItem item = new OrderBean.AdditionalServiceItem();
                        item.id = mGoodsList.get(i).id;
                        item.price = mGoodsList.get(i).price;
                        item.quantity = mGoodsList.get(i).quantity;
                        item.serviceNo = mGoodsList.get(i).serviceNo;
                        item.remark = mGoodsList.get(i).remark;
                        addserver.itemServiceExtList.add(item);
                        mOrderBean.goodsAdditionalServiceList.add(addserver);
                    }
                }
            }
            // Runs even when mGoodsList is null, so the order is sent as it stands.
            getAllDataFromServer();
        }
    }

    public void getAllDataFromServer() {
        // Only one confirm-order request runs at a time. isRequesting is shared by the adapter and
        // all holders, so a call made while another is in flight is sent again once it ends, and
        // one inside the 200 ms window is sent again after it.
        if (isRequesting) {
            requestPending = true;
            return;
        }
        if (!canReqeust()) {
            mHandler.postDelayed(this::getAllDataFromServer, 200);
            return;
        }
        isRequesting = true;
        // The order is passed through OrderBean.getQuantityNotZeroData and serialised with
        // fastjson before it is posted.
        DaigouApi.getConfirmOrderList(JSON.toJSONString(OrderBean.getQuantityNotZeroData(mOrderBean)), new HttpBaseResponseCallback<DaigouShoppingCartBean>() {
            @Override
            public void onBefore(Request request, int id) {

                if (mCallback != null) {
                    // Lets the host show a loading state. onAfter clears it.
                    mCallback.onLoadingData(true);
                }

            }

            @Override
            public void onAfter(int id) {
                // Restamps lastRequest when the response ends. The 200 ms window therefore also
                // delays requests made right after a reply, not just right after a send.
                canReqeust();
                // Cleared before the pending check so the call below is sent instead of being
                // queued again.
                isRequesting = false;
                if (mCallback != null) {
                    mCallback.onLoadingData(false);
                }
                if (requestPending) {
                    requestPending = false;
                    getAllDataFromServer();
                }
            }

            @Override
            public void onSuccess(DaigouShoppingCartBean response) {
                // The full response goes to the host before shops are matched.
                mCallback.setShoppingCartBean(response);
                for (DaigouShoppingCartBean.ShopItemsBean shop : response.getShopItems()) {
                    // Uses the first recorded holder's shopId to find this adapter's shop. No shop
                    // is matched if no row has been bound yet.
                    if (!holderList.isEmpty() && holderList.get(0) != null) {
                        // The match uses the first recorded holder's good, so every good in this
                        // adapter is treated as belonging to that one shop.
                        if (shop.getShopId().equals(holderList.get(0).data.shopId)) {
                            mShopItemBean = shop;
                            // For each response good that is also in mGoodsList, every holder
                            // bound to that code gets its price line updated.
                            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean : shop.getGoodsItems()) {
                                for (FinePhotoGoodsBean goods : mGoodsList) {
                                    if (bean.getGoodsCode().equals(goods.goodsCode)) {
                                        for (int i = 0; i < holderList.size(); i++) {
                                            if (holderList.get(i).data.goodsCode.equals(bean.getGoodsCode())) {
                                                holderList.get(i).refreshPrice(bean);
                                            }
                                        }
                                    }
                                }
                            }
                            // Totals are recomputed only when a shop matches, and the break ends
                            // the scan there.
                            refreshTotalPrice();
                            break;
                        }
                    }

                }

            }

            @Override
            public void onError(String msg, int id) {
                // Errors only show a toast message here.
                ToastUtil.show(msg);
            }
        }, mContext);

    }

    /**
     * Tells the host to tick its select-all box when every good is checked, and to untick it when
     * none is. A mixed list reports nothing, so the host's box keeps its state. An empty list
     * counts as all checked and reports true.
     */
    public void refreshAllChecked() {

        if (mCallback == null) {
            return;
        }

        if (mGoodsList != null) {
            boolean isAll = true;
            boolean isNone = true;

            for (int i = 0; i < mGoodsList.size(); i++) {
                if (mGoodsList.get(i).isChecked) {
                    isNone = false;
                } else {
                    isAll = false;
                }
            }

            if (isAll) {
                mCallback.onAllChecked(true);
            } else if (isNone) {
                mCallback.onAllChecked(false);
            }
        }
    }

    // allows at most one request per 200 ms
    private boolean canReqeust() {
        // Returns false inside the 200 ms window without touching lastRequest. With a last stamp
        // of 1000, a call at 1150 gives false, and a call at 1200 passes and stamps 1200.
        long temp = System.currentTimeMillis();
        if (temp - lastRequest < 200) {
            return false;
        }
        lastRequest = temp;
        return true;
    }

    /**
     * Host hooks for the totals and selected count, the loading state, the select-all state, the
     * checked count on each bind (setNum) and the latest confirm-order response.
     */
    public interface Callback {
        void onChangeSelect(String total, String discount, int num, double discountprice, DaigouShoppingCartBean.ShopItemsBean shopItemsBean);

        void onLoadingData(boolean isLoading);

        void onAllChecked(boolean isAll);

        void setNum(int num);

        void setShoppingCartBean(DaigouShoppingCartBean bean);

    }

    /**
     * Inner class, so its listeners reach the adapter's shared request state, order bean and
     * callback directly. setData must run before the text watchers fire, because they read data
     * directly.
     */
    public class ViewHolder {
        CheckBox checkBox;
        ImageView imageView;
        TextView nameTV;
        TextView remarkNumTV;
        TextView mGoodsNumTV;
        TextView mPriceTV;
        EditText numET;
        EditText remarkET;
        View lineView;
        FinePhotoGoodsBean data;
        private LinearLayout mLlRemarksGroup;
        /**
         * One remark box per unit of quantity, capped at 20 and rebuilt by addRemarksView.
         */
        List<FinPhotoRemarksView> remarksViews;
        /**
         * Set once setRemarksDatas has split data.remark into the boxes, so later rebuilds keep
         * what was typed instead of loading the stored remark again. It is reset when a different
         * good is bound.
         */
        private boolean isManyRemarks = false;
        private View tvAdd;
        /**
         * Quantity text as last bound or last handled by softPanHiddenAndReq. It is compared with
         * the field to detect an edit that has not been sent.
         */
        private String oldNum;
        /**
         * The quantity field that last gained focus. Only numET's focus listener sets it.
         */
        private EditText mCurrentEdtView;
        /**
         * Keeps up to 20 remark texts by index across box rebuilds. It is null until the first
         * rebuild and reset when another good is bound.
         */
        private List<String> remarksStrs;

        public void init(View rootView) {
            remarksViews = new ArrayList<>();
            checkBox = (CheckBox) rootView.findViewById(R.id.cb);
            imageView = (ImageView) rootView.findViewById(R.id.iv);
            nameTV = (TextView) rootView.findViewById(R.id.tv_name);
            remarkNumTV = (TextView) rootView.findViewById(R.id.tv_remark_num);
            mGoodsNumTV = (TextView) rootView.findViewById(R.id.tv_num);
            mPriceTV = (TextView) rootView.findViewById(R.id.tv_price);
            lineView = rootView.findViewById(R.id.v_line);
            tvAdd = rootView.findViewById(R.id.tv_add);
            numET = (EditText) rootView.findViewById(R.id.et_num);
            mLlRemarksGroup = (LinearLayout) rootView.findViewById(R.id.ll_fine_photo_remarks_group);
            remarkET = (EditText) rootView.findViewById(R.id.et_remark);
            remarkET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter refreshes only when the text differs from the stored remark.
                    // Typing "abc" shows "3/150".
                    if (!StringUtil.equals(remarkET.getText().toString(), data.remark)) {
                        remarkNumTV.setText(remarkET.getText().toString().length() + "/150");
                    }
                }
            });
            // When init is called from getView, data is still null here, because setData runs
            // afterwards, so this branch is skipped there.
            if (data != null) {
                remarkET.setText(data.remark);
            }
            numET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String numStr = numET.getText().toString().trim();

                    if (!StringUtil.isEmpty(numStr)) {
                        int nums = NumberUtil.parseToInt(numStr, 0);
                        // Quantities above data.limitNumber are clamped. With a limit of 5, typing
                        // 8 rewrites the field to "5". That setText runs this watcher again inside
                        // itself, so the inner run handles "5" before the outer run continues with
                        // the same value.
                        if (nums > data.limitNumber) {
                            numStr = data.limitNumber + "";
                            numET.setText(numStr);
                            try {
                                numET.setSelection(numET.length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    int num = 0;
                    if (StringUtil.isEmpty(numStr)) {
                        num = 0;
                    } else {
                        num = NumberUtil.parseToInt(numStr, 0);
                    }

                    // The quantity drives the checkbox: any positive value checks it, and empty or
                    // 0 unchecks it. The checkbox listener ignores this change because it is not a
                    // press.
                    if (num > 0) {
                        data.isChecked = true;
                        checkBox.setChecked(true);
                    } else {
                        data.isChecked = false;
                        checkBox.setChecked(false);
                    }

                    if (data.quantity != num) {
                        // Only the bean changes here. The order is updated and sent later by
                        // softPanHiddenAndReq, a checkbox press or checkAll.
                        data.quantity = num;
                    }
                    // Rebuilds the remark boxes to match the new quantity.
                    addRemarksView(num);
                }
            });

            numET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Recorded so softPanHiddenAndReq can compare this field with oldNum.
                        mCurrentEdtView = (EditText) v;
                    }
                }
            });
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the add control only focuses the quantity field and opens the
                    // keyboard. The value itself is typed by the user.
                    numET.requestFocus();
                    KeyBoardUtil.openKeybord(numET, mContext);
                }
            });

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                    // only react to changes made by the user
                    if (!buttonView.isPressed()) {
                        return;
                    }

                    if (data != null) {
                        data.isChecked = isChecked;
                        String text = numET.getText().toString();
                        if (isChecked) {

                            // Checking a row with no quantity starts it at 1. An existing quantity
                            // is kept.
                            if (StringUtil.isEmpty(text) || text.equals("0")) {
                                data.quantity = 1;
                                // This setText fires the quantity watcher, which rebuilds the row
                                // with one remark box.
                                numET.setText("1");
                                try {
                                    numET.setSelection(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Unchecking zeroes the quantity and blanks the price line. Clearing
                            // the field makes the watcher remove every remark box.
                            data.quantity = 0;
                            numET.setText("");
                            mPriceTV.setText("");
                        }

                        // Pushes this good into the order and sends a request, then updates the
                        // host's select-all box.
                        createData();
                        refreshAllChecked();
                    }
                }
            });

        }

        /**
         * Saves the current box texts by index into remarksStrs, discards every box and creates
         * num new ones (at most 20), then restores the saved texts by index. Going from 3 boxes to
         * 2 keeps texts 1 and 2 and keeps text 3 in remarksStrs, so it comes back if the quantity
         * returns to 3.
         */
        private void addRemarksView(int num) {
            // The 20 slots match the cap on box count, so the set(i) calls below stay within the
            // list.
            if(remarksStrs == null ) { remarksStrs = new ArrayList<>(); for(int i = 0 ; i < 20;i++){ remarksStrs.add("") ; }}
            for(int i = 0 ; i < remarksViews.size() ; i++){ remarksStrs.set(i,remarksViews.get(i).getEditext().getText().toString()); }
            remarksViews.clear();
            mLlRemarksGroup.removeAllViews();
            if (num > 20) {num = 20 ; }
            if (num > 0) {
                for (int i = 0; i < num; i++) {
                    FinPhotoRemarksView n = new FinPhotoRemarksView(mContext);
                    n.setDatas(data);
                    n.setNumbers(i + 1);
                    remarksViews.add(n);
                    mLlRemarksGroup.addView(n.getRootView());
                }
            }
            for(int i = 0 ; i < remarksViews.size()  ; i++ ){
                if( i < remarksStrs.size()){
                    remarksViews.get(i).getEditext().setText(remarksStrs.get(i));
                }
            }
            // Loads data.remark into the boxes only until isManyRemarks is set. After that, the
            // restored texts are left alone.
            setRemarksDatas();
        }

        private void refreshPrice(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean) {
            // A non-positive surcharge blanks the price. A surcharge of 0 shows nothing, and 8.0
            // with symbol "$" shows "$8.0".
            if (bean.itemSurchargeForeign <= 0) {
                mPriceTV.setText("");
            } else {
                mPriceTV.setText(bean.symbol + bean.itemSurchargeForeign);
            }

        }

        /**
         * Spreads a stored remark back into the numbered boxes. It acts only when data.remark
         * contains the separator. Segments whose box does not exist among the current remarksViews
         * are skipped.
         */
        public void setRemarksDatas() {
            if (isManyRemarks) return;
            if (!StringUtil.isEmpty(data.remark) && data.remark.contains(REMARKSIN)) {
                String[] arr = data.remark.split(REMARKSIN);
                for (int i = 0; i < arr.length; i++) {
                    // Each remark segment is expected in the form "(n)text", as written by
                    // getAllRemarksDatas. The number between the brackets picks the remark box:
                    // "(2)abc" goes to box 1. A missing or non-numeric number falls back to box 0.
                    int close = arr[i].indexOf(")");
                    // Keeps substring(1, close) valid when ")" is missing or comes first. For
                    // "abc", close becomes 2 and the parsed text is "b".
                    if (close < 2) close = 2;
                    int index = NumberUtil.parseToInt(arr[i].substring(1, close), 0);
                    // Turns the 1-based number into a 0-based box index. A value of 0 or less maps
                    // to box 0.
                    index = index > 0 ? index - 1 : 0;
                    if (ArrayUtil.hasData(remarksViews) && index < remarksViews.size()) {
                             isManyRemarks = true;
                             String str  = arr[i];
                             // Drops the leading "(n)" prefix: "(2)abc" becomes "abc".
                             String temp = str.substring(close + 1,str.length()  );
                             remarksViews.get(index).getEditext().setText(temp);
                    }
                }
            }
        }
        /**
         * Binds this holder to a good. When the good differs from the previous one, the saved
         * remark state is dropped so the boxes are rebuilt from the new good's remark. Each bind
         * also recounts the goods that are checked with a positive quantity and reports the count
         * through setNum.
         */
        public void setData(FinePhotoGoodsBean data) {
            if (this.data != data) {
                isManyRemarks = false;
                remarksStrs = null;
                remarksViews.clear();
            }
            this.data = data;
            checkBox.setChecked(data.isChecked);
            DdtImageLoader.loadImage(imageView, data.imgUrl, 200, 200, R.drawable.default_square_back);
            nameTV.setText(data.goodsName);
            mGoodsNumTV.setText("x" + data.goodsNum);
            // Right after a different good is bound, remarksViews is empty and nothing is filled
            // here. The boxes are filled once the numET setText below rebuilds them.
            setRemarksDatas();
            remarkET.setText(data.remark);
            remarkNumTV.setText(remarkET.getText().toString().length() + "/150");
            // Fires the quantity watcher, which re-checks the box, writes data.quantity and
            // rebuilds the remark boxes for this good.
            numET.setText(data.quantity > 0 ? data.quantity + "" : "");
            // Baseline that softPanHiddenAndReq uses to detect a typed change.
            oldNum = numET.getText().toString();
            // The price is written only when both the quantity and the surcharge are positive.
            if (data.quantity > 0 && data.itemSurchargeForeign > 0) {
                mPriceTV.setText(data.symbol + data.itemSurchargeForeign);
            }

            int sum = 0;
            for (int i = 0; i < mGoodsList.size(); i++) {
                FinePhotoGoodsBean temp = mGoodsList.get(i);
                if (temp.isChecked && temp.quantity > 0)
                    sum++;
            }
            mCallback.setNum(sum);
            numET.clearFocus();
            remarkET.clearFocus();
        }


        /**
         * Single-good version of createAllData. It overwrites the items under the service entry
         * whose goodsCode equals this row's good, then calls getDataFromServer. If the order has
         * no service list yet, it is replaced by a new list holding only this good.
         */
        private void createData() {
            if (mOrderBean != null) {
                if (ArrayUtil.hasData(mOrderBean.goodsAdditionalServiceList)) {// 商品的增值服务
                    for (OrderBean.AddtionalService addtionServiceList : mOrderBean.goodsAdditionalServiceList) {
                        // When the list is non-empty, a good without a matching entry is not
                        // added.
                        if (addtionServiceList.goodsCode.equals(data.goodsCode)) {
                            if (ArrayUtil.hasData(addtionServiceList.itemServiceExtList)) {
                                for (OrderBean.AdditionalServiceItem item : addtionServiceList.itemServiceExtList) {
                                    item.id = data.id;
                                    item.price = data.price;
                                    item.quantity = data.quantity;
                                    item.serviceNo = data.serviceNo;
                                    item.remark = data.remark;
                                }
                            } else {
                                addtionServiceList.itemServiceExtList = new ArrayList<>();
                                OrderBean.AdditionalServiceItem item = new OrderBean.AdditionalServiceItem();
                                item.id = data.id;
                                item.price = data.price;
                                item.quantity = data.quantity;
                                item.serviceNo = data.serviceNo;
                                item.remark = data.remark;
                                addtionServiceList.itemServiceExtList.add(item);
                            }

                        }
                    }

                } else {
                    mOrderBean.goodsAdditionalServiceList = new ArrayList<>();
                    OrderBean.AddtionalService addserver = new OrderBean.AddtionalService();
                    addserver.goodsCode = data.goodsCode;
                    addserver.itemServiceExtList = new ArrayList<>();
                    OrderBean.AdditionalServiceItem item = new OrderBean.AdditionalServiceItem();
                    item.id = data.id;
                    item.price = data.price;
                    item.quantity = data.quantity;
                    item.serviceNo = data.serviceNo;
                    item.remark = data.remark;
                    addserver.itemServiceExtList.add(item);
                    mOrderBean.goodsAdditionalServiceList.add(addserver);
                }
                getDataFromServer();
            }

        }


        /**
         * Uses the same gating as getAllDataFromServer through the shared adapter fields. It sends
         * a new OrderBean that carries only the service list, payable price, goods codes, coupons
         * and quick-buy flag, and these fields refer to the same objects as in mOrderBean.
         */
        public void getDataFromServer() {
            if (isRequesting) {
                requestPending = true;
                return;
            }

            if (!canReqeust()) {
                // A throttled call is retried through the adapter's getAllDataFromServer, which
                // sends the full mOrderBean.
                mHandler.postDelayed(EditFinePhotoAdapter.this::getAllDataFromServer, 200);
                return;
            }
            isRequesting = true;
            OrderBean orderBean = new OrderBean();
            orderBean.goodsAdditionalServiceList = mOrderBean.goodsAdditionalServiceList;
            orderBean.needToPayPrice = mOrderBean.needToPayPrice;
            orderBean.goodsCodeList = mOrderBean.goodsCodeList;
            orderBean.couponList = mOrderBean.couponList;
            orderBean.quicklyBuyFlg = mOrderBean.quicklyBuyFlg;

            DaigouApi.getConfirmOrderList(JSON.toJSONString(OrderBean.getQuantityNotZeroData(orderBean)), new HttpBaseResponseCallback<DaigouShoppingCartBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    if (mCallback != null) {
                        mCallback.onLoadingData(true);
                    }
                }

                @Override
                public void onAfter(int id) {
                    canReqeust();
                    isRequesting = false;
                    if (mCallback != null) {
                        mCallback.onLoadingData(false);
                    }
                    if (requestPending) {
                        requestPending = false;
                        // A change queued during this request is sent as a full-order request.
                        getAllDataFromServer();
                    }
                }

                @Override
                public void onSuccess(DaigouShoppingCartBean response) {
                    if (ArrayUtil.hasData(holderList)) {
                        // hasgoods becomes true when any recorded row's quantity field holds a
                        // positive number.
                        boolean hasgoods = false;
                        for (int i = 0; i < holderList.size(); i++) {
                            String s = holderList.get(i).numET.getText().toString();
                            if (!StringUtil.isEmpty(s) && (NumberUtil.parseToInt(s, 0) > 0)) {
                                hasgoods = true;
                            }
                        }
                        if (hasgoods) {
                            // With goods selected, a surcharge of zero or less for the shop at
                            // shopPosition ends this handler early. Every recorded row is
                            // unchecked and its quantity field emptied, and each cleared field's
                            // watcher zeroes that good's quantity and removes its boxes. The host
                            // gets blank totals, and an error toast is shown.
                            if (response != null && ArrayUtil.hasData(response.getShopItems()) && response.getShopItems().get(shopPosition).shopGoodsSurcharge <= 0.00) {
                                // reset all quantities and selections
                                if (ArrayUtil.hasData(holderList)) {
                                    for (int i = 0; i < holderList.size(); i++) {
                                        holderList.get(i).checkBox.setChecked(false);
                                        holderList.get(i).numET.setText("");
                                    }
                                }
                                if (mCallback != null) {
                                    mCallback.setShoppingCartBean(response);
                                    mCallback.onChangeSelect("", "", 0, 0, mShopItemBean);
                                }
                                ToastUtil.show(mContext.getResources().getString(R.string.server_error_please_retry));
                                return;
                            }
                        }
                    }
                    mCallback.setShoppingCartBean(response);
                    if ( ArrayUtil.hasData(response.getShopItems()) ) {
                        for (DaigouShoppingCartBean.ShopItemsBean shop : response.getShopItems()) {
                            // Only this row's good is repriced. Other rows keep their last price.
                            if (shop.getShopId().equals(data.shopId)) {
                                mShopItemBean = shop;
                                for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean : shop.getGoodsItems()) {
                                    if (bean.getGoodsCode().equals(data.goodsCode)) {
                                        refreshPrice(bean);
                                    }
                                }
                            }
                        }
                    }
                    // Totals use mShopItemBean, which keeps its previous value when no shop in the
                    // response matches.
                    refreshTotalPrice();
                }

                @Override
                public void onError(String msg, int id) {
                    ToastUtil.show(msg);
                }
            }, mContext);
        }

        /**
         * Copies data.isChecked into the checkbox. A holder that has not been bound yet is left
         * unchanged.
         */
        public void refreshCheck() {

            if (data != null) {
                checkBox.setChecked(data.isChecked);
            }
        }
    }
}
