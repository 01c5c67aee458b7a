/*
 * Opens screens the way a user reaches them and reads back what they show. The home screen comes
 * from the package manager's launch intent. tap switches its TabHost tab, clicks a menu row and
 * returns the intent that click started. start and controller turn any intent into a Robolectric
 * activity. row, texts and clipsPlayed build a list row through its adapter and read its texts or
 * tap its views. players must run before a screen is built, so that it sees every player that
 * screen creates.
 */
package com.AlvaLia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** Opens the app's screens as a user does: the launcher's home screen, then a row of a tab. */
final class Screens {

    private Screens() {
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the activity the manifest declares as launcher.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // before the tests query them.
        return controller(intent).setup().get();
    }

    static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        // The intent must name its component explicitly; the class found there must extend
        // Activity or asSubclass throws.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent);
    }

    /** Shows a tab of the home screen, taps a row of its menu and gives what that started. */
    static Intent tap(Activity home, int tab, int row) {
        TabHost tabs = home.findViewById(R.id.tabhost);
        tabs.setCurrentTab(tab);
        ListView menu = (ListView) tabs.getCurrentView();
        // The row's view is taken from the menu's laid-out children, which are the rows already on
        // screen.
        menu.performItemClick(menu.getChildAt(row), row, menu.getItemIdAtPosition(row));
        // Returns and consumes the next started intent, or null if the tap started none.
        return shadowOf(home).getNextStartedActivity();
    }

    static Activity open(int tab, int row) throws Exception {
        return start(tap(launch(), tab, row));
    }

    /** The views of a list row, built by the screen's adapter as its ListView builds them. */
    static View row(ListView list, int position) {
        // Position 0 is the first data row, past any header views.
        return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
    }

    /** The texts that a row shows. */
    static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        for (View view : children(row)) {
            // Hidden TextViews are skipped, so a row's text count is what the user sees.
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * The host's set-up: Robolectric's MediaPlayer plays only sources it has media info for, so
     * each raw clip of the app gets some. Gives the players that the app creates from then on.
     */
    static List<ShadowMediaPlayer> players() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The list is live: the listener adds each new player's shadow as the app creates it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field clip : R.raw.class.getFields()) {
            int id = clip.getInt(null);
            // Opening and closing the clip makes the test fail at once if an R.raw id does not
            // resolve to a resource.
            resources.openRawResource(id).close();
            // Media info of 150 ms duration and no preparation delay, keyed by the package's
            // android.resource URI with the clip's id.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.AlvaLia/" + id), new MediaInfo(150, 0));
        }
        return players;
    }

    /** Taps each view of the row that takes a tap, in order, and gives the clip each one plays. */
    static List<Integer> clipsPlayed(View row, List<ShadowMediaPlayer> players) {
        List<Integer> clips = new ArrayList<>();
        for (View view : children(row)) {
            if (view.hasOnClickListeners()) {
                int before = players.size();
                view.performClick();
                // Each tap must create exactly one new player, which must be started; the clip
                // recorded is that player's source resource id.
                assertEquals(before + 1, players.size());
                ShadowMediaPlayer played = players.get(before);
                assertEquals(State.STARTED, played.getState());
                clips.add(played.getSourceResId());
            }
        }
        return clips;
    }

    private static List<View> children(View row) {
        List<View> views = new ArrayList<>();
        // The row must be a ViewGroup; only its direct children are looked at, not nested ones.
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
        return views;
    }
}
