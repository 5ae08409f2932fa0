/*
 * Exercises the play menu screen and its four tabs under Robolectric. The open helper stores the
 * tab to restore and builds the activity. Other helpers lay out a tab's RecyclerView at a fixed
 * size so its rows exist, read each row's title, and tap a row or a view inside it. Rows are
 * written to the play-menu database with an invalidation refresh so live lists update, and
 * FakeMediaStore, registered under the media authority, serves three device songs. Permission
 * answers go back through onRequestPermissionsResult, and shared static state is reset after each
 * test.
 */
package com.drabetor.edit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static com.drabetor.edit.WaitsKt.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewpager2.widget.ViewPager2;

import com.drabetor.edit.App;
import com.drabetor.edit.R;
import com.google.android.material.tabs.TabLayout;
import com.warkiz.widget.IndicatorSeekBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.events.AppEvents;
import app.jaltarex.MetronomeItem;
import app.jaltarex.Presets;
import app.jaltarex.SongSelectedEvent;
import app.jaltarex.SoundPreset;
import app.jaltarex.SoundPresetEvent;
import app.jaltarex.TempoPresetEvent;
import app.songs.SongListViewModel;
import kotlin.Lazy;
import prefs.AdsManager;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class PlayMenuActivityTest {
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private PlayMenuActivity activity;

    /** The device's music as MediaStore serves it (_id, title). */
    public static final class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The query arguments are ignored, so every query gets the same three rows. They are
            // listed out of title order, so the app's own sorting shows in the results.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title"});
            cursor.addRow(new Object[]{7L, "Rock Anthem"});
            cursor.addRow(new Object[]{8L, "Blue Night"});
            cursor.addRow(new Object[]{9L, "hard ROCK"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts, deletes and updates do nothing, because the app only reads from this
            // provider.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void clear() throws Exception {
        // These statics outlive a single test in the same process, so the player, loop, volume and
        // pending event are reset here.
        AppState.player = null;
        AppState.loop = null;
        AppState.volume = 1f;
        AppEvents.pending = null;
        // assent keeps its request queue in a process-wide singleton: each test starts a new one
        Field assent = com.afollestad.assent.internal.Assent.class.getDeclaredField("instance");
        // The field is private, so reflection opens it, and setting it to null drops the previous
        // instance.
        assent.setAccessible(true);
        assent.set(null, null);
    }

    private PlayMenuActivity open(int tab) {
        // Stores the tab in the preference the screen reads when it starts, so it opens on that
        // tab.
        AdsManager.lastTabPref.set(tab);
        return open();
    }

    private PlayMenuActivity open() {
        activity = Robolectric.buildActivity(PlayMenuActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SupportSQLiteDatabase db() {
        return ((App) RuntimeEnvironment.getApplication()).playMenuDatabase.getOpenHelper().getWritableDatabase();
    }

    /** Writes a row and tells Room, so the app's live queries see it. */
    private static void write(String sql) {
        db().execSQL(sql);
        ((App) RuntimeEnvironment.getApplication()).playMenuDatabase.getInvalidationTracker().refreshVersionsAsync();
    }

    private static int count(String sql) {
        // Expects a single-value query such as COUNT(*). moveToFirst puts the cursor on that row,
        // and try-with-resources closes it.
        try (Cursor cursor = db().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private View page(int tab) {
        // FragmentStateAdapter tags each page's fragment with f followed by its item id, which
        // equals the position when default ids are used.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return fragment.requireView();
    }

    private RecyclerView list(int tab) {
        // The songs tab, 2, uses different list and title view ids from the other tabs.
        RecyclerView list = page(tab).findViewById(tab == 2 ? R.id.recyclerView : R.id.listOptions);
        // Measuring and laying out at 1000 by 4000 makes the list bind its rows into child views.
        // Without a layout it has no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The titles the rows of a tab's list show, in order. */
    private List<String> rows(int tab) {
        RecyclerView list = list(tab);
        List<String> titles = new ArrayList<>();
        // Only the laid-out child views are read, so a row outside the 4000-pixel height would not
        // be listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(tab == 2 ? R.id.title : R.id.text_title);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    private void tapRow(int tab, int index, int childId) {
        // A childId of 0 taps the row itself, and any other id taps that view inside the row. The
        // looper is then idled so the click's effects land before the caller checks.
        View row = list(tab).getChildAt(index);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    private SongListViewModel viewModel() {
        return (SongListViewModel) activity.viewModelDelegate.getValue();
    }

    private static Object preset(Object presets, String label) {
        // The presets holder is a Kotlin Lazy of a map. The map goes from the label a row shows to
        // the value a tapped row is expected to post.
        return ((Map) ((Lazy) presets).getValue()).get(label);
    }

    private void playMetronome() {
        // Every media source reports a 1000 ms duration and no preparation delay, so the player
        // can prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // refresh applies the pending tempo event, which gives AppState the player that later
        // checks stop or adjust.
        AppEvents.post(new TempoPresetEvent(2131820591));
        new AppState().refresh();
    }

    @Test
    public void fourTabsAndTheLastOneChosenComesBack() {
        open(3);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Loops", "Records", "Songs", "Metronome"), titles);
        // The stored tab, 3, is where the pager starts.
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());

        // Selecting a tab stores it, so reopening with no tab set comes back on tab 1.
        tabs.getTabAt(1).select();
        idle();
        open();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void backClosesTheScreen() {
        open(0).findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopEndsTheRecordingAndTheLoop() {
        playMetronome();
        open(0);
        // Marks a recording as under way without the UI, so the stop button has a recording to
        // end.
        viewModel().recordController.isRecording = true;
        activity.findViewById(R.id.btnStop).performClick();
        assertFalse(viewModel().recordController.isRecording);
        assertFalse(AppState.player.getPlaybackState() == 3 && AppState.player.getPlayWhenReady());
    }

    @Test
    public void musicButtonOpensTheMusicAppOrSaysThereIsNone() {
        Application app = RuntimeEnvironment.getApplication();
        open(0);
        // With checkActivities(true), an intent that no activity matches throws, and the screen
        // answers with a toast. With false, the intent is only recorded, so it can be read back.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.btnDeviceMusic).performClick();
        assertEquals("No Music Player found", ShadowToast.getTextOfLatestToast());

        shadowOf(app).checkActivities(false);
        activity.findViewById(R.id.btnDeviceMusic).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The music app is requested through the intent's selector category, not through its own
        // action.
        assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
    }

    @Test
    public void recordsNewestFirstUpdatedLiveAndPickedForThePlayScreen() {
        write("INSERT INTO recordings (title) VALUES ('Record_1'), ('Record_2')");
        open(1);
        // Titles are listed newest first, so Record_2 sits above Record_1.
        until("the two records", () -> rows(1).equals(Arrays.asList("Record_2", "Record_1")));
        write("INSERT INTO recordings (title) VALUES ('Record_3')");
        // The write's invalidation refresh lets the live query put Record_3 at the top without
        // reopening the screen.
        until("the new record", () -> rows(1).equals(Arrays.asList("Record_3", "Record_2", "Record_1")));

        tapRow(1, 0, 0);
        // Tapping a record puts its title into the repository's event data and closes this screen.
        assertEquals("Record_3", viewModel().repository.eventData.getValue().content);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheRecordingAndItsBeats() {
        write("INSERT INTO recordings (title) VALUES ('Record_1')");
        write("INSERT INTO record_details (parentId, recordTime, assetName, volume, pitch, isHiHatClose, isHiHatOpen, `index`, isRecordingFinished) "
                + "VALUES ('Record_1', 10, 'snare.wav', 1, 1, 0, 0, 3, 0), ('Record_1', 20, 'snare.wav', 1, 1, 0, 0, 3, 1)");
        open(1);
        until("the record", () -> rows(1).size() == 1);
        // Taps the delete icon inside the first row rather than the row itself.
        tapRow(1, 0, R.id.imageview_delete_song);
        until("the deletion", () -> rows(1).isEmpty());
        assertEquals(0, count("SELECT COUNT(*) FROM recordings"));
        // Both beats are removed with their recording, leaving no rows in either table.
        assertEquals(0, count("SELECT COUNT(*) FROM record_details"));
    }

    @Test
    public void aLoopOrATempoTappedPlaysOnTheLoopPlayerAndTheScreenCloses() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        open(0);
        // The first loop's label is read from the list so the expected value can be looked up
        // under the same label.
        String loop = rows(0).get(0);
        tapRow(0, 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(preset(Presets.PRESET_SOUNDS, loop), ((SoundPresetEvent) AppEvents.pending).res);
        // refresh applies the pending event: a sound preset becomes a SoundPreset loop, and later
        // a tempo becomes a MetronomeItem.
        new AppState().refresh();
        assertTrue(AppState.loop instanceof SoundPreset);

        // Opening again builds a new activity, and open replaces the field so page and list read
        // from the new one.
        open(3);
        String tempo = rows(3).get(0);
        tapRow(3, 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(preset(Presets.TEMPO_OPTIONS, tempo), ((TempoPresetEvent) AppEvents.pending).res);
        new AppState().refresh();
        assertTrue(AppState.loop instanceof MetronomeItem);
    }

    @Test
    public void metronomeSliderSetsTheMetronomeVolume() {
        playMetronome();
        open(3);
        IndicatorSeekBar slider = page(3).findViewById(R.id.seek_bar_popup_2);
        // The slider starts at 10 with the volume at 1. A progress of 4 then gives 0.4, so each
        // step is a tenth of the volume.
        assertEquals(10, slider.getProgress());
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 4, true);
        // The new volume reaches the stored preference, AppState and the player's MediaPlayer
        // alike.
        assertEquals(0.4f, (Float) settings.AdsManager.volumePref.get(), 1e-6f);
        assertEquals(0.4f, AppState.volume, 1e-6f);
        assertEquals(0.4f, shadowOf(AppState.player.engine.mediaPlayer).getLeftVolume(), 1e-6f);
    }

    @Test
    public void grantedDeviceSongsAreStoredListedAndSearched() {
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // The permission is granted before opening, so no answer is needed for the songs to load.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(READ);
        open(2);
        until("the songs", () -> rows(2).size() == 3);
        // The order is case-sensitive: hard ROCK starts with a lowercase letter, so it sorts after
        // both capitalised titles.
        assertEquals(Arrays.asList("Blue Night", "Rock Anthem", "hard ROCK"), rows(2));
        // The three device songs are also stored in the songs table.
        assertEquals(3, count("SELECT COUNT(*) FROM songs"));
        assertEquals(View.GONE, page(2).findViewById(R.id.llPermissionsDenied).getVisibility());

        ((SearchView) page(2).findViewById(R.id.searchView)).setQuery("rock", false);
        idle();
        // Matching ignores case, so rock finds both Rock Anthem and hard ROCK but not Blue Night.
        assertEquals(Arrays.asList("Rock Anthem", "hard ROCK"), rows(2));
        ((SearchView) page(2).findViewById(R.id.searchView)).setQuery("blue", false);
        idle();
        assertEquals(Arrays.asList("Blue Night"), rows(2));
        ((SearchView) page(2).findViewById(R.id.searchView)).setQuery("", false);
        idle();
        // An empty query brings back the full list in its title order.
        assertEquals(Arrays.asList("Blue Night", "Rock Anthem", "hard ROCK"), rows(2));
    }

    @Test
    public void aSongsHeartTogglesItsFavouriteAndStoresIt() {
        openSongs();
        tapRow(2, 0, R.id.menu_button);
        // Blue Night is row 0 because the list is ordered by title. The stored flag is written
        // after the tap returns, hence the wait.
        until("the stored favourite", () -> count("SELECT COUNT(*) FROM songs WHERE isFavorite = 1 AND title = 'Blue Night'") == 1);
        assertTrue(list(2).getChildAt(0).findViewById(R.id.menu_button).isSelected());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTappedSongPlaysAsTheLoopAndTheScreenCloses() {
        openSongs();
        tapRow(2, 0, 0);
        assertTrue(activity.isFinishing());
        // Row 0 is Blue Night, whose _id is 8, so the event's path is the external audio URI
        // ending in 8.
        assertEquals("content://media/external/audio/media/8", ((SongSelectedEvent) AppEvents.pending).songPath);
    }

    private void openSongs() {
        // MediaStore's authority is media, so registering the provider there routes the songs
        // tab's queries to it.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(READ);
        open(2);
        until("the songs", () -> rows(2).size() == 3);
    }

    @Test
    public void deniedShowsTheWarningWhoseButtonAsksAgain() {
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        open(2);
        // Denies the request the tab made when it opened. The warning then shows, and the list
        // stays empty.
        answer(PackageManager.PERMISSION_DENIED);
        View warning = page(2).findViewById(R.id.llPermissionsDenied);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertTrue(rows(2).isEmpty());

        // Kept so the check below can show that the grant button issues a new request rather than
        // leaving the old one as the last.
        Object denied = shadowOf(activity).getLastRequestedPermission();
        page(2).findViewById(R.id.btnGrantPermission).performClick();
        idle();
        assertNotSame(denied, shadowOf(activity).getLastRequestedPermission());
        assertEquals(READ, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A second denial keeps the warning visible.
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(View.VISIBLE, warning.getVisibility());
    }

    @Test
    public void permanentlyDeniedButtonOpensTheAppSettings() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // The first denial comes while a rationale would be shown. Reopening with the rationale
        // flag off and denying again gives the state where the button opens the app's settings
        // page instead of asking.
        shadowOf(packageManager).setShouldShowRequestPermissionRationale(READ, true);
        open(2);
        answer(PackageManager.PERMISSION_DENIED);
        shadowOf(packageManager).setShouldShowRequestPermissionRationale(READ, false);
        open(2);
        answer(PackageManager.PERMISSION_DENIED);

        page(2).findViewById(R.id.btnGrantPermission).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        // The settings intent carries the app's package as a package: URI.
        assertEquals("package:com.drabetor.edit", started.getDataString());
    }

    /** Answers the permission request the songs tab made. */
    private void answer(int result) {
        // Reuses the last request's code, so the answer matches the request the songs tab is
        // waiting on.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{READ}, new int[]{result});
        idle();
    }
}
