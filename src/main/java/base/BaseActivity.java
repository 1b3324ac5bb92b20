package base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Ma;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import ads.AdCallback;
import app.favorite.CenterScrollRunnable;
import app.favorite.FavoriteTaskListener;
import net.mediacode.essamsasa.R;

/**
 * What the screens share: the preferences and favourites, the song being marked as playing, the
 * sleep timer's start, the ad, the in-app review and leaving the app.
 */
public class BaseActivity extends Activity {
    public final String prefsName = "essamsasa";
    public final int songCount = 115;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public int sessionCount;
    public int clickCount;
    public EditText searchField;
    public LinearLayout matchLayout;
    public Ma interstitialAd;
    public Dialog exitDialog;
    public final Set<Integer> favoriteSongs = new TreeSet<>();
    private View[] playingViews = {};

    /** "mm:ss" of a time in milliseconds. */
    public static String formatTime(Context context, long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Back opens the exit dialog. */
    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    public SharedPreferences prefs() {
        return getApplicationContext().getSharedPreferences(prefsName, MODE_PRIVATE);
    }

    /**
     * Counts this opening of the screen in the saved session count and posts the rating prompt;
     * gives the prompt's dialog.
     */
    protected Dialog promptRating(Runnable prompt) {
        sessionCount = prefs().getInt("session", 0) + 1;
        prefs().edit().putInt("session", sessionCount).apply();
        progressHandler.postDelayed(prompt, 1000L);
        return new Dialog(this);
    }

    protected void loadFavorites() {
        for (String song : prefs().getStringSet("favorites", new HashSet<>())) {
            favoriteSongs.add(Integer.valueOf(song));
        }
    }

    protected void saveFavorites() {
        Set<String> songs = new HashSet<>();
        for (int song : favoriteSongs) {
            songs.add(String.valueOf(song));
        }
        prefs().edit().putStringSet("favorites", songs).apply();
    }

    /** The raw resource of song n. */
    public int songResource(int n) {
        return getResources().getIdentifier("song" + n, "raw", getPackageName());
    }

    /** Stops the song it is given and starts song n, its views marked as the one playing. */
    protected MediaPlayer startSong(MediaPlayer old, Runnable loop, int n, View... views) {
        stopSong(old, loop);
        markPlaying(views);
        MediaPlayer player = MediaPlayer.create(this, songResource(n));
        player.start();
        return player;
    }

    /** Stops a song's progress loop and releases its player; gives null for the player's field. */
    protected MediaPlayer stopSong(MediaPlayer player, Runnable loop) {
        progressHandler.removeCallbacks(loop);
        if (player != null) {
            player.release();
        }
        return null;
    }

    /** Marks the views of the song that plays, clearing the previous mark; none clears it. */
    public void markPlaying(View... views) {
        for (View view : playingViews) {
            view.setSelected(false);
            view.setBackgroundColor(0);
        }
        playingViews = views;
        for (View view : views) {
            view.setSelected(true);
            view.setBackgroundColor(0xFFFFE082);
        }
    }

    /** The view named name + n, such as LLSong5. */
    public View find(String name, int n) {
        return findViewById(getResources().getIdentifier(name + n, "id", getPackageName()));
    }

    /** Row n of the song list, listening to clicks. */
    protected View row(int n, View.OnClickListener listener) {
        View row = find("LLSong", n);
        row.setOnClickListener(listener);
        return row;
    }

    protected View title(int n) {
        return find("titleMusic", n);
    }

    /** The icon of row n, listening to clicks. */
    protected ImageView icon(int n, View.OnClickListener listener) {
        ImageView icon = (ImageView) find("iconSong", n);
        icon.setOnClickListener(listener);
        return icon;
    }

    /** The search key centres the search's first match in the song list; before a search it does nothing. */
    protected void centerOnSearch(int mode) {
        ScrollView songScroll = findViewById(R.id.songScroll);
        searchField.setOnEditorActionListener((field, action, event) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH && matchLayout != null) {
                songScroll.post(new CenterScrollRunnable(matchLayout, songScroll, mode));
            }
            return action == EditorInfo.IME_ACTION_SEARCH;
        });
    }

    protected Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        return dialog;
    }

    protected static void onClick(Dialog dialog, int id, View.OnClickListener listener) {
        dialog.findViewById(id).setOnClickListener(listener);
    }

    /**
     * Posts the sleep timer's end after ms and shows the timer as on; 0 only shows it as off.
     * Returns whether the timer runs.
     */
    protected boolean schedule(Handler handler, Runnable end, long ms, ImageView button) {
        if (ms <= 0) {
            return false;
        }
        handler.postDelayed(end, ms);
        button.setImageResource(R.drawable.timer_on);
        Toast.makeText(this, "سيتوقف التشغيل بعد " + formatTime(this, ms), Toast.LENGTH_SHORT).show();
        return true;
    }

    /** Loads an interstitial ad, which calls back when it is dismissed. */
    protected void loadAd(AdCallback callback) {
        Ma.load(this, ad -> {
            ad.callback = callback;
            interstitialAd = ad;
        });
    }

    /** Goes on after the ad step: the wait dialog closes, and an ad loads if none is there. */
    protected void goOn(Dialog wait, AdCallback next) {
        if (wait != null && wait.isShowing()) {
            wait.dismiss();
        }
        if (interstitialAd == null) {
            loadAd(next);
        }
    }

    /** Shows the wait dialog and posts the ad step after a second. */
    protected Dialog showWait(Runnable adStep) {
        Dialog dialog = ProgressDialog.show(this, null, getString(R.string.wait));
        progressHandler.postDelayed(adStep, 1000L);
        return dialog;
    }

    /** Runs the in-app review; FavoriteTaskListener gets the flow, or the request when it fails. */
    protected void runReview(int index) {
        long start = System.currentTimeMillis();
        ReviewManager manager = ReviewManagerFactory.create(this);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                manager.launchReviewFlow(this, request.getResult()).addOnCompleteListener(new FavoriteTaskListener(this, start, index));
            } else {
                new FavoriteTaskListener(this, start, index).onComplete(request);
            }
        });
    }

    /** Opens the store page of the app with this package id: in the store app, or on the web when none is installed. */
    public void openStorePage(String packageId) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageId)));
        }
    }

    /** Sends the app to the background; playback goes on. */
    public void minimizeApp(View view) {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
