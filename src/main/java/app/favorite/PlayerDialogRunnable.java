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
                super0(this.host);
                return;
            default:
                super5(this.host);
        }
    }



    private static void super0(Act_Player $this) {
        // With interstitialAd set, it marks adShowing and closes adDialog if showing. Without
        // it, continueAfterAd runs instead.
        Ma ad = $this.interstitialAd;
        if (ad != null) {
            ad.c($this);
            $this.adShowing = true;
            if ($this.adDialog != null && $this.adDialog.isShowing()) {
                $this.adDialog.dismiss();
            }
        } else
            $this.continueAfterAd();
    }

    private static void super5(Act_Player $this) {
        // isActive is static, so this check reads a class-wide flag rather than this instance.
        if (!Act_Player.isActive) {
            return;
        }
        // Reconfigured on each run with a transparent background. Neither back presses nor outside
        // taps can cancel it.
        $this.rateDialog.setContentView(R.layout.dialog_rate);
        $this.rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        $this.rateDialog.setCanceledOnTouchOutside(false);
        $this.rateDialog.setCancelable(false);
        // shown on every even count, except for counts 200 to 220
        if ($this.sessionCount % 2 == 0 && ($this.sessionCount < 200 || $this.sessionCount > 220)) {
            LinearLayout zxcVariable = $this.rateDialog.findViewById(R.id.sadaqa);
            LinearLayout zxcVariable2 = $this.rateDialog.findViewById(R.id.vbnm);
            zxcVariable.setOnClickListener(new PlayerControlClickListener2($this, 9));
            zxcVariable2.setOnClickListener(new PlayerControlClickListener2($this, 11));
            // Showing a dialog for a finishing or destroyed activity throws a BadTokenException.
            if (!$this.isFinishing() && !$this.isDestroyed())
                $this.rateDialog.show();
        } else
        if ($this.rateDialog != null && $this.rateDialog.isShowing()) {
            // Odd counts and counts 200 to 220 land here, for example sessionCount 7 or 210. The
            // dialog is closed and its reference dropped.
            $this.rateDialog.dismiss();
            $this.rateDialog = null;
        }
    }
}
