/*
 * Runs a close-time step on the favorites activity, chosen by the index given at construction.
 * Index 0 uses the activity's interstitialAd when it is set and otherwise calls proceed; any other
 * index stops, finishes and cancels the tick loop.
 */
package app.favorite;


import net.mediacode.essamsasa.Act_Favorite;

public final class FavoriteCloseRunnable implements Runnable {
    public final int index;
    public final Act_Favorite activity;

    public FavoriteCloseRunnable(Act_Favorite activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (index) {
            case 0:
                if (activity.interstitialAd != null) {
                    // Dismisses the loading dialog only when it exists and is showing.
                    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }

                    activity.interstitialAd.c(activity);
                    activity.busy = true;
                    break;
                } else {
                    activity.proceed();
                    break;
                }
            default:
                activity.StopAndClose(null);
                activity.finish();
                // Removes pending tickRunnable posts so none runs after finish.
                activity.handler.removeCallbacks(activity.tickRunnable);
                activity.ticking = false;
                break;
        }
    }
}
