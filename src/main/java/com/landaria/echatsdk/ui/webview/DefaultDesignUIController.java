package com.landaria.echatsdk.ui.webview;

/**
 * The web page UI controller used when the material design library is present; it behaves as
 * DefaultUIController.
 */
public class DefaultDesignUIController extends DefaultUIController {
}
