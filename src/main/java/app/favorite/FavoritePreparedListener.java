package app.favorite;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.NotificationService;
import net.mediacode.essamsasa.R;

/**
 * Runs once the player is prepared. It starts playback, switches the screen from its loading state
 * to its playing state and closes the progress dialog.
 */
public final class FavoritePreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final Act_Favorite activity;
    public final ProgressDialog progressDialog;

    public FavoritePreparedListener(Act_Favorite myAudioActivity, ProgressDialog progressDialog) {
        this.activity = myAudioActivity;
        this.progressDialog = progressDialog;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer audio) {
        MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
        audio.start();
        Act_Favorite myAudioActivity = this.activity;

        // Start the progress updates and the notification service only once
        if (!myAudioActivity.progressStarted) {
            myAudioActivity.progressStarted = true;
            // Because of the flag, a later prepare does not post the runnable a second time or
            // start the service again.
            myAudioActivity.progressHandler.postDelayed(myAudioActivity.progressRunnable, 10L);
            myAudioActivity.startForegroundService(new Intent(myAudioActivity, NotificationService.class));
        }

        myAudioActivity.playPauseImage.setImageResource(R.drawable.pause);
        myAudioActivity.stateImage.setImageResource(R.drawable.state_playing);
        myAudioActivity.playingView.setVisibility(View.VISIBLE);
        myAudioActivity.loadingView.setVisibility(View.GONE);
        myAudioActivity.seekBar = (SeekBar) myAudioActivity.findViewById(R.id.seekBar);
        // Runs one update at once so the newly looked-up seek bar shows the position without
        // waiting for the next post.
        myAudioActivity.progressRunnable.run();

        Dialog progressDialog = this.progressDialog;
        // Dismiss only while it is still showing, since it may already be closed.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
