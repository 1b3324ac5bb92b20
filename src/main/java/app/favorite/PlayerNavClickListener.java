/*
 * Handles taps on the player's navigation buttons. Codes 0 to 3 play tracks 68, 69, 70 and 7;
 * every other code leaves the player for the menu activity.
 */
package app.favorite;

import android.content.Intent;
import android.view.View;

import net.mediacode.essamsasa.Act_Menu;
import net.mediacode.essamsasa.Act_Player;
import net.mediacode.essamsasa.R;

public final class PlayerNavClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Player owner;

    public PlayerNavClickListener(Act_Player owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                owner.onTrackClick(owner.track68, 68);
                return;
            case 1:
                owner.onTrackClick(owner.track69, 69);
                return;
            case 2:
                owner.onTrackClick(owner.track70, 70);
                return;
            case 3:
                owner.onTrackClick(owner.track7, 7);
                return;
            default:
                // The intent is built, playback is stopped, and the exit dialog is closed if it is
                // showing. The menu activity then starts and this activity finishes;
                // overridePendingTransition comes right after startActivity so its animations
                // apply to that switch.
                Intent intent = new Intent(owner, Act_Menu.class);
                owner.StopAndClose(v);
                if (owner.exitDialog != null && owner.exitDialog.isShowing()) {
                    owner.exitDialog.dismiss();
                }
                owner.startActivity(intent);
                owner.overridePendingTransition(R.anim.menu_enter, R.anim.menu_exit);
                owner.finish();
        }
    }
}
