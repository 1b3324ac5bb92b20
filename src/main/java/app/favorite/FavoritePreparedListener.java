/*
 * Reacts when a MediaPlayer finishes preparing by starting playback. On the first preparation it
 * also begins the progress loop and a foreground notification service. It then switches the UI
 * from loading to playing and closes the progress dialog.
 */
package app.favorite;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.NotificationService;
import net.mediacode.essamsasa.R;

public final class FavoritePreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final Act_Favorite activity;
    public final ProgressDialog progressDialog;

    public FavoritePreparedListener(Act_Favorite activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer audio) {
        audio.start();

        // Start the progress updates and the notification service only once
        if (!activity.progressStarted) {
            activity.progressStarted = true;
            activity.progressHandler.postDelayed(activity.progressRunnable, 10L);
            activity.startForegroundService(new Intent(activity, NotificationService.class));
        }

        activity.playPauseImage.setImageResource(R.drawable.pause);
        activity.stateImage.setImageResource(R.drawable.state_playing);
        activity.playingView.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        activity.seekBar = activity.findViewById(R.id.seekBar);
        // progressRunnable also runs directly here. On the first preparation it therefore runs now
        // and again about 10 ms later from the post.
        activity.progressRunnable.run();

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
