/*
 * Turns incoming Firebase Cloud Messaging notification payloads into local system notifications
 * whose tap opens the main tab screen or the leading page. When the data payload holds a
 * "deeplink" key and a stored phone number and refresh token exist, the payload is copied into the
 * shared intent field and a LeadingPagePresenter is asked to check registration state.
 * onRegStateReceived then reads the extras saved on that intent, picks the target activity and
 * posts the notification. Without a deeplink, or without login, the notification is posted at
 * once. Every view callback except onRegStateReceived has an empty body.
 */
package com.brarevex.gcool;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.presenter.register.LeadingPagePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.register.LeadingPageActivity;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class ReceiveMessagingService extends FirebaseMessagingService
        implements RegisterContract.LeadingPage.RequiredViewOps {

    /**
     * Built anew for each notification message, then changed (extras, target class) and read later
     * by onRegStateReceived and showNotification, so a newer message overwrites what an earlier
     * one stored.
     */
    private Intent intent;
    /**
     * Created lazily on the first deeplink message and reused for later ones.
     */
    private LeadingPagePresenter presenter;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Get FCM notification
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Messages that carry only a data payload and no notification block post nothing.
        if (notification != null) {
            // A null or empty title falls back to a fixed app label, and a null or empty body
            // falls back to "", so the notification always gets non-null text.
            String title = TextUtils.isEmpty(notification.getTitle()) ? "iParking" : notification.getTitle();
            String body = TextUtils.isEmpty(notification.getBody()) ? "" : notification.getBody();

            // FLAG_UPDATE_CURRENT always, so each message's extras replace the last one's; on
            // Android 12 (S) and above FLAG_IMMUTABLE as well.
            int flagType = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flagType = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            }

            // Default tap target. The deeplink branch may later redirect it to the leading page.
            intent = new Intent(this, MainTab.class);

            // The deeplink key decides whether login and registration state are checked before
            // posting.
            if (remoteMessage.getData() != null && remoteMessage.getData().get("deeplink") != null) {
                if (presenter == null) {
                    presenter = new LeadingPagePresenter(this, RemoteDataSource.getInstance());
                }
                String phone = SharedPreferencesUtils.loadPhoneNumber(this);
                String refreshToken = SharedPreferencesUtils.loadRefreshToken(this);
                // Counts as logged in only when both values are non-empty. For example, a stored
                // phone with an empty token gives false, and the tap then opens the leading page.
                boolean login = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(refreshToken);

                Bundle bundle = new Bundle();
                Map<String, String> data = remoteMessage.getData();
                bundle.putString("deeplink", data.get("deeplink"));
                if (data.get("parkingRecordId") != null) {
                    bundle.putString("parkingRecordId", data.get("parkingRecordId"));
                }
                if (data.get("url") != null) {
                    bundle.putString("url", data.get("url"));
                }
                if (data.get("title") != null) {
                    bundle.putString("title", data.get("title"));
                }
                // The resolved title and body are saved under n_title and n_body so
                // onRegStateReceived can rebuild the notification text from the intent alone.
                bundle.putString("n_title", title);
                bundle.putString("n_body", body);

                // Extras must be attached before the presenter call, because the registration
                // callback reads them back from this same intent.
                intent.putExtras(bundle);
                // Check login status only if deeplink exists
                if (login) {
                    // Nothing is posted on this path. Posting is left to onRegStateReceived.
                    presenter.checkRegStateAndVersion(phone, refreshToken);
                } else {
                    // Not logged in: the tap opens the leading page, with the deeplink extras
                    // still attached.
                    intent.setClass(this, LeadingPageActivity.class);
                    showNotification(flagType, title, body);
                }
            } else {
                showNotification(flagType, title, body);
            }
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(@NonNull String msgID) {
        super.onMessageSent(msgID);
    }

    @Override
    public void onSendError(@NonNull String msgID, @NonNull Exception exception) {
        super.onSendError(msgID, exception);
    }

    /**
     * This callback and those after it through onCheckRegStateFailed, plus onVersionChecked, do
     * nothing.
     */
    @Override
    public void showMessageDialog(int messageTitle, int message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showUpdateDialog() {

    }

    @Override
    public void showForceUpdateDialog() {

    }

    @Override
    public void showUpdateSystemDialog() {
    }

    @Override
    public void showErrorDialog() {

    }

    @Override
    public void showDoubleLoginDialog() {

    }

    @Override
    public void onDoubleLogin() {

    }

    @Override
    public void logout() {

    }

    @Override
    public void checkRegState() {

    }

    @Override
    public void onCheckRegStateFailed() {

    }

    @Override
    public void onRegStateReceived(int regState) {
        // A null intent or missing keys give empty title and body rather than null.
        Bundle extras = intent != null ? intent.getExtras() : null;
        String title = extras != null && extras.getString("n_title") != null ? extras.getString("n_title") : "";
        String body = extras != null && extras.getString("n_body") != null ? extras.getString("n_body") : "";

        // Registration not finished: open the leading page instead
        if (regState < 3) {
            // Values of 3 and above keep the class already set, MainTab from onMessageReceived.
            // For example, regState 2 retargets to LeadingPageActivity. With no prior message, a
            // fresh intent without extras is created.
            if (intent == null) {
                intent = new Intent(this, LeadingPageActivity.class);
            } else {
                intent.setClass(this, LeadingPageActivity.class);
            }
        }

        // Uses the same flag choice as onMessageReceived: FLAG_IMMUTABLE is added on S and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showNotification(PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT, title, body);
        } else {
            showNotification(PendingIntent.FLAG_UPDATE_CURRENT, title, body);
        }
    }

    @Override
    public void onVersionChecked(boolean forceUpdate, boolean update) {

    }

    private void showNotification(int flagType, String title, String body) {
        // All notifications share request code 0. Intents that differ only in extras match an
        // existing PendingIntent, so FLAG_UPDATE_CURRENT, given on every SDK, replaces its extras
        // with this message's.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flagType);
        // The channel ID and its visible name are both the app name string. Re-creating an
        // existing channel adds no duplicate, so calling this for every notification is harmless.
        NotificationManager notifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel;
        String channelId = getString(R.string.app_name);

        // On devices that use channels, the channel's default importance governs, not the
        // PRIORITY_HIGH set on the builder below.
        notificationChannel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription("FCM AD");
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notifyManager.createNotificationChannel(notificationChannel);
        // Auto-cancel removes the notification when tapped. BigTextStyle shows the full body when
        // expanded instead of a single truncated line.
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.gc_notification_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(body))
                .setContentIntent(pendingIntent)
                .build();

        // A fixed ID means each new notification replaces the one currently shown instead of
        // stacking.
        int notificationID = 0;
        notifyManager.notify(notificationID, notification);
    }
}
