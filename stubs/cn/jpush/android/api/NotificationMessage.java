/* Stand-in for the JPush SDK (not served): a notification's payload, with the extras JSON the app routes on. */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
