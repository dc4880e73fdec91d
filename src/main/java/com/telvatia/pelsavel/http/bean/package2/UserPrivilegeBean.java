/*
 * Serializable holder of an estimatedDepositTip string list and one shippingDepositTip string.
 */
package com.telvatia.pelsavel.http.bean.package2;

import java.io.Serializable;
import java.util.List;

public class UserPrivilegeBean implements Serializable {

    public List<String> estimatedDepositTip;
    public String shippingDepositTip;
}
