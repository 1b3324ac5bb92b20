/*
 * Robolectric tests for the start menu screen and the catalogue menu. Each test builds a fresh
 * activity through its whole create-start-resume cycle, then clicks real views or calls
 * back-press. It then checks the intent the shadow activity recorded, a dialog's state or the
 * resource a button background came from. The rate test registers a package-manager entry, which
 * changes what a menu built afterwards decides.
 */
package net.mediacode.essamsasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuStartupTest {
    /**
     * Builds Act_MenuStartup through setup(), so onCreate to onResume have run and its views,
     * dialogs and fields exist before any click.
     */
    private Act_MenuStartup menu() {
        return Robolectric.buildActivity(Act_MenuStartup.class).setup().get();
    }

    /**
     * Takes the most recently started intent off the shadow's queue and gives its target class; it
     * throws a null pointer exception if nothing was started or the intent has no component.
     */
    private static String startedScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherShowsItsButtons() {
        Act_MenuStartup menu = menu();
        for (int id : new int[] {R.id.btnShare, R.id.btnRate, R.id.modeButton, R.id.btnExit}) {
            assertTrue(menu.findViewById(id).isShown());
        }
        assertEquals("مشاركة التطبيق", ((Button) menu.findViewById(R.id.btnShare)).getText().toString());
    }

    @Test
    public void everyScreenOpens() {
        // Each of the four screens must get through setup and show its window, so a crash in any
        // screen's startup fails the loop at that screen.
        for (Class<? extends Activity> screen : java.util.List.of(Act_Menu.class, Act_Player.class, Act_Favorite.class, Act_Startup.class)) {
            assertTrue(Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void shareOffersTheAppsNameAndStoreAddress() {
        Act_MenuStartup menu = menu();
        menu.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the typed
        // getParcelableExtra unwraps it without a cast.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).contains(menu.getString(R.string.app_name)));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(menu.getString(R.string.app_name)) && text.contains(menu.getString(R.string.store_address)));
    }

    @Test
    public void rateOpensTheWebPageOnlyWhenNothingHandlesMarket() {
        Act_MenuStartup menu = menu();
        // No app is registered for the market link yet, so the menu decides during setup that the
        // store must be opened as a web page.
        assertTrue(menu.useWebStore);
        menu.findViewById(R.id.btnRate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=net.mediacode.essamsasa",
                shadowOf(menu).getNextStartedActivity().getDataString());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.mediacode.essamsasa"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // The handler is registered for the exact market intent, and only menus built afterwards
        // see it, which is why a second menu is built before useWebStore is checked again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        menu = menu();
        assertFalse(menu.useWebStore);
        menu.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=net.mediacode.essamsasa", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAndExitOpenTheExitDialogWhoseButtonClosesTheApp() {
        Act_MenuStartup menu = menu();
        menu.onBackPressed();
        assertTrue(menu.exitDialog.isShowing());
        // The dialog is dismissed first, so the next isShowing check proves that the exit button
        // reopens it rather than the dialog staying open from the back press.
        menu.exitDialog.dismiss();
        menu.findViewById(R.id.btnExit).performClick();
        assertTrue(menu.exitDialog.isShowing());
        menu.exitDialog.findViewById(R.id.btnExitApp).performClick();
        assertFalse(menu.exitDialog.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void fullModeGoesThroughTheAdToTheCatalogueMenu() {
        Act_MenuStartup menu = menu();
        menu.modeButton.performClick();
        assertTrue(menu.modeDialog.isShowing());
        // Opening the mode dialog switches the button background to mode_active, and picking a
        // mode switches it back to mode_normal.
        assertEquals(R.drawable.mode_active, shadowOf(menu.modeButton.getBackground()).getCreatedFromResId());
        menu.modeDialog.findViewById(R.id.btnModeFull).performClick();
        // Picking the full mode sets a StartupDialogDismissTask as the ad's callback, and here
        // Act_Menu is still started at once.
        assertTrue(menu.interstitialAd.callback instanceof app.favorite.StartupDialogDismissTask);
        assertEquals(Act_Menu.class.getName(), startedScreen(menu));
        assertFalse(menu.modeDialog.isShowing());
        assertEquals(R.drawable.mode_normal, shadowOf(menu.modeButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void defaultModeWithNoAdLoadedOpensTheThreeSongs() {
        Act_MenuStartup menu = menu();
        // With no ad loaded, the default mode opens Act_Startup directly.
        menu.interstitialAd = null;
        menu.modeButton.performClick();
        menu.modeDialog.findViewById(R.id.btnModeDefault).performClick();
        assertEquals(Act_Startup.class.getName(), startedScreen(menu));
        assertFalse(menu.modeDialog.isShowing());
        assertEquals(R.drawable.mode_normal, shadowOf(menu.modeButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void catalogueMenuOpensAllSongsAndFavourites() {
        Act_Menu menu = Robolectric.buildActivity(Act_Menu.class).setup().get();
        // startedScreen consumes each recorded intent, so the second check sees only the
        // favourites click.
        menu.findViewById(R.id.btnAllSongs).performClick();
        assertEquals(Act_Player.class.getName(), startedScreen(menu));
        menu.findViewById(R.id.btnFavorites).performClick();
        assertEquals(Act_Favorite.class.getName(), startedScreen(menu));
    }
}
