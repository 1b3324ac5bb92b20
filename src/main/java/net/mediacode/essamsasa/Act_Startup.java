/*
 * Runs the startup screen: three track views start songs through the shared BaseActivity helpers,
 * the play button opens a sleep-timer dialog, and a tone button copies the last played song into
 * app storage and sets it as a system sound. onCreate wires each view and dialog button to a
 * numbered StartupClickListener, StartupDialogRunnable or StartupDialogTask that receives this
 * activity, so those numbers and the public fields are what ties them to it. mediaPlayer,
 * timerHandler and the two StartupProgressRunnable instances are shared state: playback replaces
 * mediaPlayer through startSong and stopSong, and the timer is handed to schedule with
 * timerHandler. Setting a tone needs the settings-write right and storage permission, which
 * chooseTone checks in that order before offering the three tone kinds.
 */
package net.mediacode.essamsasa;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.favorite.StartupClickListener;
import app.favorite.StartupDialogRunnable;
import app.favorite.StartupDialogTask;
import app.favorite.StartupPermissionClickListener;
import app.favorite.StartupProgressRunnable;
import base.BaseActivity;

/**
 * Three songs with their time, the sleep timer, the rating prompt, the exit dialog, and the song
 * last played set as the phone's ringtone, notification sound or alarm.
 */
public class Act_Startup extends BaseActivity {
    /**
     * Static, so it is shared by every instance: it is true between onResume and onPause of
     * whichever instance ran last.
     */
    public static boolean isActive;
    /**
     * Only takes the values returned by startSong and stopSong, so those helpers decide whether a
     * player is kept, replaced or dropped.
     */
    public MediaPlayer mediaPlayer;
    public TextView timeText;
    public ImageView playButton;
    public View track1, track2, track3, track1Secondary, track2Secondary, track3Secondary;
    public Dialog popupDialog, rateDialog, adDialog;
    /**
     * timerRunning holds whatever schedule returned in startTimer.
     */
    public boolean adShowing, timerRunning;
    /**
     * Last delay passed to startTimer, in milliseconds.
     */
    public long timerMillis;
    /** The song last played, which applyRingtone sets. */
    public int songNumber = 1;
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread whichever
     * thread posts them.
     */
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Both runnables are the same class, told apart only by the number given; progressRunnable is
     * the one passed to startSong and stopSong and run once right after a track starts.
     */
    public final StartupProgressRunnable progressRunnable = new StartupProgressRunnable(this, 1);
    public final StartupProgressRunnable timerRunnable = new StartupProgressRunnable(this, 0);

    /**
     * setContentView must come before every findViewById, or the lookups return null. The dialogs
     * are built once here and only shown later, so their button listeners stay attached for the
     * activity's life.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        timeText = findViewById(R.id.timeText);
        playButton = findViewById(R.id.playButton);
        track1 = findViewById(R.id.track1);
        track2 = findViewById(R.id.track2);
        track3 = findViewById(R.id.track3);
        track1Secondary = findViewById(R.id.track1Secondary);
        track2Secondary = findViewById(R.id.track2Secondary);
        track3Secondary = findViewById(R.id.track3Secondary);
        // Only the three main track views get listeners; the secondary views are just kept in
        // fields.
        track1.setOnClickListener(new StartupClickListener(this, 3));
        track2.setOnClickListener(new StartupClickListener(this, 4));
        track3.setOnClickListener(new StartupClickListener(this, 5));
        popupDialog = dialog(R.layout.dialog_timer);
        onClick(popupDialog, R.id.btnAdd2, new StartupClickListener(this, 7));
        onClick(popupDialog, R.id.btnAdd5, new StartupClickListener(this, 8));
        onClick(popupDialog, R.id.btnReset, new StartupClickListener(this, 9));
        onClick(popupDialog, R.id.btnClose, new StartupClickListener(this, 0));
        onClick(popupDialog, R.id.btnCloseTop, new StartupClickListener(this, 6));
        // The play button does not start playback itself; it opens the timer dialog.
        playButton.setOnClickListener(view -> popupDialog.show());
        // exitDialog is inherited from BaseActivity; hiding the social button leaves this screen
        // with the menu, minimize and stop-and-close choices.
        exitDialog = dialog(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.btnSocial).setVisibility(View.GONE);
        onClick(exitDialog, R.id.btnToMenu, new StartupClickListener(this, 10));
        onClick(exitDialog, R.id.btnMinimize, new StartupClickListener(this, 11));
        onClick(exitDialog, R.id.btnStopClose, new StartupClickListener(this, 12));
        findViewById(R.id.btnTone).setOnClickListener(view -> chooseTone());
        // promptRating returns the rating dialog, which is kept in rateDialog; loadAd gets a task
        // that also receives this activity.
        rateDialog = promptRating(new StartupDialogRunnable(this, 1));
        loadAd(new StartupDialogTask(this, 0));
    }

    /**
     * isActive follows the foreground state: it is set on every resume and cleared on every pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * songNumber is stored before startSong so that a later applyRingtone copies this song; for n
     * = 2 it writes song2.wav. progressRunnable is run once right away instead of waiting for a
     * post.
     */
    public void onTrackPairClick(View track, View secondary, int n) {
        songNumber = n;
        mediaPlayer = startSong(mediaPlayer, progressRunnable, n, track, secondary);
        progressRunnable.run();
    }

