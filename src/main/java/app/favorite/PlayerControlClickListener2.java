/*
 * Routes a tap on the player activity to one of 30 behaviours chosen by the integer fixed at
 * construction. Most codes play one track through owner.onTrackClick or owner.onTrackPairClick,
 * passing the track field and its number. Others record a rating answer under the "session"
 * preference and close rateDialog, or extend the sleep timer and count clicks toward an ad. All
 * state lives on the Act_Player owner, so listeners built with different codes share the same
 * sessionCount, timerMillis and clickCount.
 */
package app.favorite;

import android.content.SharedPreferences;
import android.view.View;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerControlClickListener2 implements View.OnClickListener {
    /**
     * Fixed when the listener is built; codes 0 to 28 have their own cases, and every other value
     * reaches the default branch.
     */
    public final int action;
    public final Act_Player owner;

    public PlayerControlClickListener2(Act_Player owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                owner.onTrackClick(owner.track105, 105);
                return;
            case 1:
                owner.onTrackPairClick(owner.track94, owner.track94Secondary, 94);
                return;
            case 2:
                owner.onTrackPairClick(owner.track95, owner.track95Secondary, 95);
                return;
            case 3:
                owner.onTrackPairClick(owner.track96, owner.track96Secondary, 96);
                return;
            case 4:
                owner.onTrackPairClick(owner.track97, owner.track97Secondary, 97);
                return;
            case 5:
                owner.onTrackPairClick(owner.track98, owner.track98Secondary, 98);
                return;
            case 6:
                owner.onTrackPairClick(owner.track99, owner.track99Secondary, 99);
                return;
            case 7:
                owner.onTrackPairClick(owner.track100, owner.track100Secondary, 100);
                return;
            case 8:
                owner.onTrackPairClick(owner.track10, owner.track10Secondary, 10);
                return;
            case 9:
                // Setting the count to 201 marks the rating as answered: the startup rating rule
                // asks only on multiples of 3 outside 200..450, and 201 falls inside that band.
                owner.sessionCount = 201;
                SharedPreferences.Editor editor = owner.prefs().edit();
                editor.putInt("session", owner.sessionCount);
                // apply saves the edit in the background, so the click handler does not wait for
                // the write.
                editor.apply();
                // The dialog reference is nulled after dismissal, so a later tap finds nothing to
                // close; RateNow is then called with the tapped view.
                if (owner.rateDialog != null && owner.rateDialog.isShowing()) {
                    owner.rateDialog.dismiss();
                    owner.rateDialog = null;
                }
                owner.RateNow(v);
                return;
            case 10:
                owner.onTrackClick(owner.track106, 106);
                return;
            case 11:
                // The "later" answer adds one session and saves it, e.g. 5 becomes 6, a multiple
                // of 3 that the rating rule counts.
                owner.sessionCount++;
                SharedPreferences.Editor editor1 = owner.prefs().edit();
                editor1.putInt("session", owner.sessionCount);
                editor1.apply();
                if (owner.rateDialog != null && owner.rateDialog.isShowing()) {
                    owner.rateDialog.dismiss();
                    owner.rateDialog = null;
                }
                return;
            case 12:
                owner.onTrackClick(owner.track107, 107);
                return;
            case 13:
                owner.onTrackClick(owner.track108, 108);
                return;
            case 14:
                owner.onTrackClick(owner.track109, 109);
                return;
            case 15:
                owner.onTrackClick(owner.track110, 110);
                return;
            case 16:
                owner.onTrackClick(owner.track11, 11);
                return;
            case 17:
                // Only a running timer has a pending timerRunnable; removing it from timerHandler
                // before startTimer keeps the earlier scheduled run from firing on the old total.
                if (owner.timerRunning) {
                    owner.timerHandler.removeCallbacks(owner.timerRunnable);
                }
                // The compound assignment stores the new total before passing it, so taps add up:
                // from 0, one tap gives 121000 ms and a second gives 242000 ms.
                owner.startTimer(owner.timerMillis += 121000L);
                // Pre-increment then modulo 8 calls showAd on the 8th, 16th, 24th timer tap,
                // counted across every timer action that shares clickCount.
                if (++owner.clickCount % 8 == 0) {
                    owner.showAd();
                }
                return;
            case 18:
                owner.onTrackClick(owner.track111, 111);
                return;
            case 19:
                owner.onTrackClick(owner.track112, 112);
                return;
            case 20:
                owner.onTrackClick(owner.track113, 113);
                return;
            case 21:
                owner.onTrackClick(owner.track114, 114);
                return;
            case 22:
                owner.onTrackClick(owner.track115, 115);
                return;
            case 23:
                owner.onTrackClick(owner.track12, 12);
                return;
            case 24:
                owner.onTrackClick(owner.track13, 13);
                return;
            case 25:
                owner.onTrackClick(owner.track14, 14);
                return;
            case 26:
                owner.onTrackClick(owner.track15, 15);
                return;
            case 27:
                owner.onTrackClick(owner.track16, 16);
                return;
            case 28:
                if (owner.timerRunning) {
                    owner.timerHandler.removeCallbacks(owner.timerRunnable);
                }
                // Same steps as code 17 but adds 301000 ms, so a tap when the total is 121000
                // leaves 422000 ms.
                owner.startTimer(owner.timerMillis += 301000L);
                if (++owner.clickCount % 8 == 0) {
                    owner.showAd();
                }
                return;
            default:
                // Reached for code 29 and for any code with no case above, including negative
                // values.
                owner.onTrackClick(owner.track17, 17);
        }
    }
}
