/*
 * Shows shipping routes as tags with a logo and a name chosen by the current language. Routes
 * whose valid field is not 1 are drawn greyed out. The route list is passed to setData once, when
 * the adapter is built.
 */
package com.telvatia.pelsavel.ui.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.RestrictionBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.List;

/**
 * 线路，无效的线路置灰显示
 */
public class RouterAdapter extends TagAdapter<RestrictionBean> {

    private Context mContext;

    public RouterAdapter(Context context, List<RestrictionBean> routerList) {
        mContext = context;
        setData(routerList);
    }

    @Override
    public View getView(FlowLayout parent, int position, RestrictionBean router) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_limit_result_router, null);
        ImageView imgRouter = view.findViewById(R.id.img_router);
        PridalixTextView tvRouter = view.findViewById(R.id.tv_router_name);

        if (LanguageManager.isChinese()) {
            tvRouter.setText(router.productName);
        } else {
            tvRouter.setText(router.productEnName);
        }
        // Passes the route logo, a 100 by 100 size and the default_square_back drawable to
        // DdtImageLoader.loadImage.
        DdtImageLoader.loadImage(imgRouter,
                router.productLogo,
                100, 100,
                R.drawable.default_square_back);
        // Only a valid value of exactly 1 counts as active and gets dark text with a fully opaque
        // logo. Any other value, such as 0, gets grey text and a logo at 0.7 alpha.
        if (router.valid == 1) {
            tvRouter.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            imgRouter.setAlpha(1F);
        } else {
            tvRouter.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
            imgRouter.setAlpha(.7F);
        }
        return view;
    }
}
