package ads;

/**
 * Stand-in for the ad service's callback (no ad service is rebuilt here): what an interstitial ad
 * calls once it has been dismissed.
 */
public abstract class AdCallback {
    public abstract void onAdDismissed();
}
