package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.IDataStream;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;

public class KeepConnectionDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }
}
