/*
 * Handles the startup menu's share, rate and exit clicks, choosing one by a kind fixed at
 * construction: 0 shares, 1 rates, and any other value exits.
 */
package app.favorite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.essamsasa.Act_MenuStartup;
import net.mediacode.essamsasa.R;

public final class StartupMenuClickListener implements View.OnClickListener {
    public final int kind;

    public final Act_MenuStartup host;

    public StartupMenuClickListener(Act_MenuStartup host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                share(this.host);
                return;
            case 1:
                rate(this.host);
                return;
            default:
                exit(this.host);
                return;
        }
    }



    /**
     * Builds a plain-text send intent whose subject and body join the app_name and store_address
     * resources with fixed Arabic wording, and shows it through a chooser. Any exception thrown
     * while building or starting it is caught and ignored.
     */
    private static void share(Act_MenuStartup host) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, host.getString(R.string.app_name) + " أغاني بدون نت");
            intent.putExtra(Intent.EXTRA_TEXT, "\n  أغاني " + host.getString(R.string.app_name)
                    + "  القديمة والجديدة في تطبيق واحد \n\nحمله الآن من متجر بلاي ستور   \n\n"
                    + host.getString(R.string.store_address) + "\n\n");
            host.startActivity(Intent.createChooser(intent, "شارك التطبيق عبر ..."));
        } catch (Exception e) {
        }
    }

    /**
     * useWebStore picks the link form for this package: false opens the market scheme and true
     * opens the web store page. This path has no try block, so an exception from startActivity
     * reaches the caller.
     */
    private static void rate(Act_MenuStartup host) {
        if (!host.useWebStore) {
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.getPackageName())));
        }
        else host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.getPackageName())));
    }

    /**
     * exitDialog is closed before finish(), so it does not stay showing on a finishing activity.
     */
    private static void exit(Act_MenuStartup host) {
        host.exitDialog.dismiss();
        host.finish();
    }
}
