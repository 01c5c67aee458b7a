/*
 * Tests the dictionary tab (tab 3) of the home screen through Screens. Rows 1 and 2 open the
 * Wolof–French and French–Wolof lists, which are read as sets of each row's first visible text, so
 * order and repeats do not count. Row 0 opens the lookup screen, which is driven by checking a
 * radio button, typing a word and clicking search. The last check is that each of these screens
 * has closed the asset streams it read by the time it is set up.
 */
package com.AlvaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;
import android.content.res.AssetManager.AssetInputStream;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * Opens row dictionaryRow of tab 3 and collects each data row's first text; the loop bound
     * subtracts the header views because getCount includes them, and Screens.row adds them back as
     * an offset.
     */
    private static Set<String> entries(int dictionaryRow) throws Exception {
        ListView list = ((ListActivity) Screens.open(3, dictionaryRow)).getListView();
        Set<String> entries = new HashSet<>();
        for (int i = 0; i < list.getCount() - list.getHeaderViewsCount(); i++) {
            entries.add(Screens.texts(Screens.row(list, i)).get(0));
        }
        return entries;
    }

    @Test
    public void bothListsShowEveryEntryOneWayAndTheOther() throws Exception {
        Set<String> wolofFrench = entries(1);
        Set<String> frenchWolof = entries(2);
        // Set size, so 50 distinct entries; a repeated entry would not raise it.
        assertEquals(50, wolofFrench.size());
        assertTrue(wolofFrench.contains("kër : maison"));
        Set<String> turned = new HashSet<>();
        for (String entry : wolofFrench) {
            // Each entry must hold the " : " separator; swapping its sides turns "kër : maison"
            // into "maison : kër", and the swapped set must equal the French–Wolof set exactly.
            String[] sides = entry.split(" : ");
            turned.add(sides[1] + " : " + sides[0]);
        }
        assertEquals(turned, frenchWolof);
    }

    private static boolean closed(InputStream file) {
        // A stream counts as closed once its native asset handle reads 0, which Android's
        // AssetInputStream sets when it is closed.
        return ((AssetInputStream) file).getNativeAsset() == 0;
    }

    @Test
    public void eachScreenClosesTheDictionaryFilesItRead() throws Exception {
        Activity home = Screens.launch();
        // The lookup screen reads two files, held in is and is2, and both must already be closed
        // after setup.
        traduction lookup = (traduction) Screens.start(Screens.tap(home, 3, 0));
        assertTrue(closed(lookup.is));
        assertTrue(closed(lookup.is2));
        assertTrue(closed(((Dicowofr) Screens.start(Screens.tap(home, 3, 1))).is));
        assertTrue(closed(((Dicofrwo) Screens.start(Screens.tap(home, 3, 2))).is));
    }

    /**
     * direction is the id of the radio button to check; the same activity is reused across calls,
     * so each call overwrites the previous word and result.
     */
    private static String lookUp(Activity lookup, String word, int direction) {
        ((RadioButton) lookup.findViewById(direction)).setChecked(true);
        ((EditText) lookup.findViewById(R.id.motarechercher)).setText(word);
        lookup.findViewById(R.id.bt_rechercher).performClick();
        return ((TextView) lookup.findViewById(R.id.txt_resultat)).getText().toString();
    }

    @Test
    public void lookupFindsTheWordInTheCheckedDirectionOnly() throws Exception {
        Activity lookup = Screens.open(3, 0);
        // RadioButton01 searches from French, and the capital in "Maison" still matches; "kër" is
        // only found through RadioButton02.
        assertEquals("maison : kër", lookUp(lookup, "Maison", R.id.RadioButton01));
        assertEquals("Aucun mot trouvé", lookUp(lookup, "kër", R.id.RadioButton01));
        assertEquals("kër : maison", lookUp(lookup, "kër", R.id.RadioButton02));
    }

    @Test
    public void lookupOfAnUnknownWordOrOfNothingFindsNothing() throws Exception {
        Activity lookup = Screens.open(3, 0);
        assertEquals("Aucun mot trouvé", lookUp(lookup, "ordinateur", R.id.RadioButton01));
        // An empty word gives the not-found text too, not a match.
        assertEquals("Aucun mot trouvé", lookUp(lookup, "", R.id.RadioButton02));
    }
}
