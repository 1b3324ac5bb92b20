/*
 * Robolectric tests for the song-list player screen: its rows, favourite icons, search, seek bar,
 * the sleep timer with its ad step, the rating prompt, the exit dialog and the store links. Before
 * each test the shadow media player is told that every source lasts 180000 ms, so the totals of
 * 03:00 and the song-end timings follow from that figure. Tests advance the paused main looper
 * with idle so that posted progress updates, delayed dialogs and timer ends run. Results are read
 * from view state, shadow intents, toasts and the shared preferences, which carry the favourites
 * and the session count from one opening to the next.
 */
package net.mediacode.essamsasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.favorite.PlayerDialogTask;
import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Before
    public void songsLastThreeMinutes() {
        // 180000 ms with no preparation delay, so every song reports a duration of three minutes.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    /**
     * Rows whose icon click plays the song instead of toggling a favourite, as the tests that use
     * this list check; the favourites test skips these rows.
     */
    private static final List<Integer> PLAYING_ICONS = List.of(10, 94, 95, 96, 97, 98, 99, 100);

    private static Act_Player open() {
        return Robolectric.buildActivity(Act_Player.class).setup().get();
    }

    /**
     * Gives the resource id the shadow player was last given as its data source, which is compared
     * with songResource to tell which song plays.
     */
    private static int playing(Act_Player p) {
        return shadowOf(p.mediaPlayer).getSourceResId();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static String started(Act_Player p) {
        Intent intent = shadowOf(p).getNextStartedActivity();
        // An explicit intent gives its activity class and an implicit one gives its data URI as a
        // string, so one helper checks both screen changes and links.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getData() + "";
    }

    /**
     * Gives the resource id the icon's current drawable was made from, such as favorite_on or
     * favorite_off.
     */
    private static int iconImage(Act_Player p, int n) {
        return shadowOf(((ImageView) p.find("iconSong", n)).getDrawable()).getCreatedFromResId();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void everyRowShowsItsTitleAndPlaysItsSong() {
        Act_Player p = open();
        // Each of the 115 rows shows its numbered title; clicking a row loads that row's song,
        // starts it and selects the row.
        for (int n = 1; n <= 115; n++) {
            assertEquals("أغنية " + n, ((TextView) p.find("titleMusic", n)).getText().toString());
            View row = p.find("LLSong", n);
            assertTrue(row.isShown());
            row.performClick();
            assertEquals(p.songResource(n), playing(p));
            assertTrue(p.mediaPlayer.isPlaying() && row.isSelected());
        }
        for (int n : PLAYING_ICONS) {
            p.find("iconSong", n).performClick();
            assertEquals(p.songResource(n), playing(p));
            assertTrue(p.find("iconSong", n).isSelected());
        }
        // After the icon clicks, row 115, the last row clicked, is no longer selected.
        assertFalse(p.find("LLSong", 115).isSelected());
    }

    /**
     * Scrolls the song list as far down as it goes, presses the search key and gives the list's
     * scroll once the posted smooth scroll has run (it advances only while the window is drawn).
     */
    static int scrollAfterSearchKey(BaseActivity screen) {
        View root = screen.getWindow().getDecorView();
        // An off-screen bitmap the decor view draws into on every frame; the posted smooth scroll
        // advances only while drawing happens.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        ScrollView list = screen.findViewById(R.id.songScroll);
        idle(17);
        // The oversized target is clamped, so the list ends at its bottom: content height minus
        // list height.
        list.scrollTo(0, 100000);
        assertTrue(list.getScrollY() > 0);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, screen.searchField.getImeOptions());
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 60 steps of 17 ms, about one second of frames, give the smooth scroll time to finish.
        for (int i = 0; i < 60; i++) {
            idle(17);
            root.draw(new Canvas(bitmap));
        }
        return list.getScrollY();
    }

    @Test
    public void searchKeyCentresTheFirstMatchAndDoesNothingBeforeASearch() {
        Act_Player p = open();
        ScrollView list = p.findViewById(R.id.songScroll);
        // With no search yet there is no match, so the search key leaves the list at the bottom.
        assertEquals(list.getChildAt(0).getHeight() - list.getHeight(), scrollAfterSearchKey(p));
        p.searchField.setText("1");
        // the first match is the top row shown, so centring it scrolls as far up as the list goes
        assertSame(p.find("LLSong", 1), p.matchLayout);
        assertEquals(0, scrollAfterSearchKey(p));
    }

    @Test
    public void seekBarAndTimeFollowTheSongAndDragSeeks() {
        Act_Player p = open();
        p.find("LLSong", 5).performClick();
        // After 61 s the text reads 01:01 | 03:00, and the bar's progress is counted in
        // milliseconds.
        idle(61000);
        assertEquals("01:01 | 03:00", p.timeText.getText().toString());
        assertEquals(61000, p.seekBar.getProgress());
        long t = SystemClock.uptimeMillis();
        // The press lands at three quarters of the width, about 135000 of 180000 ms less what the
        // padding takes off, so the test only requires more than 120000.
        float x = p.seekBar.getWidth() * 0.75f, y = p.seekBar.getHeight() / 2f;
        p.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        p.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        int dragged = p.seekBar.getProgress();
        // Runs the work the drop posted, so the player has sought to the dragged position before
        // it is read.
        idle(0);
        assertTrue(dragged > 120000);
        assertEquals(dragged, p.mediaPlayer.getCurrentPosition());
        // 60 s more, starting beyond 120 s, passes the 180 s end, so the song completes, its row
        // is deselected and the progress updates stop.
        idle(60000);
        assertFalse(p.find("LLSong", 5).isSelected());
        assertFalse(p.progressHandler.hasCallbacks(p.progressRunnable));
    }

    @Test
    public void searchShowsOnlyMatchingRowsAndCursorWhileInField() {
        Act_Player p = open();
        p.searchField.setText("11");
        for (int n = 1; n <= 115; n++) {
            // "11" matches as part of the number: row 11 and rows 110 to 115, since the list ends
            // at 115.
            assertEquals(n == 11 || n >= 110 && n <= 119, p.find("LLSong", n).isShown());
        }
        p.searchField.performClick();
        assertTrue(p.searchField.isCursorVisible());
        p.searchField.requestFocus();
        p.seekBar.requestFocus();
        assertFalse(p.searchField.isCursorVisible());
    }

    @Test
    public void iconsMarkFavouritesThatTheFavouritesScreenShows() {
        Act_Player p = open();
        for (int n = 1; n <= 115; n++) {
            if (!PLAYING_ICONS.contains(n)) {
                p.find("iconSong", n).performClick();
                assertEquals(R.drawable.favorite_on, iconImage(p, n));
            }
        }
        Act_Favorite favorite = Robolectric.buildActivity(Act_Favorite.class).setup().get();
        for (int n = 1; n <= 115; n++) {
            // The favourites screen shows exactly the rows whose icons were turned on here.
            assertEquals(!PLAYING_ICONS.contains(n), favorite.find("LLSong", n).isShown());
        }
    }

    @Test
    public void sleepTimerStopsAndClosesWhenTimeIsUp() {
        Act_Player p = open();
        p.find("LLSong", 3).performClick();
        p.playButton.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        assertSame(p.optionsDialog, timer);
        click(timer, R.id.btnClose);
        assertFalse(timer.isShowing());
        p.playButton.performClick();
        click(timer, R.id.btnAdd2);
        click(timer, R.id.btnAdd5);
        // Adding 2 and then 5 minutes gives a toast of 07:02; after a reset, adding 2 minutes
        // gives 02:01.
        assertEquals("سيتوقف التشغيل بعد 07:02", ShadowToast.getTextOfLatestToast());
        click(timer, R.id.btnReset);
        assertEquals(R.drawable.timer_off, shadowOf(p.playButton.getDrawable()).getCreatedFromResId());
        click(timer, R.id.btnAdd2);
        assertEquals("سيتوقف التشغيل بعد 02:01", ShadowToast.getTextOfLatestToast());
        click(timer, R.id.btnCloseTop);
        assertFalse(timer.isShowing());
        // With 02:01 set, the screen is still open after 120 s and finishes at 121 s, with its
        // player set to null.
        idle(120000);
        assertFalse(p.isFinishing());
        idle(1000);
        assertTrue(p.isFinishing());
        assertNull(p.mediaPlayer);
    }

    @Test
    public void adStepShowsTheLoadedAdOrLoadsOne() {
        Act_Player p = open();
        p.playButton.performClick();
        // Eight timer clicks reach the ad step: the ad dialog shows, and a second later the loaded
        // ad is shown and the dialog is closed.
        for (int i = 0; i < 8; i++) {
            click(p.optionsDialog, R.id.btnAdd2);
        }
        assertTrue(p.adDialog.isShowing());
        idle(1000);
        assertTrue(p.adShowing);
        assertFalse(p.adDialog.isShowing());
        // With no ad loaded, the next eighth click closes the dialog after a second and loads an
        // ad whose PlayerDialogTask callback carries action 1.
        p.interstitialAd = null;
        for (int i = 0; i < 8; i++) {
            click(p.optionsDialog, R.id.btnAdd2);
        }
        idle(1000);
        assertFalse(p.adDialog.isShowing());
        assertEquals(1, ((PlayerDialogTask) p.interstitialAd.callback).action);
    }

    @Test
    public void ratingPromptLaterCountsOnAndRateNowOpensTheStore() {
        // With no stored count, the first opening makes it 1 and the second makes it 2, an even
        // count, so the prompt shows after a second.
        open();
        Act_Player p = open();
        idle(1000);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(p.rateDialog == rate && rate.isShowing());
        rate.findViewById(R.id.vbnm).performClick();
        assertFalse(rate.isShowing());
        // The vbnm button closes the prompt and adds one to the count, taking it from 2 to 3.
        assertEquals(3, p.prefs().getInt("session", 0));
        p = open();
        idle(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.sadaqa).performClick();
        // This opening makes the count 4; the sadaqa button sets it to 201, inside the range that
        // gets no prompt, and a second later the market link opens.
        assertEquals(201, p.prefs().getInt("session", 0));
        idle(1000);
        assertEquals("market://details?id=net.mediacode.essamsasa", started(p));
    }

    @Test
    public void exitDialogOnBack() {
        Act_Player p = open();
        p.find("LLSong", 2).performClick();
        p.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertSame(p.exitDialog, exit);
        click(exit, R.id.btnMinimize);
        assertFalse(exit.isShowing());
        // Minimize starts the home screen and leaves the song playing.
        assertTrue(shadowOf(p).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(p.mediaPlayer.isPlaying());
        p.onBackPressed();
        click(exit, R.id.btnSocial);
        assertEquals("https://www.instagram.com/sample.channel/", started(p));
        p.onBackPressed();
        click(exit, R.id.btnToMenu);
        assertEquals(Act_Menu.class.getName(), started(p));
        // Going to the menu uses the menu_enter and menu_exit transitions, finishes this screen
        // and sets its player to null.
        assertEquals(R.anim.menu_enter, shadowOf(p).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.menu_exit, shadowOf(p).getPendingTransitionExitAnimationResourceId());
        assertTrue(p.isFinishing() && p.mediaPlayer == null);
        p = open();
        p.find("LLSong", 2).performClick();
        p.onBackPressed();
        click(p.exitDialog, R.id.btnStopClose);
        assertTrue(p.isFinishing() && p.mediaPlayer == null && !p.exitDialog.isShowing());
    }

    @Test
    public void storeLinksOpenTheOtherApps() {
        Act_Player p = open();
        for (int i = 1; i <= 3; i++) {
            // The three buttons differ only by their number, so each one is looked up by its name.
            p.findViewById(p.getResources().getIdentifier("btnApp" + i, "id", p.getPackageName())).performClick();
            assertEquals("market://details?id=net.mediacode.app" + i, started(p));
        }
        // Once nothing handles market links and unresolved intents throw, each button opens the
        // store web page instead.
        NoStoreApp.set();
        for (int i = 1; i <= 3; i++) {
            p.findViewById(p.getResources().getIdentifier("btnApp" + i, "id", p.getPackageName())).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=net.mediacode.app" + i, started(p));
        }
    }

    @Test
    public void ratingPromptOnEvenSessionsOutside200To220() {
        // Each opening adds one, so the counts become 5, 198, 200, 220 and 222; only even counts
        // outside 200 to 220 show the prompt, which here means 198 and 222.
        for (int before : new int[] {4, 197, 199, 219, 221}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("essamsasa", 0).edit().putInt("session", before).commit();
            Act_Player p = open();
            idle(1000);
            assertEquals("after " + before, before == 197 || before == 221, p.rateDialog.isShowing());
            assertEquals(before + 1, p.prefs().getInt("session", 0));
        }
    }

    @Test
    public void everyEighthTimerClickRunsTheAdStep() {
        Act_Player p = open();
        p.playButton.performClick();
        int[] buttons = {R.id.btnAdd2, R.id.btnAdd5, R.id.btnReset};
        for (int i = 1; i <= 16; i++) {
            // buttons[i % 3] cycles through Add5, Reset and Add2, so the click count covers every
            // timer button; only clicks 8 and 16 show the ad dialog.
            click(p.optionsDialog, buttons[i % 3]);
            assertEquals("click " + i, i % 8 == 0, p.adDialog != null && p.adDialog.isShowing());
            idle(1000);
        }
    }

    @Test
    public void favouritesAreSavedAndToggledOff() {
        Act_Player p = open();
        p.find("iconSong", 4).performClick();
        p.find("iconSong", 9).performClick();
        p.find("iconSong", 4).performClick();
        assertEquals(R.drawable.favorite_off, iconImage(p, 4));
        // Clicking icon 4 twice turns it off again, so only "9" stays in the saved set, and a
        // newly opened screen restores the icons from that set.
        assertEquals(Set.of("9"), p.prefs().getStringSet("favorites", null));
        p = open();
        assertEquals(R.drawable.favorite_on, iconImage(p, 9));
        assertEquals(R.drawable.favorite_off, iconImage(p, 4));
    }
}
