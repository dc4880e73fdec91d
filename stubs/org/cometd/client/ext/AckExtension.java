/* Stand-in for the CometD 3 Java client (org.cometd.client, see BayeuxClient): the Bayeux "ack" extension; asks for
   acknowledged delivery on handshake and echoes the last ack id the server sent on each /meta/connect. */
package org.cometd.client.ext;

import org.cometd.bayeux.Channel;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;

import java.util.Map;

/**
 * Requests acks on each handshake, resetting the id to -1; if the handshake reply grants them,
 * each connect carries the last numeric ack from a successful connect reply.
 */
public class AckExtension extends ClientSession.Extension.Adapter {

    public static final String ACK_FIELD = "ack";

    private volatile boolean serverSupportsAcks;
    private volatile long ackId = -1;

    @Override
    public boolean rcvMeta(ClientSession session, Message.Mutable message) {
        if (Channel.META_HANDSHAKE.equals(message.getChannel())) {
            Map<String, Object> ext = message.getExt(false);
            serverSupportsAcks = ext != null && Boolean.TRUE.equals(ext.get(ACK_FIELD));
        } else if (Channel.META_CONNECT.equals(message.getChannel()) && message.isSuccessful() && serverSupportsAcks) {
            Map<String, Object> ext = message.getExt(false);
            Object ack = ext == null ? null : ext.get(ACK_FIELD);
            if (ack instanceof Number) {
                ackId = ((Number) ack).longValue();
            }
        }
        return true;
    }

    @Override
    public boolean sendMeta(ClientSession session, Message.Mutable message) {
        if (Channel.META_HANDSHAKE.equals(message.getChannel())) {
            message.getExt(true).put(ACK_FIELD, Boolean.TRUE);
            ackId = -1;
        } else if (Channel.META_CONNECT.equals(message.getChannel()) && serverSupportsAcks) {
            message.getExt(true).put(ACK_FIELD, ackId);
        }
        return true;
    }
}
