/*
 * Posted work for the startup activity with two jobs. Code 0 hands the loaded interstitialAd the
 * activity and marks an ad as showing, or continues straight on when no ad is loaded. Any other
 * code sets up rateDialog and shows it only on qualifying session counts.
 */
package app.favorite;

import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Ma;

import net.mediacode.essamsasa.Act_Startup;
import net.mediacode.essamsasa.R;

public final class StartupDialogRunnable implements Runnable {
    public final int action;
    public final Act_Startup owner;

    public StartupDialogRunnable(Act_Startup owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // When interstitialAd is null, startup goes on through continueAfterAd and does
                // not wait for an ad.
                Ma ad = owner.interstitialAd;
                if (ad != null) {
                    ad.c(owner);
                    owner.adShowing = true;
                    owner.adDialog.dismiss();
                } else {
                    owner.continueAfterAd();
                }
                return;
            default:
                // isActive is checked first, so nothing is built on rateDialog while that flag is
                // off.
                if (Act_Startup.isActive) {
                    owner.rateDialog.setContentView(R.layout.dialog_rate);
                    owner.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    owner.rateDialog.setCanceledOnTouchOutside(false);
                    owner.rateDialog.setCancelable(false);
                    int sessions = owner.sessionCount;
                    // Ask for a rating every third session, outside the 200..450 range
                    if (sessions % 3 == 0 && (sessions < 200 || sessions > 450)) {
                        LinearLayout rateNow = owner.rateDialog.findViewById(R.id.btnRateNow);
                        LinearLayout later = owner.rateDialog.findViewById(R.id.btnLater);
                        // Codes 1 and 2 of StartupClickListener are the rate-now and later answers
                        // that update sessionCount.
                        rateNow.setOnClickListener(new StartupClickListener(owner, 1));
                        later.setOnClickListener(new StartupClickListener(owner, 2));
                        owner.rateDialog.show();
                    } else {
                        owner.rateDialog.dismiss();
                    }
                }
        }
    }
}
