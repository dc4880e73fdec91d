package com.telvatia.pelsavel.ui.activity.order.detail;

// SKELETON
public class WeixinPayOrderDetailActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
