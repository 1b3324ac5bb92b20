package app.favorite;

import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Ma;

import net.mediacode.essamsasa.Act_Player;
import net.mediacode.essamsasa.R;

/**
 * Work posted for the player. Kind 0 handles the interstitial step, and any other kind handles
 * rateDialog.
 */
public final class PlayerDialogRunnable implements Runnable {
    public final int kind;

    public final Act_Player host;

    public PlayerDialogRunnable(Act_Player player, int kind) {
        this.kind = kind;
        this.host = player;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                showInterstitial(this.host);
                return;
            default:
                showRatePrompt(this.host);
        }
    }



    private static void showInterstitial(Act_Player player) {
        // With interstitialAd set, it marks adShowing and closes adDialog if showing. Without
        // it, continueAfterAd runs instead.
        Ma ad = player.interstitialAd;
        if (ad != null) {
            ad.c(player);
            player.adShowing = true;
            if (player.adDialog != null && player.adDialog.isShowing()) {
                player.adDialog.dismiss();
            }
        } else
            player.continueAfterAd();
    }

    private static void showRatePrompt(Act_Player player) {
        // isActive is static, so this check reads a class-wide flag rather than this instance.
        if (!Act_Player.isActive) {
            return;
        }
        // Reconfigured on each run with a transparent background. Neither back presses nor outside
        // taps can cancel it.
        player.rateDialog.setContentView(R.layout.dialog_rate);
        player.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        player.rateDialog.setCanceledOnTouchOutside(false);
        player.rateDialog.setCancelable(false);
        // shown on every even count, except for counts 200 to 220
        if (player.sessionCount % 2 == 0 && (player.sessionCount < 200 || player.sessionCount > 220)) {
            LinearLayout rateNow = player.rateDialog.findViewById(R.id.sadaqa);
            LinearLayout later = player.rateDialog.findViewById(R.id.vbnm);
            rateNow.setOnClickListener(new PlayerControlClickListener2(player, 9));
            later.setOnClickListener(new PlayerControlClickListener2(player, 11));
            // Showing a dialog for a finishing or destroyed activity throws a BadTokenException.
            if (!player.isFinishing() && !player.isDestroyed())
                player.rateDialog.show();
        } else
        if (player.rateDialog != null && player.rateDialog.isShowing()) {
            // Odd counts and counts 200 to 220 land here, for example sessionCount 7 or 210. The
            // dialog is closed and its reference dropped.
            player.rateDialog.dismiss();
            player.rateDialog = null;
        }
    }
}
