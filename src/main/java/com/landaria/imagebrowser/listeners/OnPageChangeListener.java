package com.landaria.imagebrowser.listeners;

public interface OnPageChangeListener {
}
