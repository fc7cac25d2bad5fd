/*
 * Runs the update APK download as a foreground service. onStartCommand checks the LINK extra and
 * starts one background thread. That thread streams the response into the temp file from
 * Util.UpdaterUtil and reports percent progress to the notification. On success it publishes a
 * content URI to UpdaterPresenter and posts the install notification. The static fields expose the
 * running instance and the isDownloading flag to other classes, and isDownloading also refuses a
 * second download while one is running.
 */
package com.norlenor.android.norlenor.ui.updater;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update APK (link in the "LINK" extra) to Util.UpdaterUtil.createTempFile(),
 * showing progress in notification 2, then offers the install.
 */
public class UpdateService extends Service {
    public static UpdateService myService;
    public static UpdateService service;
    public static NotificationManager notificationSystemManager;
    public static boolean isDownloading;

    /**
     * Written by the download thread and read through getProgress from other threads, hence
     * volatile. It runs from 0 to 99 while loading and is set to 100 after success.
     */
    private volatile int progress;

    public static UpdateService getMyService() {
        return myService;
    }

    public static boolean isDownloading() {
        return isDownloading;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myService = this;
        service = this;
        notificationSystemManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start, before any check, because a service started with
        // startForegroundService must enter the foreground promptly.
        startForeground(2, NotificationShowManager.INSTANCE.showDownloadProgressNotification(this));
        String link = intent != null ? intent.getStringExtra("LINK") : null;
        // A start while a download is running, or a start without a usable link, begins nothing
        // new.
        if (isDownloading || link == null || link.isEmpty()) {
            // Only an idle service stops itself; a busy one keeps running for the download it
            // already has.
            if (!isDownloading) stopSelf(startId);
            return START_NOT_STICKY;
        }
        isDownloading = true;
        progress = 0;
        // Networking runs off the main thread, and the thread ends the service itself when it
        // finishes.
        new Thread(() -> download(link)).start();
        return START_NOT_STICKY;
    }

    private void download(String link) {
        File file = Util.UpdaterUtil.INSTANCE.createTempFile();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            // The value is -1 when the server sends no length, and then progress stays at 0 for
            // the whole download.
            long total = connection.getContentLengthLong();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long loaded = 0;
                int read;
                int shown = -1;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                    loaded += read;
                    if (total > 0) {
                        // For example, 2,500,000 of 5,000,000 bytes gives 50. The cap holds the
                        // value at 99 until the file is fully written and 100 is set below.
                        progress = (int) Math.min(99, loaded * 100 / total);
                        // The notification is posted only when the whole percentage changes, so
                        // there are at most about 100 updates rather than one per 8 KB chunk.
                        if (progress != shown) {
                            shown = progress;
                            NotificationShowManager.INSTANCE.updateDownloadProgressNotification(progress, this);
                        }
                    }
                }
            } finally {
                // The connection is released even when reading or writing throws, before the outer
                // catch runs.
                connection.disconnect();
            }
            // The content URI is handed to UpdaterPresenter only after the whole file has been
            // written and the streams are closed.
            UpdaterPresenter.Companion.setUpdateIntent(
                FileProvider.getUriForFile(this, "ru.tortavan.android.provider", file));
            isDownloading = false;
            progress = 100;
            // Passing true removes the progress notification before the install notification is
            // posted.
            stopForeground(true);
            NotificationShowManager.INSTANCE.showInstallNotification(this, installFile(file));
        } catch (Exception e) {
            // Any failure, such as a bad URL or a network error, resets both flags so a later
            // start can try again.
            isDownloading = false;
            progress = 0;
            UpdaterPresenter.Companion.setInUpdateProgress(false);
            stopForeground(true);
            NotificationShowManager.INSTANCE.showFailedInstallNotif(String.valueOf(e.getMessage()));
        }
        // Runs on both paths, so the service ends after a success or a failure alike.
        stopSelf();
    }

    /** The intent that installs the downloaded [file]. */
    public PendingIntent installFile(File file) {
        return Util.UpdaterUtil.INSTANCE.installApk(file, this);
    }

    @Override
    public void onDestroy() {
        // The statics are cleared only if they still point at this instance.
        if (myService == this) {
            myService = null;
            service = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
