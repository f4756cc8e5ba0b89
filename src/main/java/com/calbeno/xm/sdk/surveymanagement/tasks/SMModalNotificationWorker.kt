/*
 * WorkManager worker returned by getNotificationWorkerClass for MODAL presentation; all of its
 * behavior is inherited from NotificationWorker.
 */
package com.calbeno.xm.sdk.surveymanagement.tasks

import android.content.Context

import androidx.work.WorkerParameters

import com.calbeno.xm.sdk.predictive.tracker.NotificationWorker

class SMModalNotificationWorker(context: Context, workerParameters: WorkerParameters): NotificationWorker(context, workerParameters)