    /**
     * Asks first for what setting a tone needs: the right to change system settings, then storage;
     * with both, offers ringtone, notification sound and alarm.
     */
    private void chooseTone() {
        Dialog dialog;
        // Only the first missing right is asked for per click: without WRITE_SETTINGS the storage
        // check is never reached, and the tone choices appear only once both hold. A new Dialog is
        // built on each click.
        if (!Settings.System.canWrite(this)) {
            dialog = permissionDialog(R.string.permission_settings, 3);
        } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            dialog = permissionDialog(R.string.permission_storage, 4);
        } else {
            // Each tone listener receives this dialog along with its number, 0, 1 or 2.
            dialog = dialog(R.layout.dialog_tone);
            onClick(dialog, R.id.btnRingtone, new StartupPermissionClickListener(this, dialog, 0));
            onClick(dialog, R.id.btnNotification, new StartupPermissionClickListener(this, dialog, 1));
            onClick(dialog, R.id.btnAlarm, new StartupPermissionClickListener(this, dialog, 2));
        }
        dialog.show();
    }

    /**
     * text is a string resource id; action is handed to the Allow button's listener, 3 for
     * settings and 4 for storage as chooseTone calls it.
     */
    private Dialog permissionDialog(int text, int action) {
        Dialog dialog = dialog(R.layout.dialog_permission);
        ((TextView) dialog.findViewById(R.id.permissionText)).setText(text);
        onClick(dialog, R.id.btnAllow, new StartupPermissionClickListener(this, dialog, action));
        return dialog;
    }

    /** Sets the song last played as the default sound of a RingtoneManager type. */
    public static void applyRingtone(Act_Startup startup, int type) {
        // The file goes in the app's own Ringtones folder under external files and is named from
        // songNumber, so setting the same song again overwrites the same file.
        File file = new File(startup.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "song" + startup.songNumber + ".wav");
        // try-with-resources closes both streams even on failure; an IOException shows a toast and
        // returns before the system default is changed, so a partly written file is never
        // registered.
        try (InputStream in = startup.getResources().openRawResource(startup.songResource(startup.songNumber));
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException e) {
            Toast.makeText(startup, "تعذر تعيين النغمة", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stores a file Uri as the default for type; this call needs the WRITE_SETTINGS right that
        // chooseTone checks first.
        RingtoneManager.setActualDefaultRingtoneUri(startup, type, Uri.fromFile(file));
        Toast.makeText(startup, "تم تعيين النغمة", Toast.LENGTH_SHORT).show();
    }

    /**
     * ms is kept in timerMillis before scheduling; timerRunning reflects only what schedule
     * returns, with playButton passed along to it.
     */
    public void startTimer(long ms) {
        timerMillis = ms;
        timerRunning = schedule(timerHandler, timerRunnable, ms, playButton);
    }

    /**
     * adDialog must be set here before continueAfterAd runs, since that method passes it to goOn.
     */
    public void showAd() {
        adDialog = showWait(new StartupDialogRunnable(this, 0));
    }

    public void continueAfterAd() {
        goOn(adDialog, new StartupDialogTask(this, 1));
    }

    /**
     * Only playback is stopped here; stopSong's result replaces mediaPlayer, as in the other
     * playback calls.
     */
    public void StopAndClose(View view) {
        mediaPlayer = stopSong(mediaPlayer, progressRunnable);
    }
}
