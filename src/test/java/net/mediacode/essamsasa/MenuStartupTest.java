package net.mediacode.essamsasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
