package com.telvatia.pelsavel.ui.activity.saleafter;

// SKELETON
public class InternationalExpressDetailsActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
