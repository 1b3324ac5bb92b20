/*
 * Runs as a started foreground service whose notification shows the app name and the title of the
 * song numbered by Act_Favorite.songNumber at the moment the start command arrives, and whose tap
 * opens Act_Favorite. It reads that static field rather than anything in the intent, so the song
 * number must be set before the service is started.
 */
package net.mediacode.essamsasa;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps a favourite playing in the foreground: one notification naming the song that plays, which
 * opens Act_Favorite.
 */
public class NotificationService extends Service {
    /**
     * Each start rebuilds the channel and the notification; creating a channel whose id already
     * exists adds no second one, and startForeground with the same id 1 replaces the shown
     * notification, so starting a new song updates its text.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("playback", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        // The title is looked up by name, so song 12 gives titleMusic12; if no such string exists,
        // getIdentifier returns 0 and getString then throws.
        int title = getResources().getIdentifier("titleMusic" + Act_Favorite.songNumber, "string", getPackageName());
        // Newer Android versions require a mutability flag on PendingIntents, and this intent
        // needs no changes from the notification.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, Act_Favorite.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this, "playback")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(title))
                .setContentIntent(open)
                .setOngoing(true)
                .build();
        startForeground(1, notification);
        // The system does not recreate the service if it kills it.
        return START_NOT_STICKY;
    }

    /**
     * Binding is not supported; returning null refuses any bind.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
