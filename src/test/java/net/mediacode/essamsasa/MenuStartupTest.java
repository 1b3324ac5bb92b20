package net.mediacode.essamsasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuStartupTest {
    @Test
    public void launcherShowsItsButtons() {
        Act_MenuStartup menu = Robolectric.buildActivity(Act_MenuStartup.class).setup().get();
        assertEquals("مشاركة التطبيق", ((Button) menu.findViewById(R.id.btnShare)).getText().toString());
        assertTrue(menu.modeButton.isShown());
    }

    @Test
    public void everyScreenOpens() {
        for (Class<? extends Activity> screen : java.util.List.of(Act_Menu.class, Act_Player.class, Act_Favorite.class, Act_Startup.class)) {
            assertTrue(Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView().isShown());
        }
    }
}
