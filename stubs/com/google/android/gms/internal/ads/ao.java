package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for a helper of the ad library that the app's code calls: i gives a toast's message
 * view, its view's background set to a drawable. A text toast has no view of its own from Android
 * 11 on: it first gets a plain TextView with that id, holding the toast's text.
 */
public final class ao {
    public static View i(Toast toast, int drawable, int id) {
        View view = toast.getView();
        if (view == null) {
            TextView text = new TextView((Context) field(toast, "mContext"));
            text.setId(id);
            Object message = field(toast, "mText");
            if (message instanceof CharSequence) {
                text.setText((CharSequence) message);
            }
            text.setPadding(32, 16, 32, 16);
            toast.setView(view = text);
        }
        view.setBackgroundResource(drawable);
        return view.findViewById(id);
    }

    private static Object field(Toast toast, String name) {
        try {
            java.lang.reflect.Field field = Toast.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(toast);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
