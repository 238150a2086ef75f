/*
 * Robolectric tests for the Music-folder browser and the playlist table. A tapped file must reach
 * the table and the preferences and then close the screen. A folder with nothing in it must list
 * no rows. The order flag of Get_playList must reverse insertion order.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    @Test
    public void aTappedFileJoinsThePlaylistAndIsHandedOn() throws Exception {
        // mkdirs and createNewFile place a single regular file in the folder before the activity's
        // onCreate lists it.
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        File track = new File(music, "beat.mp3");
        track.createNewFile();
        Activity_file_browser activity = Robolectric.buildActivity(Activity_file_browser.class).setup().get();
        ListView list = activity.findViewById(R.id.list_files);
        assertEquals(1, list.getCount());
        assertEquals("beat.mp3", list.getItemAtPosition(0));

        // Position 0 is the only row, and the click runs the listener that inserts the row, saves
        // the path and calls finish().
        list.performItemClick(list.getChildAt(0), 0, 0);

        // A new handler on the activity's context opens the same database file, so it sees the row
        // the activity wrote.
        List<Musicmodel> playlist = new DatabaseHandler(activity).Get_playList(false);
        assertEquals(1, playlist.size());
        assertEquals("beat.mp3", playlist.get(0).name);
        assertEquals(track.getAbsolutePath(), playlist.get(0).path);
        assertEquals(track.getAbsolutePath(), Evnevel_main.getPrefs(activity).getString("data_music", null));
        assertEquals(1, Evnevel_main.getPrefs(activity).getInt(Evnevel_main.KEY_ISPLAY, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingMusicFolderListsNothing() {
        // No file is created in this test, so zero rows are expected whether listFiles finds an
        // empty folder or returns null.
        Activity_file_browser activity = Robolectric.buildActivity(Activity_file_browser.class).setup().get();

        assertEquals(0, ((ListView) activity.findViewById(R.id.list_files)).getCount());
    }

    @Test
    public void playlistOrderFollowsTheFlag() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (String name : new String[] {"first.mp3", "second.mp3"}) {
            Musicmodel music = new Musicmodel();
            music.name = name;
            music.path = "/music/" + name;
            db.Add_playList(music);
        }

        // The two inserts go in order: false gives first, second, and true reverses them through
        // "id DESC".
        assertEquals(Arrays.asList("first.mp3", "second.mp3"), names(db.Get_playList(false)));
        assertEquals(Arrays.asList("second.mp3", "first.mp3"), names(db.Get_playList(true)));
    }

    private static List<String> names(List<Musicmodel> playlist) {
        String[] names = new String[playlist.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = playlist.get(i).name;
        }
        return Arrays.asList(names);
    }
}
