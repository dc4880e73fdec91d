/*
 * Builds a filter panel in a RecyclerView. Row 0 edits a price range, and each later row shows one
 * navigator group as a TagFlowLayout of selectable options. Groups come from one shared list whose
 * index 0 is a discount-and-service group this adapter creates, so row n binds list index n - 1
 * and getItemCount adds one for the price row. Tag taps change the checked flags on the shared
 * beans, clear the opposite choice kind across groups, and rebind everything through postNotify,
 * while text watchers write the price fields back. Callers read results through
 * getAlimamaNavigatorBeanList, getMinPrice and getMaxPrice.
 */
package com.telvatia.module.core.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.bean.transport.SearchResultBean;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.ThreadUtil;
import com.telvatia.module.core.utils.DataUtils;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ScreenConditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called after a single-choice option has been checked and the other selections cleared,
     * before the redraw is posted.
     */
    public interface CallBack {
        void singleChoiceClick();
    }

    /**
     * Only position 0 uses the price layout; every other position uses the group layout.
     */
    private static final int TYPE_PRICE = 1;
    private static final int TYPE_ITEM = 0;
    /**
     * These codes match the levels 1 to 7 set on the entries built in addDiscountAndServiceData;
     * for example, jpmj and the entry held as manjian both use 6. Every entry there has id "1", so
     * level is what tells them apart.
     */
    public static final int freeShipment = 1;
    public static final int b2c = 2;
    public static final int xfzbz = 3;
    public static final int qtth = 4;
    public static final int jhs = 5;
    public static final int jpmj = 6;
    public static final int dpyhq = 7;

    private Activity activity;
    /**
     * When true, the jhs and dpyhq entries are left out of the inserted group, giving 5 entries
     * instead of 7.
     */
    private boolean isDaigou = false;
    private List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigatorBeanList;
    private CallBack callBack;
    /**
     * A bound counts as set only above 0; bind shows an empty field for 0 or less.
     */
    private float minPrice = 0;
    private float maxPrice = 0;

    public ScreenConditionsAdapter(Activity activity, List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigatorBeanList, CallBack callBack) {
        this(activity, alimamaNavigatorBeanList, false, callBack);
    }

    public ScreenConditionsAdapter(Activity activity, List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigatorBeanList, boolean isDaigou, CallBack callBack) {
        this.activity = activity;
        // This must be set before the next line, because addDiscountAndServiceData reads isDaigou
        // when it builds its entry list.
        this.isDaigou = isDaigou;
        // The caller's own list gains the group at index 0, with no isMyAdd check here.
        alimamaNavigatorBeanList.add(0, addDiscountAndServiceData(activity));

        this.alimamaNavigatorBeanList = alimamaNavigatorBeanList;
        this.callBack = callBack;

    }

    public void setAlimamaNavigatorBeanList(List<SearchResultBean.DatasBean.AlimamaNavigatorBean> alimamaNavigatorBeanList) {
        // An empty list is stored without the inserted group. A list whose first group already has
        // isMyAdd set, such as one taken from getAlimamaNavigatorBeanList, is not given a second
        // copy. The setter does not notify the adapter.
        if (ArrayUtil.hasData(alimamaNavigatorBeanList)) {
            if (!alimamaNavigatorBeanList.get(0).isMyAdd()) {
                alimamaNavigatorBeanList.add(0, addDiscountAndServiceData(activity));
            }
        }

        this.alimamaNavigatorBeanList = alimamaNavigatorBeanList;
    }

    public List<SearchResultBean.DatasBean.AlimamaNavigatorBean> getAlimamaNavigatorBeanList() {
        return alimamaNavigatorBeanList;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_PRICE;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PRICE) {
            return new PriceViewHolder(activity.getLayoutInflater().inflate(R.layout.item_search_condition_price, parent, false));
        } else {
            return new MyViewHolder(activity.getLayoutInflater().inflate(R.layout.item_search_conditions, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Subtracting one skips the price row, so row 1 shows the inserted group at list index
            // 0.
            final SearchResultBean.DatasBean.AlimamaNavigatorBean alimamaNavigatorBean = alimamaNavigatorBeanList.get(position - 1);
            if (alimamaNavigatorBean != null) {
                // Choice 1 labels the group as single choice and 2 as multi choice; for any other
                // value, this bind does not set the name.
                if (alimamaNavigatorBean.getChoice() == 1) {
                    myViewHolder.tvName.setText(alimamaNavigatorBean.getName() + "(" + activity.getString(R.string.single_choice) + ")");
                } else if (alimamaNavigatorBean.getChoice() == 2) {
                    myViewHolder.tvName.setText(alimamaNavigatorBean.getName() + "(" + activity.getString(R.string.multi_choice) + ")");
                }
                // A new tag adapter is made on every bind, so an expanded group collapses again
                // whenever rows are rebound, for example after postNotify.
                final MyFlowLayoutAdapter myFlowLayoutAdapter = new MyFlowLayoutAdapter(alimamaNavigatorBean.getSubIds(), activity);
                // Groups of up to 6 options show all of them with no toggle. With 7, as in the
                // inserted group when isDaigou is false, the toggle starts unchecked and only the
                // first 6 appear.
                if (alimamaNavigatorBean.getSubIds().size() <= 6) {
                    myViewHolder.ck.setVisibility(View.GONE);
                } else {
                    myViewHolder.ck.setVisibility(View.VISIBLE);
                    myFlowLayoutAdapter.setShrinkage(true);
                    myViewHolder.ck.setChecked(false);
                }
                myViewHolder.ck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The CheckBox has already flipped its own state when onClick runs, so
                        // checked here means the user asked to expand.
                        if (myViewHolder.ck.isChecked()) {
                            myFlowLayoutAdapter.setShrinkage(false);
                            myViewHolder.ck.setChecked(true);
                        } else {
                            myFlowLayoutAdapter.setShrinkage(true);
                            myViewHolder.ck.setChecked(false);
                        }
                        // Only this group's tag layout is refreshed; the RecyclerView rows are not
                        // rebound.
                        myFlowLayoutAdapter.notifyDataChanged();
                    }
                });
                myViewHolder.gridView.setAdapter(myFlowLayoutAdapter);
            }
        } else if (holder instanceof PriceViewHolder) {
            PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
            // 价格选项
            if (minPrice > 0) {
                // A float is shown with its decimal part; for example, 20 appears as "20.0". The
                // cursor is then moved to the end of the text.
                priceViewHolder.etMin.setText("" + minPrice);
                priceViewHolder.etMin.setSelection(priceViewHolder.etMin.getText().length());
            } else {
                priceViewHolder.etMin.setText(null);
            }
            if (maxPrice > 0) {
                priceViewHolder.etMax.setText("" + maxPrice);
                priceViewHolder.etMax.setSelection(priceViewHolder.etMax.getText().length());
            } else {
                priceViewHolder.etMax.setText(null);
            }

            // The watchers are added once per holder, on its first bind; a rebind reuses them.
            if (!priceViewHolder.watched) {
            priceViewHolder.watched = true;
            // Once added, the watchers also fire on the setText calls of later binds, writing the
            // shown value back into minPrice and maxPrice. On the first bind the text is set
            // before they exist.
            priceViewHolder.etMin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text passes through DataUtils.round with 2 and goes straight into the
                    // adapter field, so getMinPrice sees edits with no separate save step.
                    minPrice = DataUtils.round(s.toString(), 2);
                }
            });

            priceViewHolder.etMax.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same path as the minimum field, feeding getMaxPrice.
                    maxPrice = DataUtils.round(s.toString(), 2);
                }
            });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row more than the list size, for the price row.
        return ArrayUtil.size(alimamaNavigatorBeanList) + 1;
    }

    // 我自己新增的折扣服务类型
    private SearchResultBean.DatasBean.AlimamaNavigatorBean addDiscountAndServiceData(Activity activity) {
        // The group has choice 2, so tag taps treat it as a multi-choice group when clearing
        // across groups. isMyAdd lets the setter recognise it.
        SearchResultBean.DatasBean.AlimamaNavigatorBean bean = new SearchResultBean.DatasBean.AlimamaNavigatorBean();
        bean.setName(activity.getString(R.string.transhipment_type_discount_service));
        bean.setChoice(2);
        bean.setMyAdd(true);
        List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds = new ArrayList<>();
        SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean freeShipment = new SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean();
        freeShipment.setName(activity.getString(R.string.transhipment_type_freeShipment));
        freeShipment.setId("1");
        freeShipment.setLevel(1);
        freeShipment.setChoice(2);
        SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean b2c = new SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean();
        b2c.setName(activity.getString(R.string.transhipment_type_b2c));
        b2c.setId("1");
        b2c.setLevel(2);
        b2c.setChoice(2);
        SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean xfzbz = new SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean();
        xfzbz.setName(activity.getString(R.string.transhipment_type_xfzbz));
        xfzbz.setId("1");
        xfzbz.setLevel(3);
        xfzbz.setChoice(2);
        SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean qtth = new SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean();
        qtth.setName(activity.getString(R.string.transhipment_type_qtth));
        qtth.setId("1");
        qtth.setLevel(4);
        qtth.setChoice(2);
        SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean jhs = new SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean();
        jhs.setName(activity.getString(R.string.transhipment_type_jhs));
        jhs.setId("1");
        jhs.setLevel(5);
        jhs.setChoice(2);
        SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean manjian = new SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean();
        manjian.setName(activity.getString(R.string.transhipment_type_jpmj));
        manjian.setId("1");
        manjian.setLevel(6);
        manjian.setChoice(2);
        SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean dpyhq = new SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean();
        dpyhq.setName(activity.getString(R.string.transhipment_type_dpyhq));
        dpyhq.setId("1");
        dpyhq.setLevel(7);
        dpyhq.setChoice(2);
        subIds.add(freeShipment);
        subIds.add(b2c);
        subIds.add(xfzbz);
        subIds.add(qtth);
        // Entries keep a fixed order: free shipment, b2c, xfzbz, qtth, jhs, manjian, dpyhq, with
        // jhs and dpyhq skipped when isDaigou is true.
        if (!isDaigou) {
            subIds.add(jhs);
        }
        subIds.add(manjian);
        if (!isDaigou) {
            subIds.add(dpyhq);
        }
        bean.setSubIds(subIds);
        return bean;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout relType;
        private final TextView tvName;
        private final CheckBox ck;
        private final TagFlowLayout gridView;

        public MyViewHolder(View itemView) {
            super(itemView);
            relType = (RelativeLayout) itemView.findViewById(R.id.rel_type);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ck = (CheckBox) itemView.findViewById(R.id.checkbox);
            gridView = (TagFlowLayout) itemView.findViewById(R.id.gridView_category);
        }
    }

    private class PriceViewHolder extends RecyclerView.ViewHolder {
        private final EditText etMin;
        private final EditText etMax;
        private boolean watched;

        public PriceViewHolder(View itemView) {
            super(itemView);
            etMin = (EditText) itemView.findViewById(R.id.edit_min_price);
            etMax = (EditText) itemView.findViewById(R.id.edit_max_price);
            TextView priceGap = itemView.findViewById(R.id.tv_price_gap);
            // The label is the price_gap string, a space and the CurrencyPrefer symbol, set once
            // per holder.
            priceGap.setText(activity.getString(R.string.price_gap) + " " + CurrencyPrefer.getSymbol());
        }
    }

    private void postNotify() {
        // notifyDataSetChanged rebinds every row, which rebuilds each group's tag adapter from the
        // updated checked flags. The call is handed to ThreadUtil.postMain rather than made
        // directly inside the tag click.
        ThreadUtil.postMain(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows one group's options as tags. It reads and writes the checked flag on the shared beans,
     * so the selection lives in the data list and survives the rebuilds done on rebind.
     */
    private class MyFlowLayoutAdapter extends TagAdapter<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> {
        private List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds;
        private Activity activity;
        private boolean isShrinkage;

        public void setShrinkage(boolean shrinkage) {
            isShrinkage = shrinkage;
        }

        public MyFlowLayoutAdapter(List<SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean> subIds, Activity activity) {
            super(subIds);
            this.subIds = subIds;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // When collapsed, the count is the smaller of the size and 6; for example, 7 options
            // give 6 and 4 options give 4.
            if (isShrinkage) {
                if (subIds.size() < 7) {
                    return subIds.size();
                } else {
                    return 6;
                }
            }
            return subIds.size();
        }

        @Override
        public View getView(FlowLayout parent, final int position, final SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean subIdsBean) {
            // A fresh tag view is inflated on each call, and its background reflects the bean's
            // checked flag.
            View view = View.inflate(activity, R.layout.item_search_result_category, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(subIdsBean.getName());
            if (subIdsBean.isChecked()) {
                tvName.setBackground(activity.getResources().getDrawable(R.drawable.recharge_pic_option_selected));
            } else {
                tvName.setBackground(activity.getResources().getDrawable(R.drawable.shape_public_tv_6px_round_edge_bg_page));
            }
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a checked tag only unchecks it and refreshes this group; other
                    // groups and the price row are untouched.
                    if (subIdsBean.isChecked()) {
                        subIdsBean.setChecked(false);
                        notifyDataChanged();
                    } else {
                        // The branch follows the option's own choice value, while the clearing
                        // loops below test each group's choice value. An unchecked option whose
                        // choice is neither 1 nor 2 does nothing on tap.
                        if (subIdsBean.getChoice() == 1) {
                            // For a single choice, the other options in this group are unchecked,
                            // this one is checked, and every option in every multi-choice group is
                            // cleared, including the inserted group. Selections in other
                            // single-choice groups remain.
                            for (int i = 0; i < subIds.size(); i++) {
                                SearchResultBean.DatasBean.AlimamaNavigatorBean.SubIdsBean bean = subIds.get(i);
                                if (bean != subIdsBean) {
                                    bean.setChecked(false);
                                }
                            }
                            subIdsBean.setChecked(true);
                            for (int i = 0; i < ArrayUtil.size(alimamaNavigatorBeanList); i++) {
                                SearchResultBean.DatasBean.AlimamaNavigatorBean alimamaNavigatorBean1 = alimamaNavigatorBeanList.get(i);
                                if (alimamaNavigatorBean1.getChoice() == 2) {
                                    for (int j = 0; j < ArrayUtil.size(alimamaNavigatorBean1.getSubIds()); j++) {
                                        alimamaNavigatorBean1.getSubIds().get(j).setChecked(false);
                                    }
                                }
                            }
                            // The callback runs after the flags are settled but before the redraw
                            // is posted.
                            callBack.singleChoiceClick();
                            postNotify();
                        } else if (subIdsBean.getChoice() == 2) {
                            // For a multi choice, this option joins the selection and every option
                            // in single-choice groups is cleared, so picking a multi-choice option
                            // drops any single-choice picks.
                            subIdsBean.setChecked(true);
                            for (int i = 0; i < ArrayUtil.size(alimamaNavigatorBeanList); i++) {
                                SearchResultBean.DatasBean.AlimamaNavigatorBean alimamaNavigatorBean1 = alimamaNavigatorBeanList.get(i);
                                if (alimamaNavigatorBean1.getChoice() == 1) {
                                    for (int j = 0; j < ArrayUtil.size(alimamaNavigatorBean1.getSubIds()); j++) {
                                        alimamaNavigatorBean1.getSubIds().get(j).setChecked(false);
                                    }
                                }
                            }
                            postNotify();
                        }
                    }
                }
            });
            return view;
        }
    }

}
