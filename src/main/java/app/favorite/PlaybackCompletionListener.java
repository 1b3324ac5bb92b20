/*
 * Stops a song's progress loop when MediaPlayer reports that playback has ended, then resets the
 * screen that owns that loop. One class serves three owner types, told apart by a code fixed when
 * it is constructed. Because source is cast according to that code, a mismatched pair only fails,
 * with a ClassCastException, when the song ends.
 */
package app.favorite;

import android.media.MediaPlayer;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.R;

/**
 * Runs when a song ends: that screen's progress loop stops and the screen shows it stopped. Code 0
 * takes an Act_Favorite, 1 a PlayerProgressRunnable, and any other code a StartupProgressRunnable.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Typed as Object because its real type depends on action; it is cast only in onCompletion.
     */
    public final Object source;
    public final int action;

    public PlaybackCompletionListener(Object source, int action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.action) {
            case 0:
                Act_Favorite favorite = (Act_Favorite) source;
                // Removing the pending tick first stops the next 10 ms run from moving the seek
                // bar after the icons are reset.
                favorite.progressHandler.removeCallbacks(favorite.progressRunnable);
                favorite.progressStarted = false;
                favorite.playPauseImage.setImageResource(R.drawable.play);
                favorite.stateImage.setImageResource(R.drawable.state_paused);
                return;
            case 1:
                PlayerProgressRunnable player = (PlayerProgressRunnable) source;
                player.owner.progressHandler.removeCallbacks(player);
                // markPlaying with no views only clears the previous highlight, because
                // BaseActivity then stores an empty array.
                player.owner.markPlaying();
                return;
            default:
                StartupProgressRunnable startup = (StartupProgressRunnable) source;
                startup.owner.progressHandler.removeCallbacks(startup);
                startup.owner.markPlaying();
        }
    }
}
