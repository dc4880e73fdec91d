package com.telvatia.pelsavel.ui.activity.user.point;

// SKELETON
public class PointActivity_2 extends com.telvatia.module.core.base.DdbBaseActivity {
}
