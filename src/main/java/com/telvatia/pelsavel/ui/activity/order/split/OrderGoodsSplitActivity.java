package com.telvatia.pelsavel.ui.activity.order.split;

// SKELETON
public class OrderGoodsSplitActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
