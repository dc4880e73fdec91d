package com.telvatia.pelsavel.ui.activity.service.post;

// SKELETON
public class PostLimitMailSelectActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
