package com.telvatia.pelsavel.ui.activity.order;

// SKELETON
public class DelayMaintainPeriodActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
