package com.telvatia.pelsavel.ui.activity.virtualgoods.kami;

// SKELETON
public class GoodsBankPopActivity_new extends com.telvatia.module.core.base.DdbBaseActivity {
}
