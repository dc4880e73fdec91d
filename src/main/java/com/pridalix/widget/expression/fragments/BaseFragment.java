/*
 * Base fragment that copies its arguments into args during onCreate, so subclasses can read them
 * from onCreateView onward.
 */
package com.pridalix.widget.expression.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";

    protected Bundle args;

    /**
     * Creates the fragment by reflection through its no-argument constructor and sets args as its
     * arguments. The result is cast, unchecked, to whatever type the caller expects.
     */
    public static <T extends Fragment> T newInstance(Class clazz, Bundle args) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return (T) fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }
}
