/*
 * Feeds intents shaped like Firebase deliveries to MyFirebaseMessagingService through handleIntent
 * and checks what the app does with them. A message with a notification title and body posts a
 * notification whose content intent opens IndexSettingActivity with the message's router extra. A
 * data-only message posts nothing. A counting subclass shows onMessageReceived runs once per
 * delivery. While signed in, each onNewToken call sends its own bind-token request.
 */
package com.telvatia.pelsavel.googleservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A Firebase message shows a notification whose tap opens its screen with the message's data. */
public class FirebasePushTest extends AppTest {

    @Test
    public void aMessageShowsANotificationThatOpensItsScreen() {
        // google.message_id and the gcm.notification keys are the extras Firebase Messaging reads
        // to build a RemoteMessage with a notification part; router travels as a plain data entry.
        Intent delivered = new Intent()
                .putExtra("google.message_id", "m-1")
                .putExtra("gcm.notification.title", "Parcel arrived")
                .putExtra("gcm.notification.body", "Your parcel is in the warehouse")
                .putExtra("router", "pridalix://push.user/wallet");
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(delivered);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) relies on this being the only notification posted in the test.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Parcel arrived", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your parcel is in the warehouse", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(IndexSettingActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("pridalix://push.user/wallet", opens.getStringExtra("router"));
        // Starting the target screen from the saved intent checks that it opens with those extras.
        start(IndexSettingActivity.class, opens);
    }

    @Test
    public void aDataOnlyMessageShowsNoNotification() {
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .handleIntent(new Intent().putExtra("google.message_id", "m-2").putExtra("router", "pridalix://push.user/wallet"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aMessageIsHandledOnce() {
        Counting service = Robolectric.setupService(Counting.class);
        service.handleIntent(new Intent().putExtra("google.message_id", "m-3").putExtra("router", "pridalix://push.user/wallet"));
        assertEquals(1, service.received);
    }

    /**
     * Counts each delivery before passing it to the real handler, so a second call to
     * onMessageReceived for one intent would show as 2.
     */
    public static class Counting extends MyFirebaseMessagingService {
        int received;

        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {
            received++;
            super.onMessageReceived(remoteMessage);
        }
    }

    @Test
    public void aNewTokenIsBoundToTheSignedInUser() throws Exception {
        signIn();
        backend.put("user/info/bind-token", "true");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("fcm-token-1");
        service.onNewToken("fcm-token-2");
        // Pending work is run first so that both requests are recorded before they are counted.
        idle();

        String sent = backend.requestsTo("user/info/bind-token").toString();
        assertEquals(2, backend.requestsTo("user/info/bind-token").size());
        assertTrue(sent, sent.contains("\"token\":\"fcm-token-1\"") && sent.contains("\"token\":\"fcm-token-2\""));
    }
}
