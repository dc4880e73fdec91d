package com.telvatia.pelsavel.ui.activity.user;

// SKELETON
public class PrimeOpenCouponActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
