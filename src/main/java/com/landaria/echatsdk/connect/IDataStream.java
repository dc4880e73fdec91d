/*
 * A contract for a CometD message stream in which send is the only method an implementer must
 * write. The failure hooks, the status callback and onMessage all default to doing nothing, so an
 * implementer overrides only what it needs. The listener's message method has a default as well,
 * so a stream can be registered on a channel without handling messages.
 */
package com.landaria.echatsdk.connect;

import com.landaria.echatsdk.connect.model.Model;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

public interface IDataStream extends ClientSessionChannel.MessageListener {
    default void sendFailed(Object data) {
    }

    default void sendStatusCallback(String bridgeMsgId, Long companyId, Message.Mutable hashMapMessage) {
    }

    default void sendFailed(Model model) {
    }

    void send(ClientSession session, String mt, Message.Mutable message);

    default void onMessage(ClientSessionChannel channel, Message message) {
    }
}
