package com.telvatia.pelsavel.ui.fragment.transport;

// SKELETON
public class AddGoodsFragment extends androidx.fragment.app.Fragment {
}
