package app.favorite;

import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Ma;

import net.mediacode.essamsasa.Act_Player;
import net.mediacode.essamsasa.R;

/**
 * Work posted for the player. Kind 0 handles the interstitial step, and any other kind handles
 * promptDialog.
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
        // With interstitialAd set, it marks adShown and closes loadingDialog if showing. Without
        // it, continueWithoutAd runs instead.
        Ma ad = $this.interstitialAd;
        if (ad != null) {
            ad.c($this);
            $this.adShown = true;
            if ($this.loadingDialog != null && $this.loadingDialog.isShowing()) {
                $this.loadingDialog.dismiss();
            }
        } else
            $this.continueWithoutAd();
    }

    private static void super5(Act_Player $this) {
        // isActive is static, so this check reads a class-wide flag rather than this instance.
        if (!Act_Player.isActive) {
            return;
        }
        // Reconfigured on each run with a transparent background. Neither back presses nor outside
        // taps can cancel it.
        $this.promptDialog.setContentView(2131492936);
        $this.promptDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        $this.promptDialog.setCanceledOnTouchOutside(false);
        $this.promptDialog.setCancelable(false);
        // shown on every even count, except for counts 200 to 220
        if ($this.openCount % 2 == 0 && ($this.openCount < 200 || $this.openCount > 220)) {
            LinearLayout zxcVariable = $this.promptDialog.findViewById(R.id.sadaqa);
            LinearLayout zxcVariable2 = $this.promptDialog.findViewById(R.id.vbnm);
            zxcVariable.setOnClickListener(new PlayerControlClickListener2($this, 9));
            zxcVariable2.setOnClickListener(new PlayerControlClickListener2($this, 11));
            // Showing a dialog for a finishing or destroyed activity throws a BadTokenException.
            if (!$this.isFinishing() && !$this.isDestroyed())
                $this.promptDialog.show();
        } else
        if ($this.promptDialog != null && $this.promptDialog.isShowing()) {
            // Odd counts and counts 200 to 220 land here, for example openCount 7 or 210. The
            // dialog is closed and its reference dropped.
            $this.promptDialog.dismiss();
            $this.promptDialog = null;
        }
    }
}
