package com.landaria.imagebrowser.engine;

public class EChatEngine {
    public void onPageSelected(int position) {
    }
}
