/* Stand-in for the Flutter embedding (io.flutter, not served: no engine here): the engine's messenger. Handlers set
   on a channel (the native side of a bridge) receive what is sent on it; a message to a channel with no handler
   (one meant for Dart) is recorded in getSentMessages() and answered with null, as when Dart has no handler. */
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<Map.Entry<String, ByteBuffer>> sentMessages = new ArrayList<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, callback != null ? callback : reply -> { });
            return;
        }
        sentMessages.add(new AbstractMap.SimpleImmutableEntry<>(channel, message == null ? null : message.asReadOnlyBuffer()));
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public List<Map.Entry<String, ByteBuffer>> getSentMessages() {
        return sentMessages;
    }
}
