/*
 * Seeks the player to where the user drags the seek bar. Only user drags cause a seek, so
 * setProgress calls made by a progress loop do not feed back into seekTo.
 */
package app.favorite;

import android.widget.SeekBar;

/**
 * Seeks the Player's song to where the user drags its seek bar.
 */
public final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerProgressRunnable progress;

    public ProgressSeekBarListener(PlayerProgressRunnable progress) {
        this.progress = progress;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
        // The player field can be null between a stop and the next song, so the drag is then
        // ignored.
        if (fromUser && progress.owner.mediaPlayer != null) {
            progress.owner.mediaPlayer.seekTo(position);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
