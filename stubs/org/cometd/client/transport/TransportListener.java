/* Stand-in for the CometD 3 Java client (org.cometd.client; the served jars keep getState() protected, which the
   chat SDK calls): what a transport reports about the messages it sends. */
package org.cometd.client.transport;

import org.cometd.bayeux.Message;

import java.util.List;

public interface TransportListener {

    void onSending(List<? extends Message> messages);

    void onMessages(List<Message.Mutable> messages);

    void onFailure(Throwable failure, List<? extends Message> messages);
}
