package com.telvatia.pelsavel.http.bean.daigou;

import java.io.Serializable;

public class SizeHelperResBean implements Serializable {
}
