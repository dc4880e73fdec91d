/*
 * Response holder whose only content is the public paymentNo string.
 */
package com.telvatia.pelsavel.http.bean.Advisory;

public class CreateExpertBuyResBean {

    public String paymentNo;
}
