/*
 * Empty subclass of BaseActivity that adds no members or behavior.
 */
package com.landaria.echatsdk.ui.base;

public class BaseWebActivity extends BaseActivity {
}
