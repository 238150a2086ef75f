package com.evnevel.ico.djpromusicmixervirtual;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_online_preset extends AppCompatActivity{


    RecyclerView.Adapter adapter;
    private RecyclerView mRecyclerView;
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    Activity act;
    private AdView mAdView;
    public static final int ITEMS_PER_AD = 4;
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 150;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK is initialised before super.onCreate so it is ready before any layout or banner
        // code runs.
        StartAppSDK.init(this, getString(R.string.startapp_id), true);
        super.onCreate(savedInstanceState);
        act = this;
        setContentView(R.layout.activity_online_preset);

        // The banner goes into the RelativeLayout with id adView; the mAdView field is not used
        // for it.
        Home_banner.SmallBannerAdmob(this, findViewById(R.id.adView), getString(R.string.admob_banner));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        // Menu items must be in the list before ads are added, because ad positions are computed
        // from the list size.
        addMenuItemsFromJson();

        // Ads are inserted into the same list the adapter reads, so this must run before the
        // adapter is created.
        addNativeExpressAds();
        setUpAndLoadNativeExpressAds();

        adapter = new Adapter_preset(Activity_online_preset.this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);


    }

    /**
     * Inserts an ad view at every ITEMS_PER_AD-th index, starting at 0. Each insert grows the
     * list, so the bound is rechecked every pass. With 5 menu items, ads go in at 0 and 4; the
     * loop then stops at 8 because the size is 7. This lines up with the adapter treating position
     * % 4 == 0 as an ad slot.
     */
    private void addNativeExpressAds() {


        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final NativeExpressAdView adView = new NativeExpressAdView(act);
            mRecyclerViewItems.add(i, adView);
        }

    }

    private void setUpAndLoadNativeExpressAds() {

        // Posted so the code runs after layout, when ad_card_view has a measured width; before
        // layout getWidth() would return 0.
        mRecyclerView.post(new Runnable() {

            @SuppressWarnings("deprecation")
            @Override
            public void run() {
                // Set the ad size and ad unit ID for each Native Express ad in the items list.
                final float scale = act.getResources().getDisplayMetrics().density;
                // Visits the same indices addNativeExpressAds filled, so each get(i) is expected
                // to be an ad view.
                for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
                    final NativeExpressAdView adView =
                            (NativeExpressAdView) mRecyclerViewItems.get(i);


                    LinearLayout adCardView = findViewById(R.id.ad_card_view);
                    int adWidthPixels = adCardView.getWidth() - adCardView.getPaddingLeft() - adCardView.getPaddingRight();

                    // AdSize takes density-independent units, so the pixel width is divided by the
                    // density. For example, 360 px at a density of 2.0 gives 180.
                    int adWidth = (int) (adWidthPixels / scale);

                    adView.setAdSize(new AdSize(adWidth, NATIVE_EXPRESS_AD_HEIGHT));

                    adView.setAdUnitId(getString(R.string.admob_native));
                }

                // Load the first Native Express ad in the items list.
                loadNativeExpressAd(0);
            }
        });


    }

    /**
     * Loads ads one at a time. Each ad's listener starts the next ad ITEMS_PER_AD further on,
     * whether the load succeeded or failed. The chain ends once the index passes the list size.
     */
    private void loadNativeExpressAd(final int index) {

        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        // Any index in the chain that does not hold an ad view means positions and inserts have
        // drifted apart, so this fails loudly rather than casting blindly.
        if (!(item instanceof NativeExpressAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native"
                    + " Express ad.");
        }

        final NativeExpressAdView adView = (NativeExpressAdView) item;

        // Set an AdListener on the NativeExpressAdView to wait for the previous Native Express ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous Native Express ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous Native Express ad failed to load. Call this method again to load
                // the next ad in the items list.
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }
        });

        // Load the Native Express ad.
        adView.loadAd(Evnevel_main.adsRequest());
    }

    //The "mRecyclerViewItems" list contains both ads and menu items.


    private void addMenuItemsFromJson() {
        // If the JSON is malformed or a key is missing, the exception is swallowed. Items parsed
        // before the failure stay in the list, and the rest are skipped.
        try {
            // Parses the bundled AudioData.AudiList. Each entry's file_name becomes the display
            // name and its file_location becomes the download URL.
            String jsonDataString = AudioData.AudiList;
            JSONObject menuItemsJson = new JSONObject(jsonDataString);
            JSONArray menuItemArray = menuItemsJson.getJSONArray("data_app");

            for (int i = 0; i < menuItemArray.length(); i++) {
                JSONObject menuItemObject = menuItemArray.getJSONObject(i);
                String name = menuItemObject.getString("file_name");
                String pathapp = menuItemObject.getString("file_location");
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
