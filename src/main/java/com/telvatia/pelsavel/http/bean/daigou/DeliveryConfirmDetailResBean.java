/*
 * Response wrapper that pairs an int Code with one DeliveryConfirmBean in Data.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class DeliveryConfirmDetailResBean {

    public int Code;
    public DeliveryConfirmBean Data;
}
