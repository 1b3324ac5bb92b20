/*
 * Runs when an ad is dismissed on the startup menu. It then opens one of two modes on
 * Act_MenuStartup and resets its mode controls.
 */
package app.favorite;

import ads.AdCallback;

import net.mediacode.essamsasa.Act_MenuStartup;
import net.mediacode.essamsasa.R;

public final class StartupDialogDismissTask extends AdCallback {
    public final int kind;

    public final Act_MenuStartup host;

    public StartupDialogDismissTask(Act_MenuStartup host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kind 0 opens the "full" mode, and any other kind calls openDefault. Both paths open the mode
     * first, then close modeDialog and set modeButton back to its mode_normal background.
     */
    @Override
    public final void onAdDismissed() {
        switch (kind) {
            case 0:
                openFull(this.host);
                return;
            default:
                openDefault(this.host);
        }
    }



    private static void openFull(Act_MenuStartup host) {
        host.openMode("full");
        host.modeDialog.dismiss();
        host.modeButton.setBackgroundResource(R.drawable.mode_normal);
    }

    private static void openDefault(Act_MenuStartup host) {
        host.openDefault();
        host.modeDialog.dismiss();
        host.modeButton.setBackgroundResource(R.drawable.mode_normal);
    }
}
