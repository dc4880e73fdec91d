package com.telvatia.pelsavel.ui.activity.order;

// SKELETON
public class PriorityStorageActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
