/*
 * Callback that ImageBrowser calls with the new page index each time its ViewPager selects a page.
 */
package com.landaria.imagebrowser.listeners;

public interface OnPageChangeListener {
    void onPageSelected(int position);
}
