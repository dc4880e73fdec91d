/*
 * Holds the data behind a look-all entry in the discovery list: a title and a short list of
 * privilege items, which are passed to a listener when the entry is tapped. The constructor wires
 * the tap handler, fills the fields from the home cache or from built-in defaults via
 * getCatchDatas, and then requests fresh data with getDatas. refreshData repeats that request. A
 * successful reply is written under the same cache key that getCatchDatas reads. Both paths trim
 * the list the same way and append a synthetic all item. The listener receives whatever datas and
 * sTitle hold at the moment of the tap.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.RebateGuaranteeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.cache.HomeCacheUtil;
import com.telvatia.pelsavel.model.manager.cache.HomeDefaultDataManager;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryRebateGuaranteeAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryRebateGuaranteeHolder extends DiscoveryBaseHolder {
    private Context mContext;


    /**
     * Each load replaces this list with a new one rather than changing it, and every assignment
     * ends with the synthetic all item.
     */
    private List<RebateGuaranteeBean.PrivilegeListBean> datas;
    private String sTitle;
    private DiscoveryRebateGuaranteeAdapter.LookAllOnClickListener listener;

    public DiscoveryRebateGuaranteeHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_discovery_rebate_guarantee,
                parent, false));
        mContext = context;
        itemView.findViewById(R.id.tv_rebate_why_select_pridalix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps, as judged by ClickUtils, are dropped.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // If no listener has been set, the tap does nothing.
                if (listener != null)
                    listener.onClick(datas, sTitle);
            }
        });
        // The cache is read first so that datas and sTitle are filled before the network reply
        // arrives; a successful reply then overwrites them.
        init();
        getDatas();
    }

    private void init() {
        getCatchDatas();
    }

    @Override
    public void refreshData() {
        getDatas();
    }

    public void getDatas() {
        FindApi.getDiscoveryGuaranteeList(new HttpBaseResponseCallback<RebateGuaranteeBean>() {
            @Override
            public void onSuccess(RebateGuaranteeBean rebateGuaranteeBean) {
                if (rebateGuaranteeBean != null) {
                    // The bean is stored even when its title or list turns out to be empty, so the
                    // cache mirrors the latest non-null reply.
                    HomeCacheUtil.saveData(rebateGuaranteeBean, RebateGuaranteeBean.class, "rebate_guarantee");
                    // An empty title keeps the previous one.
                    if (!StringUtil.isEmpty(rebateGuaranteeBean.getTitle())) {
                        sTitle = rebateGuaranteeBean.getTitle();
                    }
                    if (ArrayUtil.hasData(rebateGuaranteeBean.getPrivilegeList())) {
                        datas = new ArrayList<>();
                        // Lists longer than six keep only the first five. For example, 6 items
                        // give 6 plus the all item, which is 7, while 7 items give 5 plus the all
                        // item, which is 6.
                        if (rebateGuaranteeBean.getPrivilegeList().size() > 6) {
                            for (int i = 0; i < 5; i++) {
                                datas.add(rebateGuaranteeBean.getPrivilegeList().get(i));
                            }
                        } else {
                            datas.addAll(rebateGuaranteeBean.getPrivilegeList());
                        }
                        // A synthetic entry is appended last. It is marked by the icon value -1
                        // and labelled with the scan_all string, and it is not part of the server
                        // data.
                        RebateGuaranteeBean.PrivilegeListBean allBean = new RebateGuaranteeBean.PrivilegeListBean();
                        allBean.setIcon("-1");
                        allBean.setName(ResourceUtil.getString(R.string.scan_all));
                        datas.add(allBean);
                    }
                }
            }

            // Errors leave the cached or previously loaded data in place.
            @Override
            public void onError(String msg, int code) {

            }
        }, mContext);
    }

    private void getCatchDatas() {
        RebateGuaranteeBean rebateGuaranteeBean = HomeCacheUtil.getData(RebateGuaranteeBean.class, "rebate_guarantee");
        // Built-in defaults are used only when nothing is cached or the cached bean has a null
        // list. A cached list that is empty but not null is kept, which leaves datas holding only
        // the all item.
        if (rebateGuaranteeBean == null || rebateGuaranteeBean.getPrivilegeList() == null) {
            rebateGuaranteeBean = HomeDefaultDataManager.getRebateGuarantee();
        }
        datas = new ArrayList<>();
        if (rebateGuaranteeBean.getPrivilegeList().size() > 6) {
            for (int i = 0; i < 5; i++) {
                datas.add(rebateGuaranteeBean.getPrivilegeList().get(i));
            }
        } else {
            datas.addAll(rebateGuaranteeBean.getPrivilegeList());
        }
        RebateGuaranteeBean.PrivilegeListBean allBean = new RebateGuaranteeBean.PrivilegeListBean();
        allBean.setIcon("-1");
        allBean.setName(ResourceUtil.getString(R.string.scan_all));
        datas.add(allBean);
        // Unlike getDatas, the title is taken as it is, even when empty.
        sTitle = rebateGuaranteeBean.getTitle();
    }


    /**
     * The listener can be set at any time before a tap, because the click handler reads this field
     * only when tapped.
     */
    public void setLookAllListener(DiscoveryRebateGuaranteeAdapter.LookAllOnClickListener listener) {
        this.listener = listener;
    }
}
