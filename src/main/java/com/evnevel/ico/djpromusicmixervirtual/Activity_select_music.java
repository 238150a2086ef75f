/*
 * Builds the track picker list. It takes the saved playlist from DatabaseHandler or, if that is
 * empty, the file names in the bundled "sample" asset folder, then inserts empty ad slot rows and
 * hands the mixed list to Adapter_select_music. Its two image buttons leave this screen for the
 * file browser or the online preset list, but only through the action that the interstitial
 * callback runs. An interstitial is built in onCreate and is rebuilt after each callback, so the
 * next click has one ready.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_select_music extends AppCompatActivity {


    RecyclerView.Adapter adapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds NativeExpressAdView placeholders and Class_items rows in one list, and the adapter
     * reads it by position. An index that is a multiple of ITEMS_PER_AD must hold a placeholder.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private AdView mAdView;
    /**
     * Adapter_select_music.getItemViewType reads this constant too, so changing it moves both the
     * inserted slots and the positions drawn as ads.
     */
    public static final int ITEMS_PER_AD = 4;
    Activity act;
    private InterstitialAd mInterstitial;
    /**
     * Set on every click and read by the interstitial callback, so only the most recent click's
     * action runs.
     */
    private ActionAds actionAfterClicked;
    private String Hpk_settings;
    private TextView hpk;

    ArrayList<Musicmodel> musiclist = new ArrayList<>();
    /**
     * Created during construction with this activity as its context, before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppSDK.init(this, getString(R.string.startapp_id), true);
        super.onCreate(savedInstanceState);
        act = this;
        setContentView(R.layout.activity_main);

        hpk = findViewById(R.id.txt_hpk);
        Hpk_settings = getString(R.string.tags);
        hpk.setText(Hpk_settings);

        initInterstitial();
        Home_banner.SmallBannerAdmob(this, findViewById(R.id.adView), getString(R.string.admob_banner));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        // Must run before the slot loop, because that loop's bound is the list size after the
        // music items are added.
        addMusicItems();
        // Every ITEMS_PER_AD-th row, starting at 0, is reserved as an ad slot as in
        // Activity_online_preset; nothing is loaded into it.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            // Each insert shifts later items right, and the bound is re-read on each pass. With 5
            // items the loop inserts at 0 (size 6) and at 4 (size 7), then stops at i=8. An empty
            // list still gets one slot at 0.
            mRecyclerViewItems.add(i, new NativeExpressAdView(act));
        }

        adapter = new Adapter_select_music(Activity_select_music.this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);

        ImageView browseButton = findViewById(R.id.browse_file);
        browseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The finish-and-navigate step runs only through the interstitial flow, after the
                // ad is handled by Evnevel_main.
                actionItemClicked(new ActionAds() {
                    public void run() {
                        finish();
                        startActivity(new Intent(Activity_select_music.this, Activity_file_browser.class));
                    }
                });
            }
        });

        ImageView onlineButton = findViewById(R.id.onlibe_file);
        onlineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                actionItemClicked(new ActionAds() {
                    public void run() {
                        finish();
                        startActivity(new Intent(Activity_select_music.this, Activity_online_preset.class));
                    }
                });
            }
        });

    }


    /**
     * The action is stored for the callback built in initInterstitial and is also passed straight
     * to Evnevel_main.showInterstitial, which decides when it runs.
     */
    public void actionItemClicked(ActionAds action) {
        this.actionAfterClicked = action;
        Evnevel_main.showInterstitial(this.mInterstitial, this, action);
    }

    /**
     * The callback runs the stored action, if any, and then calls this method again. That replaces
     * mInterstitial with a new instance from Evnevel_main.generateInterstitial for the next click.
     */
    private void initInterstitial() {
        this.mInterstitial = Evnevel_main.generateInterstitial(this, new ActionAds() {
            public void run() {
                if(actionAfterClicked != null) {
                    actionAfterClicked.run();
                }
                initInterstitial();
            }
        });
    }

    //The "mRecyclerViewItems" list holds the ad slots and the music items shown in the RecyclerView.


    private void addMusicItems() {

        // musiclist is only cleared here. The items go into mRecyclerViewItems.
        musiclist.clear();
        List<Musicmodel> playlist = dbHandler.Get_playList(false);

        // An empty playlist selects the asset branch. A non-empty playlist is used as it is, and
        // the sample files are then skipped.
        if (playlist.size()==0) {

            // No saved playlist: fall back to the bundled sample files.
            AssetManager am = getApplicationContext().getAssets();
            try {

                // Lists the names directly under the "sample" asset folder. Each name is used as
                // both the display name and the path.
                String files[] = am.list("sample");
                for (int i=0;i<files.length;i++)
                {
                    Class_items cls_items = new Class_items(files[i], files[i]);
                    mRecyclerViewItems.add(cls_items);
                }

            } catch (IOException e) {
                // On an IOException the list keeps any rows added before the failure and the
                // screen still opens.
                e.printStackTrace();
            }
        }
        else {

            // Each saved Musicmodel keeps its name and path unchanged in the new Class_items.
            for (Musicmodel music : playlist) {

                Class_items cls_items = new Class_items(music.name, music.path);
                mRecyclerViewItems.add(cls_items);
            }

        }

    }

    /**
     * Reads an "application_data" array and maps "list_title" to the name and "list_data_id" to
     * the path. A JSONException stops parsing and leaves the rows added so far.
     */
    private void addMenuItemsFromJsons() {
        try {
            String jsonDataString = "";
            JSONObject menuItemsJson = new JSONObject(jsonDataString);
            JSONArray menuItemArray = menuItemsJson.getJSONArray("application_data");

            for (int i = 0; i < menuItemArray.length(); i++) {
                JSONObject menuItemObject = menuItemArray.getJSONObject(i);
                String name = menuItemObject.getString("list_title");
                String pathapp = menuItemObject.getString("list_data_id");
                Class_items cls_items = new Class_items(name, pathapp);

                mRecyclerViewItems.add(cls_items);
            }
        }
        catch (JSONException e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
