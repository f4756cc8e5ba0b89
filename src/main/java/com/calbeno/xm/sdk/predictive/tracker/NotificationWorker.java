package com.calbeno.xm.sdk.predictive.tracker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.google.gson.Gson;

/**
 * Posts a scheduled invite notification for the measure given in its input.
 */
public class NotificationWorker extends Worker {
    public static final String KEY_MEASURE_CLASS = "MEASURE_CLASS";
    public static final String KEY_MEASURE_JSON = "MEASURE_JSON";

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        NotificationServiceImpl service = TrackingContext.getInstance().getNotificationService();
        String className = getInputData().getString(KEY_MEASURE_CLASS);
        String json = getInputData().getString(KEY_MEASURE_JSON);
        if (service == null || className == null || json == null) {
            return Result.failure();
        }
        try {
            MeasureConfigurationInternal measure = (MeasureConfigurationInternal) new Gson().fromJson(json, Class.forName(className));
            service.showNotification(measure);
            return Result.success();
        } catch (ClassNotFoundException e) {
            return Result.failure();
        }
    }
}
