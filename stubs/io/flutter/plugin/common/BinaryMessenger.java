/* Stand-in for the Flutter embedding (io.flutter, not served: no engine here): byte messages on named channels. */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
