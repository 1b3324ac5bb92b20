/*
 * Reacts to an ad being dismissed on the player screen, choosing one of two endings by the action
 * code. Both close adDialog only when it exists and is showing and then clear adShowing. The
 * default branch also calls continueAfterAd before the flag is cleared.
 */
package app.favorite;

import ads.AdCallback;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerDialogTask extends AdCallback {
    public final int action;
    public final Act_Player owner;

    public PlayerDialogTask(Act_Player owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.action) {
            case 0:
                if (owner.adDialog != null && owner.adDialog.isShowing()) {
                    owner.adDialog.dismiss();
                    owner.adDialog.hide();
                }
                owner.adShowing = false;
                return;
            default:
                if (owner.adDialog != null && owner.adDialog.isShowing()) {
                    owner.adDialog.dismiss();
                }
                owner.continueAfterAd();
                owner.adShowing = false;
        }
    }
}
