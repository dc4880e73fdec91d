package com.telvatia.pelsavel.ui.activity.virtualgoods.kami;

// SKELETON
public class VirtualGoodsOrderDetailActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
