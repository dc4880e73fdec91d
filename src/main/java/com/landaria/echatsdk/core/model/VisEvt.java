package com.landaria.echatsdk.core.model;

public class VisEvt {
}
