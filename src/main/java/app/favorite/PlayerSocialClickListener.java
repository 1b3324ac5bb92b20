/*
 * Maps taps on another row of player buttons to fixed actions. Most codes play a numbered track
 * through owner.onTrackClick, two codes open store pages for app ids read from string resources,
 * and one opens a social profile link. The choice depends only on the action code given at
 * construction, and all state changes happen on the Act_Player owner.
 */
package app.favorite;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.essamsasa.Act_Player;
import net.mediacode.essamsasa.R;

public final class PlayerSocialClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 28 have cases; anything else plays track 67.
     */
    public final int action;
    public final Act_Player owner;

    public PlayerSocialClickListener(Act_Player owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                owner.onTrackClick(owner.track43, 43);
                return;
            case 1:
                // openStorePage gets the id read from other_app2; code 12 does the same with
                // other_app3.
                owner.openStorePage(owner.getString(R.string.other_app2));
                return;
            case 2:
                owner.onTrackClick(owner.track44, 44);
                return;
            case 3:
                owner.onTrackClick(owner.track45, 45);
                return;
            case 4:
                owner.onTrackClick(owner.track46, 46);
                return;
            case 5:
                owner.onTrackClick(owner.track47, 47);
                return;
            case 6:
                owner.onTrackClick(owner.track48, 48);
                return;
            case 7:
                owner.onTrackClick(owner.track49, 49);
                return;
            case 8:
                owner.onTrackClick(owner.track50, 50);
                return;
            case 9:
                // Code 9 plays track 5 and code 21 plays track 6, between the 50s and 60s, so a
                // track number cannot be computed from its code.
                owner.onTrackClick(owner.track5, 5);
                return;
            case 10:
                owner.onTrackClick(owner.track51, 51);
                return;
            case 11:
                owner.onTrackClick(owner.track52, 52);
                return;
            case 12:
                owner.openStorePage(owner.getString(R.string.other_app3));
                return;
            case 13:
                owner.onTrackClick(owner.track53, 53);
                return;
            case 14:
                owner.onTrackClick(owner.track54, 54);
                return;
            case 15:
                owner.onTrackClick(owner.track55, 55);
                return;
            case 16:
                owner.onTrackClick(owner.track56, 56);
                return;
            case 17:
                owner.onTrackClick(owner.track57, 57);
                return;
            case 18:
                owner.onTrackClick(owner.track58, 58);
                return;
            case 19:
                owner.onTrackClick(owner.track59, 59);
                return;
            case 20:
                owner.onTrackClick(owner.track60, 60);
                return;
            case 21:
                owner.onTrackClick(owner.track6, 6);
                return;
            case 22:
                owner.onTrackClick(owner.track61, 61);
                return;
            case 23:
                try {
                    // Throws when Instagram is not installed
                    owner.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
                    owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/sample.channel")));
                } catch (PackageManager.NameNotFoundException e) {
                    // The catch branch falls back to an https link, opened with ACTION_VIEW.
                    owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.channel/")));
                }
                // Runs after either link opens, and closes the exit dialog only when it exists and
                // is showing.
                if (owner.exitDialog != null && owner.exitDialog.isShowing()) {
                    owner.exitDialog.dismiss();
                }
                return;
            case 24:
                owner.onTrackClick(owner.track62, 62);
                return;
            case 25:
                owner.onTrackClick(owner.track63, 63);
                return;
            case 26:
                owner.onTrackClick(owner.track64, 64);
                return;
            case 27:
                owner.onTrackClick(owner.track65, 65);
                return;
            case 28:
                owner.onTrackClick(owner.track66, 66);
                return;
            default:
                // Default for code 29 and any code without a case.
                owner.onTrackClick(owner.track67, 67);
        }
    }
}
