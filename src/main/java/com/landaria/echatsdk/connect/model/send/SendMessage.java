/*
 * Base fields of outgoing messages; the subclasses shown set et in their constructors.
 */
package com.landaria.echatsdk.connect.model.send;

public class SendMessage {
    public String et;
    public String bridgeMsgId;
    public Long companyId;
}
