/* Stand-in for the Facebook Android SDK (login and share; not usable here: its Android dependencies are not served): a failed Facebook request. */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
