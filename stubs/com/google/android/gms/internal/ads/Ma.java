package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import ads.AdCallback;

/**
 * Stand-in for the ad service's interstitial ad (no ad service is rebuilt here). It loads
 * asynchronously, handed over on the main looper, and showing it (c) dismisses it at once: its
 * callback's onAdDismissed runs before c returns.
 */
public class Ma {
    public AdCallback callback;

    public static void load(Context context, Consumer<Ma> loaded) {
        new Handler(Looper.getMainLooper()).post(() -> loaded.accept(new Ma()));
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.onAdDismissed();
        }
    }
}
