package compat;

import android.app.Activity;

/**
 * Stand-in for the support library's permission helper: hands on to the framework's calls.
 */
public final class PermissionCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
