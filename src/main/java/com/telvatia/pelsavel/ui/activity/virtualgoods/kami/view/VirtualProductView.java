package com.telvatia.pelsavel.ui.activity.virtualgoods.kami.view;

import com.telvatia.pelsavel.base.view.MvpView;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;

/**
 * Description:虚拟产品
 */
public interface VirtualProductView extends MvpView {

    /**
     * 展示数据
     *
     * @param virtualGoodsBean
     */
    void show(VirtualGoodsBean virtualGoodsBean);

}
