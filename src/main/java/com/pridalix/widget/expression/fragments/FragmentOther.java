/*
 * Shows a simple page whose TextView displays the string stored under "Integer" in args, which
 * BaseFragment fills in onCreate before onCreateView runs.
 */
package com.pridalix.widget.expression.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.widget.R;

public class FragmentOther  extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = LayoutInflater.from(getActivity()).inflate(R.layout.fragment1,null);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(args.getString("Integer"));
        return  view;
    }
}
