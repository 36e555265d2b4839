/*
 * Wrappers for a foreground-service PendingIntent, notification channel importance, a bitmap
 * option reset and enqueuing job work, plus an empty method. None of them keeps state.
 */
package com.lorretec;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

public final class JobNotificationHelper {

    public static PendingIntent createForegroundServicePendingIntent(Context context, int requestCode, Intent baseIntent) {
        // FLAG_IMMUTABLE stops senders from filling in the intent; when fired, it starts a service
        // that must then call startForeground.
        return PendingIntent.getForegroundService(context, requestCode, baseIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static void emptyStub() {
        return;
    }

    public static void disableChannelImportance(NotificationChannel channel) {
        // This channel's notifications are never shown.
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        // Clears the bitmap config that the decoder reports back after a decode.
        options.outConfig = null;
    }

    public static void enqueueJobWork(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // Work items enqueued under the same job info are delivered in order to that one job.
        scheduler.enqueue(jobInfo, jobWorkItem);
    }

}
