package com.telvatia.pelsavel.ui.activity.order;

// SKELETON
public class PostOrderActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
