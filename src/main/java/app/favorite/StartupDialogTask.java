/*
 * Closes the startup activity's adDialog when an ad is dismissed and clears adShowing. Code 0 also
 * hides the dialog; any other code calls continueAfterAd before the flag is cleared. adDialog is
 * used without a null check, so it must exist.
 */
package app.favorite;

import ads.AdCallback;

import net.mediacode.essamsasa.Act_Startup;

public final class StartupDialogTask extends AdCallback {
    public final int action;
    public final Act_Startup owner;

    public StartupDialogTask(Act_Startup owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.action) {
            case 0:
                owner.adDialog.dismiss();
                owner.adDialog.hide();
                owner.adShowing = false;
                return;
            default:
                owner.adDialog.dismiss();
                owner.continueAfterAd();
                owner.adShowing = false;
        }
    }
}
