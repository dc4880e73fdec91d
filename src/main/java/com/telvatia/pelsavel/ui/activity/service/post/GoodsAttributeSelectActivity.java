package com.telvatia.pelsavel.ui.activity.service.post;

// SKELETON
public class GoodsAttributeSelectActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
