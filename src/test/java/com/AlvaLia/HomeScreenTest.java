/*
 * Checks the launcher's home screen: that it is ApprendreLeWolof, that each of its four tabs has
 * the expected label and menu rows, and which screen each row starts. Rows are tapped one after
 * another on the same home activity, with Screens reading back the intent each tap started. A
 * second test fixes the screen size and density to check where the ad banner sits relative to the
 * tab host's menu.
 */
package com.AlvaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Each tab's title, then the screen that each row of its menu opens; the blank last row opens none. */
    private static final Object[][] TABS = {
        {"Alphabet", Phonetique.class, voyelleslongues.class, Consonnesgemines.class, null},
        {"Conjugaison", Pronomsperso.class, verbesetreavoir.class, verbesdaction.class, Imparfait.class,
            Passecompose.class, Futur.class, Formenegative.class, Formeinterrogative.class, null},
        {"Expressions", Expfamicales.class, Expcommerciales.class, null},
        {"Dictionnaire", traduction.class, Dicowofr.class, Dicofrwo.class, Chiffres.class, null},
    };

    @Test
    public void launcherShowsFourTabsWhoseRowsOpenTheirScreens() throws Exception {
        Activity home = Screens.launch();
        assertEquals(ApprendreLeWolof.class, home.getClass());
        TabHost tabs = home.findViewById(R.id.tabhost);
        for (int tab = 0; tab < TABS.length; tab++) {
            tabs.setCurrentTab(tab);
            // The label comes from the shadow of the TabHost's current TabSpec, as the real
            // TabSpec does not expose it.
            assertEquals(TABS[tab][0], shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
            ListView menu = (ListView) tabs.getCurrentView();
            // Minus one because each TABS row starts with its title.
            assertEquals(TABS[tab].length - 1, menu.getCount());
            for (int row = 0; row < menu.getCount(); row++) {
                // getNextStartedActivity hands out each intent once, so a null here means this tap
                // started nothing.
                Intent started = Screens.tap(home, tab, row);
                Class<?> screen = (Class<?>) TABS[tab][row + 1];
                if (screen == null) {
                    // The blank row's item is an empty string and tapping it starts no screen.
                    assertEquals("", menu.getItemAtPosition(row));
                    assertNull(started);
                } else {
                    assertEquals(screen, Screens.start(started).getClass());
                }
            }
        }
    }

    /** A 480×800 phone: the banner under the tabs is 50 dp high and the menu fills the room above it. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void bannerLeavesTheMenuTheRoomAboveIt() throws Exception {
        // hdpi is density 1.5, so 320 by 533 dp is 480 by 800 px.
        Activity home = Screens.launch();
        // The banner is the first child of linearLayout.
        View banner = ((LinearLayout) home.findViewById(R.id.linearLayout)).getChildAt(0);
        View menu = ((TabHost) home.findViewById(R.id.tabhost)).getCurrentView();
        int[] bannerAt = new int[2];
        int[] menuAt = new int[2];
        banner.getLocationInWindow(bannerAt);
        menu.getLocationInWindow(menuAt);
        // 50 dp × 1.5 = 75 px.
        assertEquals(75, banner.getHeight());
        // The banner's top edge meets the menu's bottom edge, so nothing lies between them.
        assertEquals(bannerAt[1], menuAt[1] + menu.getHeight());
        assertTrue(menu.getHeight() > 400);
    }
}
