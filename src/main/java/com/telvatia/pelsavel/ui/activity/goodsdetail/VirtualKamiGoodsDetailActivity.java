package com.telvatia.pelsavel.ui.activity.goodsdetail;

// SKELETON
public class VirtualKamiGoodsDetailActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
