/*
 * Lists goods and lets the user choose, per item, how many photos to order (0 to 20) and write a
 * remark for each photo. Each row's ViewHolder edits its GoodsBean in place: the check box, plus
 * and minus buttons and number field keep isChecked and photoNum in step, add or drop remark rows
 * to match, and report the selected count and the all-checked state through Callback. All remarks
 * of one item live in a single goodsPhotoRemark string as "(n)text<br>" segments. The Context must
 * be BuyFinePhotoServiceActivity, since it is cast to that and to Activity.
 */
package com.telvatia.pelsavel.ui.adapter.transport;

import android.app.Activity;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.transport.BuyFinePhotoServiceActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 精拍服务
 */
public class BuyFinePhotoServiceAdapter extends BaseAdapter {

    private Context mContext;
    private Callback mCallback;
    private List<FinePhotoNeedBean.GoodsBean> mGoodsList;
    /**
     * Every ViewHolder created so far, scanned by softPanHiddenAndReq; holders are added at
     * inflation and never removed here.
     */
    private List<ViewHolder> holderList = new ArrayList<>();
    /**
     * Per-item photo limit, enforced by the number field and the plus button, both of which show
     * the limit toast when it is hit.
     */
    private final int MAX_PHOTO_NUM = 20;

    /**
     * onChangeSelect receives a count of selected items; onAllChecked receives whether every goods
     * entry is checked.
     */
    public interface Callback {
        void onChangeSelect(int count);

        void onAllChecked(boolean isChecked);
    }

    public BuyFinePhotoServiceAdapter(List<FinePhotoNeedBean.GoodsBean> mGoodsList, Context mContext, Callback callback) {
        this.mGoodsList = mGoodsList;
        this.mContext = mContext;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mGoodsList);
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a freshly inflated view gets a new holder, and that holder is also registered in
        // holderList; reused views fetch theirs from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_buy_fine_photo, null);
            holder.init(view);
            view.setTag(holder);
            holderList.add(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // setData rebinds every view from the bean, including the remark rows, so a reused view
        // shows the new item's state.
        holder.setData(mGoodsList.get(i));
        // The divider is hidden on the last row only.
        holder.lineView.setVisibility(i == getCount() - 1 ? View.GONE : View.VISIBLE);
        return view;
    }

    public class ViewHolder {

        CheckBox checkBox;
        ImageView imageView;
        TextView nameTV;
        TextView addTV;
        TextView minusTV;
        TextView mGoodsNumTV;
        TextView mPriceTV;
        EditText numET;
        View lineView;
        FinePhotoNeedBean.GoodsBean data;
        /**
         * The number field that last gained focus; softPanHiddenAndReq compares its text with
         * oldNum.
         */
        private EditText mCurrentEdtView;
        /**
         * The number text as of the last bind or price request, used to tell a real edit from no
         * change.
         */
        private String oldNum;
        private RelativeLayout mRlUnselectTip;
        private TextView mTvGoodsBarcode;

        /**
         * 备注相关
         */
        LinearLayout linRemarkContainer;
        /**
         * One Holder per remark row in linRemarkContainer, in photo order: index i holds the row
         * for photo i + 1.
         */
        private ArrayList<Holder> arrHolder = new ArrayList<>();

