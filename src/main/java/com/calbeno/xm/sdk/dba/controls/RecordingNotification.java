/*
 * Builds, shows and dismisses the notification that lets a user stop an active recording. show
 * first builds a broadcast PendingIntent aimed at RecordingControlsReceiver. On Oreo and later it
 * then registers a channel and builds a channel-based notification; on older versions it builds a
 * legacy one. The result is posted under an ID fixed in the constructor. The notification,
 * PendingIntent and ID are instance state shared by these steps, so dismiss cancels whatever was
 * posted under that same ID.
 */
package com.calbeno.xm.sdk.dba.controls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.annotation.RequiresApi;

import com.calbeno.xm.sdk.common.utils.IDGenerator;
import com.calbeno.xm.sdk.dba.R;
import com.calbeno.xm.sdk.dba.utils.AndroidVersionCheck;

public class RecordingNotification implements RecordingNotifier {
    /**
     * The constructor replaces this with the value IDGenerator derives from a fixed prefix and the
     * channel name. show, dismiss and the active check all rely on it.
     */
    private int notificationId = 0;
    private int channelImportance = NotificationManager.IMPORTANCE_DEFAULT;
    private String channelId = "com.calbeno.xm.sdk.dba.recording";
    private CharSequence channelName = "Recording Controls";
    private String channelDescription = "Channel for recording controls notifications";
    private Context context;
    private NotificationManager notificationManager;
    private Notification notification;
    private PendingIntent contentIntent;

    @Override
    public void dismiss() {
        // Cancels by ID only; when nothing is posted under that ID the call has no effect.
        notificationManager.cancel(notificationId);
    }

    private Uri getResourceUri(final String resource) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + resource);
    }

    public RecordingNotification(Context context) {
        this.context = context;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationId = IDGenerator.generateUniqueID("com.calbeno.xm.sdk.dba.controls", channelName.toString());
    }

    private void buildLegacyNotification() {
        // Used below Oreo. The tap target and the stop action share contentIntent, and auto-cancel
        // removes the notification once it is tapped.
        notification = new Notification.Builder(context)
                .setContentTitle(context.getResources().getString(R.string.EXP_Recording_Notification_Title))
                .setSmallIcon(R.drawable.ic_shortcut_record)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .addAction(R.drawable.ic_shortcut_stop, context.getResources().getString(R.string.EXP_Recording_Notification_Action), contentIntent)
                .build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void buildChannelNotification() {
        // Unlike the legacy version, this sets no content intent, so only the stop action sends
        // the broadcast. Ongoing stops the user from swiping it away.
        notification = new Notification.Builder(context, channelId)
                .setContentTitle(context.getResources().getString(R.string.EXP_Recording_Notification_Title))
                .setSmallIcon(R.drawable.ic_shortcut_record)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .addAction(R.drawable.ic_shortcut_stop, context.getResources().getString(R.string.EXP_Recording_Notification_Action), contentIntent)
                .build();
    }

    private AudioAttributes createAudioAttributes() {
        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
        audioAttributesBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
        return audioAttributesBuilder.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // Creating a channel whose ID already exists does not fail, so this can run on every
        // build.
        final NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, channelImportance);
        notificationChannel.setDescription(channelDescription);
        // A pattern holding a single zero delay contains no vibration period.
        notificationChannel.setVibrationPattern(new long[]{0L});
        notificationChannel.enableVibration(true);
        notificationChannel.enableLights(false);
        notificationChannel.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannelAndNotify() {
        createNotificationChannel();
        buildChannelNotification();
    }

    private void createContentIntent() {
        final Intent endIntent = new Intent(context, RecordingControlsReceiver.class);
        endIntent.putExtra(RecordingControlsConstants.USER_ACTION_EXTRA, RecordingControlsConstants.ACTION_STOP_RECORDING);

        // The request code is the current time in milliseconds cast to int, so it varies from
        // build to build. FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent.
        contentIntent = PendingIntent.getBroadcast(
                context,
                (int) System.currentTimeMillis(),
                endIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    private boolean isNotificationActive() {
        // Looks for this ID among the app's posted notifications, so show does not re-post one
        // already on screen.
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        if (notifications.length > 0) {
            for (StatusBarNotification notification : notifications) {
                if (notification.getId() == notificationId) return true;
            }
        }
        return false;
    }

    private void buildNotification() {
        createContentIntent();

        // Notification channels exist from API 26 on; below that, the builder without a channel ID
        // is used.
        if (AndroidVersionCheck.isOreoOrLater()) {
            createChannelAndNotify();
        } else {
            buildLegacyNotification();
        }
    }

    @Override
    public void show() {
        // When the notification is already displayed, nothing is rebuilt and the existing
        // PendingIntent stays in place.
        if (!isNotificationActive()) {

            buildNotification();
            if (notification != null) {
                notificationManager.notify(notificationId, notification);
            }

        }

    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * Null until a build has run.
     */
    public Notification getNotification() {
        return notification;
    }

    /**
     * Builds the notification and PendingIntent without posting them, and returns true in every
     * case. Posting is left to whoever reads getNotification.
     */
    public boolean showNotification() {
        final boolean isShown = true;

        buildNotification();

        return isShown;
    }
}
