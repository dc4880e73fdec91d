/*
 * Shows a bottom sheet where the user picks JiaGuBean service items, keeps a running total and
 * prime discount for the checked items, and reports confirmation through CallBack. The constructor
 * sorts the list so recommended items come first, then builds the window and wires the close icon,
 * the guide link and the submit button. It then attaches MyAdapter and fills in the totals. Each
 * row's check box writes the bean's check flag and calls setCountAndMoney, so the beans themselves
 * hold the selection that getCheckedService later reads. Checking a row that has a serviceTip
 * opens a CommonTipDialog, and cancel closes that dialog too.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.JiaGuBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.DoubleCalUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.CommonTipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IncreaseServiceDialog extends Dialog {

    /**
     * Called when the submit button is tapped, before the dialog dismisses itself.
     */
    public interface CallBack {
        void confirm();
    }

    /**
     * Taken from the first bean, before sorting, and used for both footer amounts.
     */
    private String currencySymbol;
    /**
     * The list is held by reference, so the in-place sort and every setCheck made from the rows
     * also act on the caller's list.
     */
    private List<JiaGuBean> jiaGuBeanList;

    private final TextView tvTotalMoney;
    private final MyAdapter mAdapter;
    private ListView mListView;

    //prime优惠
    private final LinearLayout linPrimeAllDiscount;
    private final TextView tvTopView;
    private final TextView tvServicePrimeDiscount;
    /**
     * Set by setVipType and inserted into every prime discount label; setCountAndMoney turns a
     * value that StringUtil.isEmpty reports as empty into "".
     */
    private String incrementServiceVipType;

    private Context mContext;
    /**
     * Holds the most recent service tip dialog so that cancel can close it; each new tip replaces
     * this reference.
     */
    private CommonTipDialog dialog;

    public IncreaseServiceDialog(final Context context, List<JiaGuBean> jiaGuBeanList, final CallBack mCallBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_increment_service);
        mContext = context;
        this.jiaGuBeanList = jiaGuBeanList;
        if (ArrayUtil.hasData(this.jiaGuBeanList)) {
            currencySymbol = this.jiaGuBeanList.get(0).getCurrencySymbol();

            //recommend 1: 推荐服务， 0：普通服务，-1:不能加入购物车
            Collections.sort(this.jiaGuBeanList, (o1, o2) -> {
                return Integer.compare(o2.isRecommend, o1.isRecommend);
            });
        }

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);

        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncreaseServiceDialog.this.dismiss();
            }
        });

        // Opens the package guide page from UrlConfig in a web view and leaves this dialog open.
        findViewById(R.id.tv_increase_service_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpManager.goWebView(context, UrlConfig.getPkgGuideUrl2(), false);
            }
        });

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, and the dialog dismisses whether or not one was given.
                if (null != mCallBack) {
                    mCallBack.confirm();
                }
                IncreaseServiceDialog.this.dismiss();
            }
        });

        mListView = (ListView) findViewById(R.id.listView);
        mAdapter = new MyAdapter();
        mListView.setAdapter(mAdapter);


        tvTotalMoney = (TextView) findViewById(R.id.tv_total_money);
        linPrimeAllDiscount = findViewById(R.id.lin_prime_all_discount);
        tvTopView = findViewById(R.id.tv_prime_topView);
        tvServicePrimeDiscount = findViewById(R.id.tv_service_prime_discount);
        // This call runs only after the footer views are bound, because setCountAndMoney writes
        // into them.
        setCountAndMoney();
    }

    /**
     * Collects the beans whose check flag is set, in the sorted display order; the list is new,
     * but its elements are the same bean objects that the rows change.
     */
    public ArrayList<JiaGuBean> getCheckedService() {
        ArrayList<JiaGuBean> checkedList = new ArrayList<>();
        for (JiaGuBean jiaGuBean : jiaGuBeanList) {
            if (jiaGuBean.isCheck()) {
                checkedList.add(jiaGuBean);
            }
        }
        return checkedList;
    }

    /**
     * Sums the charged cost of the checked beans with DoubleCalUtils.add; a list with no data
     * gives 0.
     */
    private double getCheckedAllCost() {
        double count = 0;
        if (ArrayUtil.hasData(jiaGuBeanList)) {
            for (JiaGuBean jiaGuBean : jiaGuBeanList) {
                if (jiaGuBean.isCheck()) {
                    count = DoubleCalUtils.add(count, jiaGuBean.getServiceTotalCostCurrency());
                }
            }
        }

        return count;
    }

    //获取选中加固服务的ALL Prime Discount
    private double getCheckAllPrimeDiscount() {
        double count = 0;
        if (ArrayUtil.hasData(jiaGuBeanList)) {
            for (JiaGuBean jiaGuBean : jiaGuBeanList) {
                if (jiaGuBean.isCheck()) {
                    // Each checked bean adds its original cost minus its charged cost; for
                    // example, originals of 10 and 6 with totals of 8 and 6 give 2 + 0 = 2.
                    count = DoubleCalUtils.add(count, DoubleCalUtils.sub(jiaGuBean.getServiceOriginalCostCurrency(), jiaGuBean.getServiceTotalCostCurrency()));
                }
            }
        }

        return count;
    }

    private void setCountAndMoney() {
        // The formatted amount is also passed as the only alteration, so SpanUtil colours that
        // substring with txt_red and scales it by 1.2 inside the template text.
        String money = currencySymbol + NumberUtil.toCeilStringWith2Point(getCheckedAllCost());
        String moneyStr = String.format(getContext().getString(R.string.settlement_add_increase_total_money), money);
        List<String> alterations = new ArrayList<>();
        alterations.add(money);
        tvTotalMoney.setText(SpanUtil.setColorAndSize(moneyStr, alterations, getContext().getResources().getColor(R.color.txt_red), 1.2f));

        double primeDiscount = getCheckAllPrimeDiscount();
        // The footer discount row appears only for a positive sum, so selecting only undiscounted
        // items hides it.
        if (primeDiscount > 0) {
            linPrimeAllDiscount.setVisibility(View.VISIBLE);
            if (StringUtil.isEmpty(incrementServiceVipType)) {
                incrementServiceVipType = "";
            }
            tvTopView.setText(String.format(ResourceUtil.getString(R.string.prime_discount), incrementServiceVipType));
            tvServicePrimeDiscount.setText("-" + currencySymbol + NumberUtil.toCeilStringWith2Point(primeDiscount));
        } else {
            linPrimeAllDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Both the rows and the footer print the vip type, so the adapter is refreshed and the totals
     * are redrawn after it changes.
     */
    public void setVipType(String type) {
        incrementServiceVipType = type;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        setCountAndMoney();
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ArrayUtil.size(jiaGuBeanList);
        }

        @Override
        public Object getItem(int position) {
            return jiaGuBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the views of one recycled row; setData rebinds every view state and listener on
         * each call, so nothing from the previous item stays in the row.
         */
        class Holder {
            private TextView tvName;
            private TextView tvAddServiceTip;  //根据isRecommend显示添加服务包tip
            private TextView tvPrice;
            private CheckBox checkBox;
            private View relRootView;
            private LinearLayout linShowHide;
            private TextView tvAddTip;
            /**
             * True only while setData restores the check box from the bean.
             */
            private boolean binding;

            //prime优惠
            public RelativeLayout relPrimeDiscount;
            public TextView tvPrimeTopView;
            public TextView tvPrimeDiscount;


            public void setData(final JiaGuBean bean, int position) {
                if (LanguageManager.isChinese()) {
                    tvName.setText(bean.getServiceCnName());
                } else {
                    tvName.setText(bean.getServiceName());
                }

                //Prime Tip(isRecommend==1展示tip, isRecommend==-1置灰)
                tvAddServiceTip.setVisibility(View.GONE);
                // These views are reset first because the row may be recycled from a -1 item that
                // disabled the box, or from an item that showed a tip.
                checkBox.setEnabled(true);
                if (1 == bean.isRecommend) {
                    if (bean.recommendDetail != null && !StringUtil.isEmpty(bean.recommendDetail.desc)) {
                        tvAddServiceTip.setVisibility(View.VISIBLE);
                        // The text starts with three spaces: the ImageSpan below covers the first
                        // one, and the other two separate the icon from the description.
                        String str1 = "   " + bean.recommendDetail.desc;
                        SpannableString spannableString = new SpannableString(str1);
                        Drawable drawable;
                        if (LanguageManager.isChinese()) {
                            drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_add_service_package_tip);
                        } else {
                            drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_add_service_package_tip_en);
                        }

                        int height = 35;
                        // Scales the icon to a fixed height of 35 px while keeping its aspect
                        // ratio; for example, an image 20 high and 60 wide becomes 105 px wide.
                        int width = (int) (height / (float) drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth());
                        if (drawable != null) {
                            drawable.setBounds(0, 0, width, height);//第一0是距左边距离，第二0是距上边距离
                        }
                        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
                        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvAddServiceTip.setText(spannableString);
                    }
                } else if (-1 == bean.isRecommend) {
                    // A -1 item cannot be picked: its box is disabled, and its description, if
                    // any, is shown as plain text without the icon.
                    checkBox.setEnabled(false);
                    if (bean.recommendDetail != null && !StringUtil.isEmpty(bean.recommendDetail.desc)) {
                        tvAddServiceTip.setVisibility(View.VISIBLE);
                        tvAddServiceTip.setText(bean.recommendDetail.desc);
                    }
                }

                //加固服务显示
                tvPrice.setText(bean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(bean.getServiceTotalCostCurrency()));

                //加固服务prime discount处理
                double discountPrice = DoubleCalUtils.sub(bean.getServiceOriginalCostCurrency(), bean.getServiceTotalCostCurrency());
                // Uses the same per-row discount as getCheckAllPrimeDiscount and shows it only
                // when positive; the else branch hides a discount row left visible by a recycled
                // item.
                if (discountPrice > 0) {
                    relPrimeDiscount.setVisibility(View.VISIBLE);
                    tvPrimeTopView.setText(String.format(ResourceUtil.getString(R.string.prime_discount), incrementServiceVipType));
                    tvPrimeDiscount.setText("-" + bean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(discountPrice));
                } else {
                    relPrimeDiscount.setVisibility(View.GONE);
                }


                // Tapping anywhere on the row flips the box, which fires the change listener below
                // just as a direct tap would.
                relRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox.toggle();
                    }
                });

                // The listener is attached before setChecked below; while binding is set, restoring
                // a recycled row's state is ignored by it.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (binding) {
                            return;
                        }
                        // The row click still calls toggle on a disabled box, so this return keeps
                        // -1 items out of the bean state and the totals.
                        if (-1 == bean.isRecommend) {
                            return;
                        }

                        // The bean's flag is the only record of the selection, so the total must
                        // be recomputed right after the flag changes.
                        bean.setCheck(isChecked);
                        setCountAndMoney();

                        // A checked row expands its description area when the bean has text, and
                        // unchecking always collapses it.
                        if (isChecked) {
                            if (!StringUtil.isEmpty(bean.getDescription())) {
                                linShowHide.setVisibility(View.VISIBLE);
                                tvAddTip.setText(bean.getDescription());
                            } else {
                                linShowHide.setVisibility(View.GONE);
                            }

                            //服务选中时显示tip
                            if (bean.serviceTip != null) {
                                // A service tip dialog opens every time the user checks the box.
                                showServiceTip(bean.serviceTip.content, bean.serviceTip.url);
                            }
                        } else {
                            linShowHide.setVisibility(View.GONE);
                        }

                        //显示最下面
                        if (position == getCount() - 1) {
                            mListView.setSelection(getCount() - 1);
                        }
                    }
                });

                // Without this flag, rebinding a checked bean would run setCheck again, recompute
                // the totals and open its service tip every time the row scrolls into view.
                binding = true;
                if (bean.isCheck()) {
                    checkBox.setChecked(true);
                    if (!StringUtil.isEmpty(bean.getDescription())) {
                        linShowHide.setVisibility(View.VISIBLE);
                        tvAddTip.setText(bean.getDescription());
                    } else {
                        linShowHide.setVisibility(View.GONE);
                    }
                } else {
                    checkBox.setChecked(false);
                    linShowHide.setVisibility(View.GONE);
                }
                binding = false;

            }
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_increase_service, parent, false);
                holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_increase_name);
                holder.tvAddServiceTip = (TextView) convertView.findViewById(R.id.tv_packages_add_service_tip);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.relRootView = convertView.findViewById(R.id.rel_rootView);
                holder.linShowHide = (LinearLayout) convertView.findViewById(R.id.lin_show_hide);
                holder.tvAddTip = (TextView) convertView.findViewById(R.id.tv_add_service_tip);

                //加固服务prime discount详情
                holder.relPrimeDiscount = convertView.findViewById(R.id.rel_prime_discount);
                holder.tvPrimeTopView = convertView.findViewById(R.id.tv_prime_topView);
                holder.tvPrimeDiscount = convertView.findViewById(R.id.tv_service_prime_discount);

                convertView.setTag(holder);
            }

            // The Holder is read back for both new and recycled views before setData rebinds it to
            // the item at this position.
            holder = (Holder) convertView.getTag();
            holder.setData(jiaGuBeanList.get(position), position);

            return convertView;
        }
    }

    /**
     * Shows the tip with a single right button. When a url is given, it then replaces the content
     * with the tip plus a localized "learn more" line, and that line is made clickable to open the
     * url in a web view.
     */
    private void showServiceTip(String content, String url) {
        dialog = new CommonTipDialog.Builder(getContext())
                .setTitle(ResourceUtil.getString(R.string.warm_prompt))
                .setLeftString(null)
                .setRightString(ResourceUtil.getString(R.string.i_know))
                .setLeftListener(null)
                .setRightListener(null)
                .setCancelable(true)
                .setIconId(-1)
                .setContentLeft(true)
                .setContent(content)
                .build();
        dialog.show();

        // The dialog is already showing, so the link text is applied to its content view
        // afterwards through getContentTV.
        if (!StringUtil.isEmpty(url)) {
            String linkStr;
            String content2;
            if (LanguageManager.isChinese()) {
                linkStr = "\n了解更多 >";
                content2 = content + linkStr;
            } else {
                linkStr = "\nLearn more >";
                content2 = content + linkStr;
            }

            List<String> alterations = new ArrayList<>();
            alterations.add(linkStr);
            List<ClickableSpan> listeners = new ArrayList<>();
            // Unlike the link in IkownLinkDialog, this span leaves both dialogs open when tapped.
            listeners.add(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    JumpManager.goWebView(IncreaseServiceDialog.this.getContext(), url, false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xff1268bb);
                }
            });

            SpanUtil.setClickSpan(dialog.getContentTV(), content2, alterations, listeners);
        }
    }


    @Override
    public void cancel() {
        super.cancel();
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            return;
        }
        dialog.cancel();
    }

}
