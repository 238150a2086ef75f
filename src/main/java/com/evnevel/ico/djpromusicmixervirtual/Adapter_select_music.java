/*
 * Shows Activity_select_music's list, using the ad layout for positions that are multiples of
 * ITEMS_PER_AD and a track row for every other position. Ad rows stay empty. Tapping a track saves
 * its path under "data_music" through Evnevel_main.setData, sets the play flag to 1 and finishes
 * the hosting activity, handing control back to the previous screen.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The adapter that powers the RecyclerView behind {@link Activity_select_music}. */
public class Adapter_select_music extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The {@link Context} is used to access resources throughout the adapter.
   */
  private final Context mContext;

  /**
   * Holds only the inflated ad card. Nothing is added to it in this adapter.
   */
  public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

    NativeExpressAdViewHolder(View view) {
      super(view);
    }
  }
  /**
   * The list of menu items.
   */
  private final List<Object> mRecyclerViewItems;
  /**
   * Looks up the row views once, so binding only sets the texts and the click listener.
   */
  public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    private TextView menuItemName;
    private TextView menuItemName1;
    private TextView destex;
    private LinearLayout btn_clk;
    private ImageView thmb;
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
   * Determines the view type for the given position.
   */
  @Override
  public int getItemViewType(int position) {
    // Positions 0, 4, 8 and so on are the ad slots Activity_select_music reserves; they get the ad
    // layout and bind nothing.
    return (position % Activity_select_music.ITEMS_PER_AD == 0) ? NATIVE_EXPRESS_AD_VIEW_TYPE
            : MENU_ITEM_VIEW_TYPE;
  }

  /**
   * The menu item view type.
   */

  private static final int MENU_ITEM_VIEW_TYPE = 0;

  /**
   * The Native Express ad view type.
   */
  private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

  /**
   * Keeps the caller's list object, not a copy. mContext must be an Activity, because the click
   * handler casts it.
   */
  public Adapter_select_music(Context context, List<Object> recyclerViewItems) {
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
    switch(viewType) {
      case MENU_ITEM_VIEW_TYPE:
          // Track rows use their own layout. Ad rows reuse the helper_ads_adapter card shared with
          // Adapter_preset.
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_main_adapter, parent, false);
          return new MenuItemViewHolder(view);




      case NATIVE_EXPRESS_AD_VIEW_TYPE:
      default:
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_ads_adapter, parent, false);
          return new NativeExpressAdViewHolder(view);





    }
  }
  /**
   * Same rule as in Adapter_preset. A letter is uppercased only after whitespace or at the start,
   * so "paper crowns" becomes "Paper Crowns" and "a.b" becomes "A.b".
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
        prevWasWhiteSp = Character.isWhitespace(chars[i]);
      }
    }
    return new String(chars);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


    // The type comes from the position, so a Class_items must sit at every index that is not a
    // multiple of ITEMS_PER_AD.
    switch (getItemViewType(position)) {
      case MENU_ITEM_VIEW_TYPE:
        MenuItemViewHolder menuHolder = (MenuItemViewHolder) holder;
        final Class_items menuItem = (Class_items) mRecyclerViewItems.get(position);
        menuHolder.menuItemName.setText(UppercaseFirstLetters(menuItem.getName()));
        menuHolder.destex.setText("Mix this music "+ UppercaseFirstLetters(menuItem.getName()));


        menuHolder.btn_clk.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {

            // Read inside the click handler from the item captured at bind time, so each row saves
            // its own path.
            String pathMusic = menuItem.getPathMusic();
              // The path is stored before the play flag and before finish(), so it is already set
              // when the activity closes.
              Evnevel_main.setData(mContext, pathMusic, "data_music");
              Evnevel_main.setIsplay(mContext, 1);
              ((Activity)mContext).finish();
          }
        });


        break;
      case NATIVE_EXPRESS_AD_VIEW_TYPE:
      default:
        // Ad slots are left empty in this list.
        break;
    }
  }

}
