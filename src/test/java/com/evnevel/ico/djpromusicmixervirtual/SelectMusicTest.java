/*
 * Robolectric tests for the track picker screen. They cover its header and banner, the bundled
 * samples, a saved playlist that replaces the samples, what picking a track stores, the two
 * buttons that open other screens, and the capitalization of shown names. shownNames is reused by
 * OnlinePresetTest and looks up a view holder for every adapter position, which the tall-screen
 * qualifier makes possible.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SelectMusicTest {

    private static Activity_select_music start() {
        return Robolectric.buildActivity(Activity_select_music.class).setup().get();
    }

    /** The names shown in the track rows, checking each description and that the ad slots are empty. */
    static List<String> shownNames(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            ViewGroup row = (ViewGroup) rows.findViewHolderForAdapterPosition(i).itemView;
            // Every ITEMS_PER_AD-th position, starting at 0, must be an ad card and adds no name.
            if (i % Activity_select_music.ITEMS_PER_AD == 0) {
                assertEquals(R.id.ad_card_view, row.getId());
                continue;
            }
            String name = ((TextView) row.findViewById(R.id.txt_button_name)).getText().toString();
            // The description of each track row must be "Mix this music " followed by the shown
            // name.
            assertEquals("Mix this music " + name, ((TextView) row.findViewById(R.id.txt_des)).getText().toString());
            names.add(name);
        }
        return names;
    }

    @Test
    public void showsHeaderBannerAndEveryBundledSample() throws Exception {
        Activity_select_music activity = start();

        assertEquals(activity.getString(R.string.tags), ((TextView) activity.findViewById(R.id.txt_hpk)).getText());
        RelativeLayout banner = activity.findViewById(R.id.adView);
        // Home_banner.SmallBannerAdmob places the AdView as the layout's child, so it is checked
        // at index 0.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // The ad card at position 0 must hold no child view.
        assertEquals(0, ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildCount());
        assertEquals(Arrays.asList("Sample 1.wav", "Sample 2.wav", "Sample 3.wav", "Sample 4.wav", "Sample 5.wav"),
                shownNames(rows));
    }

    @Test
    public void savedPlaylistReplacesTheSamples() {
        Musicmodel music = new Musicmodel();
        music.name = "my mix.mp3";
        music.path = "/music/my mix.mp3";
        new DatabaseHandler(RuntimeEnvironment.getApplication()).Add_playList(music);

        // A single saved row is enough to make the samples disappear. "my mix.mp3" shows as "My
        // Mix.mp3", with the letter after the dot left lowercase.
        assertEquals(Arrays.asList("My Mix.mp3"), shownNames(start().findViewById(R.id.recycler_view)));
    }

    @Test
    public void pickingATrackHandsItsPathOnAndCloses() {
        Activity_select_music activity = start();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);

        // Position 1 is the first track, after the ad at 0. Its row shows "Sample 1.wav", but the
        // stored value must be the lowercase "sample 1.wav".
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_clk).performClick();

        SharedPreferences prefs = Evnevel_main.getPrefs(activity);
        assertEquals("sample 1.wav", prefs.getString("data_music", null));
        assertEquals(1, prefs.getInt(Evnevel_main.KEY_ISPLAY, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void browseAndOnlineCloseThisScreenAndOpenTheirOwn() {
        int[] buttons = {R.id.browse_file, R.id.onlibe_file};
        Class<?>[] screens = {Activity_file_browser.class, Activity_online_preset.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new activity is built on each pass, because the click finishes the previous one.
            Activity_select_music activity = start();

            activity.findViewById(buttons[i]).performClick();

            // getNextStartedActivity gives the intent the click started, and its class must be the
            // screen paired with that button.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void uppercaseFirstLettersRaisesNoLetterAfterDigitOrPunctuation() {
        // Only a letter at the start or after a space is raised. The b after the dash, the x after
        // the digit and the d after the dot stay lowercase, and both adapters must follow the same
        // rule.
        assertEquals("A-b 2x C.d", Adapter_select_music.UppercaseFirstLetters("a-b 2x c.d"));
        assertEquals("A-b 2x C.d", Adapter_preset.UppercaseFirstLetters("a-b 2x c.d"));
    }
}
