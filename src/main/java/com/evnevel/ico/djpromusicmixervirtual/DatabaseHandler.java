/*
 * Stores playlist tracks as rows of an SQLite table and reads them back as Musicmodel objects.
 * Add_playList inserts one row per call, so adding the same track twice gives two rows.
 * Get_playList orders rows by the autoincrement id, which follows insertion order.
 */
package com.evnevel.ico.djpromusicmixervirtual;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The saved playlist. The database is opened on first use, so the constructor only keeps the context. */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "playlist.db";
    private static final String TABLE_PLAYLIST = "playlist";

    public DatabaseHandler(Context context) {
        // This is version 1 with no cursor factory. onCreate builds the table the first time the
        // database file is opened.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_PLAYLIST
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void Add_playList(Musicmodel music) {
        ContentValues values = new ContentValues();
        values.put("name", music.name);
        values.put("path", music.path);
        getWritableDatabase().insert(TABLE_PLAYLIST, null, values);
    }

    /** The tracks in the order they were saved, or newest first when newestFirst is true. */
    public List<Musicmodel> Get_playList(boolean newestFirst) {
        List<Musicmodel> list = new ArrayList<>();
        // The columns are requested as name then path, which is why getString reads index 0 and
        // then 1 below.
        Cursor cursor = getReadableDatabase().query(TABLE_PLAYLIST, new String[] {"name", "path"},
                null, null, null, null, newestFirst ? "id DESC" : "id ASC");
        while (cursor.moveToNext()) {
            Musicmodel music = new Musicmodel();
            music.name = cursor.getString(0);
            music.path = cursor.getString(1);
            list.add(music);
        }
        cursor.close();
        return list;
    }
}
