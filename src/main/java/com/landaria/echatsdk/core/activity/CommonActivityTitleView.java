package com.landaria.echatsdk.core.activity;

public class CommonActivityTitleView {
}
