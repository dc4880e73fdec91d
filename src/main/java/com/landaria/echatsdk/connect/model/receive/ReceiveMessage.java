/*
 * Plain public int fields for an incoming message; each is zero until assigned.
 */
package com.landaria.echatsdk.connect.model.receive;

public class ReceiveMessage {
    public int mt;
    public int mid;
    public int mst;
    public int vcs;
    public int rph;
    public int tm;
}
