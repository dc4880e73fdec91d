package com.telvatia.pelsavel.ui.activity.service.post;

// SKELETON
public class PostQueryResultDetailActivity extends com.telvatia.module.core.base.DdbBaseActivity {
}
