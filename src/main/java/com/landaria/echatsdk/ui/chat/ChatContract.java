/*
 * Declares empty box view and chat callback interfaces for the chat screen.
 */
package com.landaria.echatsdk.ui.chat;

public interface ChatContract {
    public interface BoxViewContract {
    }

    public interface ChatCallbacks {
    }
}
