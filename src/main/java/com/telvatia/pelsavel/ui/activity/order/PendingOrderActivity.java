package com.telvatia.pelsavel.ui.activity.order;

// SKELETON
public class PendingOrderActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
