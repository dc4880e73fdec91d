/* Stand-in for the Facebook Android SDK (login and share; not usable here: its Android dependencies are not served): hands activity results to the callbacks registered on it. */
package com.facebook;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** With no Facebook app or web login here, any result reaching a pending callback is a cancel. */
    class Impl implements CallbackManager {
        private final List<FacebookCallback<?>> callbacks = new ArrayList<>();

        public void register(FacebookCallback<?> callback) {
            callbacks.add(callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (callbacks.isEmpty()) {
                return false;
            }
            List<FacebookCallback<?>> pending = new ArrayList<>(callbacks);
            callbacks.clear();
            for (FacebookCallback<?> callback : pending) {
                callback.onCancel();
            }
            return true;
        }
    }
}
