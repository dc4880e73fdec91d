/*
 * Declares empty presenter and view contract interfaces for the browser screen.
 */
package com.landaria.echatsdk.ui.browser.normal;

public interface BrowserContract {
    public interface BrowserPresenterContract {
    }

    public interface BrowserViewContract {
    }
}
