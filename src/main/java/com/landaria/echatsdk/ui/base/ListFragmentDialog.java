package com.landaria.echatsdk.ui.base;

import androidx.fragment.app.FragmentManager;

public class ListFragmentDialog {
    public ListFragmentDialog(OnItemClickListener onItemClickListener) {
    }

    public ListFragmentDialog() {
    }

    public void show(FragmentManager supportFragmentManager, String string) {
    }

    public void onClick(int pos) {
    }

    public interface OnItemClickListener {
    }
}
