/*
 * Lists every regular file found directly in the public Music folder as a tappable list. A tap
 * saves the chosen file to the playlist table, keeps its path under the "data_music" preference
 * with the play flag set to 1, and closes the screen. The file list and the name list are filled
 * together, so a row's position points to the same file in both.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists the files of the public Music folder; a tap adds one to the playlist and hands it on. */
public class Activity_file_browser extends AppCompatActivity {

    /**
     * The handler is built with the activity before onCreate runs, and the database itself opens
     * at the first insert.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private final List<File> musicFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);

        // A missing or unreadable folder lists nothing.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        List<String> names = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders are skipped, but any regular file is listed whatever its type.
                // Because of the sort above, rows come in File's path-string order.
                if (file.isFile()) {
                    musicFiles.add(file);
                    names.add(file.getName());
                }
            }
        }

        ListView listView = findViewById(R.id.list_files);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Musicmodel music = new Musicmodel();
                music.name = musicFiles.get(position).getName();
                music.path = musicFiles.get(position).getAbsolutePath();
                dbHandler.Add_playList(music);

                // The path is stored in the preferences as well as in the table, and the flag is
                // set, both before finish() closes the screen.
                Evnevel_main.setData(Activity_file_browser.this, music.path, "data_music");
                Evnevel_main.setIsplay(Activity_file_browser.this, 1);
                finish();
            }
        });
    }
}
