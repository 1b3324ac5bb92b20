/*
 * Handles taps in a startup dialog about ringtones and permissions. Codes 0, 1 and 2 call
 * applyRingtone with 1, 2 and 4, close the dialog and show an ad. Code 3 opens the write-settings
 * screen, and any other code requests external-storage write access. Every branch dismisses the
 * dialog passed in at construction.
 */
package app.favorite;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.internal.ads.ao;

import net.mediacode.essamsasa.Act_Startup;
import net.mediacode.essamsasa.R;

public final class StartupPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Startup startup;
    /**
     * The dialog that every branch closes, held apart from the activity.
     */
    public final Dialog dialog;

    public StartupPermissionClickListener(Act_Startup startup, Dialog dialog, int action) {
        this.action = action;
        this.startup = startup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The second argument jumps from 2 to 4 between codes 1 and 2; each case passes
                // its value exactly as written.
                Act_Startup.applyRingtone(startup, 1);
                dialog.dismiss();
                startup.showAd();
                return;
            case 1:
                Act_Startup.applyRingtone(startup, 2);
                dialog.dismiss();
                startup.showAd();
                return;
            case 2:
                Act_Startup.applyRingtone(startup, 4);
                dialog.dismiss();
                startup.showAd();
                return;
            case 3:
                // This opens the system screen for granting this package write-settings access.
                startup.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + startup.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dialog.dismiss();
                return;
            default:
                // shouldShowRequestPermissionRationale is true after an earlier denial that did
                // not block further asks, so the toast appears only then. Both branches make the
                // same request with code 1, and its result reaches the activity's
                // onRequestPermissionsResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(startup, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(startup, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    Toast toast = Toast.makeText(startup.getBaseContext(), "الرجاء تفعيل إذن إمكانية تغيير النغمة من خلال تطبيقنا في الإعدادات التي ستظهر الآنا", Toast.LENGTH_LONG);
                    TextView textView = (TextView) ao.i(toast, R.drawable.toast_background, android.R.id.message);
                    // The toast's message TextView is restyled before showing: the shadow is
                    // removed, and the text is white and centred.
                    textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setGravity(Gravity.CENTER);
                    toast.show();
                } else {
                    ActivityCompat.requestPermissions(startup, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                dialog.dismiss();
        }
    }
}
