/*
 * Turns one PackTrackBean into a flat list of typed rows and shows them in a ListView, picking one
 * layout per row type. transferData runs once in the constructor and fills mItemList;
 * getItemViewType and getView then read each row's type. The row types are 0 status, 1 section
 * header, 2 first trace entry, 3 later trace entry, 4 empty placeholder, 5 gap and 7
 * unsupported-carrier notice. The context must be an InternationalExpressDetailsActivity, because
 * the code casts it to that class to reach its list view and express number.
 */
package com.telvatia.pelsavel.ui.adapter.saleafter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.PackTrackBean;
import com.telvatia.pelsavel.model.bean.ExpressItemBean;
import com.telvatia.pelsavel.ui.activity.saleafter.InternationalExpressDetailsActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际物流信息
 */

public class ExpressInternationalAdapter extends BaseAdapter {

    /**
     * Rows in display order. Each row's type selects its layout. The list stays null when the
     * constructor gets a null bean.
     */
    private List<ExpressItemBean> mItemList;
    /**
     * Cast to InternationalExpressDetailsActivity in transferData and in the copy-link click
     * handler, so any other Context type throws ClassCastException there.
     */
    private Context mContext;

    public ExpressInternationalAdapter(Context context, PackTrackBean bean) {
        this.mContext = context;
        transferData(bean);
    }

