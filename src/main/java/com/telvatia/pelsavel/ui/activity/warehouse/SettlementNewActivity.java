package com.telvatia.pelsavel.ui.activity.warehouse;

// SKELETON
public class SettlementNewActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
