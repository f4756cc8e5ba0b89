package com.calbeno.xm.sdk.predictive.tracker.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;
import com.calbeno.xm.sdk.predictive.tracker.NotificationWorker;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

/**
 * Invites by local notification: schedules the notification worker, and posts the notification
 * that opens the survey.
 */
public class NotificationServiceImpl {
    public static final String CHANNEL_ID = "exp_survey_invites";
    public static final String WORK_TAG = "exp_survey_invite_notification";
    private static final int NOTIFICATION_ID = 4711;

    protected final Context context;
    protected final ValuesProvider valuesProvider;
    private boolean notificationFired;

    public NotificationServiceImpl(Context context, ValuesProvider valuesProvider) {
        this.context = context;
        this.valuesProvider = valuesProvider;
    }

    /**
     * The intent the notification opens: the measure's survey screen.
     */
    public Intent createBaseIntent(Context context, MeasureConfigurationInternal measureConfiguration) {
        return new Intent(context, measureConfiguration.getSurveyActivityClass());
    }

    public boolean hasNotificationFired() {
        return notificationFired;
    }

    /**
     * Posts the invite notification after the delay, through the measure's notification worker.
     */
    public void scheduleInviteNotification(MeasureConfigurationInternal measureConfiguration, long delayMillis) {
        Class<?> workerClass = measureConfiguration.getNotificationWorkerClass();
        if (workerClass == null || !NotificationWorker.class.isAssignableFrom(workerClass)) {
            workerClass = NotificationWorker.class;
        }
        Data data = new Data.Builder()
                .putString(NotificationWorker.KEY_MEASURE_CLASS, measureConfiguration.getClass().getName())
                .putString(NotificationWorker.KEY_MEASURE_JSON, new Gson().toJson(measureConfiguration))
                .build();
        @SuppressWarnings("unchecked")
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder((Class<? extends NotificationWorker>) workerClass)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .addTag(WORK_TAG)
                .build();
        notificationFired = false;
        try {
            WorkManager.getInstance(context).enqueue(request);
        } catch (IllegalStateException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.LOCAL_NOTIFICATION, "Could not schedule the invite notification", e);
        }
    }

    public void cancelPendingNotification() {
        try {
            WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TAG);
        } catch (IllegalStateException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.LOCAL_NOTIFICATION, "Could not cancel the invite notification", e);
        }
    }

    public void showNotification(MeasureConfigurationInternal measureConfiguration) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    valuesProvider.getNotificationChannelName(), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = createBaseIntent(context, measureConfiguration);
        intent.putExtra("MEASURE_CONFIG", measureConfiguration);
        intent.putExtra("CONTEXT_CONFIG", TrackingContext.getInstance().currentConfigurationToJson());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(valuesProvider.getLocalNotificationInviteTitle())
                .setContentText(valuesProvider.getLocalNotificationInviteText())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(valuesProvider.getLocalNotificationInviteBigText()))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
        notificationFired = true;
    }
}
