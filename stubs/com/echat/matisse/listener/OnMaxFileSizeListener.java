/* Stand-in for the E-Chat SDK's Matisse fork (com.echat.matisse, not served): called when a pick exceeds the size. */
package com.echat.matisse.listener;

public interface OnMaxFileSizeListener {
    void triggerLimit();
}
