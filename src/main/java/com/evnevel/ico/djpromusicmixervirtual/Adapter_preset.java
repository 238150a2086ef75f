/*
 * Binds the mixed list built by Activity_online_preset. Positions that are multiples of
 * ITEMS_PER_AD inflate an ad card and host the NativeExpressAdView stored at that index. Every
 * other position shows the Class_items name with a "Mix this music" description and, on tap,
 * queues a system download of its path into the public Music folder. The adapter keeps the
 * activity's own list, so the two must agree on which positions hold ads.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.List;

/** The adapter that powers the RecyclerView behind {@link Activity_online_preset}. */
public class Adapter_preset extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The {@link Context} is used to access resources throughout the adapter.
   */
  private final Context mContext;

  /**
   * The list of Native Express ads and menu items.
   */
  private final List<Object> mRecyclerViewItems;

    /** Determines the view type for the given position. */
  @Override
  public int getItemViewType(int position) {
    // Decides the view type from the position alone, not from the object's class. Index 0, 4, 8
    // and so on must therefore hold a NativeExpressAdView, and all other indexes a Class_items.
    return (position % Activity_online_preset.ITEMS_PER_AD == 0) ? NATIVE_EXPRESS_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
  }


  /**
   * The {@link Adapter_preset.MenuItemViewHolder} class.
   */
  public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    private TextView menuItemName;
    private TextView menuItemName1;
    private TextView destex;
    private LinearLayout btn_clk;
    private ImageView thmb;

    /**
     * Resolves the child views once per inflated row, so binding only sets text and listeners.
     */
    MenuItemViewHolder(View view) {
      super(view);
      menuItemName = view.findViewById(R.id.txt_button_name);
      menuItemName1 = view.findViewById(R.id.txt_button_name_1);
      destex = view.findViewById(R.id.txt_des);
      btn_clk = view.findViewById(R.id.btn_clk);
      thmb = view.findViewById(R.id.img_thumb);

    }
  }

  /**
   * The {@link Adapter_preset.NativeExpressAdViewHolder } class.
   */
  public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

    NativeExpressAdViewHolder(View view) {
      super(view);
    }
  }

  /**
   * The menu item view type.
   */

  private static final int MENU_ITEM_VIEW_TYPE = 0;

  /**
   * The {@link NativeExpressAdView} type.
   */
  private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

  /**
   * Keeps the caller's list object, not a copy, so the activity and the adapter see the same
   * items.
   */
  public Adapter_preset(Context context, List<Object> recyclerViewItems) {
    this.mContext = context;
    this.mRecyclerViewItems = recyclerViewItems;
  }

  @Override
  public int getItemCount() {
    return mRecyclerViewItems.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    // Any view type other than the menu type falls through to the ad card layout.
    switch(viewType) {
      case MENU_ITEM_VIEW_TYPE:

          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_preset_adapter, parent, false);
          return new MenuItemViewHolder(view);




      case NATIVE_EXPRESS_AD_VIEW_TYPE:
      default:
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_ads_adapter, parent, false);
          return new NativeExpressAdViewHolder(view);





    }
  }
/**
 * Capitalises each letter that follows whitespace or starts the string, and leaves all other
 * letters as they are. "howl at the moon" becomes "Howl At The Moon". In "2nd set" the digit
 * clears the flag, which gives "2nd Set". str must be non-null.
 */
public static String UppercaseFirstLetters(String str)
{
    boolean prevWasWhiteSp = true;
    char[] chars = str.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
        if (Character.isLetter(chars[i]))
        {
            if (prevWasWhiteSp)
            {
                chars[i] = Character.toUpperCase(chars[i]);
            }
            prevWasWhiteSp = false;
        }
        else
        {
            // Punctuation also clears the flag, so "dj-mix" becomes "Dj-mix" rather than "Dj-Mix".
            prevWasWhiteSp = Character.isWhitespace(chars[i]);
        }
    }
    return new String(chars);
}
  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case MENU_ITEM_VIEW_TYPE:
        // Fall through.
      default:
        // Ad positions take the explicit ad case below, so this cast only sees menu positions,
        // which hold Class_items.
        MenuItemViewHolder menuHolder = (MenuItemViewHolder) holder;
        final Class_items menuItem = (Class_items) mRecyclerViewItems.get(position);
        menuHolder.menuItemName.setText(UppercaseFirstLetters(menuItem.getName()));
        menuHolder.destex.setText("Mix this music "+ UppercaseFirstLetters(menuItem.getName()));

        menuHolder.btn_clk.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {

              // Passes the raw name, so the saved file name is not capitalised.
              startDownload(menuItem.getName(), menuItem.getPathMusic());

          }
        });


        break;
      case NATIVE_EXPRESS_AD_VIEW_TYPE:
        NativeExpressAdViewHolder nativeExpressHolder = (NativeExpressAdViewHolder) holder;
        NativeExpressAdView adView =
                (NativeExpressAdView) mRecyclerViewItems.get(position);
        ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;

        // A recycled card may still hold the ad view of an earlier position, so it is cleared
        // first.
        if (adCardView.getChildCount() > 0) {
          adCardView.removeAllViews();
        }
        // An Android view can have only one parent. An ad view still attached to another card must
        // be detached, or addView throws IllegalStateException.
        if (adView.getParent() != null) {
          ((ViewGroup) adView.getParent()).removeView(adView);
        }


        adCardView.addView(adView);
    }
  }
    /**
     * The file name is the name plus ".mp3", so "Howl at the moon" is saved as "Howl at the
     * moon.mp3" under the public Music directory. That name is also the notification title.
     */
    private void startDownload(String name, String url) {
        String display = name+".mp3";
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        // Allows Wi-Fi or mobile data but not roaming, and keeps the notification visible after
        // completion.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(display)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator+display);

        // The download runs in the system DownloadManager, so it continues after this screen
        // closes.
        downloadManager.enqueue(request);
        Toast.makeText(mContext, "Download started. If already complete file will save in your Music directory", Toast.LENGTH_LONG).show();
    }

}