    private void transferData(PackTrackBean bean) {
        if (bean == null) {
            return;
        }

        mItemList = new ArrayList<>();

        // Leading gap row. Every non-null bean produces this row first, before any branch below.
        ExpressItemBean itemMarginTop = new ExpressItemBean(5);
        mItemList.add(itemMarginTop);

        // getDeliveryInfo() is dereferenced without a null check here. When its query field equals
        // "0", the list is only the gap plus one type 7 row with the notice text and home link.
        // The host list view then gets a touch listener that consumes every event, so it cannot
        // scroll. The early return skips all trace rows.
        if ("0".equals(bean.getDeliveryInfo().getDeliveryQuery())) {
            ExpressItemBean tempBean = new ExpressItemBean(7);
            tempBean.content = bean.getDeliveryInfo().getDeliveryNotice();
            tempBean.link = bean.getDeliveryInfo().getDeliveryHome();
            mItemList.add(tempBean);
            ((InternationalExpressDetailsActivity) mContext).getListView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;//不允许滑动
                }
            });
            return;
        }

        // The status row is added only when a trace exists and its status name is non-empty.
        // Otherwise the list starts directly with headers or entries.
        if (bean.getExpressTrace() != null && !StringUtil.isEmpty(bean.getExpressTrace().getStatusName())) {
            ExpressItemBean topBean = new ExpressItemBean(0);
            topBean.content = bean.getExpressTrace().getStatusName();
            mItemList.add(topBean);
        }

        //是否有国际过程
        boolean hasFnList =   bean.getExpressTrace() != null
                && bean.getExpressTrace().getTrack_info() != null
                && bean.getExpressTrace().getTrack_info().getFn() != null
                && ArrayUtil.hasData(bean.getExpressTrace().getTrack_info().getFn().getTraces());
        //本地物流是否有过程
        boolean hasCnList = bean.getExpressTrace() != null
                && bean.getExpressTrace().getTrack_info() != null
                && bean.getExpressTrace().getTrack_info().getCn() != null
                && ArrayUtil.hasData(bean.getExpressTrace().getTrack_info().getCn().getTraces());

        // hasLocation and hasTitle are the same expression. Headers appear when countrySize is
        // over 1 or both trace lists have entries. Example: countrySize 1, fn has 2 traces, cn has
        // none: both flags are false, so no headers or placeholders are added. The rows are gap,
        // optional status, first, common, gap.
        boolean hasLocation = bean.countrySize > 1 || (hasFnList && hasCnList);
        boolean hasTitle = bean.countrySize > 1 || (hasFnList && hasCnList);
        // Header text is the package_track_1 string, then the Chinese area name, then the English
        // name in full-width parentheses. A null address skips this header even when hasLocation
        // is true.
        if (hasLocation && bean.getPackageAddress() != null) {
            String cnName = bean.getPackageAddress().getAreaCnName();
            String enName = bean.getPackageAddress().getAreaEnName();
            ExpressItemBean bean1 = new ExpressItemBean(1);
            bean1.content = ResourceUtil.getString(R.string.package_track_1)  + cnName + "（" + enName + "）";
            mItemList.add(bean1);
        }
        if (hasFnList) {
            boolean hasFirst = false;
            // The first fn trace becomes a type 2 row and every later one a type 3 row. Content is
            // "[pos] desc" when pos is non-empty and plain desc otherwise; for example pos "A" and
            // desc "B" give "[A] B".
            for (int i = 0; i < ArrayUtil.size(bean.getExpressTrace().getTrack_info().getFn().getTraces()); i++) {
                ExpressItemBean bean1;
                if (hasFirst) {
                    bean1 = new ExpressItemBean(3);
                } else {
                    bean1 = new ExpressItemBean(2);
                    hasFirst = true;
                }
                bean1.content = TextUtils.isEmpty(bean.getExpressTrace().getTrack_info().getFn().getTraces().get(i).getPos()) ?
                        bean.getExpressTrace().getTrack_info().getFn().getTraces().get(i).getDesc() :
                        "[" + bean.getExpressTrace().getTrack_info().getFn().getTraces().get(i).getPos() + "] " + bean.getExpressTrace().getTrack_info().getFn().getTraces().get(i).getDesc();
                bean1.date = bean.getExpressTrace().getTrack_info().getFn().getTraces().get(i).getDate();
                mItemList.add(bean1);
            }
        } else if (hasLocation) {
            ExpressItemBean bean1 = new ExpressItemBean(4);
            mItemList.add(bean1);
        }

        // Middle gap between the fn and cn sections, added on every path that reaches this point.
        ExpressItemBean itemMarginMiddle = new ExpressItemBean(5);
        mItemList.add(itemMarginMiddle);

        // Second header, holding the fixed package_process string.
        if (hasTitle) {
            ExpressItemBean bean1 = new ExpressItemBean(1);
            bean1.content = ResourceUtil.getString(R.string.package_process);
            mItemList.add(bean1);
        }

        if (hasCnList) {
            boolean hasFirst = false;
            // Same first/common split and "[pos] desc" formatting as the fn loop, applied to the
            // cn traces.
            for (int i = 0; i < ArrayUtil.size(bean.getExpressTrace().getTrack_info().getCn().getTraces()); i++) {
                ExpressItemBean bean1;
                if (hasFirst) {
                    bean1 = new ExpressItemBean(3);
                } else {
                    bean1 = new ExpressItemBean(2);
                    hasFirst = true;
                }
                bean1.content = TextUtils.isEmpty(bean.getExpressTrace().getTrack_info().getCn().getTraces().get(i).getPos()) ?
                        bean.getExpressTrace().getTrack_info().getCn().getTraces().get(i).getDesc() :
                        "[" + bean.getExpressTrace().getTrack_info().getCn().getTraces().get(i).getPos() + "] " + bean.getExpressTrace().getTrack_info().getCn().getTraces().get(i).getDesc();
                bean1.date = bean.getExpressTrace().getTrack_info().getCn().getTraces().get(i).getDate();
                mItemList.add(bean1);
            }
        } else if (hasTitle) {
            ExpressItemBean bean1 = new ExpressItemBean(4);
            mItemList.add(bean1);
        }

        // Catches the case with no headers and no traces at all. A single placeholder is added
        // after the two gaps, so the list is not blank.
        if (!hasLocation && !hasCnList && !hasFnList) {
            ExpressItemBean bean1 = new ExpressItemBean(4);
            mItemList.add(bean1);
        }
    }


    @Override
    public int getCount() {
        return ArrayUtil.size(mItemList);
    }

    /**
     * Returns the position itself, not the row bean. Callers wanting the bean cannot get it
     * through getItem.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Eight types cover codes 0 to 7, so every stored type is a valid view type index even though
     * 6 is never created.
     */
    @Override
    public int getViewTypeCount() {
        return 8;
    }

    /**
     * ListView hands each getXView a convertView only from rows of the same type. This lets each
     * one reuse the view without checking which layout it holds.
     */
    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ExpressItemBean bean = mItemList.get(position);

        // Dispatch on the row type. Code 6 and any other unlisted value fall through to return
        // null.
        switch (bean.type) {
            case 0:
                return getTopView(bean, convertView);
            case 1:
                return getTitleView(bean, convertView);
            case 2:
                return getItemFirstView(bean, convertView);
            case 3:
                return getItemCommonView(bean, convertView);
            case 4:
                return getNoneView(bean, convertView);
            case 5:
                return getGapView(bean, convertView);
            case 7:
                return getNoSupportView(bean, convertView);
        }

        return null;
    }

    /**
     * Shows the delivery notice. It also stretches tv_bottom_bac to fill from its current top on
     * screen down to the bottom of the screen.
     */
    private View getNoSupportView(final ExpressItemBean bean, View convertView) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = View.inflate(mContext, R.layout.item_express_inter_support, null);
        }

        TextView tvDescribe = (TextView) itemView.findViewById(R.id.tv_describe);
        tvDescribe.setText(bean.content);

        TextView tvBottom = (TextView) itemView.findViewById(R.id.tv_bottom_bac);
        int[]  loaction = new int[2];
        tvBottom.getLocationOnScreen(loaction);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: a screen height of 1920 with the view's top at y 600 gives a height of 1320.
        // The location is read at bind time, before this call returns the view.
        int height = ScreenUtils.getScreenHeight(mContext)-loaction[1];
        params.height=height;
        tvBottom.setLayoutParams(params);

        // The tap does nothing unless the activity's express number is non-empty. With a number,
        // it copies the number to the clipboard. It then opens bean.link with ACTION_VIEW only if
        // the link is also non-empty.
        itemView.findViewById(R.id.tv_number_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(((InternationalExpressDetailsActivity) mContext).getExpressNo())) {
                    ClipBoardUtil.setClipBoardContent(((InternationalExpressDetailsActivity) mContext).getExpressNo());

                    if (!StringUtil.isEmpty(bean.link)) {
                        Uri uri = Uri.parse(bean.link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }
                }

            }
        });
        return itemView;
    }


    /**
     * Gap rows carry no data, so a recycled view is returned unchanged.
     */
    private View getGapView(ExpressItemBean bean, View convertView) {
        View topView = convertView;
        if (topView == null) {
            topView = View.inflate(mContext, R.layout.layout_30_eee, null);
        }
        return topView;
    }

    /**
     * Binds the status name from the type 0 row.
     */
    private View getTopView(ExpressItemBean bean, View convertView) {
        View topView = convertView;
        if (topView == null) {
            topView = View.inflate(mContext, R.layout.item_express_inter_top, null);
        }

        TextView tvStatus = topView.findViewById(R.id.tv_status_name);
        tvStatus.setText(bean.content);
        return topView;
    }

    /**
     * Binds whichever header text transferData stored: the location string or package_process.
     */
    private View getTitleView(ExpressItemBean bean, View convertView) {
        View titleView = convertView;
        if (titleView == null) {
            titleView = View.inflate(mContext, R.layout.item_express_inter_title, null);
        }

        TextView tvTitle = (TextView) titleView.findViewById(R.id.tv_title);
        tvTitle.setText(bean.content);
        return titleView;
    }

    /**
     * Same binding as getItemCommonView, but with the layout for the first entry in a trace
     * section.
     */
    private View getItemFirstView(ExpressItemBean bean, View convertView) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = View.inflate(mContext, R.layout.item_express_item_first, null);
        }

        TextView tvStatus = (TextView) itemView.findViewById(R.id.tv_content);
        tvStatus.setText(bean.content);

        TextView tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvTime.setText(bean.date);
        return itemView;
    }

    /**
     * Used for every trace entry after the first in each section.
     */
    private View getItemCommonView(ExpressItemBean bean, View convertView) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = View.inflate(mContext, R.layout.item_express_item_common, null);
        }

        TextView tvStatus = (TextView) itemView.findViewById(R.id.tv_content);
        tvStatus.setText(bean.content);

        TextView tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvTime.setText(bean.date);
        return itemView;
    }

    /**
     * The placeholder carries no data; only its layout is shown.
     */
    private View getNoneView(ExpressItemBean bean, View convertView) {
        View noneView = convertView;
        if (noneView == null) {
            noneView = View.inflate(mContext, R.layout.item_express_item_none, null);
        }
        return noneView;
    }

}
