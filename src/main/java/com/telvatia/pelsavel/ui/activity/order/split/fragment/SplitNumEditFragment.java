package com.telvatia.pelsavel.ui.activity.order.split.fragment;

// SKELETON
public class SplitNumEditFragment extends androidx.fragment.app.Fragment {
}
