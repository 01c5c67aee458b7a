/*
 * Runs the same test once for each lesson screen, with each row of screens() passed to the
 * constructor in column order. Each run collects media players first, then launches home and taps
 * the screen's tab and menu row. It keeps the ActivityController, so it can destroy the screen at
 * the end. It checks the header's first line, the row count, that every row shows as many texts as
 * the chosen one, that row's texts, the clips its tappable views play, and that every player has
 * been released.
 */
package com.AlvaLia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ListActivity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Each lesson screen, opened from its row of the home screen: its header, rows and clips. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LessonScreensTest {

    /**
     * "{0}" names each run after the screen class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // An empty clips array means the chosen row has no view with a click listener, so tapping
        // plays nothing and no player is created.
        return Arrays.asList(new Object[][] {
            // screen, home tab and row, header, rows, one row: its texts, then the clip that each
            // of its views that take a tap plays, in order
            {Phonetique.class, 0, 0, "Introduction:", 29, 12, new String[] {"k", "kër", "maison"},
                new int[] {R.raw.ph12, R.raw.ph12, R.raw.ph_12, R.raw.ph_12}},
            {voyelleslongues.class, 0, 1, "Voyelles longues:", 6, 2, new String[] {"ée", "wéer", "appuyer contre"},
                new int[] {R.raw.vl2, R.raw.vl2}},
            {Consonnesgemines.class, 0, 2, "Consonne geminée:", 15, 9, new String[] {"ññ", "wàññi", "diminuer"},
                new int[] {R.raw.cg9, R.raw.cg9}},

            {Pronomsperso.class, 1, 0, "Pronoms personnels sujets:", 6, 3, new String[] {"Dañu", "Nous"},
                new int[] {R.raw.pp3, R.raw.pp3}},
            {verbesetreavoir.class, 1, 1, "Verbes d'état:", 8, 6, new String[] {"Tang", "Avoir chaud"},
                new int[] {R.raw.vea6, R.raw.vea6}},
            {verbesdaction.class, 1, 2, "Les verbes d’action:", 7, 1, new String[] {"Damay dem", "Je pars"},
                new int[] {R.raw.vda1, R.raw.vda1}},
            {Imparfait.class, 1, 3, "L’Imparfait:", 13, 12, new String[] {"Deñu doon dem", "Ils ou elles partaient"},
                new int[] {R.raw.imp12, R.raw.imp12}},
            // row 5 repeats the word of row 3 and plays its clip
            {Passecompose.class, 1, 4, "Le passé Composé:", 13, 5, new String[] {"nañu", "Ils ou elles"},
                new int[] {R.raw.pc3, R.raw.pc3}},
            {Futur.class, 1, 5, "Le Futur:", 13, 8, new String[] {"Dinga dem", "Tu partiras"},
                new int[] {R.raw.fut8, R.raw.fut8}},
            {Formenegative.class, 1, 6, "La forme Négative:", 13, 11, new String[] {"Du ngeen dem", "Vous ne partez pas"},
                new int[] {R.raw.fn11, R.raw.fn11}},
            {Formeinterrogative.class, 1, 7, "La forme Interrogative:", 13, 9, new String[] {"Xool na?", "Voit-il ou elle?"},
                new int[] {R.raw.fi9, R.raw.fi9}},

            {Expfamicales.class, 2, 0, "Expressions familiales et amicales:", 44, 11,
                new String[] {"Mangi dëkk Dakar.", "J'habite à Dakar"}, new int[] {}},
            {Expcommerciales.class, 2, 1, "Expressions commerciales:", 7, 6, new String[] {"Wàññi ko!", "Baissez le prix"},
                new int[] {R.raw.eco6, R.raw.eco6}},
            {Chiffres.class, 3, 3, "Chiffres:", 37, 1, new String[] {"ñaar(eel)", "deux(ième)"}, new int[] {}},
        });
    }

    private final Class<?> screen;
    private final int tab;
    private final int menuRow;
    private final String header;
    private final int rows;
    private final int row;
    private final String[] texts;
    private final int[] clips;

    /**
     * Argument order must match the column order of the rows in screens().
     */
    public LessonScreensTest(Class<?> screen, int tab, int menuRow, String header, int rows, int row,
            String[] texts, int[] clips) {
        this.screen = screen;
        this.tab = tab;
        this.menuRow = menuRow;
        this.header = header;
        this.rows = rows;
        this.row = row;
        this.texts = texts;
        this.clips = clips;
    }

    @Test
    public void showsItsRowsAndPlaysTheTappedRowsClip() throws Exception {
        // Called before the screen is built, because the create listener only records players made
        // after it is set and clips need media info before they can play.
        List<ShadowMediaPlayer> players = Screens.players();
        ActivityController<? extends Activity> controller =
                Screens.controller(Screens.tap(Screens.launch(), tab, menuRow)).setup();
        ListActivity lesson = (ListActivity) controller.get();
        assertEquals(screen, lesson.getClass());
        ListView list = lesson.getListView();
        // Position 0 of the list's adapter is the header view; only its text up to the first
        // newline is compared.
        TextView intro = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals(header, intro.getText().toString().split("\n")[0]);
        // Headers are not counted, so rows is the number of data rows.
        assertEquals(rows, list.getCount() - list.getHeaderViewsCount());
        for (int i = 0; i < rows; i++) {
            // Every row must show as many visible texts as the chosen row.
            assertEquals(texts.length, Screens.texts(Screens.row(list, i)).size());
        }
        assertEquals(Arrays.asList(texts), Screens.texts(Screens.row(list, row)));
        // Both sides are compared as "[a, b]" strings because an int[] never equals a
        // List<Integer>.
        assertEquals(Arrays.toString(clips), Screens.clipsPlayed(Screens.row(list, row), players).toString());
        // each tap releases the player of the tap before it, and leaving the screen the last one
        for (int i = 0; i < players.size() - 1; i++) {
            assertEquals(State.END, players.get(i).getState());
        }
        // Destroying the screen runs its teardown, after which even the last player must be in
        // END.
        controller.destroy();
        for (ShadowMediaPlayer player : players) {
            assertEquals(State.END, player.getState());
        }
    }
}