        public void init(View view) {
            mRlUnselectTip = view.findViewById(R.id.rl_expert_un_select);
            checkBox = view.findViewById(R.id.cb);
            imageView = view.findViewById(R.id.iv);
            nameTV = view.findViewById(R.id.tv_name);
            addTV = view.findViewById(R.id.tv_add);
            minusTV = view.findViewById(R.id.tv_minus);
            mGoodsNumTV = view.findViewById(R.id.tv_num);
            mPriceTV = view.findViewById(R.id.tv_price);
            lineView = view.findViewById(R.id.v_line);
            linRemarkContainer = view.findViewById(R.id.lin_container_remark);
            numET = view.findViewById(R.id.et_num);
            mTvGoodsBarcode = view.findViewById(R.id.tv_goods_barcode);
            numET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocus) {
                    if (isFocus) {
                        EditText editText = (EditText) view;
                        ViewHolder.this.mCurrentEdtView = editText;
                    }
                }
            });
            numET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Turns the typed text into a count: empty text gives 0, and a value over the
                    // limit is clamped, so typing "25" gives 20 with isMax set.
                    String num = numET.getText().toString().trim();
                    boolean isMax = false;
                    if (StringUtil.isEmpty(num)) {
                        isMax = false;
                    } else if (NumberUtil.parseToInt(num, 0) > MAX_PHOTO_NUM) {
                        isMax = true;
                        num = "" + MAX_PHOTO_NUM;
                    }
                    int photoNum = 0;
                    if (StringUtil.isEmpty(num)) {
                        photoNum = 0;
                    } else {
                        photoNum = NumberUtil.parseToInt(num, -1);
                    }

                    // The item is checked exactly when its count is positive.
                    if (photoNum > 0) {
                        data.isChecked = true;
                        checkBox.setChecked(true);
                    } else {
                        data.isChecked = false;
                        checkBox.setChecked(false);
                    }

                    // Rewriting the field re-runs this watcher with "20"; that inner run updates
                    // the remark rows and photoNum, so when this outer run continues it finds them
                    // equal and changes nothing more.
                    if (isMax) {
                        handleMax();
                        numET.setText(num);
                        // Moves the cursor to the end of the clamped text.
                        try {
                            numET.setSelection(numET.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Remark rows follow the count: going from 2 to 5 adds rows for photos 3, 4
                    // and 5, and dropping to 1 keeps only the first row. Dropped rows lose only
                    // their views; their text stays in goodsPhotoRemark and is shown again if the
                    // row is re-added.
                    if (data != null && data.photoNum != photoNum) {
                        if (data.photoNum < photoNum) {
                            for (int i = 0; i < photoNum - data.photoNum; i++) {
                                addRemarkItem(data.photoNum + i + 1);
                            }
                        } else {
                            deleteRemarkItem(photoNum);
                        }
                        data.photoNum = photoNum;
                        refreshAllChecked();
                    }
                }
            });
            // photoNum is raised before setText, so the text watcher sees no change in count and
            // adds no row; the row for the new photo is then added here exactly once. At the limit
            // only the toast is shown, but the item is still marked checked.
            addTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    data.isChecked = true;
                    if (data.photoNum < MAX_PHOTO_NUM) {
                        data.photoNum++;
                        numET.setText(data.photoNum > 0 ? data.photoNum + "" : "");
                        refreshTotalPrice();
                        addRemarkItem(data.photoNum);
                    } else {
                        handleMax();
                    }

                    checkBox.setChecked(true);
                    refreshAllChecked();
                }
            });
            // As with plus, the count drops before setText so the watcher leaves rows alone; rows
            // are then trimmed here. At zero the watcher has already unchecked the item from the
            // empty text, and every remark row is removed.
            minusTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.photoNum > 0) {
                        data.photoNum--;
                        numET.setText(data.photoNum > 0 ? data.photoNum + "" : "");
                        refreshTotalPrice();
                        if (data.photoNum > 0) {
                            data.isChecked = true;
                            checkBox.setChecked(true);
                            deleteRemarkItem(data.photoNum);
                        } else {
                            deleteRemarkItem(0);
                        }
                        refreshAllChecked();
                    }
                }
            });
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // Only user presses pass; the setChecked calls made by setData and the text
                    // watcher also fire this listener and would otherwise rewrite the counts.
                    if (!button.isPressed()) {
                        return;
                    }
                    if (data != null) {
                        data.isChecked = isChecked;
                        String num = numET.getText().toString();
                        // Checking an item whose field is empty or "0" gives it one photo; an item
                        // that already has a count keeps it. Unchecking clears the count, the
                        // field and the price text.
                        if (isChecked) {
                            if (StringUtil.isEmpty(num) || num.equals("0")) {
                                data.photoNum = 1;
                                numET.setText("1");
                                try {
                                    numET.setSelection(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            data.photoNum = 0;
                            numET.setText("");
                            mPriceTV.setText("");
                        }

                        refreshTotalPrice();
                        refreshAllChecked();
                        // Rebuilds the remark rows from scratch for the new count: one row after
                        // checking from empty, none after unchecking.
                        createRemarkItems(data.photoNum);
                    }
                }
            });
        }

        /**
         * 处理达到上限的问题
         */
        private void handleMax() {
            // Only shows the limit message; clamping is done by the callers.
            ToastUtil.show(R.string.fine_photo_pic_20);
        }

        /**
         * Reports, through onChangeSelect, how many items are checked and have at least one photo;
         * items with photoNum 2 (checked), 0 and 1 (checked) give 2. An empty list reports 0.
         */
        private void refreshTotalPrice() {
            if (getCount() <= 0) {
                if (mCallback != null) {
                    mCallback.onChangeSelect(0);
                }
                return;
            }
            int num = 0;
            for (int i = 0; i < mGoodsList.size(); i++) {
                FinePhotoNeedBean.GoodsBean d = mGoodsList.get(i);
                if (d.isChecked && d.photoNum > 0) {
                    num++;
                }
            }
            if (mCallback != null) {
                mCallback.onChangeSelect(num);
            }
        }

        /**
         * True only when every bean is checked, including items with shippingExperts "1" that
         * checkAll skips; an empty list gives true.
         */
        private void refreshAllChecked() {
            if (mCallback == null) {
                return;
            }

            if (mGoodsList != null) {
                boolean isAllChecked = true;
                for (int i = 0; i < mGoodsList.size(); i++) {
                    if (!mGoodsList.get(i).isChecked) {
                        isAllChecked = false;
                    }
                }
                mCallback.onAllChecked(isAllChecked);
            }
        }

        /**
         * Binds the row to a bean. Setting the number text fires the text watcher with this bean
         * already assigned, so the counts match and no rows change, but the watcher also sets
         * isChecked to photoNum > 0.
         */
        public void setData(FinePhotoNeedBean.GoodsBean data) {
            this.data = data;
            checkBox.setChecked(data.isChecked);
            DdtImageLoader.loadImage(this.imageView, data.PicUrl, 200, 200, R.drawable.default_square_back);
            mTvGoodsBarcode.setText(data.ItemBarcode);
            nameTV.setText(data.GoodsName);
            mGoodsNumTV.setText("x" + data.RealCount);
            numET.setText(data.photoNum > 0 ? data.photoNum + "" : "");
            numET.clearFocus();
            // Records the bound text so softPanHiddenAndReq only asks for a new price after the
            // user really edits it.
            oldNum = numET.getText().toString();
            if (data.photoNum > 0) {
                mPriceTV.setText(data.totalPriceString);
                createRemarkItems(data.photoNum);
            } else {
                mPriceTV.setText("");
                deleteRemarkItem(0);
            }

            // Items with shippingExperts "1" show the tip; checkAll leaves these items unchanged.
            if ("1".equals(data.shippingExperts)) {
                mRlUnselectTip.setVisibility(View.VISIBLE);
            } else {
                mRlUnselectTip.setVisibility(View.GONE);
            }
            // The number field takes focus only while the count is zero; with a positive count it
            // cannot be focused for typing.
            if (data.photoNum > 0) {
                this.numET.setFocusable(false);
                this.numET.setFocusableInTouchMode(false);
            } else {
                this.numET.setFocusable(true);
                this.numET.setFocusableInTouchMode(true);
            }
        }

        /**
         * 创建好备注
         */
        private void createRemarkItems(int size) {
            // Clears first, so calling it with the current count rebuilds every row and reloads
            // its text from goodsPhotoRemark.
            arrHolder.clear();
            linRemarkContainer.removeAllViews();
            for (int i = 0; i < size; i++) {
                addRemarkItem(i + 1);
            }
        }

        /**
         * 添加第 position 张照片的备注输入项
         */
        private void addRemarkItem(int position) {
            View rootView;
            rootView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_fine_photo_remark, linRemarkContainer, false);
            Holder holder = new Holder();
            holder.rootView = rootView;
            holder.tvNoRemark = (TextView) holder.rootView.findViewById(R.id.tv_no_remark);
            // position is 1-based and is written into the row label.
            holder.tvNoRemark.setText(String.format(ResourceUtil.getString(R.string.fine_photo_no), position));
            holder.editRemark = (EditText) holder.rootView.findViewById(R.id.et_remark);
            holder.tvRemarkLength = holder.rootView.findViewById(R.id.tv_remark_num);
            // Loads this photo's saved text: with "(1)red<br>(2)blue<br>", position 2 finds "(2)"
            // at 10 and "<br>" at 17, and the field shows "blue".
            if (!StringUtil.isEmpty(data.goodsPhotoRemark)) {
                String itemHead = "(" + position + ")";
                StringBuilder tempStr = new StringBuilder(data.goodsPhotoRemark);
                // 获取(1)的角标
                int start = tempStr.indexOf(itemHead);
                int end = tempStr.indexOf("<br>", start);
                if (start > -1 && end > -1) {
                    holder.editRemark.setText(tempStr.substring(start + itemHead.length(), end));
                }
            }
            holder.editRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only the stored copy is cut to 150 characters; the field keeps what was
                    // typed.
                    String remark = holder.editRemark.getText().toString();
                    if (remark.length() > 150) {
                        remark = remark.substring(0, 150);
                    }
                    if (data != null) {
                        // Existing segment with text: its text is replaced. Existing segment left
                        // empty: the whole "(n)...<br>" is removed. No segment yet: one is
                        // appended. So clearing photo 1 in "(1)red<br>(2)blue<br>" leaves
                        // "(2)blue<br>".
                        String itemHead = "(" + position + ")";
                        if (!StringUtil.isEmpty(data.goodsPhotoRemark)) {
                            StringBuilder tempStr = new StringBuilder(data.goodsPhotoRemark);
                            // 获取(1)的角标
                            int start = tempStr.indexOf(itemHead);
                            int end = tempStr.indexOf("<br>", start);
                            if (start > -1 && end > -1) {
                                if (!StringUtil.isEmpty(remark)) {
                                    // 只有当指定位置存在(1)且后面的加入起始到<br>之间替换
                                    tempStr.replace(start + itemHead.length(), end, remark);
                                } else {
                                    // 删除
                                    tempStr.replace(start, end + "<br>".length(), "");
                                }
                            } else {
                                // 只有当指定位置不存在(1)即直接拼接(1)自己写的备注<br>拼接到末尾
                                tempStr.append(itemHead).append(remark).append("<br>");
                            }
                            data.goodsPhotoRemark = tempStr.toString();
                        } else {
                            // 还没任何备注，直接拼接
                            String target = itemHead + remark + "<br>";
                            // With no stored remarks, even empty text is stored, as "(n)<br>".
                            data.goodsPhotoRemark = target;
                        }
                    }
                    // The counter shows the length of the field's text out of 150.
                    holder.tvRemarkLength.setText(holder.editRemark.getText().toString().length() + "/150");
                }
            });
            // The holder and its view are appended together, keeping arrHolder in the same order
            // as the rows in the container.
            arrHolder.add(holder);
            linRemarkContainer.addView(rootView);
        }

        /**
         * 删除备注
         */
        private void deleteRemarkItem(int retainSize) {
            // retainSize 0 removes every row; a positive value removes rows from the end until
            // that many are left; a negative value does nothing.
            if (!ArrayUtil.hasData(arrHolder)) {
                return;
            }
            if (retainSize == 0) {
                arrHolder.clear();
                linRemarkContainer.removeAllViews();
            } else if (retainSize > 0) {
                int deleteNum = ArrayUtil.size(arrHolder) - retainSize;
                if (deleteNum > 0) {
                    // With 5 rows and retainSize 2, deleteNum is 3 and the loop runs i = 4, 3, 2,
                    // removing the rows for photos 5, 4 and 3. The holders are collected and taken
                    // out of arrHolder only after the loop, because the loop bound reads
                    // arrHolder's size.
                    ArrayList<Holder> tempHolder = new ArrayList<>();
                    for (int i = ArrayUtil.size(arrHolder) - 1; i >= ArrayUtil.size(arrHolder) - deleteNum; i--) {
                        linRemarkContainer.removeView(arrHolder.get(i).rootView);
                        tempHolder.add(arrHolder.get(i));
                    }
                    arrHolder.removeAll(tempHolder);
                }
            }
        }

        /**
         * The views of one remark row, kept so the row can be found again and removed.
         */
        private class Holder {
            View rootView;
            public EditText editRemark;
            public TextView tvNoRemark;
            public TextView tvRemarkLength;
            public String remark;
        }
    }

    /**
     * Checks the holders in creation order; the first whose focused number field differs from
     * oldNum takes the new text as oldNum and asks the screen for a price, and the scan stops, so
     * each call sends at most one request.
     */
    public void softPanHiddenAndReq() {
        if (ArrayUtil.hasData(holderList)) {
            for (ViewHolder holder : holderList) {
                if (holder.mCurrentEdtView != null && !holder.oldNum.equals(holder.mCurrentEdtView.getText().toString())) {
                    holder.oldNum = holder.mCurrentEdtView.getText().toString();
                    ((BuyFinePhotoServiceActivity) mContext).getPrice();
                    return;
                }
            }
        }
    }

    /**
     * Selects or clears every item except those with shippingExperts "1". Selecting gives each
     * item at least one photo and keeps larger counts; clearing sets counts to zero and leaves
     * remark text as stored.
     */
    public void checkAll(boolean isAll) {
        if (mGoodsList != null) {
            int num = 0;
            for (int i = 0; i < mGoodsList.size(); i++) {
                if ("1".equals(mGoodsList.get(i).shippingExperts)) {
                    continue;
                }
                mGoodsList.get(i).isChecked = isAll;

                if (isAll) {
                    mGoodsList.get(i).photoNum = mGoodsList.get(i).photoNum > 0 ? mGoodsList.get(i).photoNum : 1;
                } else {
                    mGoodsList.get(i).photoNum = 0;
                }
            }
            // Selecting reports the number of eligible items, so four goods with one marked "1"
            // report 3; clearing reports 0.
            if (isAll) {
                num = 0;
                for (int i = 0; i < mGoodsList.size(); i++) {
                    if ("1".equals(mGoodsList.get(i).shippingExperts)) {
                        continue;
                    }
                    num++;
                }
            }
            if (mCallback != null) {
                mCallback.onChangeSelect(num);
            }
        }
        // Rebinding runs setData on the visible rows, which brings check boxes, numbers and remark
        // rows in line with the changed beans.
        notifyDataSetChanged();
    }
}
