package com.telvatia.pelsavel.http.bean.package2;

import java.util.List;

public class UserPrivilegeBean {

    public List<String> estimatedDepositTip;
    public String shippingDepositTip;
}
