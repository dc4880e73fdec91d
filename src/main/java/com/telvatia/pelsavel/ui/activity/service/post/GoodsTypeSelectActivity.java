package com.telvatia.pelsavel.ui.activity.service.post;

// SKELETON
public class GoodsTypeSelectActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
