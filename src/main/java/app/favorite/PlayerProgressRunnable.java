/*
 * Runs on the player's handlers with two jobs chosen by the action code. Code 0 stops playback,
 * finishes the activity and cancels the timer. Any other code copies position and duration from
 * mediaPlayer to the seek bar and time label, then reposts itself, and keeps polling even while
 * mediaPlayer is null.
 */
package app.favorite;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerProgressRunnable implements Runnable {

    public final int action;
    public final Act_Player owner;

    public PlayerProgressRunnable(Act_Player owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                owner.StopAndClose(null);
                owner.finish();
                // timerRunning is cleared after the removal, so later timer taps skip their own
                // removeCallbacks step.
                owner.timerHandler.removeCallbacks(owner.timerRunnable);
                owner.timerRunning = false;
                return;
            default:
                if (owner.mediaPlayer != null) {
                    int duration = owner.mediaPlayer.getDuration();
                    // MediaPlayer reports both values in milliseconds, so max and progress share
                    // one unit: a 180000 ms track at 90000 ms shows the bar half full.
                    owner.seekBar.setMax(duration);
                    int currentPosition = owner.mediaPlayer.getCurrentPosition();
                    owner.seekBar.setProgress(currentPosition);

                    owner.timeText.setText(Act_Player.formatTime(owner, currentPosition) + " | " + Act_Player.formatTime(owner, duration));

                    // Both listeners receive this runnable and are installed again on every tick.
                    owner.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                    owner.seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
                }
                // Refresh the progress display every 10 ms
                owner.progressHandler.postDelayed(this, 10L);
        }
    }
}
