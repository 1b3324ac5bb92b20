/*
 * Handles taps on the startup activity's popups, rating dialog, track buttons, timer choices and
 * exit options, chosen by a fixed action code. Rating answers update sessionCount and its
 * "session" preference. Timer codes adjust timerMillis and show an ad on every third click. The
 * last codes stop playback and then move to the startup menu, minimize the app, or finish. The
 * dialogs here are dismissed with no null or showing check, so each must exist before a tap that
 * uses it arrives.
 */
package app.favorite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import net.mediacode.essamsasa.Act_MenuStartup;
import net.mediacode.essamsasa.Act_Startup;
import net.mediacode.essamsasa.R;

public final class StartupClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Startup owner;

    public StartupClickListener(Act_Startup owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                owner.popupDialog.dismiss();
                return;
            case 1:
                // 201 lies inside the 200..450 band that StartupDialogRunnable skips, so the
                // prompt stays away until the count passes 450. The store page then opened is for
                // this app's own package.
                owner.sessionCount = 201;
                SharedPreferences.Editor editor = owner.prefs().edit();
                editor.putInt("session", owner.sessionCount);
                editor.apply();
                owner.rateDialog.dismiss();
                owner.openStorePage(owner.getPackageName());
                return;
            case 2:
                // Records one more session and saves it, e.g. 8 becomes 9, a multiple of 3 that
                // StartupDialogRunnable checks.
                owner.sessionCount++;
                SharedPreferences.Editor editor1 = owner.prefs().edit();
                editor1.putInt("session", owner.sessionCount);
                editor1.apply();
                owner.rateDialog.dismiss();
                return;
            case 3:
                owner.onTrackPairClick(owner.track1, owner.track1Secondary, 1);
                return;
            case 4:
                owner.onTrackPairClick(owner.track2, owner.track2Secondary, 2);
                return;
            case 5:
                owner.onTrackPairClick(owner.track3, owner.track3Secondary, 3);
                return;
            case 6:
                owner.popupDialog.dismiss();
                return;
            case 7:
                if (owner.timerRunning) {
                    owner.timerHandler.removeCallbacks(owner.timerRunnable);
                }
                // Taps add to the stored total, so from 0 two taps give 242000 ms. clickCount % 3
                // then shows an ad on the 3rd, 6th and 9th timer tap.
                owner.startTimer(owner.timerMillis += 121000L);
                if (++owner.clickCount % 3 == 0) {
                    owner.showAd();
                }
                return;
            case 8:
                if (owner.timerRunning) {
                    owner.timerHandler.removeCallbacks(owner.timerRunnable);
                }
                // Adds 301000 ms in the same way and shares the same ad counter.
                owner.startTimer(owner.timerMillis += 301000L);
                if (++owner.clickCount % 3 == 0) {
                    owner.showAd();
                }
                return;
            case 9:
                if (owner.timerRunning) {
                    owner.timerHandler.removeCallbacks(owner.timerRunnable);
                }
                // Turns the timer off by showing the timer_off image and passing 0 to startTimer,
                // leaving timerMillis unchanged.
                owner.playButton.setImageResource(R.drawable.timer_off);
                owner.startTimer(0L);
                if (++owner.clickCount % 3 == 0) {
                    owner.showAd();
                }
                return;
            case 10:
                Intent intent2 = new Intent(owner, Act_MenuStartup.class);
                // Playback stops before the startup menu activity starts, and the transition
                // override follows startActivity so it applies to that switch.
                owner.StopAndClose(v);
                owner.exitDialog.dismiss();
                owner.startActivity(intent2);
                owner.overridePendingTransition(R.anim.menu_enter, R.anim.menu_exit);
                owner.finish();
                return;
            case 11:
                // Minimizes the app and closes the exit dialog, but does not finish the activity.
                owner.minimizeApp(v);
                owner.exitDialog.dismiss();
                return;
            default:
                // Any code from 12 up, or any negative code, stops playback, closes the exit
                // dialog and finishes.
                owner.StopAndClose(v);
                owner.exitDialog.dismiss();
                owner.finish();
        }
    }
}
