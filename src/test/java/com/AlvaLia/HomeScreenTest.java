package com.AlvaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            assertEquals(TABS[tab][0], shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
            ListView menu = (ListView) tabs.getCurrentView();
            assertEquals(TABS[tab].length - 1, menu.getCount());
            for (int row = 0; row < menu.getCount(); row++) {
                Intent started = Screens.tap(home, tab, row);
                Class<?> screen = (Class<?>) TABS[tab][row + 1];
                if (screen == null) {
                    assertEquals("", menu.getItemAtPosition(row));
                    assertNull(started);
                } else {
                    assertEquals(screen, Screens.start(started).getClass());
                }
            }
        }
    }
}
