package app.favorite;

import ads.AdCallback;

import net.mediacode.essamsasa.Act_MenuStartup;
import net.mediacode.essamsasa.R;

/**
 * Runs when the callback finishes. Kind 0 opens the "full" mode, and any other kind opens the
 * default one.
 */
public final class StartupDialogDismissTask extends AdCallback {
    public final int kind;

    public final Act_MenuStartup host;

    public StartupDialogDismissTask(Act_MenuStartup host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAdDismissed() {
        switch (kind) {
            case 0:
                super0(this.host);
                return;
            default:
                super4(this.host);
        }
    }



    private static void super0(Act_MenuStartup mainA) {
        mainA.openMode("full");
        // Both paths then close modeDialog and reset modeButton to the same background.
        mainA.modeDialog.dismiss();
        mainA.modeButton.setBackgroundResource(R.drawable.mode_normal);
    }

    private static void super4(Act_MenuStartup mainA) {
        mainA.openDefault();
        mainA.modeDialog.dismiss();
        mainA.modeButton.setBackgroundResource(R.drawable.mode_normal);
    }
}
