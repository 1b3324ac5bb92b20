package net.mediacode.essamsasa;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.favorite.StartupDialogDismissTask;
import app.favorite.StartupMenuClickListener;
import base.BaseActivity;

/**
 * The launcher: share the app, rate it, choose the mode (all the songs or three of them) and exit.
 */
public class Act_MenuStartup extends BaseActivity {
    public Dialog modeDialog;
    public View modeButton;
    /** Set when nothing on the device opens market: addresses, so the store's web page opens. */
    public boolean useWebStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_startup);
        useWebStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))
                .resolveActivity(getPackageManager()) == null;
        findViewById(R.id.btnShare).setOnClickListener(new StartupMenuClickListener(this, 0));
        findViewById(R.id.btnRate).setOnClickListener(new StartupMenuClickListener(this, 1));
        exitDialog = dialog(R.layout.dialog_exit_menu);
        onClick(exitDialog, R.id.btnExitApp, new StartupMenuClickListener(this, 2));
        findViewById(R.id.btnExit).setOnClickListener(view -> exitDialog.show());
        modeDialog = dialog(R.layout.dialog_mode);
        onClick(modeDialog, R.id.btnModeFull, view -> chooseMode(0));
        onClick(modeDialog, R.id.btnModeDefault, view -> chooseMode(1));
        modeButton = findViewById(R.id.modeButton);
        modeButton.setOnClickListener(view -> {
            modeButton.setBackgroundResource(R.drawable.mode_active);
            modeDialog.show();
        });
        loadAd(null);
    }

    /** Runs a mode choice through the ad, or straight on when none is loaded. */
    private void chooseMode(int kind) {
        StartupDialogDismissTask task = new StartupDialogDismissTask(this, kind);
        if (interstitialAd != null) {
            interstitialAd.callback = task;
            interstitialAd.c(this);
        } else {
            task.onAdDismissed();
        }
    }

    /** "full" opens the whole catalogue; any other mode the three songs. */
    public void openMode(String mode) {
        startActivity(new Intent(this, "full".equals(mode) ? Act_Menu.class : Act_Startup.class));
    }

    public void openDefault() {
        openMode("default");
    }
}
