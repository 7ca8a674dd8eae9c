/*
 * Receives Firebase Cloud Messaging messages and posts each one as a high-priority system
 * notification that opens Splash_View when tapped. onMessageReceived stores the title, text and id
 * into instance fields, preferring the notification block and falling back to data keys, then
 * hands a NotificationData to sendNotification. sendNotification builds the notification from
 * those same fields, so they must be set before it runs. On Android O and later it creates the
 * channel the notification is posted to before calling notify.
 */
package com.store.businessboomers.store_app_interface.comman.legacy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.helpers.firebase.NotificationData;

import java.util.Objects;

class FirebaseMessageOld extends FirebaseMessagingService {
    private static final String TAG = "MyGcmListenerService";

    /**
     * Per-message values shared by both methods; image and sound stay empty and are only carried
     * inside NotificationData.
     */
    String image = "";
    String title = "";
    String text = "";
    String sound = "";
    int id = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message without a notification block falls back to the data keys.
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // Each value falls back to its "title" or "body" data key when the notification lacks it.
        if (notification != null && notification.getTitle() != null)
            title = notification.getTitle();
        else title = remoteMessage.getData().get("title");


        if (notification != null && notification.getBody() != null)
            text = notification.getBody();
        else text = remoteMessage.getData().get("body");


        // The "id" value must parse as an int, or NumberFormatException is thrown. When it is
        // absent, id is 0.
        Object obj_id=remoteMessage.getData().get("id");
        if (obj_id != null) {
            id=Integer.valueOf(obj_id.toString());
        } else {
            id = 0;
        }


        NotificationData dataNotification = new NotificationData(image, id, title, text, sound);
        sendNotification(dataNotification);


        remoteMessage.getData().size();
        remoteMessage.getNotification();
    }


    private void sendNotification(NotificationData dataNotification) {

        // CLEAR_TOP makes a tap return to an existing Splash_View in the task by closing the
        // activities above it, rather than stacking another copy.
        Intent intent = new Intent(this, Splash_View.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent =null;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions get FLAG_ONE_SHOT, which lets the intent fire only once. Request
        // code 0 with the same intent means all notifications share one PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent= PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent= PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
        }

        final Bitmap picture;

        picture = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        Uri notification_sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // The later setChannelId replaces the "pos" channel given here, so the notification is
        // posted to channel 1111, the one created further down.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "pos")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(picture)


                .setAutoCancel(true)
                .setChannelId(String.valueOf(1111))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(notification_sound)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);


        // BigTextStyle lets the expanded notification show the whole body instead of one truncated
        // line.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(text);
        style.setBigContentTitle(title);
        builder.setStyle(style);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel that already exists leaves its importance as first set, so
            // running this for every message keeps the original settings.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String Notification_channel_id = String.valueOf(1111);
            NotificationChannel notificationChannel = new NotificationChannel(Notification_channel_id, getString(R.string.app_name), importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }


        NotificationManager notificationManager2 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A notification with the same id replaces the earlier one, so every message lacking an id
        // (id 0) shows as a single entry. requireNonNull throws if the service is unavailable.
        Objects.requireNonNull(notificationManager2).notify(id, builder.build());

    }
}
