/*
 * Singleton that builds emoji page fragments. Each call creates a new EmotionComplateFragment
 * whose arguments carry the requested type under EMOTION_MAP_TYPE, and the nested holder class
 * creates the single instance on first access.
 */
package com.pridalix.widget.expression.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentFactory {
    public static final String EMOTION_MAP_TYPE = "EMOTION_MAP_TYPE";


    private FragmentFactory() {
    }

    public static FragmentFactory getSingleFactoryInstance() {
        return Singleton.INSTANCE;
    }

    public Fragment getFragment(int type) {
        Bundle data = new Bundle();
        data.putInt(EMOTION_MAP_TYPE, type);
        EmotionComplateFragment fragment = EmotionComplateFragment.newInstance(EmotionComplateFragment.class, data);
        return fragment;
    }

    private static class Singleton {
        public static final FragmentFactory INSTANCE = new FragmentFactory();
    }
}
