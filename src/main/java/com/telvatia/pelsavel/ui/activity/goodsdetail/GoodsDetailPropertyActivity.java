package com.telvatia.pelsavel.ui.activity.goodsdetail;

// SKELETON
public class GoodsDetailPropertyActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
