package com.telvatia.pelsavel.ui.activity.warehouse;

// SKELETON
public class SettlementGoodsListActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
