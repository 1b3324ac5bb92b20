/*
 * Robolectric tests for the three-song start screen: track playback and timing, the sleep timer
 * with an ad step on every third click, and the rate prompt chosen by session count. They also
 * cover the exit dialog and setting the last-played song as a ringtone, notification or alarm,
 * with the permission prompts that come before it. Each opening first writes a session count to
 * the "essamsasa" preferences, and the screen adds one to it as it opens. A second of looper time
 * then lets delayed dialogs such as the rate prompt appear. Songs last 180000 ms through the
 * shadow media player.
 */
package net.mediacode.essamsasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void songsLastThreeMinutes() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    /** Opens the screen after `session` earlier openings. */
    private Act_Startup open(int session) {
        // apply() updates the in-memory preferences at once, so the activity built next reads this
        // count.
        context.getSharedPreferences("essamsasa", 0).edit().putInt("session", session).apply();
        Act_Startup startup = Robolectric.buildActivity(Act_Startup.class).setup().get();
        // One second of looper time lets posted work such as the rate prompt run before the test
        // looks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return startup;
    }

    private static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private int session() {
        return context.getSharedPreferences("essamsasa", 0).getInt("session", 0);
    }

    @Test
    public void playsEachSongWithItsTimeUntilItEnds() {
        Act_Startup startup = open(0);
        for (View track : new View[]{startup.track1, startup.track2, startup.track3}) {
            // Each click selects its track and plays it, and the previous track is deselected, as
            // the later check on track1 shows.
            track.performClick();
            assertTrue(track.isSelected() && startup.mediaPlayer.isPlaying());
        }
        assertFalse(startup.track1.isSelected());
        idle(2);
        // The time reads elapsed / total, here 2 s of 180 s.
        assertEquals("00:02 / 03:00", startup.timeText.getText().toString());
        // 180 s more passes the end of track3, which is then deselected, and its progress updates
        // stop.
        idle(180);
        assertFalse(startup.track3.isSelected());
        assertFalse(startup.progressHandler.hasCallbacks(startup.progressRunnable));
    }

    @Test
    public void sleepTimerStopsPlaybackAndClosesTheScreen() {
        Act_Startup startup = open(0);
        startup.track1.performClick();
        startup.playButton.performClick();
        Dialog timer = latestDialog();
        assertTrue(timer.isShowing());
        click(timer, R.id.btnAdd2);
        click(timer, R.id.btnAdd5);
        assertEquals("سيتوقف التشغيل بعد 07:02", ShadowToast.getTextOfLatestToast());
        click(timer, R.id.btnReset);
        click(timer, R.id.btnAdd2);
        assertEquals("سيتوقف التشغيل بعد 02:01", ShadowToast.getTextOfLatestToast());
        click(timer, R.id.btnClose);
        assertFalse(timer.isShowing());
        startup.playButton.performClick();
        click(timer, R.id.btnCloseTop);
        assertFalse(timer.isShowing());
        // With 02:01 set, the screen lives through 120 s and finishes at 121 s, with its player
        // set to null.
        idle(120);
        assertFalse(startup.isFinishing());
        idle(1);
        assertTrue(startup.isFinishing());
        assertNull(startup.mediaPlayer);
    }

    @Test
    public void everyThirdTimerClickShowsTheAd() {
        Act_Startup startup = open(0);
        startup.playButton.performClick();
        Dialog timer = latestDialog();
        click(timer, R.id.btnAdd2);
        click(timer, R.id.btnReset);
        // No ad dialog exists before the third click.
        assertNull(startup.adDialog);
        click(timer, R.id.btnAdd5);
        assertTrue(startup.adDialog.isShowing());
        idle(1);
        assertTrue(startup.adShowing);
        assertFalse(startup.adDialog.isShowing());
    }

    @Test
    public void withoutAnAdTheStepGoesOnAndLoadsOne() {
        Act_Startup startup = open(0);
        // Without a loaded ad, the step closes its dialog after a second without showing an ad and
        // loads one, so the next third click shows it.
        startup.interstitialAd = null;
        startup.playButton.performClick();
        Dialog timer = latestDialog();
        for (int i = 0; i < 3; i++) {
            click(timer, R.id.btnAdd2);
        }
        idle(1);
        assertFalse(startup.adShowing);
        assertFalse(startup.adDialog.isShowing());
        assertNotNull(startup.interstitialAd);
        for (int i = 0; i < 3; i++) {
            click(timer, R.id.btnAdd2);
        }
        idle(1);
        assertTrue(startup.adShowing);
        assertFalse(startup.adDialog.isShowing());
    }

    @Test
    public void ratePromptOpensTheStorePage() {
        // A stored 2 becomes 3 on opening, a multiple of 3 below 200, so the prompt shows.
        Act_Startup startup = open(2);
        Dialog rate = latestDialog();
        assertTrue(rate.isShowing());
        click(rate, R.id.btnRateNow);
        assertFalse(rate.isShowing());
        // Rate now sets the count to 201, inside the range that gets no prompt.
        assertEquals(201, session());
        assertEquals("market://details?id=net.mediacode.essamsasa", shadowOf(startup).getNextStartedActivity().getDataString());
        NoStoreApp.set();
        // The dismissed dialog's button still acts, and with no store app the same step opens the
        // web page.
        click(rate, R.id.btnRateNow);
        assertEquals("https://play.google.com/store/apps/details?id=net.mediacode.essamsasa", shadowOf(startup).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratePromptOnEveryThirdSessionOutside200To450() {
        // Pairs of the count after opening and whether the prompt shows: multiples of 3 outside
        // 200 to 450 get it, so 3, 198 and 453 do, while 201 and 450 do not.
        int[][] cases = {{3, 1}, {4, 0}, {198, 1}, {201, 0}, {450, 0}, {453, 1}};
        for (int[] c : cases) {
            Act_Startup startup = open(c[0] - 1);
            assertEquals(c[0], session());
            assertEquals("session " + c[0], c[1] == 1, startup.rateDialog.isShowing());
        }
        // Later on the 453 prompt adds one, giving 454.
        click(latestDialog(), R.id.btnLater);
        assertEquals(454, session());
    }

    @Test
    public void backOpensTheExitDialog() {
        Act_Startup toMenu = open(0);
        toMenu.track1.performClick();
        toMenu.onBackPressed();
        click(toMenu.exitDialog, R.id.btnToMenu);
        ShadowActivity shadow = shadowOf(toMenu);
        assertEquals(Act_MenuStartup.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.menu_enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.menu_exit, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(toMenu.isFinishing() && toMenu.mediaPlayer == null);

        Act_Startup minimize = open(0);
        minimize.track1.performClick();
        minimize.onBackPressed();
        // Minimize goes to the home screen, closes the dialog and keeps the screen alive with its
        // song playing.
        click(minimize.exitDialog, R.id.btnMinimize);
        assertTrue(shadowOf(minimize).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(minimize.isFinishing() || minimize.exitDialog.isShowing());
        assertTrue(minimize.mediaPlayer.isPlaying());

        Act_Startup close = open(0);
        close.track1.performClick();
        close.onBackPressed();
        click(close.exitDialog, R.id.btnStopClose);
        assertTrue(close.isFinishing() && close.mediaPlayer == null);
    }

    @Test
    public void setsTheSongLastPlayedAsRingtoneNotificationOrAlarm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Startup startup = open(0);
        // Song 1 before any is played, then the song last played (3).
        int[][] buttons = {{R.id.btnRingtone, RingtoneManager.TYPE_RINGTONE, 1}, {R.id.btnNotification, RingtoneManager.TYPE_NOTIFICATION, 3}, {R.id.btnAlarm, RingtoneManager.TYPE_ALARM, 3}};
        // Each tone button sets a file ending /Ringtones/song<n>.wav as that type's default, shows
        // a toast and starts the ad step; after the first round, clicking track3 makes song 3 the
        // one used.
        for (int[] button : buttons) {
            startup.findViewById(R.id.btnTone).performClick();
            Dialog tone = latestDialog();
            click(tone, button[0]);
            assertFalse(tone.isShowing());
            assertTrue(RingtoneManager.getActualDefaultRingtoneUri(startup, button[1]).getPath().endsWith("/Ringtones/song" + button[2] + ".wav"));
            assertEquals("تم تعيين النغمة", ShadowToast.getTextOfLatestToast());
            assertTrue(startup.adDialog.isShowing());
            // A second of looper time lets the ad step finish before the next tone.
            idle(1);
            startup.track3.performClick();
        }
    }

    @Test
    public void toneAsksForSettingsThenForStorage() {
        Act_Startup startup = open(0);
        AppOpsManager appOps = startup.getSystemService(AppOpsManager.class);
        // With the write-settings op refused, the tone button first asks for permission to change
        // system settings.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), startup.getPackageName(), AppOpsManager.MODE_ERRORED);
        startup.findViewById(R.id.btnTone).performClick();
        Dialog ask = latestDialog();
        assertEquals("اسمح بتغيير إعدادات النظام", ((TextView) ask.findViewById(R.id.permissionText)).getText().toString());
        click(ask, R.id.btnAllow);
        Intent settings = shadowOf(startup).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The settings screen opens for this package through a package: URI.
        assertEquals("package:net.mediacode.essamsasa", settings.getDataString());
        assertFalse(ask.isShowing());

        // Once settings may be written, storage access is asked for next, and allowing it requests
        // the permission without a toast.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), startup.getPackageName(), AppOpsManager.MODE_ALLOWED);
        startup.findViewById(R.id.btnTone).performClick();
        ask = latestDialog();
        assertEquals("اسمح بالوصول إلى الذاكرة", ((TextView) ask.findViewById(R.id.permissionText)).getText().toString());
        click(ask, R.id.btnAllow);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(startup).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getTextOfLatestToast());

        // When the system says a rationale should be shown, allowing gives a toast that asks for
        // the permission to be enabled.
        shadowOf(startup.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        startup.findViewById(R.id.btnTone).performClick();
        click(latestDialog(), R.id.btnAllow);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("الرجاء تفعيل إذن"));
    }
}
