/*
 * Launches whichever activity the package's launch intent names, with that intent, and prints its
 * header text. It then prints one line per adapter row of its RecyclerView, built from the texts
 * in that row. The launched screen must have txt_hpk and recycler_view views, or the casts and
 * calls fail.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher does, from the package's launch intent, and
 * prints what the first screen shows. It is the start, not a test: run it with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        System.out.println(((TextView) activity.findViewById(R.id.txt_hpk)).getText());
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound directly rather than looked up, so every position is
            // printed however many rows fit on the screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder line = new StringBuilder();
            texts(holder.itemView, line);
            // A row with no TextView prints "[ad slot]". A row whose texts are all empty prints a
            // blank line, because each text adds two spaces that trim then removes.
            System.out.println(line.length() == 0 ? "[ad slot]" : line.toString().trim());
        }
    }

    private static void texts(View view, StringBuilder line) {
        // A TextView is taken whole and not walked into. A ViewGroup is walked depth-first, so
        // texts appear in child order.
        if (view instanceof TextView) {
            line.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
