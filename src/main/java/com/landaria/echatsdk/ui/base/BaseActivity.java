package com.landaria.echatsdk.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 聊天界面 Activity 的基类。
 */
public class BaseActivity extends AppCompatActivity {
}
