/*
 * Empty marker type; the class itself is the signal, with no data.
 */
package com.telvatia.pelsavel.model.eventbean;

public class PkgSaleafterSuccessEventBean {
}
