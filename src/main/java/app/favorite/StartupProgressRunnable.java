/*
 * Does the player progress task's job on the startup screen. Code 0 stops playback, finishes the
 * activity and cancels the timer. Any other code writes position and duration, joined by " / ", to
 * timeText and reposts itself every 10 ms, and updates no seek bar.
 */
package app.favorite;

import net.mediacode.essamsasa.Act_Startup;

public final class StartupProgressRunnable implements Runnable {
    public final int action;
    public final Act_Startup owner;

    public StartupProgressRunnable(Act_Startup owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                owner.StopAndClose(null);
                owner.finish();
                owner.timerHandler.removeCallbacks(owner.timerRunnable);
                owner.timerRunning = false;
                return;
            default:
                if (owner.mediaPlayer != null) {
                    int duration = owner.mediaPlayer.getDuration();
                    int currentPosition = owner.mediaPlayer.getCurrentPosition();

                    // Both values are milliseconds from MediaPlayer, and formatTime turns them
                    // into text.
                    owner.timeText.setText(Act_Startup.formatTime(owner, currentPosition) + " / " + Act_Startup.formatTime(owner, duration));

                    // The completion listener gets this runnable with code 2 and is installed
                    // again on every tick.
                    owner.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
                }
                // Refresh the progress display every 10 ms
                owner.progressHandler.postDelayed(this, 10L);
        }
    }
}
