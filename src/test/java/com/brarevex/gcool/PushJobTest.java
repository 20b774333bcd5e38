/*
 * Checks that a push message becomes a notification whose tap intent opens MainTab on the linked
 * page. message builds a RemoteMessage from a bundle: the notification fields go under gcm.n. keys
 * and the link goes in the data as deeplink. The service handles two messages. After each one, the
 * test takes the intent out of the newest notification and checks where it leads.
 */
package com.brarevex.gcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;
import com.brarevex.gcool.ui.account.AccountTabFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message with a deep link becomes a notification that opens MainTab on its page. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /** A message as Firebase hands it to the service: its notification and its data. */
    private static RemoteMessage message(String title, String body, String deepLink) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        bundle.putString("deeplink", deepLink);
        return new RemoteMessage(bundle);
    }

    @Test
    public void deepLinkMessageOpensItsPage() throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar("0911000888", "SL0001", "PSH-0001");
        // The service is only created, not started, and its handler is called directly, as
        // Firebase would call it.
        ReceiveMessagingService service = Robolectric.buildService(ReceiveMessagingService.class).create().get();
        service.onMessageReceived(message("Parking bill", "Your bill is ready", "https://www.app.example/app/account"));
        StartApp.settle(main);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Parking bill", shadowOf(notification).getContentTitle());
        // getSavedIntent unwraps the PendingIntent and returns the Intent it would launch.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainTab.class.getName(), open.getComponent().getClassName());

        // A fresh MainTab built from that intent stands for the user's tap on the notification.
        MainTab page = Robolectric.buildActivity(MainTab.class, open).setup().get();
        StartApp.settle(page);
        // Index 2 of the fragments, and position 2 of the bottom bar, are where the account link
        // is expected to land.
        assertTrue(page.getFragments().get(2) instanceof AccountTabFragment);
        assertEquals(2, page.getBottomBarPostion());

        // a second message: its notification opens its own page
        service.onMessageReceived(message("Settings", "Check your settings", "https://www.app.example/app/setting"));
        StartApp.settle(main);
        // Index 0 is read again, so the test expects it to now hold the second message's
        // notification, with that message's link and title in the extras.
        notification = shadowOf(manager).getAllNotifications().get(0);
        open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("https://www.app.example/app/setting", open.getStringExtra("deeplink"));
        assertEquals("Settings", open.getStringExtra("n_title"));
    }
}
