/*
 * Message interfaces for a Pigeon-style Flutter bridge over BasicMessageChannel with
 * StandardMessageCodec. DartMessagerApi wraps one string argument in a list, sends it on a named
 * channel, and turns the reply list into a success or an error on a Result.
 * NativeMessagerApi.setUp registers a handler that unwraps the incoming list, calls the native
 * implementation, and wraps the outcome back into a list. Both sides must use the same channel
 * names and codec for messages to be read.
 */
package com.telvatia.pelsavel.flutter.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * 原生和 Dart 之间的消息接口（按 Pigeon 的约定：参数放在列表里发送，
 * 回复是 [结果]，出错时是 [错误码, 错误信息, 详情]）
 */
public class Pigeon {

    /**
     * Async callback. In send, exactly one of the two methods is called per reply when a Result is
     * given.
     */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    /**
     * Dart 返回的错误
     */
    public static class FlutterError extends RuntimeException {

        /**
         * The code is the first element of an error reply, and details is the optional third
         * element.
         */
        public final String code;
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    private static MessageCodec<Object> getCodec() {
        return StandardMessageCodec.INSTANCE;
    }

    /**
     * Dart 侧实现的接口，原生调用
     */
    public static class DartMessagerApi {

        private final BinaryMessenger binaryMessenger;

        public DartMessagerApi(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        /**
         * 给 Dart 发 json 消息
         */
        public void dartMessagerTransfer(String jsonStr, Result<Object> result) {
            send("dev.flutter.pigeon.DartMessagerApi.dartMessagerTransfer", jsonStr, result);
        }

        /**
         * 更新 Dart 侧的语言、币种、环境、登录状态等，json 里只放要改的项
         */
        public void dartUpdateAppContext(String jsonStr, Result<Boolean> result) {
            send("dev.flutter.pigeon.DartMessagerApi.dartUpdateAppContext", jsonStr, result);
        }

        @SuppressWarnings("unchecked")
        private <T> void send(final String channelName, String arg, final Result<T> result) {
            // A channel object is built on each call. Only the messenger and the channel name
            // identify the route, so sending registers nothing.
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, channelName, getCodec());
            channel.send(new ArrayList<Object>(Collections.singletonList(arg)), new BasicMessageChannel.Reply<Object>() {
                @Override
                public void reply(Object channelReply) {
                    // A null result means the caller does not want the reply, so it is discarded.
                    if (result == null) {
                        return;
                    }
                    // Any reply that is not a list, including a null reply, is reported as a
                    // "channel-error" for this channel.
                    if (!(channelReply instanceof List)) {
                        result.error(new FlutterError("channel-error", "Unable to establish connection on channel: " + channelName, ""));
                        return;
                    }
                    List<Object> list = (List<Object>) channelReply;
                    // The size of the reply decides the outcome. [true] is a success with true,
                    // and [] is a success with null. ["c","m"] is an error with null details, and
                    // ["c","m",d] is an error whose details are d.
                    if (list.size() > 1) {
                        result.error(new FlutterError(String.valueOf(list.get(0)), String.valueOf(list.get(1)), list.size() > 2 ? list.get(2) : null));
                    } else {
                        // The cast to T is unchecked, so a reply of the wrong type only fails
                        // later, where the caller uses the value.
                        result.success(list.isEmpty() ? null : (T) list.get(0));
                    }
                }
            });
        }
    }

    /**
     * 原生实现的接口，Dart 调用
     */
    public interface NativeMessagerApi {

        /**
         * Dart 让原生打开页面，url 以 nativebus:// 或 flutterbus:// 开头；结果为是否处理了
         */
        void nativeRouterTo(String url, Result<Boolean> result);

        /**
         * 在 binaryMessenger 上注册 api；api 为 null 时取消注册
         */
        static void setUp(BinaryMessenger binaryMessenger, final NativeMessagerApi api) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.NativeMessagerApi.nativeRouterTo", getCodec());
            if (api == null) {
                // A null handler removes any handler registered earlier on this channel.
                channel.setMessageHandler(null);
                return;
            }
            channel.setMessageHandler(new BasicMessageChannel.MessageHandler<Object>() {
                @Override
                public void onMessage(Object message, final BasicMessageChannel.Reply<Object> reply) {
                    // A message that is not a list is treated as empty, so url becomes null
                    // instead of throwing.
                    List<?> args = message instanceof List ? (List<?>) message : Collections.emptyList();
                    String url = args.isEmpty() ? null : (String) args.get(0);
                    api.nativeRouterTo(url, new Result<Boolean>() {
                        @Override
                        public void success(Boolean result) {
                            // Success is wrapped as a one-element list, the shape that send on the
                            // other side reads as a success.
                            reply.reply(new ArrayList<Object>(Collections.singletonList(result)));
                        }

                        @Override
                        public void error(Throwable error) {
                            // Errors go back as [class simple name, message, null], the
                            // three-element shape that send turns into a FlutterError.
                            ArrayList<Object> errorList = new ArrayList<>();
                            errorList.add(error.getClass().getSimpleName());
                            errorList.add(error.getMessage());
                            errorList.add(null);
                            reply.reply(errorList);
                        }
                    });
                }
            });
        }
    }
}
