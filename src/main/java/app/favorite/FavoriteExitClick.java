/*
 * Handles clicks in an exit dialog of the favorites activity, with the index fixed at construction
 * picking the action. Index 0 calls StopAndClose, opens the menu activity with custom transition
 * animations and finishes. Index 1 opens an external page, and 2 calls minimizeApp. Any other
 * index calls StopAndClose and finishes without opening another screen. Every branch dismisses the
 * dialog only when it is present and showing, so a null dialog is allowed.
 */
package app.favorite;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.Act_Menu;
import net.mediacode.essamsasa.R;

public final class FavoriteExitClick implements View.OnClickListener {
    public final int index;
    public final Act_Favorite activity;
    public final Dialog dialog;

    public FavoriteExitClick(Act_Favorite activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Intent intent = new Intent(activity, Act_Menu.class);
                activity.StopAndClose(view);
                // The dialog is dismissed before finish, since a dialog still showing when its
                // activity is destroyed leaks its window.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.startActivity(intent);
                // overridePendingTransition has to follow startActivity for the enter and exit
                // animations to apply to this switch.
                activity.overridePendingTransition(R.anim.menu_enter, R.anim.menu_exit);
                activity.finish();
                break;
            }
            case 1: {
                // Falls back to the web page when Instagram is not installed
                try {
                    // Only the lookup matters. It throws NameNotFoundException when the package is
                    // absent, which selects the web address below.
                    activity.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/example.page")));
                } catch (PackageManager.NameNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.page/")));
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
            case 2: {
                // Unlike the other branches, this one does not finish the activity.
                activity.minimizeApp(view);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                break;
            }
            default: {
                // Same as index 0, but without opening the menu screen.
                activity.StopAndClose(view);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                activity.finish();
                break;
            }
        }
    }
}
