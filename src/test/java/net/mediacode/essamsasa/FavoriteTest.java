/*
 * Drives the favourites screen end to end under Robolectric: each test opens Act_Menu, marks songs
 * in Act_Player, then opens Act_Favorite from the intent the menu starts, so the favourites pass
 * through whatever the app saves. Playback runs on ShadowMediaPlayer with a fixed 5000 ms
 * duration, and time is advanced on the main looper to reach progress updates, the song's end, the
 * sleep timer and the ad steps. Static state on Act_Favorite, mediaPlayer and songNumber, is read
 * directly and reset before each test. Started activities and services are checked through the
 * shadows' queues, and each read consumes one entry in order.
 */
package net.mediacode.essamsasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Ma;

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
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import app.favorite.FavoriteTaskListener;

/** Act_Favorite and NotificationService, opened from Act_Menu after favourites were marked in Act_Player. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /**
     * menu is kept so a test can reopen the favourites screen from the same menu.
     */
    private Application app;
    private Act_Menu menu;

    @Before
    public void setUp() {
        // Every data source gets a 5000 ms duration and no preparation delay, so a prepared song
        // starts as soon as the looper idles.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // mediaPlayer is static and would otherwise carry over from the previous test.
        Act_Favorite.mediaPlayer = null;
        app = RuntimeEnvironment.getApplication();
    }

    /** Marks the songs in Act_Player (their favourite icons) and opens Act_Favorite from Act_Menu. */
    private Act_Favorite open(int... songs) {
        menu = Robolectric.buildActivity(Act_Menu.class).setup().get();
        menu.findViewById(R.id.btnAllSongs).performClick();
        // The player screen is built from the intent the menu just started, and clicking iconSong
        // n marks that song as a favourite.
        Act_Player player = Robolectric.buildActivity(Act_Player.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        for (int n : songs) {
            player.find("iconSong", n).performClick();
        }
        menu.findViewById(R.id.btnFavorites).performClick();
        return Robolectric.buildActivity(Act_Favorite.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** Opens the screen with song n its one favourite and plays it from its row. */
    private Act_Favorite playing(int n) {
        Act_Favorite fav = open(n);
        fav.find("LLSong", n).performClick();
        // Idling runs the zero-delay preparation, so the song is playing when this returns.
        ShadowLooper.idleMainLooper();
        return fav;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static Set<Integer> shown(Act_Favorite fav) {
        Set<Integer> rows = new TreeSet<>();
        // Checks all 115 rows; a row is left out when it is hidden, whether because it is not a
        // favourite or because it fails a search.
        for (int n = 1; n <= 115; n++) {
            if (fav.find("LLSong", n).getVisibility() == View.VISIBLE) {
                rows.add(n);
            }
        }
        return rows;
    }

    private static int image(View view) {
        // Gives the resource id the shown drawable was made from, so icons compare as R.drawable
        // ids.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String started(Activity activity) {
        // Reads and consumes the next started activity; if none was started, the call fails with a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void showsOnlyTheFavourites() {
        // With no marks no row shows; each call to open builds fresh activities.
        assertEquals(Set.of(), shown(open()));
        assertEquals(Set.of(2, 12), shown(open(2, 12)));
    }

    @Test
    public void playsAFavouriteWithSeekBarUntilItEnds() {
        Act_Favorite fav = open(12);
        fav.songRow12.performClick();
        // Clicking a row first shows a ProgressDialog and the loading view while the song
        // prepares.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        assertEquals(View.VISIBLE, fav.loadingView.getVisibility());
        // Idling completes the preparation: the player must play the raw resource song12 through
        // an android.resource Uri, hide the loading state and start NotificationService.
        ShadowLooper.idleMainLooper();
        MediaPlayer player = Act_Favorite.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(fav, Uri.parse("android.resource://" + fav.getPackageName() + "/" + R.raw.song12)),
                shadowOf(player).getDataSource());
        assertFalse(loading.isShowing());
        assertEquals(View.GONE, fav.loadingView.getVisibility());
        assertEquals(View.VISIBLE, fav.playingView.getVisibility());
        assertEquals(R.drawable.pause, image(fav.playPauseImage));
        assertEquals(R.drawable.state_playing, image(fav.stateImage));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // After 2000 ms the seek bar must have followed the player to within 10 ms, and the
        // progress updates must not have started the service again.
        idle(2000);
        assertSame(fav.findViewById(R.id.seekBar), fav.seekBar);
        assertTrue(fav.seekBar.getProgress() >= 2000 && player.getCurrentPosition() - fav.seekBar.getProgress() <= 10);
        assertNull(shadowOf(app).getNextStartedService());
        // 2000 + 3100 = 5100 ms passes the 5000 ms duration, so completion must have removed
        // progressRunnable from progressHandler and put back the play icon.
        idle(3100);
        assertFalse(fav.progressHandler.hasCallbacks(fav.progressRunnable));
        assertEquals(R.drawable.play, image(fav.playPauseImage));
    }

    @Test
    public void everyPlayListenerPlaysItsSongAndMovesTheMark() {
        Act_Favorite fav = open(7, 95);
        // Both views of song 7, entryFirst7 and entrySecond7, must be marked selected.
        fav.entryFirst7.performClick();
        ShadowLooper.idleMainLooper();
        MediaPlayer first = Act_Favorite.mediaPlayer;
        assertEquals(7, Act_Favorite.songNumber);
        assertTrue(fav.entryFirst7.isSelected() && fav.entrySecond7.isSelected());
        // Starting song 95 from a different listener must release the first player, leaving it in
        // state END, and move the selection off both song 7 views.
        fav.songItem95.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(95, Act_Favorite.songNumber);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertTrue(fav.songItem95.isSelected());
        assertFalse(fav.entryFirst7.isSelected() || fav.entrySecond7.isSelected());
    }

    @Test
    public void playPauseImagePausesAndResumes() {
        Act_Favorite fav = open(2);
        // Clicking play/pause before any song has started must not throw; the asserts that follow
        // check only the pause and resume after song 2 plays.
        fav.playPauseImage.performClick();
        fav.songRow2.performClick();
        ShadowLooper.idleMainLooper();
        fav.playPauseImage.performClick();
        assertFalse(Act_Favorite.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, image(fav.playPauseImage));
        fav.playPauseImage.performClick();
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, image(fav.playPauseImage));
    }

    @Test
    public void removingAFavouriteHidesItsRowAndIsSaved() {
        Act_Favorite fav = open(2, 81);
        // Clicking item81 removes song 81; reopening from the menu checks that only song 2 was
        // kept in the saved list.
        fav.item81.performClick();
        assertEquals(Set.of(2), shown(fav));
        menu.findViewById(R.id.btnFavorites).performClick();
        assertEquals(Set.of(2), shown(Robolectric.buildActivity(Act_Favorite.class, shadowOf(menu).getNextStartedActivity()).setup().get()));
    }

    @Test
    public void searchFindsOnlyAmongTheFavourites() {
        Act_Favorite fav = open(2, 12, 20);
        // The click shows the cursor, and losing focus hides it again.
        fav.searchField.performClick();
        assertTrue(fav.searchField.isCursorVisible());
        // With favourites 2, 12 and 20, the query 1 leaves only 12; clearing the text brings back
        // all three.
        fav.searchField.setText("1");
        assertEquals(Set.of(12), shown(fav));
        fav.searchField.setText("");
        assertEquals(Set.of(2, 12, 20), shown(fav));
        fav.searchField.requestFocus();
        fav.searchField.clearFocus();
        assertFalse(fav.searchField.isCursorVisible());
    }

    @Test
    public void searchKeyCentresTheFirstMatchEvenAHiddenOne() {
        // The favourites are songs 11 to 40, so row 3 is hidden, yet the query 3 must still make
        // that row the match and make the search key scroll to 0.
        Act_Favorite fav = open(IntStream.rangeClosed(11, 40).toArray());
        fav.searchField.setText("3");
        assertSame(fav.find("LLSong", 3), fav.matchLayout);
        assertFalse(fav.matchLayout.isShown());
        assertEquals(0, PlayerTest.scrollAfterSearchKey(fav));
    }

    @Test
    public void sleepTimerStopsPlaybackAndClosesTheScreen() {
        Act_Favorite fav = playing(2);
        fav.controlButton.performClick();
        assertTrue(fav.popupDialog.isShowing());
        // btnAdd2 sets a timer the toast shows as 02:01, that is 121 s, and switches the control
        // icon to timer_on.
        click(fav.popupDialog, R.id.btnAdd2);
        assertEquals("سيتوقف التشغيل بعد 02:01", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.timer_on, image(fav.controlButton));
        click(fav.popupDialog, R.id.btnClose);
        assertFalse(fav.popupDialog.isShowing());
        // At 120000 ms the screen is still open; one more second reaches 121000 ms, when the timer
        // must finish the screen, drop the static player and stop NotificationService.
        idle(120_000);
        assertFalse(fav.isFinishing());
        idle(1_000);
        assertTrue(fav.isFinishing());
        assertNull(Act_Favorite.mediaPlayer);
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void timerAddsUpAndResetCancelsIt() {
        Act_Favorite fav = open(2);
        fav.controlButton.performClick();
        click(fav.popupDialog, R.id.btnAdd2);
        // The toast goes from 02:01 to 07:02, so btnAdd5 added 5:01; reset brings back timer_off,
        // and 500000 ms later the screen is still open.
        click(fav.popupDialog, R.id.btnAdd5);
        assertEquals("سيتوقف التشغيل بعد 07:02", ShadowToast.getTextOfLatestToast());
        click(fav.popupDialog, R.id.btnReset);
        assertEquals(R.drawable.timer_off, image(fav.controlButton));
        click(fav.popupDialog, R.id.btnCloseTop);
        assertFalse(fav.popupDialog.isShowing());
        idle(500_000);
        assertFalse(fav.isFinishing());
    }

    @Test
    public void everyThirdTimerClickShowsTheLoadedAd() {
        Act_Favorite fav = open(2);
        boolean[] shown = {false};
        // The subclass records in shown[0] that c was called, then defers to super; it copies the
        // callback of the ad in use before replacing it.
        Ma ad = new Ma() {
            @Override
            public void c(Activity activity) {
                shown[0] = true;
                super.c(activity);
            }
        };
        ad.callback = fav.interstitialAd.callback;
        fav.interstitialAd = ad;
        click(fav.popupDialog, R.id.btnAdd2);
        click(fav.popupDialog, R.id.btnAdd5);
        // After two timer clicks no loading dialog exists yet; the third click, reset, shows it,
        // and after 1000 ms c has run and the dialog is gone.
        assertNull(fav.loadingDialog);
        click(fav.popupDialog, R.id.btnReset);
        assertTrue(fav.loadingDialog.isShowing());
        idle(1000);
        assertTrue(shown[0]);
        assertFalse(fav.loadingDialog.isShowing());
    }

    @Test
    public void adStepGoesOnWithoutAnAdAndLoadsOne() {
        Act_Favorite fav = open(2);
        // With no ad, three clicks must still reach the ad step: after 1000 ms the loading dialog
        // is closed and a new ad object has been set.
        fav.interstitialAd = null;
        for (int i = 0; i < 3; i++) {
            click(fav.popupDialog, R.id.btnAdd2);
        }
        idle(1000);
        assertFalse(fav.loadingDialog.isShowing());
        assertNotNull(fav.interstitialAd);
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        Act_Favorite fav = open();
        ArrayList<View> found = new ArrayList<>();
        // The rate button is found by its label text, taking the first match.
        fav.getWindow().getDecorView().findViewsWithText(found, fav.getString(R.string.rate), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + fav.getPackageName(), started(fav));
        // After NoStoreApp.set() the same button must open the Play Store web page for the package
        // instead of the market link.
        NoStoreApp.set();
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://play.google.com/store/apps/details?id=" + fav.getPackageName(), started(fav));
    }

    @Test
    public void reviewTakingThreeSecondsOpensNoStorePage() {
        Act_Favorite fav = open();
        // A listener built with a start time 3000 ms in the past and completed with a null task
        // must start no activity.
        new FavoriteTaskListener(fav, System.currentTimeMillis() - 3000, 0).onComplete(null);
        assertNull(shadowOf(fav).getNextStartedActivity());
    }

    @Test
    public void exitDialogSocialMinimizeAndStopClose() {
        Act_Favorite fav = playing(2);
        fav.onBackPressed();
        assertTrue(fav.exitDialog.isShowing());
        // The social button must open a web page and close the exit dialog.
        click(fav.exitDialog, R.id.btnSocial);
        assertEquals("https://www.instagram.com/example.page/", started(fav));
        assertFalse(fav.exitDialog.isShowing());
        fav.onBackPressed();
        // Minimize starts the home screen while the song keeps playing and the screen stays open;
        // stop-and-close then finishes it, clears the static player and stops NotificationService.
        click(fav.exitDialog, R.id.btnMinimize);
        assertTrue(shadowOf(fav).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertFalse(fav.isFinishing());
        fav.onBackPressed();
        click(fav.exitDialog, R.id.btnStopClose);
        assertTrue(fav.isFinishing());
        assertNull(Act_Favorite.mediaPlayer);
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void exitDialogBackToTheMenu() {
        Act_Favorite fav = playing(2);
        fav.onBackPressed();
        click(fav.exitDialog, R.id.btnToMenu);
        // Going to the menu starts Act_Menu with the menu_enter and menu_exit animations, finishes
        // this screen and clears the player.
        assertEquals(Act_Menu.class.getName(), shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.menu_enter, shadowOf(fav).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.menu_exit, shadowOf(fav).getPendingTransitionExitAnimationResourceId());
        assertTrue(fav.isFinishing());
        assertNull(Act_Favorite.mediaPlayer);
    }

    @Test
    public void storeLinksOpenTheOtherApps() {
        Act_Favorite fav = open();
        int[] buttons = {R.id.btnApp1, R.id.btnApp2, R.id.btnApp3};
        // Buttons btnApp1 to btnApp3 map to packages ending in app1 to app3, first as market
        // links, then, after NoStoreApp.set(), as web links.
        for (int i = 0; i < 3; i++) {
            fav.findViewById(buttons[i]).performClick();
            assertEquals("market://details?id=net.mediacode.app" + (i + 1), started(fav));
        }
        NoStoreApp.set();
        for (int i = 0; i < 3; i++) {
            fav.findViewById(buttons[i]).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=net.mediacode.app" + (i + 1), started(fav));
        }
    }

    @Test
    public void notificationNamesTheFavouriteThatPlaysAndOpensTheScreen() {
        Act_Favorite fav = open(2, 12);
        fav.songRow2.performClick();
        ShadowLooper.idleMainLooper();
        fav.songRow12.performClick();
        ShadowLooper.idleMainLooper();
        // Two songs were started, so the first queued start, for song 2, is skipped and the second
        // one is checked.
        shadowOf(app).getNextStartedService();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());
        // The service is run with that intent; its notification text must name song 12, the value
        // Act_Favorite.songNumber holds last, and its tap intent must target Act_Favorite.
        NotificationService service = Robolectric.buildService(NotificationService.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("أغنية 12", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Act_Favorite.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
