package com.landaria.echatsdk.ui.webview;

public class DefaultDesignUIController extends AbsAgentWebUIController {
}
