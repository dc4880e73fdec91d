package com.landaria.echatsdk.ui.webview;

public class DefaultUIController extends AbsAgentWebUIController {
}
