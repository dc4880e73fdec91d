/*
 * Declares the control surface of an in-process chat connection service: lifecycle calls, login,
 * user binding, subscription and messaging, plus readiness queries.
 */
package com.landaria.echatsdk;

import android.os.IBinder;

public interface IEChatConnectService {
    void stop();

    void flush();

    void sendMessage(String content);

    boolean login(String loginArg);

    void resume();

    void bindUser(String talkId, String talkType);

    void close();

    void release();

    void subscribe(String talkIdEx);

    void updateLocalMsg(String valueMsg);

    void open();

    void init();

    void reset();

    void refresh();

    boolean isReady();

    boolean isRunning();

    public static class ServiceStub {
        /** The service binds in-process, so its binder is the interface itself. */
        public static IEChatConnectService asInterface(IBinder service) {
            // Any binder that does not implement the interface, such as one from another process,
            // yields null.
            return service instanceof IEChatConnectService ? (IEChatConnectService) service : null;
        }
    }
}
