/*
 * Gives fragments a fixed setup order: onCreateView fills args and inflates getLayoutID into
 * rootView, then onViewCreated calls initView and after it initData.
 */
package com.telvatia.pelsavel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 布局由子类给出，创建后依次调用 initView、initData
 */
public abstract class BaseV2Fragment extends Fragment {

    protected View rootView;

    /**
     * 传入的参数，没有时为空 Bundle
     */
    protected Bundle args;

    public abstract int getLayoutID();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // args is never null, so subclasses can read extras without checks.
        args = getArguments() != null ? getArguments() : new Bundle();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutID(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Works only after onCreateView has set rootView; earlier calls hit a null rootView.
     */
    protected <T extends View> T find(int id) {
        return rootView.findViewById(id);
    }
}
