/*
 * Dispatches taps from the player's menu buttons by a fixed action code. Most codes play one track
 * through owner.onTrackClick with the matching track field and number. One code switches the sleep
 * timer off, and one opens a store page for an app id read from resources. All effects go through
 * the Act_Player owner and the timer and click counters it shares with the other listeners.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Player;
import net.mediacode.essamsasa.R;

public final class PlayerMenuClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 28 are listed; every other value plays track 42.
     */
    public final int action;
    public final Act_Player owner;

    public PlayerMenuClickListener(Act_Player owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                owner.onTrackClick(owner.track18, 18);
                return;
            case 1:
                owner.onTrackClick(owner.track19, 19);
                return;
            case 2:
                owner.onTrackClick(owner.track20, 20);
                return;
            case 3:
                // Track numbers do not follow the codes in numeric order: code 2 plays 20, code 3
                // plays 2 and code 4 plays 21. Look up each case instead of computing the number
                // from the code.
                owner.onTrackClick(owner.track2, 2);
                return;
            case 4:
                owner.onTrackClick(owner.track21, 21);
                return;
            case 5:
                owner.onTrackClick(owner.track22, 22);
                return;
            case 6:
                owner.onTrackClick(owner.track23, 23);
                return;
            case 7:
                owner.onTrackClick(owner.track24, 24);
                return;
            case 8:
                owner.onTrackClick(owner.track25, 25);
                return;
            case 9:
                // A pending timerRunnable is cancelled first. playButton then shows the timer_off
                // image, and startTimer gets 0 while timerMillis itself stays unchanged.
                if (owner.timerRunning) {
                    owner.timerHandler.removeCallbacks(owner.timerRunnable);
                }
                owner.playButton.setImageResource(R.drawable.timer_off);
                owner.startTimer(0L);
                // Shares clickCount with the timer-extending taps; showAd runs whenever the count
                // reaches a multiple of 8.
                if (++owner.clickCount % 8 == 0) {
                    owner.showAd();
                }
                return;
            case 10:
                owner.onTrackClick(owner.track26, 26);
                return;
            case 11:
                owner.onTrackClick(owner.track27, 27);
                return;
            case 12:
                owner.onTrackClick(owner.track28, 28);
                return;
            case 13:
                owner.onTrackClick(owner.track29, 29);
                return;
            case 14:
                owner.onTrackClick(owner.track30, 30);
                return;
            case 15:
                owner.onTrackClick(owner.track3, 3);
                return;
            case 16:
                owner.onTrackClick(owner.track31, 31);
                return;
            case 17:
                owner.onTrackClick(owner.track32, 32);
                return;
            case 18:
                owner.onTrackClick(owner.track33, 33);
                return;
            case 19:
                owner.onTrackClick(owner.track34, 34);
                return;
            case 20:
                // The store id comes from a string resource.
                owner.openStorePage(owner.getString(R.string.other_app1));
                return;
            case 21:
                owner.onTrackClick(owner.track35, 35);
                return;
            case 22:
                owner.onTrackClick(owner.track36, 36);
                return;
            case 23:
                owner.onTrackClick(owner.track37, 37);
                return;
            case 24:
                owner.onTrackClick(owner.track38, 38);
                return;
            case 25:
                owner.onTrackClick(owner.track39, 39);
                return;
            case 26:
                owner.onTrackClick(owner.track40, 40);
                return;
            case 27:
                owner.onTrackClick(owner.track4, 4);
                return;
            case 28:
                owner.onTrackClick(owner.track41, 41);
                return;
            default:
                // Catches code 29 and any code without its own case.
                owner.onTrackClick(owner.track42, 42);
        }
    }
}
