/*
 * Robolectric tests for the online preset screen. They cover the rows it shows, the ad cards among
 * those rows, the download a tapped row starts, and how a malformed preset list is read. Each test
 * builds a new activity through start(), and SelectMusicTest.shownNames reads the track names
 * while checking that ad positions hold ad cards.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The 1000dp-tall screen lets every row be laid out, since findViewHolderForAdapterPosition gives
 * null for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OnlinePresetTest {

    private static RecyclerView start() {
        Activity_online_preset activity = Robolectric.buildActivity(Activity_online_preset.class).setup().get();
        // Idling the main looper runs work posted during setup, so the rows exist before the
        // caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsThePresetsWithAdsSizedToTheirCards() {
        RecyclerView rows = start();

        assertEquals(Arrays.asList("Egzod Paper Crowns Feat Leo The Kind Ncs Release",
                "Electric Joy Ride Origin Ncs Release",
                "Electro Light Jordan Kelvin James Wait For You Feat Anna Yvette Ncs Release",
                "Electro Light Fall For Gravity Feat Nathan Brumley Ncs Release", "Howl At The Moon"),
                SelectMusicTest.shownNames(rows));
        // Positions 0 and 4 are the ad cards. Each ad must fill its card's width inside the
        // padding and be at least 80dp tall, converted to pixels by density.
        for (int i : new int[] {0, 4}) {
            ViewGroup card = (ViewGroup) rows.findViewHolderForAdapterPosition(i).itemView;
            assertTrue(card.getChildAt(0) instanceof NativeExpressAdView);
            assertEquals(card.getWidth() - card.getPaddingLeft() - card.getPaddingRight(), card.getChildAt(0).getWidth());
            assertTrue(card.getChildAt(0).getHeight() >= 80 * card.getResources().getDisplayMetrics().density);
        }
    }

    @Test
    public void tappingAPresetDownloadsItToTheMusicFolder() {
        RecyclerView rows = start();

        // With ads at 0 and 4 and five presets listed, position 6 is the last preset, shown as
        // "Howl At The Moon". The download title is "Howl at the moon.mp3", which differs from the
        // shown name.
        rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.btn_clk).performClick();

        DownloadManager downloads = (DownloadManager) rows.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals("Howl at the moon.mp3", request.getTitle().toString());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "Howl at the moon.mp3"), new File(request.getDestination().getPath()));
        assertEquals("Download started. If already complete file will save in your Music directory",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void malformedPresetEntryDropsItAndTheRest() {
        String presets = AudioData.AudiList;
        // The second entry lacks file_location. Only "First" is expected, so the entry after the
        // broken one is dropped too.
        AudioData.AudiList = "{\"data_app\":[{\"file_location\":\"https://example.com/a.mp3\",\"file_name\":\"first\"},"
                + "{\"file_name\":\"broken\"},{\"file_location\":\"https://example.com/c.mp3\",\"file_name\":\"third\"}]}";
        try {
            assertEquals(Arrays.asList("First"), SelectMusicTest.shownNames(start()));
        } finally {
            AudioData.AudiList = presets;
        }
    }
}
