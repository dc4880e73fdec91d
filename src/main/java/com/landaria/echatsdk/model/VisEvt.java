package com.landaria.echatsdk.model;

public class VisEvt {
}
