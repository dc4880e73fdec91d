package com.telvatia.pelsavel.ui.activity.union;

// SKELETON
public class UnionCommodityPromotionActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
