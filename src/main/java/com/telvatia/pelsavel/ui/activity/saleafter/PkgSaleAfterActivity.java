package com.telvatia.pelsavel.ui.activity.saleafter;

// SKELETON
public class PkgSaleAfterActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
