package com.telvatia.pelsavel.ui.activity.order.split;

// SKELETON
public class OrderSplitActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
